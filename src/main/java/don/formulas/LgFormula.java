/*
 * Computes the base-10 logarithm of one numeric argument and accepts only float as the result
 * type; CheckArguments vets the input before execute reduces it through the inherited Used,
 * Numbers and Result helpers.
 */
package don.formulas;

import don.Attribute;
import don.Formula;

import java.io.Serializable;

public class LgFormula extends Formula implements Serializable {

	protected LgFormula(){}

	protected String GetName() {
		return "lg";
	}

	protected String GetDescription() {
		return "operacija logaritmovanja sa osnovom 10(log[arg1])";
	}

	protected int GetArgumentCount() {
		return 1;
		}

	/**
	 * A row of length three is an attribute whose domain type, at GetDomain()[1][0], must be float
	 * or integer; any other row carries literal strings whose first column must each parse as a
	 * double.
	 */
	protected void CheckArguments(String tip, Object[][] args)throws Exception {
		if(!tip.equalsIgnoreCase("float")) throw new Exception("LGFormula: return value is not the right type(float only)");
		if(args==null) throw new Exception("LGFormula: you must enter arguments");
		if(args.length!=1) throw new Exception("LGFormula: you must enter one argument");
		for(int i=0;i<args.length;i++){
			if(args[i].length==3){
				Attribute a = (Attribute)args[i][2];
				String pom[][] = a.GetDomain();
				if(!pom[1][0].equalsIgnoreCase("float") && ! pom[1][0].equalsIgnoreCase("integer")) throw new Exception("LGFormula: arg" + (i+1)+" is not the right type(float and integer only)");
			} else {
				String [][] v=(String[][])args[i][0];
				for(int j=0;j<v.length;j++) {
					try{
						Double.parseDouble(v[j][0]);}
					catch(Exception e){
						throw new Exception("LGFormula: arg" + (i + 1) + " - value '"+v[j][0]+"' is not the right type(float and integer only)");}
				}
			}
		}
	}

	protected String[][] execute(String[][][] args){
		String[][] used=Used(args);
		double[] x=Numbers(used);
		// For 100 this yields 2.0; zero gives negative infinity and negative values give NaN.
		return Result(Math.log10(x[0]),false,used);
	}
}
