/*
 * Knowledge chunk that relates one frame attribute, with an optional subframe, to a second frame
 * attribute, also with an optional subframe, through a relation. Constructors and setters reject a
 * null first frame, first attribute, relation, second frame or second attribute with
 * OAROAException codes 1, 3, 4, 5 and 6. Both subframes may be null. Each reader returns a
 * two-slot array, with slot 0 for the left side and slot 1 for the right.
 */
package don;

public class OAROA extends KnowledgeChunk implements java.io.Serializable
{
  String subframe2=null;
  FramE frame2=null;
  Attribute attribute2=null;

  OAROA()
  {
   super();
  }

  OAROA(FramE frameref, String subframe, Attribute attributeref, Relation relationref, FramE frameref2, String subframe2, Attribute attributeref2) throws Exception
  {
   if (frameref==null) throw new OAROAException(1,null);
   if (attributeref==null) throw new OAROAException(3,null);
   if (relationref==null) throw new OAROAException(4,null);
   if (frameref2==null) throw new OAROAException(5,null);
   if (attributeref2==null) throw new OAROAException(6,null);
   // The default name is a timestamp with second precision, so chunks built in the same second
   // share a name.
   this.name="OAROA "+((new java.util.Date()).toString());
   this.frame=frameref;
   this.subframe=subframe;
   this.attribute=attributeref;
   this.relation=relationref;
   this.frame2=frameref2;
   this.subframe2=subframe2;
   this.attribute2=attributeref2;
  }

  OAROA(String name, FramE frameref, String subframe, Attribute attributeref, Relation relationref, FramE frameref2, String subframe2, Attribute attributeref2) throws Exception
  {
   if (frameref==null) throw new OAROAException(1,null);
   if (attributeref==null) throw new OAROAException(3,null);
   if (relationref==null) throw new OAROAException(4,null);
   if (frameref2==null) throw new OAROAException(5,null);
   if (attributeref2==null) throw new OAROAException(6,null);
   this.name=name;
   this.frame=frameref;
   // Null subframes are skipped: the first keeps the superclass's value, and the second stays at
   // its declared null.
   if (subframe!=null) this.subframe=subframe;
   this.attribute=attributeref;
   this.relation=relationref;
   this.frame2=frameref2;
   if (subframe2!=null) this.subframe2=subframe2;
   this.attribute2=attributeref2;
  }

  void SetFrame(FramE frameref) throws Exception
  {
   if (frameref==null) throw new OAROAException(1,null);
   frame=frameref;
  }

  void SetAttribute(Attribute attributeref) throws Exception
  {
   if (attributeref==null) throw new OAROAException(3,null);
   attribute=attributeref;
  }

  void SetSubframe(String subframe) throws Exception
  {
   this.subframe=subframe;
  }

  void SetRelation(Relation relationref) throws Exception
  {
   if (relationref==null) throw new OAROAException(4,null);
   relation=relationref;
  }

  void SetFrame2(FramE frameref2) throws Exception
  {
   if (frameref2==null) throw new OAROAException(5,null);
   frame2=frameref2;
  }

  void SetAttribute2(Attribute attributeref2) throws Exception
  {
   if (attributeref2==null) throw new OAROAException(6,null);
   attribute2=attributeref2;
  }

  void SetSubframe2(String subframe2) throws Exception
  {
   this.subframe2=subframe2;
  }

  String GetChunkAsString()
  {
   String pom=this.frame.GetName();
   if (this.subframe!=null) pom=pom+"."+this.subframe;
   // Example: "F.s:A rel G:B         (name)", where a missing subframe drops its ".s" part.
   pom=pom+":"+this.attribute.GetName()+" "+this.relation.GetName()+" "+this.frame2.GetName();
   if (this.subframe2!=null) pom=pom+"."+this.subframe2;
   pom=pom+":"+this.attribute2.GetName();
   pom=pom+"         ("+this.GetName()+")";
   return pom;
  }

  String[][] GetChunkAsStrings()
  {
   // A single row of nine cells: tag, frame, subframe, attribute, relation, second frame, second
   // subframe, second attribute and chunk name. Absent subframes stay null.
   String[][] pom= new String[1][9];
   pom[0][0]="OAROA";
   pom[0][1]=this.frame.GetName();
   if (this.subframe!=null) pom[0][2]=this.subframe;
   else pom[0][2]=null;
   pom[0][3]=this.attribute.GetName();
   pom[0][4]=this.relation.GetName();
   pom[0][5]=this.frame2.GetName();
   if (this.subframe2!=null) pom[0][6]=this.subframe2;
   else pom[0][6]=null;
   pom[0][7]=this.attribute2.GetName();
   pom[0][8]=this.GetName();
   return pom;
  }

  public String[] GetAttributeName()
  {
   String[] pom=new String[2];
   pom[0]=this.attribute.GetName();
   pom[1]=this.attribute2.GetName();
   return pom;
  }

  String[] GetAttributeDomain()
  {
   String[] pom=new String[2];
   pom[0]=this.attribute.GetDomainName();
   pom[1]=this.attribute2.GetDomainName();
   return pom;
  }

  public String[] GetFrameName()
  {
   String[] pom=new String[2];
   pom[0]=this.frame.GetName();
   pom[1]=this.frame2.GetName();
   return pom;
  }

  String[] GetSubframeBaseframe()
  {
   String[] pom=new String[2];
   // Each subframe's baseframe is asked of the frame that owns it, and a missing subframe gives
   // null.
   if (this.subframe==null) pom[0]=null;
   else pom[0]=this.frame.GetSubframeBaseframe(this.subframe);
   if (this.subframe2==null) pom[1]=null;
   else pom[1]=this.frame2.GetSubframeBaseframe(this.subframe2);
   return pom;
  }

  public String[] GetSubframeName()
  {
   String[] pom=new String[2];
   pom[0]=this.subframe;
   pom[1]=this.subframe2;
   return pom;
  }

}
