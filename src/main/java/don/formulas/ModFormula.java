/*
 * Computes the remainder of integer division of two arguments; integer is the only accepted result
 * type, argument domain type and literal format.
 */
package don.formulas;

import don.Attribute;
import don.Formula;

import java.io.Serializable;

public class ModFormula extends Formula implements Serializable {

	protected ModFormula(){}

	protected String GetName() {
		return "mod";
	}

	protected String GetDescription() {
		return "operacija ostatka pri celobrojnom deljenju (arg1 mod arg2)";
	}

	protected int GetArgumentCount() {
		return 2;
		}

	protected void CheckArguments(String tip, Object[][] args)throws Exception {
		if(!tip.equalsIgnoreCase("integer")) throw new Exception("MODFormula: return value is not the right type(integer only)");
		if(args==null) throw new Exception("MODFormula: you must enter arguments");
		if(args.length!=2) throw new Exception("MODFormula: you must enter two arguments");
		for(int i=0;i<args.length;i++){
			if(args[i].length==3){
				Attribute a = (Attribute)args[i][2];
				String pom[][] = a.GetDomain();
				if(!pom[1][0].equalsIgnoreCase("integer")) throw new Exception("MODFormula: arg" + (i+1)+" is not the right type( integer only)");
			} else {
				String [][] v=(String[][])args[i][0];
				for(int j=0;j<v.length;j++) {
					try{
						// Integer.parseInt rejects "3.0" even though it is a whole number.
						Integer.parseInt(v[j][0]);}
					catch(Exception e){
						throw new Exception("MODFormula: arg" + (i + 1) + " - value '"+v[j][0]+"' is not the right type( integer only)");}
				}
			}
		}
	}
	
	protected String[][] execute(String[][][] args){
		String[][] used=Used(args);
		double[] x=Numbers(used);
		// Both values are truncated to long before %, whose sign follows the dividend: 7 mod 3 is
		// 1, -7 mod 3 is -1, and a zero divisor throws ArithmeticException.
		return Result((long)x[0]%(long)x[1],true,used);
	}
}
