/*
 * Computes the square root of one numeric argument as a float result; CheckArguments validates it
 * before execute reduces the argument through the inherited Used, Numbers and Result helpers.
 */
package don.formulas;

import don.Attribute;
import don.Formula;

import java.io.Serializable;

public class SquareRootFormula extends Formula implements Serializable {

	protected SquareRootFormula(){}

	protected String GetName() {
		return "SQRT";
	}

	protected String GetDescription() {
		return "operacija korenovanja (SQRT(arg1))";
	}

	protected int GetArgumentCount() {
		return 1;
	}

	/**
	 * A three-cell row is an attribute needing a float or integer domain type; any other row needs
	 * literals that each parse as a double.
	 */
	protected void CheckArguments(String tip, Object[][] args)throws Exception {
		if(!tip.equalsIgnoreCase("float")) throw new Exception("SQRTFormula: return value is not the right type(float only)");
		if(args==null) throw new Exception("SQRTFormula: you must enter arguments");
		if(args.length!=1) throw new Exception("SQRTFormula: you must enter one argument");
		for(int i=0;i<args.length;i++){
			if(args[i].length==3){
				Attribute a = (Attribute)args[i][2];
				String pom[][] = a.GetDomain();
				if(!pom[1][0].equalsIgnoreCase("float") && ! pom[1][0].equalsIgnoreCase("integer")) throw new Exception("SQRTFormula: arg" + (i+1)+" is not the right type(float and integer only)");
			} else {
				String [][] v=(String[][])args[i][0];
				for(int j=0;j<v.length;j++) {
					try{
						Double.parseDouble(v[j][0]);}
					catch(Exception e){
						throw new Exception("SQRTFormula: arg" + (i + 1) + " - value '"+v[j][0]+"' is not the right type(float and integer only)");}
				}
			}
		}
	}


	protected String[][] execute(String[][][] args){
		String[][] used=Used(args);
		double[] x=Numbers(used);
		// Math.sqrt of 9 gives 3.0, of 2 about 1.414, and of a negative value NaN.
		return Result(Math.sqrt(x[0]),false,used);
	}

}
