/*
 * Serializable Action subclass with no state of its own; GetName yields "show_value_and_media" and
 * GetDescription a fixed text, for any instance.
 */
package don.actions;

import don.Action;

import java.io.Serializable;

public class ShowValueAndMediaAction extends Action implements Serializable
{
    protected ShowValueAndMediaAction()
    {

    }

    protected String GetName()
    {
        return "show_value_and_media";
    }

    protected String GetDescription()
    {
        return "prikazuje korisniku vrednost zadatog slota, stepen sigurnosti(Cf) i sve media fajlove tog slota";
    }
}
