/*
 * Drives the knowledge-base editor through FormController and checks the results in the nested
 * string arrays that GetProject, EditRule, EditSlot and the other getters return. Each test starts
 * from the empty project made in newProject. Many tests first call build, which adds a domain, two
 * attributes, a frame with two slots, one value chunk and a rule that uses that chunk on both
 * sides. The form tests open real EditSlotForm, AddChunkForm, EditChunkForm and MainForm windows
 * and reach their private components through field. They press Ok with ConsultationTest helpers,
 * and collect and node gather every label the main window shows.
 */
package zalreRex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.tree.TreeModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The editor's jobs, through FormController as the forms call it.
 */
public class EditorTest {
    /**
     * Gives each test its own directory for the image and saved files, and removes it after the
     * test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    /**
     * JUnit makes a new instance for each test method, so every test gets its own controller and
     * no state carries over.
     */
    FormController fc = new FormController();

    @Before public void newProject() {
        // The domain count of 4, checked after Age is deleted, comes from the state this empty
        // project starts with.
        fc.CreateNewProject();
    }

    /** A frame Patient with slots fever (yes/no) and temperature, a chunk and a rule r1. */
    static String[] build(FormController fc) throws Exception {
        // A string domain whose four extra settings are all left null.
        fc.AddDomain("YesNo", "string", new String[] {null, null, null, null});
        fc.AddAttribute("fever", "YesNo");
        fc.AddAttribute("temperature", "FLOAT");
        fc.AddFrame("Patient");
        // The slot array holds the question text, then SINGLE, then the answers yes and no; "has
        // fever" is the description that mainWindowShowsTheWholeKnowledgeBase looks for.
        fc.AddSlot("Patient", "fever", new String[] {"Fever?", "SINGLE", "yes", "no"}, "has fever");
        fc.AddSlot("Patient", "temperature", new String[] {"Temperature?", "SINGLE"}, null);
        // A chunk for Patient:fever = yes with Cf 1.0; the count "1" matches the one value and the
        // one Cf given.
        fc.AddOARVChunk("Patient", null, "fever", "=", new String[] {"yes"}, "1", new String[] {"1.0"});
        fc.AddRule("r1");
        // AddIfClause with no arguments lists the chunk labels, and build's chunk is the only one
        // so far; name cuts its name out of the label.
        String chunk = name(fc.AddIfClause()[0]);
        // The same chunk is both the if clause and the then clause of r1, so deleting the chunk
        // must empty both sides.
        fc.AddIfClause("r1", chunk);
        fc.AddThenClause("r1", chunk);
        return new String[] {chunk};
    }

    /**
     * Returns the text between the last '(' and the last ')', so "x (abc)" gives "abc"; a label
     * without parentheses makes substring throw StringIndexOutOfBoundsException.
     */
    static String name(String chunk) {
        return chunk.substring(chunk.lastIndexOf('(') + 1, chunk.lastIndexOf(')'));
    }

    @Test public void domainIsAddedEditedAndDeleted() throws Exception {
        fc.AddDomain("Age", "integer", new String[] {"120", "0", null, null});
        fc.EditDomain("Age", "float", new String[] {"150", "0", null, null});
        // EditDomain with only the name reads the domain back, and row 1 column 0 holds its type.
        assertEquals("float", fc.EditDomain("Age")[1][0]);
        fc.ConfirmDeleteDomain("Age", true, false);
        // GetProject()[2][0][0] is the domain list, and it must be back to the 4 entries of the
        // empty project.
        assertEquals(4, fc.GetProject()[2][0][0].length);
    }

    @Test public void attributeIsAddedAndGivenAnotherDomain() throws Exception {
        fc.AddAttribute("age", "INTEGER");
        fc.EditAttribute("age", "FLOAT");
        // The attribute's domain is found at [0][1][0][0] of EditAttribute's result.
        assertEquals("FLOAT", fc.EditAttribute("age")[0][1][0][0]);
    }

