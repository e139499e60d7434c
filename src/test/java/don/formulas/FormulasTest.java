/*
 * Tests each formula class by calling the protected execute through reflection, with each argument
 * shaped as {values, Cfs}. The tests check the first value of the result and, in some cases, its
 * Cf row. run wraps single values with Cf 1.0, and number parses the result so it can be compared
 * within 1e-12.
 */
package don.formulas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import don.Formula;

import org.junit.Test;

/**
 * Each formula family on values as the inference engine hands them on: {values[], Cf[]} per
 * argument.
 */
public class FormulasTest {

    /** The result's first value of f on arguments of one value each, all with Cf 1.0. */
    static String run(Formula f, String... values) {
        String[][][] args = new String[values.length][][];
        // Each argument is one value with Cf 1.0, so run(plus, "2", "3") passes {{2},{1.0}} and
        // {{3},{1.0}}.
        for (int i = 0; i < values.length; i++) args[i] = new String[][] {{values[i]}, {"1.0"}};
        // Only the result's first value is returned; its Cf row is not checked.
        return new TestAccess(f).execute(args)[0][0];
    }

    static double number(Formula f, String... values) {
        return Double.parseDouble(run(f, values));
    }

    @Test public void twoArgumentArithmetic() {
        // Integer inputs give integer text with no decimal point, while a decimal input gives
        // decimal text, as 5 against 5.5 shows.
        assertEquals("5", run(new PlusFormula(), "2", "3"));
        assertEquals("5.5", run(new PlusFormula(), "2.5", "3"));
        assertEquals("-1", run(new MinusFormula(), "2", "3"));
        assertEquals("6", run(new MultiplyFormula(), "2", "3"));
        assertEquals("3.5", run(new DivideFormula(), "7", "2"));
        // Div truncates 7 / 2 to 3, where Divide gives 3.5.
        assertEquals("3", run(new DivFormula(), "7", "2"));
        assertEquals("1", run(new ModFormula(), "7", "3"));
        // With several values per argument only the first is used: 1 + 2 = 3, with Cf 0.7, the
        // smaller of 0.9 and 0.7; the 9 and its 0.1 take no part.
        String[][] r = new TestAccess(new PlusFormula()).execute(new String[][][] {{{"1", "9"}, {"0.9", "0.1"}}, {{"2"}, {"0.7"}}});
        assertArrayEquals(new String[][] {{"3"}, {"0.7"}}, r);
        try {
            // Integer division by zero must surface as ArithmeticException, which TestAccess
            // unwraps from the reflective call.
            run(new DivFormula(), "7", "0");
            fail("division by zero");
        } catch (ArithmeticException e) {
        }
    }

    @Test public void powersAndRoots() {
        assertEquals("8", run(new XPowerYFormula(), "2", "3"));
        assertEquals("9", run(new XSquareFormula(), "3"));
        assertEquals("6.25", run(new XSquareFormula(), "2.5"));
        assertEquals("27", run(new XToTheThirdFormula(), "3"));
        assertEquals("100", run(new TenPowerXFormula(), "2"));
        assertEquals(Math.E, number(new EPowerXFormula(), "1"), 1e-12);
        // Roots give decimal text even for an exact result, so the square root of 4 is 2.0, unlike
        // the squares above.
        assertEquals("1.7320508075688772", run(new SquareRootFormula(), "3"));
        assertEquals("2.0", run(new SquareRootFormula(), "4"));
        assertEquals(3, number(new ThirdRootFormula(), "27"), 1e-12);
        // The second argument is the degree, so the fourth root of 16 is 2.
        assertEquals(2, number(new NthRootFormula(), "16", "4"), 1e-12);
    }

    @Test public void negativeIntegerPowersAreNotTruncated() {
        // An integer base and exponent still give a fraction when the exponent is negative, as
        // with 3 to the -1 and 10 to the -2.
        assertEquals("0.3333333333333333", run(new XPowerYFormula(), "3", "-1"));
        assertEquals("0.01", run(new TenPowerXFormula(), "-2"));
    }

    @Test public void logarithms() {
        assertEquals(1, number(new LnFormula(), String.valueOf(Math.E)), 1e-12);
        assertEquals(3, number(new LgFormula(), "1000"), 1e-12);
        // The second argument is the base, so log base 2 of 8 is 3.
        assertEquals(3, number(new LogFormula(), "8", "2"), 1e-12);
    }

    @Test public void trigonometry() {
        assertEquals(1, number(new SinFormula(), String.valueOf(Math.PI / 2)), 1e-12);
        assertEquals(-1, number(new CosFormula(), String.valueOf(Math.PI)), 1e-12);
        assertEquals(1, number(new TgFormula(), String.valueOf(Math.PI / 4)), 1e-12);
        assertEquals(1, number(new CtgFormula(), String.valueOf(Math.PI / 4)), 1e-12);
        assertEquals(Math.PI / 2, number(new ArcSinFormula(), "1"), 1e-12);
        assertEquals(Math.PI, number(new ArcCosFormula(), "-1"), 1e-12);
        assertEquals(Math.PI / 4, number(new ArcTgFormula(), "1"), 1e-12);
        // ArcCtg(-1) is 3π/4, so its results lie between 0 and π rather than going negative.
        assertEquals(3 * Math.PI / 4, number(new ArcCtgFormula(), "-1"), 1e-12);
    }

    @Test public void sumAndProductOfAllValues() {
        String[][][] list = {{{"1", "2", "4"}, {"1.0", "0.5", "0.9"}}};
        // Sum and Mul combine every value of one argument: 1+2+4 = 7 and 1·2·4 = 8, each with the
        // smallest Cf, 0.5.
        assertArrayEquals(new String[][] {{"7"}, {"0.5"}}, new TestAccess(new SumFormula()).execute(list));
        assertArrayEquals(new String[][] {{"8"}, {"0.5"}}, new TestAccess(new MulFormula()).execute(list));
        assertEquals("3.5", new TestAccess(new SumFormula()).execute(new String[][][] {{{"1.5", "2"}, {"1", "1"}}})[0][0]);
    }

    @Test public void signAndHeaviside() {
        assertEquals("-1", run(new SignFormula(), "-4"));
        assertEquals("0", run(new SignFormula(), "0"));
        // Sign follows the form of its input: integer -1 and 0, but 1.0 for the decimal 2.5.
        assertEquals("1.0", run(new SignFormula(), "2.5"));
        assertEquals("1", run(new HevisideFormula(), "2", "2"));
        assertEquals("0", run(new HevisideFormula(), "2", "1"));
    }

    /** Calls the protected execute, as the inference engine does from package don. */
    static class TestAccess {
        final Formula f;
        TestAccess(Formula f) { this.f = f; }
        String[][] execute(String[][][] args) {
            try {
                // getDeclaredMethod looks only at Formula itself, so execute must be declared
                // there; setAccessible lifts the protected access from this package.
                java.lang.reflect.Method m = Formula.class.getDeclaredMethod("execute", String[][][].class);
                m.setAccessible(true);
                return (String[][]) m.invoke(f, (Object) args);
            } catch (java.lang.reflect.InvocationTargetException e) {
                // The formula's own exception is rethrown unwrapped, so tests can catch
                // ArithmeticException directly.
                throw (RuntimeException) e.getCause();
            } catch (ReflectiveOperationException e) {
                // Any other reflective failure, such as a missing method, fails the test as an
                // AssertionError.
                throw new AssertionError(e);
            }
        }
    }
}
