/*
 * Returns the sign of one numeric argument, as integer or float. Unlike the arithmetic formulas,
 * its argument checks ignore the requested type: a float attribute or a value such as "2.5" passes
 * even for an integer result.
 */
package don.formulas;

import don.Attribute;
import don.Formula;

import java.io.Serializable;

public class SignFormula extends Formula implements Serializable {

	protected SignFormula(){}
	
	protected String GetName() {
		return "sign";
	}

	protected String GetDescription() {
		return "operacija signum - vracanje znaka broja (sign(arg1))";
	}

	protected int GetArgumentCount() {
		return 1;
	}

	protected void CheckArguments(String tip, Object[][] args)throws Exception {
		if(!tip.equalsIgnoreCase("integer") && !tip.equalsIgnoreCase("float")) throw new Exception("SIGNFormula: return value is not the right type(integer and float only)");
		if(args==null) throw new Exception("SIGNFormula: you must enter arguments");
		if(args.length!=1) throw new Exception("SIGNFormula: you must enter one argument");
		for(int i=0;i<args.length;i++){
			if(args[i].length==3){
				Attribute a = (Attribute)args[i][2];
				String pom[][] = a.GetDomain();
				if(!pom[1][0].equalsIgnoreCase("float") && ! pom[1][0].equalsIgnoreCase("integer")) throw new Exception("SIGNFormula: arg" + (i+1)+" is not the right type(float and integer only)");
			} else {
				String [][] v=(String[][])args[i][0];
				for(int j=0;j<v.length;j++) {
					try{
						Double.parseDouble(v[j][0]);}
					catch(Exception e){
						throw new Exception("SIGNFormula: arg" + (i + 1) + " - value '"+v[j][0]+"' is not the right type(float and integer only)");}
				}
			}
		}
	}

	protected String[][] execute(String[][][] args){
		String[][] used=Used(args);
		double[] x=Numbers(used);
		// Math.signum maps negatives to -1.0, zero to 0.0 and positives to 1.0, and NaN stays NaN;
		// the true flag matches the other formulas that allow integer results.
		return Result(Math.signum(x[0]),true,used);
	}
}
