/*
 * An attribute error whose index picks the message toString returns: 1 is a missing name, 2 a
 * missing domain, and any other index gets the fallback.
 */
package don;

class AttributeException extends Exception {

	/**
	 * Index of the error message.
	 */
	private int ind;
	
	AttributeException(int i){
		ind=i;
	}
	
	public String toString(){
		switch(ind){
			case 1: return "Error(Attribute.Name): you must enter a name";
			case 2: return "Error(Attribute.Domain): this attribute does not have an assigned domain";
			default: return "Error(Attribute): you should not get this message";
		}
	}
}
