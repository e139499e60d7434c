/*
 * Knowledge chunk that assigns one or more typed values, each with a certainty factor, to a frame
 * attribute through a relation. The constructors and SetValue parse the multiplicity text, require
 * it to be at least 1 and equal to the lengths of the value and Cf arrays, then build Value
 * objects of the type named at GetDomain()[1][0] of the attribute. SetValue reads the current
 * attribute, so calling SetAttribute first makes later values follow the new attribute's type,
 * while values already stored keep their old type.
 */
package don;

class OARV extends KnowledgeChunk implements java.io.Serializable
{
  /**
   * Stays null when the domain type is none of integer, float, string or boolean. GetValue returns
   * null in that case, and the two chunk-string readers require the field to be set.
   */
  Value [] values=null;
  OARV()
  {
   super();
  }

  OARV(FramE frameref, String subframe, Attribute attributeref, Relation relationref, String[] value, String multiplicity, String[] cf) throws Exception
  {
   if (frameref==null) throw new OARVException(1,null);
   if (attributeref==null) throw new OARVException(3,null);
   if (relationref==null) throw new OARVException(4,null);
   if (value==null) throw new OARVException(5,null);
   if (multiplicity==null) throw new OARVException(6,null);
   if (cf==null) throw new OARVException(7,null);
   this.name="OARV "+((new java.util.Date()).toString());
   this.frame=frameref;
   this.subframe=subframe;
   this.attribute=attributeref;
   this.relation=relationref;
   int m;
   // Any parse failure, including text such as "2.0" or " 3", becomes code 8, which carries the
   // rejected text for the message.
   try
    { m=Integer.parseInt(multiplicity); }
   catch (Exception e)
    { throw new OARVException(8,multiplicity); }
   // Values of zero or below are rejected before the length checks, so "0" with empty arrays fails
   // with code 9, not code 10.
   if (m<1) throw new OARVException(9,null);
   if (value.length!=m) throw new OARVException(10,null);
   if (cf.length!=m) throw new OARVException(11,null);
   // Row 1, column 0 of the domain table names the value type. The comparisons are exact and
   // case-sensitive, so at most one branch runs.
   String [][] pom=this.attribute.GetDomain();
   if (pom[1][0].equals("integer"))
    { this.values=new IntValue[m];
      for (int i=0;i<m;i++) this.values[i]=new IntValue(value[i],cf[i]);
    }
   if (pom[1][0].equals("float"))
    { this.values=new FloatValue[m];
      for (int i=0;i<m;i++) this.values[i]=new FloatValue(value[i],cf[i]);
    }
   if (pom[1][0].equals("string"))
    { this.values=new StringValue[m];
      for (int i=0;i<m;i++) this.values[i]=new StringValue(value[i],cf[i]);
    }
   if (pom[1][0].equals("boolean"))
    { this.values=new BooleanValue[m];
      for (int i=0;i<m;i++) this.values[i]=new BooleanValue(value[i],cf[i]);
    }
  }

  OARV(String name, FramE frameref, String subframe, Attribute attributeref, Relation relationref, String[] value, String multiplicity, String[] cf) throws Exception
  {
   if (frameref==null) throw new OARVException(1,null);
   if (attributeref==null) throw new OARVException(3,null);
   if (relationref==null) throw new OARVException(4,null);
   if (value==null) throw new OARVException(5,null);
   if (multiplicity==null) throw new OARVException(6,null);
   if (cf==null) throw new OARVException(7,null);
   this.name=name;
   this.frame=frameref;
   // A null subframe is not assigned, so the field keeps the superclass's value.
   if (subframe!=null) this.subframe=subframe;
   this.attribute=attributeref;
   this.relation=relationref;
   int m;
   try
    { m=Integer.parseInt(multiplicity); }
   catch (Exception e)
    { throw new OARVException(8,multiplicity); }
   if (m<1) throw new OARVException(9,null);
   if (value.length!=m) throw new OARVException(10,null);
   if (cf.length!=m) throw new OARVException(11,null);
   String [][] pom=this.attribute.GetDomain();
   if (pom[1][0].equals("integer"))
    { this.values=new IntValue[m];
      for (int i=0;i<m;i++) this.values[i]=new IntValue(value[i],cf[i]);
    }
   if (pom[1][0].equals("float"))
    { this.values=new FloatValue[m];
      for (int i=0;i<m;i++) this.values[i]=new FloatValue(value[i],cf[i]);
    }
   if (pom[1][0].equals("string"))
    { this.values=new StringValue[m];
      for (int i=0;i<m;i++) this.values[i]=new StringValue(value[i],cf[i]);
    }
   if (pom[1][0].equals("boolean"))
    { this.values=new BooleanValue[m];
      for (int i=0;i<m;i++) this.values[i]=new BooleanValue(value[i],cf[i]);
    }
  }

