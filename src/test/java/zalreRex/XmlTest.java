/*
 * Saves a knowledge base as .jdml and opens it again in a new controller, then compares the two
 * GetProject trees through reopened. Each test starts from a new project with the attributes age
 * (INTEGER) and name (STRING), adds the structure under test and calls reopened. Some tests then
 * change the reopened project. Two tests check that a failed open leaves the project unchanged and
 * that a failed save throws.
 */
package zalreRex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Knowledge bases saved as .jdml and opened again, as SaveProjectForm and OpenExistingProjectForm
 * do, must show the same as before.
 */
public class XmlTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    FormController fc = new FormController();

    @Before public void newProject() throws Exception {
        fc.CreateNewProject();
        fc.AddAttribute("age", "INTEGER");
        fc.AddAttribute("name", "STRING");
    }

    /** Saves, opens the file in a new controller and checks that it shows the same. */
    FormController reopened() throws Exception {
        // The same file name is used on each call, so a later save overwrites the earlier one.
        File file = new File(folder.getRoot(), "kb.jdml");
        fc.SaveProject(file.getPath(), "jdml");
        FormController opened = new FormController();
        opened.CreateNewProject();
        opened.OpenExistingProject(file);
        // Comparing deepToString output puts the whole tree of both projects into the failure
        // message.
        assertEquals(Arrays.deepToString(fc.GetProject()), Arrays.deepToString(opened.GetProject()));
        return opened;
    }

    @Test public void formulaChunkWithSlotAndLiteralArguments() throws Exception {
        fc.AddFrame("Person");
        fc.AddSlot("Person", "age", new String[] {"Age?", "SINGLE"}, null);
        // Each outer group is one argument: first the slot Person:age, then the literal 2 with Cf
        // 1.0.
        fc.AddOARFChunk("Person", null, "age", ">", "+", new String[][][] {{{"Person", null, "age"}}, {{"2", "1.0"}}});
        // Calls the system directly to name the chunk "sum", with one argument of three value and
        // Cf pairs.
        fc.sys.AddOARFChunk("sum", "Person", null, "age", "=", "SUM", new String[][][] {{{"1", "1.0"}, {"2", "0.5"}, {"3", "0.9"}}});
        reopened();
    }

    @Test public void valueChunkWithSeveralValues() throws Exception {
        fc.AddFrame("Person");
        fc.AddSlot("Person", "age", new String[] {"Age?", "MULTIPLE"}, null);
        // Two values, each with its own Cf, in a MULTIPLE slot.
        fc.AddOARVChunk("Person", null, "age", "=", new String[] {"1", "2"}, "2", new String[] {"1.0", "0.5"});
        reopened();
    }

    @Test public void inheritedSlotsAndSubframesStayWithTheParent() throws Exception {
        fc.AddFrame("Organ");
        fc.AddFrame("Person");
        fc.AddSlot("Person", "age", new String[] {"Age?", "SINGLE"}, null);
        fc.AddSubframe("Person", "kidney", "Organ", "2");
        fc.AddFrame("Staff");
        fc.AddParentFrame("Staff", "Person");
        FormController opened = reopened();
        opened.ConfirmDeleteSlot("Person", "age", true);
        // Staff, frame 2, loses age with Person, so after reopening it still inherits the slot
        // instead of holding its own copy.
        assertEquals(0, opened.GetProject()[0][2][1].length);
    }

    @Test public void frameWithTwoParents() throws Exception {
        fc.AddFrame("Person");
        fc.AddFrame("Staff");
        fc.AddFrame("Doctor");
        fc.AddParentFrame("Doctor", "Person");
        fc.AddParentFrame("Doctor", "Staff");
        // Both parents come back in the order they were added.
        assertArrayEquals(new String[] {"Person", "Staff"}, reopened().GetProject()[0][2][3][0][0]);
    }

    @Test public void answersOfASlotWithoutQuestionText() throws Exception {
        fc.AddFrame("Person");
        // An empty question text with two answers.
        fc.AddSlot("Person", "name", new String[] {"", "MULTIPLE", "yes", "no"}, null);
        reopened();
    }

    @Test public void failedOpenKeepsTheOpenProject() throws Exception {
        String before = Arrays.deepToString(fc.GetProject());
        File junk = folder.newFile("junk.jdml");
        java.nio.file.Files.writeString(junk.toPath(), "not a knowledge base");
        try {
            fc.OpenExistingProject(junk);
            throw new AssertionError("no error");
        } catch (org.jdom.JDOMException e) {
            // Opening a file that is not a knowledge base throws JDOMException and must leave the
            // open project as it was.
            assertEquals(before, Arrays.deepToString(fc.GetProject()));
        }
    }

    @Test public void failedSaveIsReported() throws Exception {
        try {
            // A parent folder that does not exist makes the save throw FileNotFoundException.
            fc.SaveProject(new File(folder.getRoot(), "missing-folder/kb.jdml").getPath(), "JDML");
            throw new AssertionError("no error");
        } catch (java.io.FileNotFoundException e) {
        }
    }

    @Test public void nonAsciiNamesKeepTheirLetters() throws Exception {
        // The tests run with a default charset other than UTF-8 (see the pom).
        fc.AddFrame("Čačak");
        // Letters outside ASCII in the frame name, the question and the answer must survive the
        // save and the open.
        fc.AddSlot("Čačak", "name", new String[] {"Šta?", "SINGLE", "Ž"}, null);
        reopened();
    }
}
