/*
 * Checked exception for OAROA whose integer code picks the toString message: 1 and 3 mean the
 * first frame or attribute is missing, 4 the relation, 5 and 6 the second frame or attribute, and
 * other codes give the default text.
 */
package don;

class OAROAException extends Exception
{
  private String detail;
  private int ind;

  OAROAException (int index, String dt)
  {
    detail=dt;
    ind=index;
  }

  public String toString()
   {
    switch (ind)
     {
      case 1: return "Error(OAROA.Frame): you must enter the first frame";
      case 3: return "Error(OAROA.Attribute): you must enter the first attribute";
      case 4: return "Error(OAROA.Relation): you must enter a relation";
      case 5: return "Error(OAROA.Frame): you must enter the second frame";
      case 6: return "Error(OAROA.Attribute): you must enter the second attribute";
      default: return "Error(OAROA): You should not get this message";
     } //switch
   }//toString
}