    @Test public void frameSlotsAndMediaAreAddedEditedAndDeleted() throws Exception {
        build(fc);
        // Changes the question text and the description of temperature and keeps its attribute.
        fc.EditSlot("Patient", "temperature", new String[] {"How warm?", "SINGLE"}, "in C", "temperature", true);
        assertEquals("How warm?", fc.EditSlot("Patient", "temperature")[0][0][0]);

        File image = folder.newFile("x.jpg");
        // Writes a real 4x4 JPEG so that AddMedia gets an image file it can read.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", image);
        fc.AddMedia("xray", image.getPath(), "Patient", "fever");
        String[][] slot = fc.EditSlot("Patient", "fever")[0];
        // With media added, the fever slot's view has three rows, and row 2 holds the media's name
        // and its file path.
        assertEquals(3, slot.length);
        assertTrue(new File(slot[2][1]).isFile());
        // Deleting fever's media through the temperature slot must throw and leave the file on
        // disk.
        try {
            fc.ConfirmDeleteMedia("Patient", "temperature", slot[2][0], true);
            throw new AssertionError("another slot's media was deleted");
        } catch (Exception e) {
            assertTrue(new File(slot[2][1]).isFile());
        }
        fc.ConfirmDeleteMedia("Patient", "fever", slot[2][0], true);
        // Removing the media leaves the two rows the slot had before.
        assertEquals(2, fc.EditSlot("Patient", "fever")[0].length);

        fc.ConfirmDeleteSlot("Patient", "temperature", true);
        // [0][0][1] is the first frame's slot list, so Patient keeps only fever.
        assertEquals(1, fc.GetProject()[0][0][1].length);
        fc.ConfirmDeleteFrame("Patient", true);
        // No frames remain.
        assertEquals(0, fc.GetProject()[0].length);
    }

    @Test public void chunkAndRuleClausesAreAddedEditedAndDeleted() throws Exception {
        String chunk = build(fc)[0];
        // The chunk becomes fever != no with Cf 0.5, and r1 shows this change because it refers to
        // the chunk by name.
        fc.EditOARVChunk(chunk, "Patient", null, "fever", "!=", new String[] {"no"}, "1", new String[] {"0.5"});
        fc.AddOAAcChunk("Patient", null, "fever", "ask_question");
        // AddThenClause with no arguments lists the chunk labels, and index 1 is the action chunk
        // just added after build's value chunk.
        String ask = name(fc.AddThenClause()[1]);
        // Replaces the value chunk with the action chunk in r1's then clause.
        fc.EditThenClause("r1", ask, chunk);
        String[][] rule = fc.EditRule("r1");
        // EditRule rows are [1] type, [2] if clauses, [3] then clauses and [4] importance.
        assertTrue(rule[2][0].startsWith("Patient:fever != (no;0.5)"));
        assertTrue(rule[3][0].startsWith("ask_question (Patient:fever)"));
        fc.ConfirmDeleteIfClause("r1", chunk, true);
        fc.ConfirmDeleteThenClause("r1", ask, true);
        // A sum of 0 means both clause lists are empty.
        assertEquals(0, fc.EditRule("r1")[2].length + fc.EditRule("r1")[3].length);
        fc.ConfirmDeleteRule("r1", true);
        // [7][0][0] is the rule list.
        assertEquals(0, fc.GetProject()[7][0][0].length);
    }

    @Test public void projectIsSavedAndOpenedInBothFormats() throws Exception {
        build(fc);
        String[][][][][][] before = fc.GetProject();
        // Each format is saved and then opened in a new controller, and the whole GetProject tree
        // must match deeply.
        for (String type : new String[] {"jdn", "jdml"}) {
            File file = new File(folder.getRoot(), "kb." + type);
            fc.SaveProject(file.getPath(), type);
            FormController opened = new FormController();
            opened.CreateNewProject();
            opened.OpenExistingProject(file);
            assertTrue(type, Arrays.deepEquals(before, opened.GetProject()));
        }
    }

