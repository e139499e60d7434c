package don;

class ClauseException extends Exception {

	/**
	 * Creates a new Clause exception.
	 */
	ClauseException(){}
	
	/**
	 * This is a overwritten toString() method .
	 */
	public String toString(){
		// Takes no detail, so the message never varies.
		return "Error(Clause): you must enter a chunk";
	}
}
