/*
 * Holds a string value with a certainty factor inherited from Value, and rejects null values with
 * StringValueException.
 */
package don;

import java.io.Serializable;

class StringValue extends Value implements Serializable {
	protected String value; // vrednost
        //dva konstruktora, jedan prazan jedan za value
	StringValue() {
		
	}
	
	StringValue(String value, String Cf) throws Exception {
		// super parses Cf first, so StringValue(null, "x") throws CfException rather than
		// StringValueException.
		super(value, Cf);
		if(value == null) throw new StringValueException(); 
		this.value = value;
	}
        //get,set
	String GetValueAsString() {
		return value;
	}
	
	void SetValue(String value) throws Exception {
		if(value == null) throw new StringValueException();
		this.value = value;
	}
}
