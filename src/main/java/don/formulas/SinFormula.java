/*
 * Computes the sine of one numeric argument as a float result; CheckArguments validates it before
 * execute, which runs the argument through the inherited Used, Numbers and Result helpers.
 */
package don.formulas;

import don.Attribute;
import don.Formula;

import java.io.Serializable;

public class SinFormula extends Formula implements Serializable {

	protected SinFormula(){}
	
	protected String GetName() {
		return "sin";
	}

	protected String GetDescription() {
		return "operacija sinusa (sin(arg1))";
	}

	protected int GetArgumentCount() {
		return 1;
	}

	/**
	 * The one argument must be a float or integer attribute (a three-cell row) or literals that
	 * each parse as a double.
	 */
	protected void CheckArguments(String tip, Object[][] args)throws Exception {
		if(!tip.equalsIgnoreCase("float")) throw new Exception("SINFormula: return value is not the right type(float only)");
		if(args==null) throw new Exception("SINFormula: you must enter arguments");
		if(args.length!=1) throw new Exception("SINFormula: you must enter one argument");
		for(int i=0;i<args.length;i++){
			if(args[i].length==3){
				Attribute a = (Attribute)args[i][2];
				String pom[][] = a.GetDomain();
				if(!pom[1][0].equalsIgnoreCase("float") && ! pom[1][0].equalsIgnoreCase("integer")) throw new Exception("SINFormula: arg" + (i+1)+" is not the right type(float and integer only)");
			} else {
				String [][] v=(String[][])args[i][0];
				for(int j=0;j<v.length;j++) {
					try{
						Double.parseDouble(v[j][0]);}
					catch(Exception e){
						throw new Exception("SINFormula: arg" + (i + 1) + " - value '"+v[j][0]+"' is not the right type(float and integer only)");}
				}
			}
		}
	}

	protected String[][] execute(String[][][] args){
		String[][] used=Used(args);
		double[] x=Numbers(used);
		// Math.sin treats the value as radians, so 0 gives 0.0 and 1.5707963 gives about 1.0.
		return Result(Math.sin(x[0]),false,used);
	}
}
