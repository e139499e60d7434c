package don;

import java.io.Serializable;

/**
 * BooleanValue holds a boolean value with its Cf.
 */

class BooleanValue extends Value implements Serializable{

	/**
	 * @serial this represents the value of a Boolean
	 */
	protected boolean value;
	
	/**
	 * Creates a new BooleanValue default instance.
	 */
	BooleanValue(){}
	
	/**
	 * Creates a new BooleanValue with given value and Cf
	 */
	BooleanValue(String value,String Cf) throws Exception{
		// The superclass gets the raw string, while this field holds the parsed flag.
		super(value,Cf);
		this.value=convertToBoolean(value);
	}
	
	/*PACKAGE METHODS*/
	
	/**
	 * Returns java.lang.String representation of value.
	 */
	String GetValueAsString(){
		return String.valueOf(value);
	}
	
	/**
	 * This method enables user to change value\n
	 * Pre-condition: valid value\n
	 * Post-condition: updates value\n
	 */
	void SetValue(String value)throws Exception{
		this.value=convertToBoolean(value);
	}
	
	/**
	 * Accepts only true or false, ignoring case and surrounding spaces, so " TRUE " gives true.
	 * Null, or text such as "yes", throws.
	 */
	boolean convertToBoolean(String value)throws Exception{
		if(value==null) throw new BooleanValueException(value);
		if(value.trim().equalsIgnoreCase("true")) return true;
		if(value.trim().equalsIgnoreCase("false")) return false;
		throw new BooleanValueException(value);
	}

}
