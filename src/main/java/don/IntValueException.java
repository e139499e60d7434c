/*
 * A null detail means nothing was entered. Otherwise the message quotes the rejected text.
 */
package don;

/*
 * This class represents an exception for IntValue.
 */
class IntValueException extends Exception
{
 private String detail;
 
 IntValueException(String _detail)
 { this.detail = _detail; }

 public String toString()
 {
  if(detail==null)
   return "Error(Value): you must enter an integer value"; 
 
  return "Error(Value): '" + detail + "' is not a valid integer value";
 } 
}
