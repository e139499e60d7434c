/*
 * Reports a Subframe failure by code: 1 for a missing name, 2, 20 and 21 for forbidden characters,
 * 3 for a missing base frame, and 4 and 5 for multiplicity. Only code 4 shows the detail, as the
 * rejected text.
 */
package don;

class SubframeException extends Exception {
   private  int ind;
   private  String detail;
	SubframeException(int i, String d) {
		ind = i;
		detail = d;
	}
	public String toString() {
		
		switch (ind) {
		case 1:return "Error(Subframe.Name): you must enter a name";
		case 20:return "Error(Subframe.Name): subframe name cannot contain empty spaces";
		case 21:return "Error(Subframe.Name): subframe name cannot contain '[' nor ']'";
		case 2:return "Error(Subframe.Name): subframe name cannot contain '.'(dot)";
		case 3:return "Error(Subframe.Baseframe): you must enter a base frame";
		case 4:return "Error(Subframe.Multiplicity): '" + detail + "' is not a valid integer value";
		case 5:return "Error(Subframe.Multiplicity): multiplicity must be larger than zero";
		default:return "Error(Subframe): you should not get this message";
		}
	}

}
