/*
 * Action subclass reporting the fixed name "ask_question_show_media" and a fixed description; its
 * protected constructor still lets ActionFiller, in the same package, create it.
 */
package don.actions;

import don.Action;

import java.io.Serializable;

public class AskQuestionShowMediaAction extends Action implements Serializable
{
    protected AskQuestionShowMediaAction()
    {

    }

    protected String GetName()
    {
        return "ask_question_show_media";
    }

    protected String GetDescription()
    {
        return "postavlja korisniku pitanje za dati slot i istovremeno prikazuje sve media fajlove tog slota";
    }
}
