package don;

import java.io.Serializable;

public class Formula extends KnowledgeElement implements Serializable {
	
	protected Formula(){}
	
	protected Formula(String s)throws Exception{
		super(s);
		// Unlike Action, the name is stored without trimming.
		name = s;
	}
	
	/**
	 * Base versions return null or -1, and CheckArguments accepts anything.
	 */
	protected String GetDescription(){return null;}
	protected int GetArgumentCount(){return -1;}

	protected String[][] execute(String[][][] args){return null;}
	
	protected void CheckArguments(String tip,Object[][] args)throws Exception{}	

}
