package don;

import java.io.Serializable;

/**
 * FloatValue holds a float value with its Cf.
 */

class FloatValue extends Value implements Serializable{

	/**
	 * @serial this represents the value of a Float
	 */
	protected double value;
	
	/**
	 * Creates a new FloatValue default instance.
	 */
	FloatValue(){}
	
	FloatValue(String value,String Cf)throws Exception{
		// The superclass gets the raw string, while this field holds the parsed number.
		super(value,Cf);
		try{
			// Any parse failure is rethrown as FloatValueException, and null arrives as a null
			// detail. Double.parseDouble also accepts forms such as "1e3" and "NaN".
			this.value=Double.parseDouble(value);
		}catch(Exception e){
			throw new FloatValueException(value);
		}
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
		try{
			this.value=Double.parseDouble(value);
		}catch(Exception e){
			throw new FloatValueException(value);
		}
	}		

}
