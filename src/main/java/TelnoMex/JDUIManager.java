/*
 * Forwards action lists to a UI object cast to UIInterface at construction.
 */
package TelnoMex;

import java.util.LinkedList;

public class JDUIManager {
	private UIInterface uiI = null;
	
	public JDUIManager(Object ui){
		uiI = (UIInterface)ui;
	}
	
	public void ExecuteActions(LinkedList al)throws Exception{
		uiI.ExecuteActions(al);
	}

}
