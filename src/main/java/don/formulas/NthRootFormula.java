/*
 * Computes the n-th root of the first numeric argument, with n taken from the second, as a float
 * result; CheckArguments validates both before execute runs.
 */
package don.formulas;

import don.Attribute;
import don.Formula;

import java.io.Serializable;

public class NthRootFormula extends Formula implements Serializable {

	protected NthRootFormula(){}

	protected String GetName() {
		return "NRT";
	}

	protected String GetDescription() {
		return "operacija n-tog korenovanja (NRT(arg1), N=arg2)";
	}

	protected int GetArgumentCount() {
		return 2;
		}

	/**
	 * Each argument must be a float or integer attribute (a three-cell row) or literals that all
	 * parse as a double.
	 */
	protected void CheckArguments(String tip, Object[][] args)throws Exception {
		if(!tip.equalsIgnoreCase("float")) throw new Exception("NRTFormula: return value is not the right type(float only)");
		if(args==null) throw new Exception("NRTFormula: you must enter arguments");
		if(args.length!=2) throw new Exception("NRTFormula: you must enter two arguments");
		for(int i=0;i<args.length;i++){
			if(args[i].length==3){
				Attribute a = (Attribute)args[i][2];
				String pom[][] = a.GetDomain();
				if(!pom[1][0].equalsIgnoreCase("float") && ! pom[1][0].equalsIgnoreCase("integer")) throw new Exception("NRTFormula: arg" + (i+1)+" is not the right type(float and integer only)");
			} else {
				String [][] v=(String[][])args[i][0];
				for(int j=0;j<v.length;j++) {
					try{
						Double.parseDouble(v[j][0]);}
					catch(Exception e){
						throw new Exception("NRTFormula: arg" + (i + 1) + " - value '"+v[j][0]+"' is not the right type(float and integer only)");}
				}
			}
		}
	}

	protected String[][] execute(String[][][] args){
		String[][] used=Used(args);
		double[] x=Numbers(used);
		// x[1] is a double, so 1/x[1] is not integer division: 16 and 2 give 16^0.5 = 4.0. A
		// negative radicand with a non-integer exponent gives NaN.
		return Result(Math.pow(x[0],1/x[1]),false,used);
	}
}
