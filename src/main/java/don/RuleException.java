/*
 * Carries an integer code and an optional detail string from Rule and builds the message only in
 * toString, which picks a fixed text per code and places detail inside the quotes where that text
 * uses it.
 */
package don;

class RuleException extends Exception 
{
	private String detail;
	private int ind;

	/**
	 * Nothing is passed to the Exception superclass, so getMessage() returns null and the readable
	 * text comes only from toString.
	 */
	RuleException(int code,String detail)
	{
		this.detail = detail;
		ind = code;
	}

	public String toString()
	{
		// Codes 1 to 11 report missing or invalid arguments, 21/22 and 41/42 IF and THEN clauses
		// not found, 81 and 91 importance errors; any other code falls to the default text.
		switch(ind){
			case  1: 
				return("Error(Rule.Name): you must enter a name");
			case  2:
				return("Error(Rule.IfClause): you must enter a chunk");
			case  3:
				return("Error(Rule.IfClause): this rule already has '"+detail+"' as an IfClause");
			case  4:
				return("Error(Rule.ThenClause): you must enter a chunk");
			case  5:
				return("Error(Rule.ThenClause): this rule already has '"+detail+"' as a ThenClause");
			case  6:
				return("Error(Rule.IfClause): you must enter the current chunk");
			case  7:
				return("Error(Rule.IfClause): you must enter the new chunk");
			case  8:
				return("Error(Rule.Type): you must enter a type");
			case  9:
				return("Error(Rule.Type): '"+detail+"' is not a valid type value ('or','and' only)");
			case 10:
				return("Error(Rule.ThenClause): you must enter the current chunk");
			case 11:
				return("Error(Rule.ThenClause): you must enter the new chunk");

			case 21:
				return("Error(Rule.IfClause): chunk '"+detail+"' does not exist as an IfClause in this rule");
			case 22:
				return("Error(Rule.IfClause): chunk '"+detail+"' does not exist as a current IfClause in this rule");
			case 41:
				return("Error(Rule.ThenfClause): chunk '"+detail+"' does not exist as a ThenClause in this rule");
			case 42:
				return("Error(Rule.ThenfClause): chunk '"+detail+"' does not exist as a current ThenClause in this rule");

			case 81:
				return("Error(Rule.Importance): you must enter a value for importance");
			case 91:
				return("Error(Rule.Importance): '"+detail+"' is not a valid importance value (floating point values only)");
			default:
				return("Error(Rule): You should not get this message");
		}
	}
}
