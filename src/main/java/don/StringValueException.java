/*
 * Signals a null string passed to StringValue's constructor or SetValue.
 */
package don;

class StringValueException extends Exception {
	public String toString() {
		return "Error(Value): you must enter a string";
	}
}
