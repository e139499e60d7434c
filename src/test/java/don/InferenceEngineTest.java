/*
 * Tests of forward chaining through SYstem, each building a small knowledge base and checking, as
 * text, the actions the engine sends. consult takes the window's role: it drains a recording
 * UIInterface, answers every ask_question from a map keyed by attribute, and calls ContinueFC
 * whenever the queue runs dry, so the list it returns is everything shown, in order. The helpers
 * rule, car and box build rules and frames before a test adds its own chunks.
 */
package don;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import TelnoMex.UIInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * Consultations through SYstem as the consultation window drives them: each answer goes in with
 * AddWMEChunk, and ContinueFC follows once every action sent has been handled.
 */
public class InferenceEngineTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own SYstem and
     * project.
     */
    SYstem s = new SYstem();

    @Before public void newProject() throws Exception {
        s.CreateNewProject();
        // Every test's knowledge base has the string domain YesNo, with all four of its settings
        // null.
        s.AddDomain("YesNo", "string", new String[] {null, null, null, null});
    }

    /** Records what the engine sends, as the window would show it. */
    static class Window implements UIInterface {
        /**
         * The list is typed so consult can read each action as String[][][]; ExecuteActions takes
         * a raw list and adds it unchecked.
         */
        LinkedList<String[][][]> pending = new LinkedList<>();
        public void ExecuteActions(LinkedList actions) {
            pending.addAll(actions);
        }
    }

    /** Runs a consultation answering each question from answers; returns what was shown. */
    List<String> consult(Map<String, String> answers) throws Exception {
        Window w = new Window();
        List<String> shown = new ArrayList<>();
        // ForwardChaining hands the first list to w before returning, so pending is already filled
        // when the loop starts.
        s.ForwardChaining(w);
        while (!w.pending.isEmpty()) {
            String[][][] a = w.pending.removeFirst();
            String text = a[0][0][0];
            // A one-row action is recorded by name alone, as stop is in the expected lists; the
            // others also get the slot label, as in ask_question Car.wheel:pressure.
            if (a.length > 1) {
                text += " " + a[0][0][1] + (a[0][0][2] == null ? "" : "." + a[0][0][2]) + ":" + a[0][0][3];
                if (a[0][0][0].startsWith("ask")) {
                    text += " " + a[1][0][0];
                    // The answer is looked up by attribute name, so an attribute missing from the
                    // map sends a null value; the count "1" and Cf 1.0 match that single value.
                    s.AddWMEChunk("WME" + a[0][0][1], a[0][0][2], a[0][0][3], new String[] {answers.get(a[0][0][3])}, "1", new String[] {"1.0"});
                } else text += a[2] == null ? " unknown" : " = " + a[2][0][0] + " " + a[2][1][0];
            }
            shown.add(text);
            // As in the window, the engine continues only once every action of the last list is
            // handled; a ContinueFC that sends nothing ends the loop.
            if (w.pending.isEmpty()) s.ContinueFC();
        }
        return shown;
    }

    void rule(String name, String importance, String condition, String... conclusions) throws Exception {
        s.AddRule(name);
        // Every rule is an AND rule, and the expected orders in these tests put the actions of a
        // higher-importance rule first.
        s.EditRuleType(name, "AND", importance);
        // A null condition leaves the rule with no If clause, and such rules fire in these tests
        // without any condition.
        if (condition != null) s.AddIfClause(name, condition);
        for (String c : conclusions) s.AddThenClause(name, c);
    }

    /** Car with slot color and subframe wheel, whose base frame Wheel has slot pressure. */
    void car() throws Exception {
        s.AddAttribute("pressure", "FLOAT");
        s.AddAttribute("color", "STRING");
        s.AddFrame("Wheel");
        s.AddSlot("Wheel", "pressure", new String[] {"Pressure?", "SINGLE"}, null);
        s.AddFrame("Car");
        s.AddSlot("Car", "color", new String[] {"Color?", "SINGLE"}, null);
        // Car's subframe slot wheel takes the frame Wheel with "1", so Car.wheel:pressure names
        // Wheel's pressure slot inside Car.
        s.AddSubframe("Car", "wheel", "Wheel", "1");
    }

    @Test public void ruleWithoutSubframeMatchesBesideSubframeValues() throws Exception {
        car();
        s.AddOAAcChunk("askPressure", "Car", "wheel", "pressure", "ask_question");
        s.AddOARVChunk("red", "Car", null, "color", "=", new String[] {"red"}, "1", new String[] {"1.0"});
        s.AddOAAcChunk("showColor", "Car", null, "color", "show_value");
        rule("r1", "2", null, "askPressure");
        rule("r2", "1", "red", "showColor");
        // Only the wheel pressure is answered and color never gets a value, so r2's condition on
        // Car:color must stay unmet, and the list ends with stop and no show_value.
        assertEquals(Arrays.asList("ask_question Car.wheel:pressure Pressure?", "stop"), consult(Map.of("pressure", "2.0")));
    }

    @Test public void workingMemoryValueOfASubframeIsEdited() throws Exception {
        car();
        WMElement wme = new WMElement("WMECar", s.kb.GetFrameReference("Car"));
        wme.AddWMEChunk("wheel", "pressure", new String[] {"2.0"}, "1", new String[] {"1.0"});
        // Editing needs the chunk's generated name, so it is read from the first chunk.
        String chunk = ((KnowledgeChunk) wme.chunks.getFirst()).GetName();
        wme.EditWMEChunk(chunk, "wheel", "pressure", new String[] {"2.5"}, "1", new String[] {"0.5"});
        // GetChunk text starts with the slot label and (value;Cf), so the old 2.0 and 1.0 must
        // both have been replaced.
        assertTrue(wme.GetChunk(chunk).startsWith("Car.wheel:pressure = (2.5;0.5)"));
    }

    /** Box with integer slots a and b, asked in that order, and x. */
    void box() throws Exception {
        s.AddAttribute("a", "INTEGER");
        s.AddAttribute("b", "INTEGER");
        s.AddAttribute("x", "FLOAT");
        s.AddFrame("Box");
        // Each slot's question text is its name plus ?, which is what the expected ask_question
        // lines show.
        for (String slot : new String[] {"a", "b", "x"}) s.AddSlot("Box", slot, new String[] {slot + "?", "SINGLE"}, null);
        s.AddOAAcChunk("askA", "Box", null, "a", "ask_question");
        s.AddOAAcChunk("askB", "Box", null, "b", "ask_question");
        s.AddOAAcChunk("showB", "Box", null, "b", "show_value");
        rule("r1", "3", null, "askA");
        rule("r2", "2", null, "askB");
    }

    @Test public void formulaConditionIsChecked() throws Exception {
        box();
        // Each argument is a list of rows; a three-element row names a frame, subframe and
        // attribute, here Box:a.
        String[][] a = {{"Box", null, "a"}};
        // The condition is b > a + a: with a = 3 and b = 7, 7 > 6 holds and showB runs; with b =
        // 6, 6 > 6 fails.
        s.AddOARFChunk("bOverTwoA", "Box", null, "b", ">", "+", new String[][][] {a, a});
        rule("r3", "1", "bOverTwoA", "showB");
        assertEquals(Arrays.asList("ask_question Box:a a?", "ask_question Box:b b?", "show_value Box:b = 7 1.0", "stop"),
                consult(Map.of("a", "3", "b", "7")));
        // In the second run no show_value appears, so only ask a, ask b and stop remain.
        assertEquals(3, consult(Map.of("a", "3", "b", "6")).size());
    }

    @Test public void literalFormulaArgumentIsRead() throws Exception {
        box();
        // A two-element row is a literal value with its Cf, so the condition is b > a + 2, and 6 >
        // 5 holds.
        s.AddOARFChunk("bOverAPlus2", "Box", null, "b", ">", "+", new String[][][] {{{"Box", null, "a"}}, {{"2", "1.0"}}});
        // x becomes the square root of 3, which r4 concludes and shows after r3 because of its
        // lower importance.
        s.AddOARFChunk("root", "Box", null, "x", "=", "SQRT", new String[][][] {{{"Box", null, "a"}}});
        s.AddOAAcChunk("showX", "Box", null, "x", "show_value");
        rule("r3", "1", "bOverAPlus2", "showB");
        rule("r4", "0", null, "root", "showX");
        assertEquals(Arrays.asList("ask_question Box:a a?", "ask_question Box:b b?", "show_value Box:b = 6 1.0",
                "show_value Box:x = 1.7320508075688772 1.0", "stop"), consult(Map.of("a", "3", "b", "6")));
    }

    @Test public void nthRootTakesTheRootAsSecondArgument() throws Exception {
        box();
        // The second argument is the degree, so the cube root of 27 is 3.0; get(2) skips the two
        // questions.
        s.AddOARFChunk("root", "Box", null, "x", "=", "NRT", new String[][][] {{{"Box", null, "a"}}, {{"3", "1.0"}}});
        s.AddOAAcChunk("showX", "Box", null, "x", "show_value");
        rule("r3", "1", null, "root", "showX");
        assertEquals("show_value Box:x = 3.0 1.0", consult(Map.of("a", "27", "b", "1")).get(2));
    }

    @Test public void valueConcludedByTheShowingRuleIsShown() throws Exception {
        s.AddAttribute("fever", "YesNo");
        s.AddAttribute("diagnosis", "STRING");
        s.AddFrame("Patient");
        s.AddSlot("Patient", "fever", new String[] {"Fever?", "SINGLE", "yes", "no"}, null);
        s.AddSlot("Patient", "diagnosis", new String[] {"", "SINGLE"}, null);
        s.AddOAAcChunk("ask", "Patient", null, "fever", "ask_question");
        s.AddOARVChunk("fever", "Patient", null, "fever", "=", new String[] {"yes"}, "1", new String[] {"1.0"});
        s.AddOARVChunk("flu", "Patient", null, "diagnosis", "=", new String[] {"flu"}, "1", new String[] {"0.8"});
        s.AddOAAcChunk("show", "Patient", null, "diagnosis", "show_value");
        rule("r1", "2", null, "ask");
        // r2 both concludes flu with Cf 0.8 and shows diagnosis, so the shown value must be the
        // one concluded just before it in the same rule.
        rule("r2", "1", "fever", "flu", "show");
        assertEquals(Arrays.asList("ask_question Patient:fever Fever?", "show_value Patient:diagnosis = flu 0.8", "stop"),
                consult(Map.of("fever", "yes")));
    }

    @Test public void actionOnInheritedSlotReadsTheParentsSlot() throws Exception {
        s.AddAttribute("wheels", "INTEGER");
        s.AddFrame("Vehicle");
        s.AddSlot("Vehicle", "wheels", new String[] {"How many wheels?", "SINGLE"}, null);
        s.AddFrame("Car");
        // wheels is defined only on Vehicle, so asking and showing it on Car must reach the
        // parent's slot.
        s.AddParentFrame("Car", "Vehicle");
        s.AddOAAcChunk("ask", "Car", null, "wheels", "ask_question");
        s.AddOAAcChunk("show", "Car", null, "wheels", "show_value");
        rule("r1", "2", null, "ask");
        rule("r2", "1", null, "show");
        assertEquals(Arrays.asList("ask_question Car:wheels How many wheels?", "show_value Car:wheels = 4 1.0", "stop"),
                consult(Map.of("wheels", "4")));
    }
}
