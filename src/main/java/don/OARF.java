/*
 * Knowledge chunk that ties a frame, an optional subframe and an attribute, through a relation, to
 * a formula applied to a list of arguments. Constructors and setters reject a null frame,
 * attribute, relation or formula with OARFException codes 1, 3, 4 and 5, while subframe and
 * arguments may be null. Every reader tells argument rows apart by length: a row of three is a
 * reference, and any other row is a list of value/Cf pairs. The name, domain and baseframe readers
 * return arrays whose slot 0 describes the chunk's own side and whose later slots follow only the
 * reference arguments, in order.
 */
package don;

class OARF extends KnowledgeChunk implements java.io.Serializable
{
  /**
   * A row of length 3 must hold (FramE, subframe String, Attribute). Any other row must carry a
   * String[][] of {value, Cf} pairs in slot 0, or the casts in the readers throw
   * ClassCastException.
   */
  Object [][] arguments=null;
  Formula formula=null;
  OARF()
  {
   super();
  }

  OARF(FramE frameref, String subframe, Attribute attributeref, Relation relationref, Formula formularef, Object [][] args) throws Exception
  {
   if (frameref==null) throw new OARFException(1,null);
   if (attributeref==null) throw new OARFException(3,null);
   if (relationref==null) throw new OARFException(4,null);
   if (formularef==null) throw new OARFException(5,null);
   // The default name comes from Date.toString(), which has second precision, so two chunks built
   // within the same second get the same name.
   this.name="OARF "+((new java.util.Date()).toString());
   this.frame=frameref;
   this.attribute=attributeref;
   this.subframe=subframe;
   this.relation=relationref;
   this.formula=formularef;
   this.arguments=args;
  }

  OARF(String name, FramE frameref, String subframe, Attribute attributeref, Relation relationref, Formula formularef, Object [][] args) throws Exception
  {
   if (frameref==null) throw new OARFException(1,null);
   if (attributeref==null) throw new OARFException(3,null);
   if (relationref==null) throw new OARFException(4,null);
   if (formularef==null) throw new OARFException(5,null);
   this.name=name;
   this.frame=frameref;
   this.attribute=attributeref;
   // A null subframe is not assigned, so the field keeps whatever value the superclass gives it.
   if (subframe!=null) this.subframe=subframe;
   this.relation=relationref;
   this.formula=formularef;
   this.arguments=args;
  }

  void SetFrame(FramE frameref) throws Exception
  {
   if (frameref==null) throw new OARFException(1,null);
   frame=frameref;
  }

  void SetAttribute(Attribute attributeref) throws Exception
  {
   if (attributeref==null) throw new OARFException(3,null);
   attribute=attributeref;
  }

  void SetSubframe(String subframe) throws Exception
  {
   this.subframe=subframe;
  }

  void SetRelation(Relation relationref) throws Exception
  {
   if (relationref==null) throw new OARFException(4,null);
   relation=relationref;
  }

  void SetFormula(Formula formularef) throws Exception
  {
   if (formularef==null) throw new OARFException(5,null);
   formula=formularef;
  }

  void SetArguments(Object [][] args)
  {
   this.arguments=args;
  }

  Formula GetFormulaReference()
  {
   return formula;
  }

  String GetChunkAsString()
  {
   // Example: with frame F, subframe sub, attribute A, relation rel and formula fm, one reference
   // argument G:B followed by pairs (1;0.9)(2;0.5) gives "F.sub:A rel fm ( G:B , (1;0.9)(2;0.5) )
   // (name)".
   String pom=this.frame.GetName();
   if (this.subframe!=null) pom=pom+"."+this.subframe;
   pom=pom+":"+this.attribute.GetName()+" "+this.relation.GetName()+" "+this.formula.GetName()+" (";
   if (this.arguments!=null)
    for (int i=0;i<this.arguments.length;i++)
     {
      if (i>0) pom=pom+",";
      // an argument of length 3 is (frame, subframe, attribute); otherwise it holds (value;Cf) pairs
      if (this.arguments[i].length==3)
      {
       pom=pom+" "+((FramE)this.arguments[i][0]).GetName();
       if ((String)this.arguments[i][1]!=null) pom=pom+"."+(String)this.arguments[i][1];
       pom=pom+":"+((Attribute)this.arguments[i][2]).GetName()+" ";
      }
      else
       {
        String[][] pom2=(String[][])this.arguments[i][0];
        String pom3=" ";
        for (int j=0;j<pom2.length;j++) pom3=pom3+"("+pom2[j][0]+";"+pom2[j][1]+")";
        pom=pom+pom3+" ";
       }
     }
   pom=pom+")        ("+this.GetName()+")";
   return pom;
  }

