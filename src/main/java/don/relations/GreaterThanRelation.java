/*
 * Strict form of the >= test. Single values must compare strictly greater, as numbers or else
 * case-insensitively as text. For lists, the first must be strictly longer and contain every
 * element of the second.
 */
package don.relations;

import don.Relation;

import java.io.Serializable;

public class GreaterThanRelation extends Relation implements Serializable{

	protected GreaterThanRelation(){
		
	}
	
	protected String GetName(){
		return ">";
	}
	
	protected String GetDescription(){
		return "relacija vece od";
	}
	
	@Override
	protected boolean execute(String args[][][]) {
		if (args==null) return false;
		if (args.length<2) return false;
		String arg1[][] = args[0];
		String arg2[][] = args[1];
		if (arg1==null || arg2==null) return false;
		if (arg1[0].length<arg2[0].length) return false;
		// Lists of equal length are rejected at once, since the first must be strictly longer.
		// Equal length 1 passes on to the scalar comparison.
		if (arg1[0].length==arg2[0].length && arg1[0].length!=1) return false;
		else {
			if (arg1[0].length==1 && arg2[0].length==1) {
				try{
					if (Double.parseDouble(arg1[0][0])>Double.parseDouble(arg2[0][0])) return true; else return false;
				} catch (Exception e) {
					if (arg1[0][0].compareToIgnoreCase(arg2[0][0])>0) return true; else return false;
				}
			}
			else{
				// Example: {"3","x"} against {"3.0"} reaches this loop because its lengths differ,
				// and it returns true because "3" and "3.0" parse to the same double.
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
