/*
 * Checks whether two operands hold equal values. Each operand is the first row of a string matrix.
 * Elements are compared as numbers when both parse as doubles, and as exact text otherwise.
 * Operands of different lengths never match.
 */
package don.relations;

import don.Relation;

import java.io.Serializable;

public class EqualRelation extends Relation implements Serializable{

	protected EqualRelation(){
		
	}
	
	protected String GetName(){
		return "=";
	}
	
	protected String GetDescription(){
		return "relacija jednakosti";
	}
	
	@Override
	protected boolean execute(String args[][][]) {
		if (args==null) return false;
		if (args.length<2) return false;
		String arg1[][] = args[0];
		String arg2[][] = args[1];
		if (arg1==null || arg2==null) return false;
		// Example: {"1.0"} against {"1"} differ as text, but both parse to 1.0, so the
		// single-element branch returns true.
		if (arg1[0].length!=arg2[0].length) return false;
		else {
			if (arg1[0].length==1) {
					if (arg1[0][0].equals(arg2[0][0]))
						return true;
					else {
						boolean ind=false;
						try{
							ind = Double.parseDouble(arg1[0][0])==Double.parseDouble(arg2[0][0]); 
						} catch (Exception e){
						}
						return ind;
					}
			}
			else{
				for (int i=0;i<arg1[0].length;i++){
					try{
						if (Double.parseDouble(arg1[0][i])!=Double.parseDouble(arg2[0][i]))
							return false;
					} catch (Exception e){
						if (!arg1[0][i].equals(arg2[0][i])) return false;
					}
				}
				return true;
			}
		}
	}

}
