/*
 * Multiplies two numeric arguments, returning integer or float; CheckArguments restricts argument
 * types by that result type, and execute reduces them through the inherited Used, Numbers and
 * Result helpers.
 */
package don.formulas;

import don.Attribute;
import don.Formula;

import java.io.Serializable;

public class MultiplyFormula extends Formula implements Serializable {

	protected MultiplyFormula(){}

	protected String GetName() {
		return "*";
	}

	protected String GetDescription() {
		return "operacija mnozenja (arg1*arg2)";
	}

	protected int GetArgumentCount() {
		return 2;
		}

	/**
	 * For tip integer only integer attributes and literals that Integer.parseInt accepts pass; for
	 * tip float, integer or float attributes and any literal that parses as a double pass.
	 */
	protected void CheckArguments(String tip, Object[][] args)throws Exception {
		if(!tip.equalsIgnoreCase("integer") && !tip.equalsIgnoreCase("float")) throw new Exception("MultiplyFormula: return value is not the right type(integer and float only)");
		if(args==null) throw new Exception("MultiplyFormula: you must enter arguments");
		if(args.length!=2) throw new Exception("MultiplyFormula: you must enter two arguments");
		for(int i=0;i<args.length;i++){
			if(args[i].length==3){
				Attribute a = (Attribute)args[i][2];
				String pom[][] = a.GetDomain();
				if(!pom[1][0].equalsIgnoreCase(tip) && ! pom[1][0].equalsIgnoreCase("integer")) throw new Exception("MultiplyFormula: arg" + (i+1)+" is not the right type("+tip+" only)");
			} else {
				String [][] v=(String[][])args[i][0];
				for(int j=0;j<v.length;j++) {
					if(tip.equalsIgnoreCase("integer")){
					try{
						Integer.parseInt(v[j][0]);}
					catch(Exception e){
						throw new Exception("MultiplyFormula: arg" + (i + 1) + " - value '"+v[j][0]+"' is not the right type("+tip+" only)");}
					} else if(tip.equalsIgnoreCase("float")){
						try{
							Double.parseDouble(v[j][0]);}
						catch(Exception e){
							throw new Exception("MultiplyFormula: arg" + (i + 1) + " - value '"+v[j][0]+"' is not the right type("+tip+" only)");}
					}
				}
			}
		}
	}
	
	protected String[][] execute(String[][][] args){
		String[][] used=Used(args);
		double[] x=Numbers(used);
		// With 6 and 7 this gives 42.0; the product is computed in double even for integer
		// results.
		return Result(x[0]*x[1],true,used);
	}
}