    @Test public void editSlotFormSendsOneAnswerPerRow() throws Exception {
        build(fc);
        // Pressing Ok with nothing changed must keep only the question and SINGLE, with no empty
        // answer rows added.
        ConsultationTest.ok(new EditSlotForm(new MainForm(fc), fc, "Patient", "temperature").getContentPane()).doClick();
        assertEquals(2, fc.EditSlot("Patient", "temperature")[0][0].length);

        // one answer, still being typed when Ok is pressed
        EditSlotForm form = new EditSlotForm(new MainForm(fc), fc, "Patient", "temperature");
        // Sets the combo box of 50 items to "1" before the answer is typed into row 0 of the
        // table.
        for (Component x : ConsultationTest.all(form.getContentPane()))
            if (x instanceof JComboBox && ((JComboBox) x).getItemCount() == 50) ((JComboBox) x).setSelectedItem("1");
        JTable table = ConsultationTest.find(form, JTable.class);
        // editCellAt leaves the cell editor open, so "36" reaches the slot only if Ok commits the
        // text that is still being typed.
        table.editCellAt(0, 0);
        ((JTextField) table.getEditorComponent()).setText("36");
        ConsultationTest.ok(form.getContentPane()).doClick();
        assertArrayEquals(new String[] {"Temperature?", "SINGLE", "36"}, fc.EditSlot("Patient", "temperature")[0][0]);
    }

    @Test public void chunkFormsSendWhatIsOnScreen() throws Exception {
        build(fc);
        MainForm mf = new MainForm(fc);
        // value card: a Cf still being typed when Ok is pressed
        AddChunkForm add = new AddChunkForm(mf, fc);
        // field reads a private component by the name it is declared under in the form.
        JTable values = field(add, "jTable1");
        values.setValueAt("no", 0, 0);
        values.editCellAt(0, 1);
        ((JTextField) values.getEditorComponent()).setText("0.5");
        ((JButton) field(add, "jButton11")).doClick();
        // The new chunk must carry both the value and the Cf that was still in the editor.
        assertTrue(Arrays.toString(fc.AddIfClause()).contains("Patient:fever = (no;0.5)"));

        // formula card: its own relation, and an argument of two values
        add = new AddChunkForm(mf, fc);
        ((JComboBox) field(add, "jComboBox11")).setSelectedItem("SUM");
        ((JComboBox) field(add, "jComboBox613")).setSelectedItem("temperature");
        ((JComboBox) field(add, "jComboBox72")).setSelectedItem("<");
        ((JRadioButton) field(add, "jRadioButton1")).setSelected(false);
        ((JRadioButton) field(add, "jRadioButton2")).setSelected(true);
        ((JComboBox) field(add, "jComboBox21")).setSelectedItem("2");
        // Two rows, one per value of the SUM argument, each with a value and a Cf.
        JTable arg = field(add, "jTable11");
        arg.setValueAt("36", 0, 0);
        arg.setValueAt("1.0", 0, 1);
        // Row 1's Cf is typed into an open editor below instead of being set, to test that Ok
        // commits it.
        arg.setValueAt("37", 1, 0);
        // a Cf still being typed when Ok is pressed
        arg.editCellAt(1, 1);
        ((JTextField) arg.getEditorComponent()).setText("1.0");
        ((JButton) field(add, "jButton13")).doClick();
        // Index 2 is the SUM chunk, after build's chunk and the value chunk added above.
        String sum = fc.AddIfClause()[2];
        // The formula card must send its own relation "<", not the one on the value card.
        assertTrue(sum, sum.startsWith("Patient:temperature < SUM ( (36;1.0)(37;1.0) )"));

        // the edit form gives the argument a third value
        EditChunkForm edit = new EditChunkForm(mf, fc, name(sum));
        ((JComboBox) field(edit, "jComboBox21")).setSelectedItem("3");
        arg = field(edit, "jTable11");
        arg.setValueAt("38", 2, 0);
        arg.editCellAt(2, 1);
        ((JTextField) arg.getEditorComponent()).setText("1.0");
        ((JButton) field(edit, "jButton13")).doClick();
        // DeleteChunk returns the chunk's text, and it is used here to read back the argument
        // after the edit.
        assertTrue(fc.DeleteChunk(name(sum)).startsWith("Patient:temperature < SUM ( (36;1.0)(37;1.0)(38;1.0) )"));
    }

