package don;

import java.io.Serializable;

public class Formula extends KnowledgeElement implements Serializable {
	
	protected Formula(){}
	
	protected Formula(String s)throws Exception{
		super(s);
		// Unlike Action, the name is stored without trimming.
		name = s;
	}
	
	/**
	 * Base versions return null or -1, and CheckArguments accepts anything.
	 */
	protected String GetDescription(){return null;}
	protected int GetArgumentCount(){return -1;}

	/**
	 * args[k] is {values[], Cf[]} of argument k; the result is {values[], Cf[]}.
	 */
	protected String[][] execute(String[][][] args){return null;}

	/**
	 * The values a formula of separate arguments uses: the first value of each argument, as
	 * {values[], Cf[]}.
	 */
	protected static String[][] Used(String[][][] args){
		String[][] used = new String[2][args.length];
		for(int k=0;k<args.length;k++){
			used[0][k] = args[k][0][0];
			used[1][k] = args[k][1][0];
		}
		return used;
	}

	protected static double[] Numbers(String[][] used){
		double[] x = new double[used[0].length];
		for(int i=0;i<x.length;i++) x[i] = Double.parseDouble(used[0][i].trim());
		return x;
	}

	/**
	 * The result r as {values[], Cf[]}: written as an integer when integer is true (the formula
	 * allows an integer result), every value used is an integer and r is whole, else as a float.
	 * Its Cf is the smallest Cf among the values used.
	 */
	protected static String[][] Result(double r, boolean integer, String[][] used){
		String cf = used[1][0];
		for(int i=0;i<used[0].length;i++){
			try{ Long.parseLong(used[0][i].trim()); }
			catch(NumberFormatException e){ integer = false; }
			if(Double.parseDouble(used[1][i]) < Double.parseDouble(cf)) cf = used[1][i];
		}
		return new String[][] {{integer && r==Math.rint(r) ? String.valueOf((long)r) : String.valueOf(r)}, {cf}};
	}
	
	protected void CheckArguments(String tip,Object[][] args)throws Exception{}	

}
