/*
 * A domain error that carries an index and an optional detail string; toString picks the message
 * by index and splices the detail in where the message quotes a value or a bound.
 */
package don;

/**
 * Domain Exception is thrown when a domain (or its attribute) is illegally initialized.
 */

class DomainException extends Exception {

	/**
	 * @label Exception.Info
	 * @element-type String
	 */
	private String detail;

	/**
	 * @label Exception.Indeks
	 */
	private int ind;
	
	DomainException(int i, String s){
		detail=s;
		ind=i;
	}
	
	public String toString(){
		switch(ind){
			// Indexes 1 to 6 come from the name, type and restriction checks in Domain's
			// constructor, SetType and SetRestrictions; 4, 5 and 6 ignore the detail.
			case 1: return "Error(Domain.Name): you must enter a name";
			case 2: return "Error(Domain.Type): you must enter a type (integer,float,boolean,string)";
			case 3: return "Error(Domain.Type): '"+detail+"' is not a valid type value (only integer,boolean,float or string)";
			case 4: return "Error(Domain.Restrictions): restrictions must be String[4] type";
			case 5: return "Error(Domain.MAX/MIN) : MIN value cannot be larger than MAX value";
			case 6: return "Error(Domain.MAXL/MINL) : MINL value cannot be larger than MAXL value";
			// Indexes 7 to 11 come from Domain.IsValidValue, where the detail is the rejected
			// value.
			case 7: return "Error(Domain.Value): you must enter a value";
			case 8: return "Error(Domain.Value): '"+detail+"' is not a valid integer value";
			case 9: return "Error(Domain.Value): '"+detail+"' is not a valid float value";
			case 11: return "Error(Domain.Value): '"+detail+"' is not a valid boolean value";
			// Indexes 40 to 43 match positions 0 to 3 of the restrictions array
			// {MAX,MIN,MAXL,MINL}, and the detail is the entry that failed to parse.
			case 40: return "Error(Domain.MAX) : '"+detail+"' is not a valid float value";
			case 41: return "Error(Domain.MIN) : '"+detail+"' is not a valid float value";
			case 42: return "Error(Domain.MAXL) : '"+detail+"' is not a valid integer value";
			case 43: return "Error(Domain.MINL) : '"+detail+"' is not a valid integer value";
			// Here the detail is the bound, not the value: an integer domain with restrictions
			// {"10","0",null,null} given "12" reports "larger than 10.0 (MAX)".
			case 81: return "Error(Domain.MAX/Value): the value must not be larger than "+detail+" (MAX)";
			case 82: return "Error(Domain.MIN/Value): the value must not be smaller than "+detail+" (MIN)";
			// The string-length bounds MAXL and MINL, where the detail is the bound.
			case 101: return "Error(Domain.MAXL/Value): the string must not have bigger length than "+detail+" places (MAXL)";
			case 102: return "Error(Domain.MINL/Value): the string must not have smaller length than "+detail+" places (MINL)";
			default: return "Error(Domain): You should not get this message";
		}
	}
}
