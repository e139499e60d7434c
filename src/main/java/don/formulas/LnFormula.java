/*
 * Computes the natural logarithm of one numeric argument as a float; validation in CheckArguments
 * precedes execute, which runs the argument through the inherited Used, Numbers and Result
 * helpers.
 */
package don.formulas;

import don.Attribute;
import don.Formula;

import java.io.Serializable;

public class LnFormula extends Formula implements Serializable {

	protected LnFormula(){}
	
	protected String GetName() {
		return "ln";
	}

	protected String GetDescription() {
		return "operacija prirodnog logaritmovanja (ln[arg1])";
	}

	protected int GetArgumentCount() {
		return 1;
	}

	/**
	 * Only one row reaches the loop: with three cells it is an attribute whose domain type must be
	 * float or integer, otherwise its literal values must each parse as a double.
	 */
	protected void CheckArguments(String tip, Object[][] args)throws Exception {
		if(!tip.equalsIgnoreCase("float")) throw new Exception("LNFormula: return value is not the right type(float only)");
		if(args==null) throw new Exception("LNFormula: you must enter arguments");
		if(args.length!=1) throw new Exception("LNFormula: you must enter one argument");
		for(int i=0;i<args.length;i++){
			if(args[i].length==3){
				Attribute a = (Attribute)args[i][2];
				String pom[][] = a.GetDomain();
				if(!pom[1][0].equalsIgnoreCase("float") && ! pom[1][0].equalsIgnoreCase("integer")) throw new Exception("LNFormula: arg" + (i+1)+" is not the right type(float and integer only)");
			} else {
				String [][] v=(String[][])args[i][0];
				for(int j=0;j<v.length;j++) {
					try{
						Double.parseDouble(v[j][0]);}
					catch(Exception e){
						throw new Exception("LNFormula: arg" + (i + 1) + " - value '"+v[j][0]+"' is not the right type(float and integer only)");}
				}
			}
		}
	}

	protected String[][] execute(String[][][] args){
		String[][] used=Used(args);
		double[] x=Numbers(used);
		// The natural log of 1 gives 0.0 and of e gives 1.0; zero yields negative infinity and
		// negative values NaN.
		return Result(Math.log(x[0]),false,used);
	}
}
