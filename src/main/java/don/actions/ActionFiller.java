/*
 * Serializes one instance of each of the six actions in this package, in a fixed order, into
 * actions.dat in the working directory, printing any exception instead of rethrowing it.
 */
package don.actions;

import don.Action;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

class ActionFiller
{
    public static void main(String[] args)
    {
        Action action = null;
        try
        {
            File file = new File("actions.dat");

            // FileOutputStream without an append flag truncates an existing actions.dat, so each
            // run rewrites the whole set.
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file));

            action = new StopAction();
            out.writeObject(action);

            action = new ShowValueAction();
            out.writeObject(action);

            action = new ShowValueAndMediaAction();
            out.writeObject(action);

            action = new AskQuestionShowMediaAction();
            out.writeObject(action);

            action = new AskQuestionAction();
            out.writeObject(action);

            action = new GetFromDBAction();
            out.writeObject(action);


            out.close();
        }
        catch(Exception e)
        {
            System.out.println(e);
        }

    }
}
