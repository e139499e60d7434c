/*
 * A boolean parse error that keeps the rejected text; toString reports a missing value when that
 * text is null.
 */
package don;

class BooleanValueException extends Exception {

	/**
	 * @label Exception.Info
	 * @element-type String
	 */
	private String detail;
	
	BooleanValueException(String s){
		detail=s;
	}
	
	public String toString(){
		if(detail==null) return "Error(Value): you must enter a boolean value";
		else return "Error(Value): '"+detail+"' is not a valid boolean value";
	}
}