  String[][] GetChunkAsStrings()
  {
   // Row 0 holds seven header cells: tag, frame, subframe, attribute, relation, formula and chunk
   // name. Each argument adds one row, either three names for a reference or one "(value;Cf)" cell
   // for each pair.
   String[][] pom= new String[(this.arguments!=null ? this.arguments.length : 0)+1][0];
   pom[0]=new String[7];
   pom[0][0]="OARF";
   pom[0][1]=this.frame.GetName();
   if (this.subframe!=null) pom[0][2]=this.subframe;
   else pom[0][2]=null;
   pom[0][3]=this.attribute.GetName();
   pom[0][4]=this.relation.GetName();
   pom[0][5]=this.formula.GetName();
   pom[0][6]=this.GetName();
   if (this.arguments!=null)
    for (int i=0;i<this.arguments.length;i++)
     {
      if (this.arguments[i].length==3)
       {
        pom[i+1]=new String[3];
        pom[i+1][0]=((FramE)this.arguments[i][0]).GetName();
        pom[i+1][1]=(String)this.arguments[i][1];
        pom[i+1][2]=((Attribute)this.arguments[i][2]).GetName();
       }
      else
       {
        String[][] pom2=(String[][])this.arguments[i][0];
        pom[i+1]=new String[pom2.length];
        for (int j=0;j<pom2.length;j++) pom[i+1][j]="("+pom2[j][0]+";"+pom2[j][1]+")";
       }
     }
   return pom;
  }

  /**
   * Slot 0 is the chunk's own frame, and later slots follow the reference arguments in order. For
   * example, two reference arguments plus one value argument give a length-3 array.
   */
  String[] GetFrameName()
  {
   String [] pom;
   java.util.LinkedList pom2=new java.util.LinkedList();
   if (this.arguments!=null)
    for (int i=0;i<this.arguments.length;i++)
     if (this.arguments[i].length==3) pom2.add(((FramE)this.arguments[i][0]).GetName());
   pom= new String[pom2.size()+1];
   pom[0]=this.frame.GetName();
   java.util.Iterator i=pom2.iterator();
   int j=0;
   while (i.hasNext()) pom[++j]=(String)i.next();
   return pom;
  }

  String[] GetAttributeName()
  {
   String [] pom;
   java.util.LinkedList pom2=new java.util.LinkedList();
   if (this.arguments!=null)
    for (int i=0;i<this.arguments.length;i++)
     if (this.arguments[i].length==3) pom2.add(((Attribute)this.arguments[i][2]).GetName());
   pom= new String[pom2.size()+1];
   pom[0]=this.attribute.GetName();
   java.util.Iterator i=pom2.iterator();
   int j=0;
   while (i.hasNext()) pom[++j]=(String)i.next();
   return pom;
  }

  String[] GetSubframeName()
  {
   String [] pom;
   java.util.LinkedList pom2=new java.util.LinkedList();
   if (this.arguments!=null)
    for (int i=0;i<this.arguments.length;i++)
     if (this.arguments[i].length==3) pom2.add((String)this.arguments[i][1]);
   pom= new String[pom2.size()+1];
   // Slot 0 is null when the chunk has no subframe, and a reference argument without a subframe
   // also contributes a null entry.
   pom[0]=this.subframe;
   java.util.Iterator i=pom2.iterator();
   int j=0;
   while (i.hasNext()) pom[++j]=(String)i.next();
   return pom;
  }

  String[] GetAttributeDomain()
  {
   String [] pom;
   java.util.LinkedList pom2=new java.util.LinkedList();
   if (this.arguments!=null)
    for (int i=0;i<this.arguments.length;i++)
     if (this.arguments[i].length==3) pom2.add(((Attribute)this.arguments[i][2]).GetDomainName());
   pom=new String[pom2.size()+1];
   pom[0]=this.attribute.GetDomainName();
   java.util.Iterator i=pom2.iterator();
   int j=0;
   while (i.hasNext()) pom[++j]=(String)i.next();
   return pom;
  }

  String[] GetSubframeBaseframe()
  {
   String [] pom;
   java.util.LinkedList pom2=new java.util.LinkedList();
   if (this.arguments!=null)
    for (int i=0;i<this.arguments.length;i++)
     if (this.arguments[i].length==3)
      { String s=(String)this.arguments[i][1];
        // The baseframe is looked up on each argument's own frame. A null subframe is passed
        // through as null instead of being looked up.
        if (s!=null) pom2.add(((FramE)this.arguments[i][0]).GetSubframeBaseframe(s));
        else pom2.add(s);
      }
   pom= new String[pom2.size()+1];
   // The lookup is done only when a subframe is set, because GetSubframeBaseframe is asked by
   // subframe name.
   if (this.subframe!=null) pom[0]=this.frame.GetSubframeBaseframe(this.subframe);
   else pom[0]=null;
   java.util.Iterator i=pom2.iterator();
   int j=0;
   while (i.hasNext()) pom[++j]=(String)i.next();
   return pom;
  }

}
