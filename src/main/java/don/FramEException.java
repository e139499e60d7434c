/*
 * Turns a numeric error code and an optional detail string into a user-facing message for frame
 * operations. The codes group by what failed: 1 is the frame name; 6, 21–23, 31–33, 60, 71–72 and
 * 81–82 are slots; 4, 5, 40–44 and 93–94 are parent frames; 51–56, 61–63 and 91–92 are subframes.
 * Messages that name the offending item splice in the detail string.
 */
package don;

/*
 * Exception for frame operations. 
 * It has a specific index for the different error causes; toString() 
 * returns the matching error message.
 */
class FramEException extends Exception
{
 /**
  * Chooses the message in toString. It is set once by the constructor and never changed here.
  */
 private int index;
 /**
  * Name of the offending slot or frame. Only some codes use it, and if it is null, string
  * concatenation prints it as the text null.
  */
 private String detail;
 
 /**
  * Nothing checks the code here, so an unknown code only shows up later, as the fallback message.
  */
 FramEException(int index, String detail)
 {
  this.index = index;
  this.detail = detail;
 }

 public String toString()
 {
  // Each case returns at once, so there is no fall-through. For example, index 22 with detail
  // "color" gives "Error(Frame.Slot): 'color' already exists as a slot".
  switch(index)
  {
   //Error index numbers: 
   //1x: error involving the frame's name 
   //2x: error involving a frame slot
   //4x: error involving a frames parent frame (inheritance)
  
   case 1: return "Error(Frame.Name): you must enter a name";
  
   //slot exception
   case 21: return "Error(Frame.Slot): you must enter an attribute";
   case 22: return "Error(Frame.Slot): '"+ detail +"' already exists as a slot";
   case 23: return "Error(Frame.Slot): '"+ detail +"' already exists as an inherited slot";
   case 31: return "Error(Frame.Slot): you must enter an attribute";
   case 32: return "Error(Frame.Slot): '"+ detail +"' exists as an inherited slot and cannot be deleted";
   case 33: return "Error(Frame.Slot): '"+ detail + "' does not exist as a slot in this frame"; 
   case 40: return "Error(Frame.Parentframe) :you must enter a frame";
   case 41: return "Error(Frame.Parentframe) :frame cannot inherit itself"; 
   case 42: return "Error(Frame.Parentframe) : frame already inhertis frame '"+detail+"'";
   case 43: return "Error(Frame.Parentframe) : '"+detail+"' inherits this frame and cannot be a parent frame to it";
   case 44: return "Error(Frame.Parentframe) : '"+detail+"' has or inherits subframe(s) with the same name and cannot be a parent frame";
   case 4: return "Error(Frame.Parentframe): you must enter a frame";
   case 5: return "Error(Frame.Parentframe) :'"+ detail +"' is not a direct parent frame";

    
   // Code 6 ignores the detail and is worded as a state callers should not reach.
   case 6: return "Error(Frame.Slot): you shouldn't get this - attribute does not exist as a slot in this frame";
   
   //subframe exception 
   case 51: return "Error(Frame.Subframe) :you must enter a frame";
   case 52: return "Error(Frame.Subframe) : '"+ detail +"' already exists as a subframe";
   case 53: return "Error(Frame.Subframe) : '"+ detail +"' already exists as an inherited subframe";
   case 54: return "Error(Frame.Subframe) : frame cannot be a subframe to itself";
   case 55: return "Error(Frame.Subframe) : frame cannot have its child frame for a subframe";
   case 56: return "Error(Frame.Subframe) : frame '"+detail+"' already has this frame as a subframe (a loop would occur)";
   // Code 60 is worded as a slot error, although it is numbered with the subframe codes. Its text
   // is the same as for 21, 31 and 71.
   case 60: return "Error(Frame.Slot): you must enter an attribute";
   case 61: return "Error(Frame.Subframe): you must enter a subframe";
   case 62: return "Error(Frame.Subframe): '"+detail + "' exists as an inherited subframe and cannot be deleted";
   case 63: return "Error(Frame.Subframe): '"+detail+"' does not exist as a subframe in this frame"; 
   
   case 71: return "Error(Frame.Slot): you must enter an attribute";
   case 72: return "Error(Frame.Slot): '" + detail + "' does not exist as a slot in this frame"; 
   case 81: return "Error(Frame.Slot): you must enter a previous attribute";
   case 82: return "Error(Frame.Slot): '" + detail + "' does not exist as a slot in this frame"; 
   
   case 91: return "Error(Frame.Subframe) :you must enter a subframe";
   case 92: return "Error(Frame.Subframe) : '"+ detail +"' does not exist as a direct subframe";
   case 93: return "Error(Frame.Parentframe): you must enter a frame";
   case 94: return "Error(Frame.Parentframe) :'"+ detail +"' is not a direct parent frame";
  }
  // Reached for any index without a case, such as 0 or 30.
  return "Error(Frame): You should not get this message";
 }
}
