/*
 * Checked exception for OARV whose integer code selects the toString message. Codes 1 and 3 to 7
 * report a missing argument. Codes 8 to 11 report a bad multiplicity: 8 for text that does not
 * parse, 9 for a value below 1, and 10 and 11 for a count that differs from the value or Cf array
 * length.
 */
package don;

class OARVException extends Exception
{
  private String detail;
  private int ind;

  OARVException (int index, String dt)
  {
    detail=dt;
    ind=index;
  }

  public String toString()
   {
    switch (ind)
     {
      case 1: return "Error(OARV.Frame): you must enter a frame";
      case 3: return "Error(OARV.Attribute): you must enter an attribute";
      case 4: return "Error(OARV.Relation): you must enter a relation";
      case 5: return "Error(OARV.Value): you must enter a value or multiple values";
      case 6: return "Error(OARV.Multiplicity): you must enter multiplicity of values";
      case 7: return "Error(OARV.Cf): you must enter a certainty factor (Cf) or multiple Cf";
      // This is the only case that reads detail, which OARV fills with the rejected multiplicity
      // text.
      case 8: return "Error(OARV.Multiplicity): '"+this.detail+"' is not a valid integer value";
      case 9: return "Error(OARV.Multiplicity): multiplicity must be larger than zero";
      case 10: return "Error(OARV.Multiplicity/Value): multiplicity must be equal to the number of values";
      case 11: return "Error(OARV.Multiplicity/Cf): multiplicity must be equal to the number of certainty factors (Cf)";
      default: return "Error(OARV): You should not get this message";
     } //switch
   }//toString
}
