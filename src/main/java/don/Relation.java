/*
 * Named knowledge element that trims its name. GetDescription returns null, and execute accepts
 * any arguments by returning true.
 */
package don;

public class Relation extends KnowledgeElement implements java.io.Serializable
{
  protected Relation()
  {
   super();
  }

  protected Relation(String name) throws Exception
  {
   super(name);
   this.name=name.trim();
  }

  protected String GetDescription ()
  { return null; }

  protected boolean execute(String[][][] args)
  { return true;
  }
}