  void SetFrame(FramE frameref) throws Exception
  {
   if (frameref==null) throw new OARVException(1,null);
   frame=frameref;
  }

  void SetAttribute(Attribute attributeref) throws Exception
  {
   if (attributeref==null) throw new OARVException(3,null);
   attribute=attributeref;
  }

  /**
   * As in the other chunks, null attaches the chunk to the frame itself.
   */
  void SetSubframe(String subframe) throws Exception
  {
   this.subframe=subframe;
  }

  void SetRelation(Relation relationref) throws Exception
  {
   if (relationref==null) throw new OARVException(4,null);
   relation=relationref;
  }

  /**
   * Runs the same checks and type dispatch as the constructors. Exceptions from the null, parse
   * and count checks leave the previously stored values in place.
   */
  void SetValue(String[] value, String multiplicity, String[] cf) throws Exception
  { if (value==null) throw new OARVException(5,null);
    if (multiplicity==null) throw new OARVException(6,null);
    if (cf==null) throw new OARVException(7,null);
    int m;
    try {m=Integer.parseInt(multiplicity);}
    catch (Exception e)
     { throw new OARVException(8,multiplicity); }
    if (m<1) throw new OARVException(9,null);
    if (value.length!=m) throw new OARVException(10,null);
    if (cf.length!=m) throw new OARVException(11,null);
    String [][] pom=this.attribute.GetDomain();
    if (pom[1][0].equals("integer"))
     { this.values=new IntValue[m];
       for (int i=0;i<m;i++) this.values[i]=new IntValue(value[i],cf[i]);
     }
    if (pom[1][0].equals("float"))
     { this.values=new FloatValue[m];
       for (int i=0;i<m;i++) this.values[i]=new FloatValue(value[i],cf[i]);
     }
    if (pom[1][0].equals("string"))
     { this.values=new StringValue[m];
       for (int i=0;i<m;i++) this.values[i]=new StringValue(value[i],cf[i]);
     }
    if (pom[1][0].equals("boolean"))
     { this.values=new BooleanValue[m];
       for (int i=0;i<m;i++) this.values[i]=new BooleanValue(value[i],cf[i]);
     }
  }

  /**
   * Returns one row of two strings per value, holding GetValueAsString then GetCf, or null when no
   * values were built.
   */
  String[][] GetValue()
   { if (this.values==null) return null;
     String [][] pom=new String[this.values.length][0];
     for (int i=0;i<this.values.length;i++)
      { pom[i]=new String[2];
        pom[i][0]=this.values[i].GetValueAsString();
        pom[i][1]=this.values[i].GetCf();
      }
     return pom;
   }

  String GetChunkAsString()
   { String pom=this.frame.GetName();
     if (this.subframe!=null) pom=pom+"."+this.subframe;
     pom=pom+":"+this.attribute.GetName()+" "+this.relation.GetName()+" ";
     // For two values the text reads "F:A rel (v1;c1)(v2;c2)        (name)".
     for (int i=0;i<this.values.length;i++)
      pom=pom+"("+this.values[i].GetValueAsString()+";"+this.values[i].GetCf()+")";
     pom=pom+"        ("+this.GetName()+")";
     return pom;
   }

  String[][] GetChunkAsStrings()
   { String[][] pom=new String[3][0];
     pom[0]=new String[7];
     pom[0][0]="OARV";
     pom[0][1]=this.frame.GetName();
     if (this.subframe!=null) pom[0][2]=this.subframe;
     else pom[0][2]=null;
     pom[0][3]=this.attribute.GetName();
     pom[0][4]=this.relation.GetName();
     pom[0][5]=String.valueOf(this.values.length);
     pom[0][6]=this.GetName();
     pom[1]=new String[this.values.length];
     pom[2]=new String[this.values.length];
     for (int i=0;i<this.values.length;i++)
      {
       pom[1][i]=this.values[i].GetValueAsString();
       pom[2][i]=this.values[i].GetCf();
      }
     return pom;
   }

}
