package don;

import java.io.Serializable;

/**
 * Base class used for Actions (go,say,...).
 * 
 */

public class Action extends KnowledgeElement implements Serializable {
		
	protected Action(){}
	
	/**
	 * Creates a new instance of Action.
	 * @param name The name of the New object.
	 */
	protected Action(String name)throws Exception{
		super(name);
		// Keeps the trimmed name, replacing whatever the superclass constructor stored.
		this.name=name.trim();
	}

	/**
	 * Base versions return null rather than a real name or description.
	 */
	protected String GetName(){return null;}

	protected String GetDescription(){return null;}
}
