/*
 * Strict form of the <= test. Single values must compare strictly smaller, as numbers or else
 * case-insensitively as text. For lists, the first must be strictly shorter and each of its
 * elements must appear in the second.
 */
package don.relations;

import don.Relation;

import java.io.Serializable;

public class LessThanRelation extends Relation implements Serializable{

	protected LessThanRelation(){
		
	}
	
	protected String GetName(){
		return "<";
	}
	
	protected String GetDescription(){
		return "relacija manje od";
	}
	
	@Override
	protected boolean execute(String args[][][]) {
		if (args==null) return false;
		if (args.length<2) return false;
		String arg1[][] = args[0];
		String arg2[][] = args[1];
		if (arg1==null || arg2==null) return false;
		if (arg1[0].length>arg2[0].length) return false;
		// Lists of equal length are rejected, because strictness requires a shorter first operand.
		// Equal length 1 still reaches the scalar comparison.
		if (arg1[0].length==arg2[0].length && arg1[0].length!=1) return false;
		else {
			if (arg1[0].length==1 && arg2[0].length==1) {
				try{
					if (Double.parseDouble(arg1[0][0])<Double.parseDouble(arg2[0][0])) return true; else return false;
				} catch (Exception e) {
					if (arg1[0][0].compareToIgnoreCase(arg2[0][0])<0) return true; else return false; 
				}
			}
			else{
				// Example: {"b"} against {"a","B"} fails, because the case-sensitive equals finds
				// no "b"; the scalar branch would have ignored case.
				for (int i=0;i<arg1[0].length;i++){
					boolean ind=false;
					for (int j=0;j<arg2[0].length;j++){
						try{
							ind = ind || Double.parseDouble(arg1[0][i])==Double.parseDouble(arg2[0][j]);
						}catch (Exception e){
							ind = ind || arg1[0][i].equals(arg2[0][j]);
						}
					}
					if (!ind) return false;
				}
				return true;
			}
		}
	}

}
