/*
 * The contract a UI object must meet to receive action lists.
 */
package TelnoMex;

import java.util.LinkedList;

public interface UIInterface {
	public void ExecuteActions(LinkedList actionList)throws Exception;
}
