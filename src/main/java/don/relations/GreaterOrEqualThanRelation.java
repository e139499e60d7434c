/*
 * Compares the first rows of two string matrices. Single values are ordered as numbers, or
 * case-insensitively as text when parsing fails. For lists, the first must be at least as long as
 * the second and hold every element of the second.
 */
package don.relations;

import don.Relation;

import java.io.Serializable;

public class GreaterOrEqualThanRelation extends Relation implements Serializable{

	protected GreaterOrEqualThanRelation(){
		
	}
	
	protected String GetName(){
		return ">=";
	}
	
	protected String GetDescription(){
		return "relacija vece od ili jednako";
	}
	
	@Override
	protected boolean execute(String args[][][]) {
		if (args==null) return false;
		if (args.length<2) return false;
		String arg1[][] = args[0];
		String arg2[][] = args[1];
		if (arg1==null || arg2==null) return false;
		if (arg1[0].length<arg2[0].length) return false;
		else {
			if (arg1[0].length==1 && arg2[0].length==1) {
				try{
					if (Double.parseDouble(arg1[0][0])>=Double.parseDouble(arg2[0][0])) return true; else return false;
				} catch (Exception e) {
					if (arg1[0][0].compareToIgnoreCase(arg2[0][0])>=0) return true; else return false;
				}
			}
			else{
				// Each element of arg2 must equal some element of arg1, by number or by text.
				// Example: {"a","b"} against {"b"} is true; against {"d"} it is false.
				for (int i=0;i<arg2[0].length;i++){
					boolean ind=false;
					for (int j=0;j<arg1[0].length;j++){
						try{
							ind = ind || Double.parseDouble(arg1[0][j])==Double.parseDouble(arg2[0][i]);
						} catch (Exception e){
							ind = ind || arg1[0][j].equals(arg2[0][i]);
						}
					}
					if (!ind) return false;
				}
				return true;
			}
		}
	}

}
