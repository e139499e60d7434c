/*
 * Computes a logarithm from two numeric arguments as a float, dividing natural logarithms so that
 * the second value acts as the base; CheckArguments validates both before execute runs.
 */
package don.formulas;

import don.Attribute;
import don.Formula;

import java.io.Serializable;

public class LogFormula extends Formula implements Serializable {

	protected LogFormula(){}

	protected String GetName() {
		return "log";
	}

	protected String GetDescription() {
		return "operacija logaritmovanja (log(arg1)[arg2])";
	}

	protected int GetArgumentCount() {
		return 2;
		}

	/**
	 * Both arguments follow the same rule: an attribute row (three cells) needs a float or integer
	 * domain type, and a literal row needs every first-column value to parse as a double.
	 */
	protected void CheckArguments(String tip, Object[][] args)throws Exception {
		if(!tip.equalsIgnoreCase("float")) throw new Exception("LOGFormula: return value is not the right type(float only)");
		if(args==null) throw new Exception("LOGFormula: you must enter arguments");
		if(args.length!=2) throw new Exception("LOGFormula: you must enter two arguments");
		for(int i=0;i<args.length;i++){
			if(args[i].length==3){
				Attribute a = (Attribute)args[i][2];
				String pom[][] = a.GetDomain();
				if(!pom[1][0].equalsIgnoreCase("float") && ! pom[1][0].equalsIgnoreCase("integer")) throw new Exception("LOGFormula: arg" + (i+1)+" is not the right type(float and integer only)");
			} else {
				String [][] v=(String[][])args[i][0];
				for(int j=0;j<v.length;j++) {
					try{
						Double.parseDouble(v[j][0]);}
					catch(Exception e){
						throw new Exception("LOGFormula: arg" + (i + 1) + " - value '"+v[j][0]+"' is not the right type(float and integer only)");}
				}
			}
		}
	}

	protected String[][] execute(String[][][] args){
		String[][] used=Used(args);
		double[] x=Numbers(used);
		// With 8 and 2 this is ln 8 / ln 2 = 3.0; a base of 1 makes the divisor zero.
		return Result(Math.log(x[0])/Math.log(x[1]),false,used);
	}
}
