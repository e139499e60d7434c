/*
 * Checked exception whose integer code picks the toString message: 1, 3 and 4 report a missing
 * frame, attribute or action, and any other code gives the default text.
 */
package don;

class OAAcException extends Exception
{
  private String detail;
  private int ind;

  OAAcException (int index, String dt)
  {
    detail=dt;
    ind=index;
  }

  public String toString()
   {
    switch (ind)
     {
      case 1: return "Error(OAAc.Frame): you must enter a frame";
      case 3: return "Error(OAAc.Attribute): you must enter an attribute";
      case 4: return "Error(OAAc.Action): you must enter an action";
      default: return "Error(OAAc): You should not get this message";
     } //switch
   }//toString
}
