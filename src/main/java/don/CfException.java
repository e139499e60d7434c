package don;

class CfException extends Exception {

	/**
	 * @label Exception.Info
	 * @element-type String
	 */
	private String detail;
	
	/**
	 * Creates a new CfException.
	 */
	CfException(String s){
		detail=s;
	}
	
	/**
	 * toString() method.
	 */
	public String toString(){
		// Null detail means the Cf was missing; otherwise detail holds the rejected text.
		if(detail==null) return "Error(Cf): you must enter a float value";
		else return "Error(Cf): '"+detail+"' is not a valid double value (for Cf)";
	}
}
