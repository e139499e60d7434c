/*
 * Base for values carrying a certainty factor. Cf stays 1.0 when the constructor gets null, and
 * any text Double.parseDouble rejects becomes a CfException.
 */
package don;

import java.io.Serializable;

class Value implements Serializable {
	protected double Cf = 1.0; // vazno Certainity factor
	
	Value() {
		
	}
	
	Value(String value, String Cf) throws Exception {
		if(Cf != null) 	try { this.Cf = Double.parseDouble(Cf); } 
		catch (Exception e) { throw new CfException(Cf); }
		//za null ostaje 1.0, inace parsirani cf
	}

        //get set metode 
	String GetValueAsString() {
		return null;
	}
	
	String GetCf() {
		return String.valueOf(Cf);
	}
	
	void SetValue(String value) throws Exception {};
	
	/**
	 * Unlike the constructor, a null here is not kept as 1.0: parseDouble throws on null, and that
	 * surfaces as CfException.
	 */
	void SetCf(String Cf) throws Exception {
		try { this.Cf = Double.parseDouble(Cf); } 
		catch (Exception e) { throw new CfException(Cf); }
	}
	
}
