package don;

/** All the expections corresponding to the WorkingMemory Object
 *  @see don.WorkingMemory
 */
class WorkingMemoryException extends Exception
{
	private String  detail;
    private int code;

	/** Constructor method
	 *  @param code		int
	 *  @param detail	String
	 */
    WorkingMemoryException(int code,String detail)
    {
		this.detail = detail;
		this.code = code;
	}

	/** Print the corresponding Exception
	 *  @return String
	 */
    public String toString()
    {
		String message;
		// Codes 1 to 3 come from WorkingMemory, and detail holds the trimmed element name for
		// codes 2 and 3. Any other code falls to the default text.
		switch(code)
		{
		case 1:
			message = "Error(WorkingMemory.WMElement): you must enter a WMElement";
			break;
		case 2:
			message = "Error(WorkingMemory.WMElement): WMElement '"+detail+"' does not exist";
			break;
		case 3:
			message = "Error(WorkingMemory.WMElement): WMElement '"+detail+"' already exists";
			break;
		default:
			message = "Error(WorkingMemory): You should not get this message";
			break;
		}
		return message;
    }
}