    /** A form's component, from the field that holds it. */
    @SuppressWarnings("unchecked")
    static <T> T field(Object form, String name) throws Exception {
        // getDeclaredField finds only the fields declared on the form's own class, and throws
        // NoSuchFieldException on a wrong name.
        java.lang.reflect.Field f = form.getClass().getDeclaredField(name);
        // Lets the private field be read.
        f.setAccessible(true);
        // The cast is unchecked, so a wrong type only fails as a ClassCastException where the
        // caller uses the result.
        return (T) f.get(form);
    }

    @Test public void rulesAreAddedAndGivenTypeAndImportance() throws Exception {
        fc.AddRule("r1");
        // Surrounding spaces are trimmed, since the rule is found below as "r2".
        fc.AddRule(" r2 ");
        fc.EditRuleType("r2", "OR", "5");
        String[][] rule = fc.EditRule("r2");
        assertEquals("OR", rule[1][0]);
        // The importance "5" is stored and shown as "5.0".
        assertEquals("5.0", rule[4][0]);
        fc.ConfirmDeleteRule("r2", true);
        // Only r1 remains.
        assertEquals(1, fc.GetProject()[7][0][0].length);
    }

    @Test public void subframesAndParentFramesAreAdded() throws Exception {
        build(fc);
        fc.AddFrame("Organ");
        fc.AddFrame("Child");
        fc.AddSubframe("Patient", "heart", "Organ", "1");
        fc.AddParentFrame("Child", "Patient");
        // Frames are Patient, Organ, Child in that order, and in a frame's entry [1] is the slots,
        // [2] the subframes and [3] the parents.
        String[][][][] child = fc.GetProject()[0][2];
        assertEquals("Patient", child[3][0][0][0]);
        // Child lists fever as a slot it inherits from Patient.
        assertEquals("fever", child[1][0][1][0]);
        // The subframe is shown as name, frame and multiplicity.
        assertArrayEquals(new String[] {"heart", "Organ", "1"}, child[2][0][0]);
        // the chunk forms offer a subframe that a grandparent declares
        fc.AddFrame("Grandchild");
        fc.AddParentFrame("Grandchild", "Child");
        // The heart subframe, declared on Patient, must be offered for Grandchild through Child.
        assertEquals("heart", fc.AddChunk()[0][3][2][0][0][0][0][0]);
        try {
            fc.AddParentFrame("Organ", "Organ");
            throw new AssertionError("a frame became its own parent");
        } catch (Exception e) {
            // The error text must mention "itself".
            assertTrue(e.toString().contains("itself"));
        }
        try {
            fc.AddSubframe("Organ", "cell", "Child", "0");
            throw new AssertionError("a multiplicity of 0 was taken");
        } catch (Exception e) {
            // The failed call must leave Organ, frame 1, with no subframes.
            assertEquals(0, fc.GetProject()[0][1][2][0].length);
        }
    }

    @Test public void deletingAttributeOrChunkRemovesWhatUsesThem() throws Exception {
        String chunk = build(fc)[0];
        fc.AddOAAcChunk("Patient", null, "temperature", "show_value");
        // DeleteAttribute only previews, giving name in row 0 and domain in row 1, so it can be
        // called twice before anything is deleted.
        assertEquals("temperature : FLOAT", fc.DeleteAttribute("temperature")[0][0][0] + " : " + fc.DeleteAttribute("temperature")[1][0][0]);
        // Confirming removes the slot and the action chunk that use temperature.
        fc.ConfirmDeleteAttribute("temperature", true);
        // Patient keeps only fever.
        assertEquals(1, fc.GetProject()[0][0][1].length);
        // Only build's chunk is left, since the show_value chunk used temperature.
        assertEquals(1, fc.AddIfClause().length);
        // DeleteChunk shows the chunk's text and deletes nothing yet.
        assertTrue(fc.DeleteChunk(chunk).startsWith("Patient:fever = (yes;1.0)"));
        fc.ConfirmDeleteChunk(chunk, true);
        assertEquals(0, fc.AddIfClause().length);
        // Deleting the chunk removes it from both sides of r1.
        assertEquals(0, fc.EditRule("r1")[2].length + fc.EditRule("r1")[3].length);
    }

