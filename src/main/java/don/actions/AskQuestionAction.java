/*
 * Action subclass whose overrides report the fixed name "ask_question" and a fixed description;
 * instances are serializable.
 */
package don.actions;

import don.Action;

import java.io.Serializable;

public class AskQuestionAction extends Action implements Serializable
{
    protected AskQuestionAction()
    {

    }

    protected String GetName()
    {
        return "ask_question";
    }

    protected String GetDescription()
    {
        return "postavlja korisniku pitanje za dati slot";
    }
}
