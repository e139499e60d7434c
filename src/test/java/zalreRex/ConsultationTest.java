/*
 * Drives QuestionForm from start to finish. saved builds a fever knowledge base with the editor's
 * FormController and saves it. Each test reopens a saved file through a fresh QFormController,
 * starts forward chaining with the form as its window and presses Ok as a user would. The helpers
 * find widgets by walking the component tree, so the checks read the same text area, list and
 * fields the user sees.
 */
package zalreRex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import don.SYstem;

/**
 * A consultation in QuestionForm on a knowledge base saved by the editor.
 */
public class ConsultationTest {
    /**
     * Each test gets a fresh folder that JUnit deletes afterwards, so saved files do not outlive
     * the test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /**
     * r1 asks for fever, r2 concludes the diagnosis flu from fever = yes, r3 shows it.
     */
    File saved() throws Exception {
        FormController fc = new FormController();
        fc.CreateNewProject();
        SYstem s = fc.sys;
        // These YesNo settings make the domain refuse the answer x, which the first test relies
        // on.
        fc.AddDomain("YesNo", "string", new String[] {null, null, "3", "2"});
        fc.AddAttribute("fever", "YesNo");
        fc.AddAttribute("diagnosis", "STRING");
        fc.AddFrame("Patient");
        // x is offered as an answer although the domain refuses it, so the refusal path can be
        // reached from the list.
        fc.AddSlot("Patient", "fever", new String[] {"Do you have a fever?", "SINGLE", "yes", "no", "x"}, null);
        fc.AddSlot("Patient", "diagnosis", new String[] {"", "SINGLE"}, null);
        s.AddOAAcChunk("ask", "Patient", null, "fever", "ask_question");
        s.AddOARVChunk("hasFever", "Patient", null, "fever", "=", new String[] {"yes"}, "1", new String[] {"1.0"});
        s.AddOARVChunk("flu", "Patient", null, "diagnosis", "=", new String[] {"flu"}, "1", new String[] {"0.8"});
        s.AddOAAcChunk("show", "Patient", null, "diagnosis", "show_value");
        // Each row holds the name, the If chunk or null, the Then chunk and the importance;
        // importances 3, 2 and 1 give the question, then the flu conclusion, then the show.
        String[][] rules = {{"r1", null, "ask", "3"}, {"r2", "hasFever", "flu", "2"}, {"r3", "flu", "show", "1"}};
        for (String[] r : rules) {
            fc.AddRule(r[0]);
            if (r[1] != null) fc.AddIfClause(r[0], r[1]);
            fc.AddThenClause(r[0], r[2]);
            fc.EditRuleType(r[0], "AND", r[3]);
        }
        File file = new File(folder.getRoot(), "flu.jdn");
        // This file is saved as jdn and the last test saves jdml, so both formats are read back by
        // QFormController.
        fc.SaveProject(file.getPath(), "jdn");
        return file;
    }

    @Test public void consultationAsksConcludesShowsAndEnds() throws Exception {
        QFormController qfc = new QFormController();
        QuestionForm qf = new QuestionForm(qfc);
        File file = saved();
        // as OpenExistingProjectForm does
        qfc.OpenExistingProject(file);
        qf.SetProjectName(file.getName());
        // The first question is on show once ForwardChaining returns, so the assertions can read
        // it at once.
        qfc.ForwardChaining(qf);

        assertEquals("Do you have a fever?", find(qf, JTextArea.class).getText());
        JList answers = find(qf, JList.class);
        // The list holds the answers yes, no and x, taken from index 2 onward of the slot's
        // question row.
        assertEquals(3, answers.getModel().getSize());

        // "x" is too short for the domain: the question stays open
        answers.setSelectedIndex(2);
        // doClick runs the Ok handler at once, so the text can be checked straight afterwards.
        ok(qf).doClick();
        assertEquals("Do you have a fever?", find(qf, JTextArea.class).getText());

        answers.setSelectedIndex(0);
        ok(qf).doClick();
        // yes fires r2 and then r3, so the next list shows the diagnosis; the trailing space comes
        // from ShowNext's formatting.
        assertEquals("Patient:diagnosis = flu (Cf 0.8) ", find(qf, JTextArea.class).getText());
        ok(qf).doClick();
        assertEquals("The consultation has ended.", find(qf, JTextArea.class).getText());
        // After stop the queue is cleared and Ok is disabled.
        assertFalse(ok(qf).isEnabled());
    }

    @Test public void typedValueIsTakenWhenNoAnswerIsChosen() throws Exception {
        QFormController qfc = new QFormController();
        QuestionForm qf = new QuestionForm(qfc);
        qfc.OpenExistingProject(saved());
        qfc.ForwardChaining(qf);
        // find returns the first JTextField in component order, which is the Other value field,
        // since it is added before the Cf field.
        find(qf, JTextField.class).setText("no");
        ok(qf).doClick();
        // With fever = no, r2's condition fails and r3 has no flu to match, so the next list ends
        // the consultation.
        assertTrue(find(qf, JTextArea.class).getText().startsWith("The consultation has ended"));
    }

    @Test public void answerIsShownByTheRuleThatAskedForIt() throws Exception {
        FormController fc = new FormController();
        fc.CreateNewProject();
        fc.AddAttribute("fever", "STRING");
        fc.AddFrame("Patient");
        fc.AddSlot("Patient", "fever", new String[] {"Fever?", "SINGLE", "yes", "no"}, null);
        // One rule carries both actions, so they arrive in a single list, and the show_value waits
        // in the queue while the question is on show.
        fc.sys.AddOAAcChunk("ask", "Patient", null, "fever", "ask_question");
        fc.sys.AddOAAcChunk("show", "Patient", null, "fever", "show_value");
        fc.AddRule("r1");
        fc.AddThenClause("r1", "ask");
        fc.AddThenClause("r1", "show");
        File file = new File(folder.getRoot(), "fever.jdml");
        fc.SaveProject(file.getPath(), "jdml");
        QFormController qfc = new QFormController();
        QuestionForm qf = new QuestionForm(qfc);
        qfc.OpenExistingProject(file);
        qfc.ForwardChaining(qf);
        find(qf, JList.class).setSelectedIndex(0);
        ok(qf).doClick();
        // The answer reached the queued show_value through the Ok handler's copy into its value
        // rows, with the Cf field's default 1.0 and without any ContinueFC.
        assertEquals("Patient:fever = yes (Cf 1.0) ", find(qf, JTextArea.class).getText());
    }

    static JButton ok(Container c) {
        // Returns the first button labelled Ok, or null if there is none.
        for (Component b : all(c)) if (b instanceof JButton && "Ok".equals(((JButton) b).getText())) return (JButton) b;
        return null;
    }

    static <T> T find(Container c, Class<T> type) {
        for (Component x : all(c)) if (type.isInstance(x)) return type.cast(x);
        return null;
    }

    static java.util.List<Component> all(Container c) {
        java.util.List<Component> l = new java.util.ArrayList<>();
        for (Component x : c.getComponents()) {
            l.add(x);
            // Every Swing component is a Container, so the walk descends depth first into scroll
            // panes and their viewports.
            if (x instanceof Container) l.addAll(all((Container) x));
        }
        return l;
    }
}
