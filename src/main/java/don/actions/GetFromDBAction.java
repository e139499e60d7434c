/*
 * Action subclass whose GetName and GetDescription return constant strings, "get_from_data_base"
 * and a description; ActionFiller serializes one instance.
 */
package don.actions;

import don.Action;

import java.io.Serializable;

public class GetFromDBAction extends Action implements Serializable
{
    protected GetFromDBAction()
    {

    }

    protected String GetName()
    {
        return "get_from_data_base";
    }

    protected String GetDescription()
    {
        return "preuzima podatke o slotu iz baze podataka(zasad nije implementirano)";
    }
}
