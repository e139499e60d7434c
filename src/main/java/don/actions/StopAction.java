/*
 * Action subclass named "stop" whose only behavior is returning that name and a fixed description
 * string.
 */
package don.actions;

import don.Action;

import java.io.Serializable;

public class StopAction extends Action implements Serializable
{
    protected StopAction()
    {

    }

    protected String GetName()
    {
        return "stop";
    }

    protected String GetDescription()
    {
        return "Ova akcija zaustavlja dalje zakljucivanje";
    }
}
