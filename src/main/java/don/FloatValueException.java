package don;

class FloatValueException extends Exception {

	/**
	 * @label Exception.Info
	 * @element-type String
	 */
	private String detail;
	
	/**
	 * Creates a new FloatValueException.
	 */
	FloatValueException(String s){
		detail=s;
	}
	
	/**
	 * toString() method.
	 */
	public String toString(){
		// Null detail means FloatValue received a null string; otherwise detail is the rejected
		// input.
		if(detail==null) return "Error(Value): you must enter a float value";
		else return "Error(Value): '"+detail+"' is not a valid float value";
	}
}
