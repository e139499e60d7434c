/*
 * Action subclass that only supplies constants: the name "show_value" and a description, returned
 * through its GetName and GetDescription overrides.
 */
package don.actions;

import don.Action;

import java.io.Serializable;

public class ShowValueAction extends Action implements Serializable
{
    protected ShowValueAction()
    {

    }

    protected String GetName()
    {
        return "show_value";
    }

    protected String GetDescription()
    {
        return "prikazuje korisniku vrednost zadatog slota i stepen sigurnosti(Cf)";
    }
}
