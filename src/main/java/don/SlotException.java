package don;

/**
 * Carries a numeric code and an optional detail for Slot failures. toString turns codes 0 to 6
 * into messages, inserting the detail for codes 2 and 4; any other code falls to the default text.
 */
class SlotException extends Exception {
	private int ind;
	private String detail;
	private static final long serialVersionUID = 1111L;
	SlotException(int i, String s) {
		ind = i;
		detail = s;
	}
	public String toString() {
		switch (ind) {
		case 0 : return "Error(Slot.Attribute): you must enter an attribute";
		case 1 : return "Error(Slot.Media): you must enter a media name";
		case 2 : return "Error(Slot.Media): media '"+detail+"' already exists";
		case 3 : return "Error(Slot.Media): you must enter a media";
		case 4 : return "Error(Slot.Media): media '"+detail+"' does not exist";
		case 5 : return "Error(Slot.Media): Enter new media name";
		case 6 : return "Error(Slot.Media): Directory Not Found";
		default: return "Error(Slot): you should not get this mesage";
		}
		
	}
}
