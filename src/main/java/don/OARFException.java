/*
 * Checked exception for OARF whose integer code picks the toString message: 1, 3, 4 and 5 report a
 * missing frame, attribute, relation or formula, and other codes fall to the default text.
 */
package don;

class OARFException extends Exception
{
  private String detail;
  private int ind;

  OARFException (int index, String dt)
  {
    detail=dt;
    ind=index;
  }

  public String toString()
   {
    switch (ind)
     {
      case 1: return "Error(OARF.Frame): you must enter a frame";
      case 3: return "Error(OARF.Attribute): you must enter an attribute";
      case 4: return "Error(OARF.Relation): you must enter a relation";
      case 5: return "Error(OARF.Formula): you must enter a formula";
      default: return "Error(OARF): You should not get this message";
     } //switch
   }//toString
}
