/*
 * Turns a WMElement error code into a readable message. The constructor stores a numeric code and
 * an optional detail, and toString picks the text by code, inserting the detail only for code 9.
 */
package don;

/** All the exceptions corresponding to the WMElement Object
 *  @see don.WMElement
 */

class WMElementException extends Exception
{
	/**
	 * Read only by code 9. For other codes it is ignored even when set, as the chunk name passed
	 * with code 10 is.
	 */
	private String  detail;
    private int code;

	/** Creator method
	 */
    WMElementException(int code,String detail)
    {
		this.detail = detail;
		this.code = code;
	}

    /**Prints the corresponding exception message
	 *
	 */
    public String toString()
    {
		String message;
		switch(code)
		{
		case 1:
			message = "Error(WMEelement.Name): you must enter a name";
			break;
		case 2:
			message = "Error(WMElement.Frame): you must enter a frame";
			break;
		case 5:
			message = "Error(WMElemnt.Chunk): this is not a collection of chunks";
			break;
		case 8:
			message = "Error(WMElement.Chunk): you must enter a chunk";
			break;
		case 9:
			message = "Error(WMElement.Chunk): chunk '"+detail+"' does not exist";
			break;
		case 10:
			message = "Error(WMElement.Chunk): this is not an OARV chunk";
			break;
		case 11:
			message = "Error(WMElement.Name): name cannot contain '.'(dot)";
			break;
		case 12:
			message = "Error(WMElement.Name): name cannot contain empty spaces";
			break;
		case 13:
			message = "Error(WMElement.Name): name cannot contain '[' nor ']'";
			break;
        // Codes with no case here, such as 3, 4, 6 and 7, end up at this generic message.
        default:
			message = "Error(WMElement): You should not get this message";
			break;
		}
		return message;
    }
}