    @Test public void editingAnOarvChunkBackToTheFrameDropsItsSubframe() throws Exception {
        build(fc);
        fc.AddFrame("Organ");
        fc.AddSlot("Organ", "fever", new String[] {"", "SINGLE"}, null);
        fc.AddSubframe("Patient", "heart", "Organ", "1");
        // Calls the system directly to give the chunk a fixed name and the subframe path heart.
        fc.sys.AddOARVChunk("heartFever", "Patient", "heart", "fever", "=", new String[] {"no"}, "1", new String[] {"1.0"});
        String chunk = "heartFever";
        // A chunk through a subframe shows as Patient.heart:fever.
        assertTrue(fc.DeleteChunk(chunk).startsWith("Patient.heart:fever"));
        fc.EditOARVChunk(chunk, "Patient", null, "fever", "=", new String[] {"no"}, "1", new String[] {"1.0"});
        // Editing with a null subframe must drop heart from the path.
        assertTrue(fc.DeleteChunk(chunk).startsWith("Patient:fever"));
    }

    @Test public void unknownMediaIsReportedAsMissing() throws Exception {
        build(fc);
        try {
            fc.DeleteMedia("Patient", "fever", "nope");
            throw new AssertionError("no error");
        } catch (Exception e) {
            // The whole message text is checked.
            assertEquals("Error(Slot.Media): media 'nope' does not exist", e.toString());
        }
    }

    @Test public void mainWindowShowsTheWholeKnowledgeBase() throws Exception {
        build(fc);
        MainForm mf = new MainForm(fc);
        List<String> shown = new ArrayList<>();
        // Gathers labels from every tree and list in the window.
        collect(mf.getContentPane(), shown);
        for (String label : new String[] {"Patient", "SLOTS", "ATTRIBUTE: fever", "Q: Fever?", "A: no",
                "DESCRIPTION", "has fever", "fever : YesNo", "YesNo : string", "IF", "THEN"})
            assertTrue(label, shown.contains(label));
        // A new rule shows as AND with importance 0.0.
        assertTrue(shown.contains("r1 (AND, importance 0.0)"));
        // The title ends in "new project" before any change, and ends with "*" after refresh.
        assertTrue(mf.getTitle().endsWith("new project"));
        mf.refresh();
        assertTrue(mf.getTitle().endsWith("*"));
    }

    /** Every label that the window's trees and lists show. */
    static void collect(Container c, List<String> shown) {
        // Walks into nested containers, but a tree or list is read only through its model and is
        // not walked into.
        for (Component child : c.getComponents()) {
            if (child instanceof JTree) {
                TreeModel m = ((JTree) child).getModel();
                // Adds the root and, through node, every node under it.
                node(m, m.getRoot(), shown);
            } else if (child instanceof JList) {
                JList list = (JList) child;
                // Each list element is cast to String, so a list holding other objects would throw
                // ClassCastException.
                for (int i = 0; i < list.getModel().getSize(); i++) shown.add((String) list.getModel().getElementAt(i));
            } else if (child instanceof Container) collect((Container) child, shown);
        }
    }

    static void node(TreeModel m, Object n, List<String> shown) {
        shown.add(n.toString());
        // Depth first: a node's label comes before all labels under it.
        for (int i = 0; i < m.getChildCount(n); i++) node(m, m.getChild(n, i), shown);
    }
}
