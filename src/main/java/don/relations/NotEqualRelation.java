/*
 * Inequality test. Operands of different lengths always differ. Single values compare as numbers
 * if both parse, else as exact text. Lists differ as soon as one position differs. A null or
 * missing operand yields false.
 */
package don.relations;

import don.Relation;

import java.io.Serializable;

public class NotEqualRelation extends Relation implements Serializable{

	protected NotEqualRelation(){
		
	}
	
	protected String GetName(){
		return "!=";
	}
	
	protected String GetDescription(){
		return "relacija nejednakosti";
	}

	@Override
	protected boolean execute(String args[][][]) {
		if (args==null) return false;
		if (args.length<2) return false;
		String arg1[][] = args[0];
		String arg2[][] = args[1];
		if (arg1==null || arg2==null) return false;
		// Example: {"1"} against {"1.0"} has equal lengths and parses to equal doubles, so the
		// result is false.
		if (arg1[0].length!=arg2[0].length) return true;
		else {
			if (arg1[0].length==1) {
					boolean ind=false;
					try{
						ind = Double.parseDouble(arg1[0][0])!=Double.parseDouble(arg2[0][0]); 
					} catch (Exception e){
						ind = !arg1[0][0].equals(arg2[0][0]);
					}
					return ind;
			}
			else{
				for (int i=0;i<arg1[0].length;i++){
					try{
						if (Double.parseDouble(arg1[0][i])!=Double.parseDouble(arg2[0][i]))
							return true;
					} catch (Exception e){
						if (!arg1[0][i].equals(arg2[0][i])) return true;
					}
				}
				return false;
			}
		}	
	}

}
