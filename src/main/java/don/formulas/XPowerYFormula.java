/*
 * Defines the x^y formula, which raises its first argument to the power of its second.
 * CheckArguments requires an integer or float return type and exactly two arguments. Each argument
 * is checked on its own: an Attribute needs an integer domain or one matching the return type, and
 * literals must parse as that type. execute takes the numbers from Used and Numbers in argument
 * order and passes Math.pow of them to Result with the flag true.
 */
package don.formulas;

import don.Attribute;
import don.Formula;

import java.io.Serializable;

public class XPowerYFormula extends Formula implements Serializable
{
    protected XPowerYFormula()
    {
    }

    protected String GetName()
    {
        return "x^y";
    }

    protected String GetDescription()
    {
        return "operacija stepenovanja (arg1^arg2)";
    }

    protected int GetArgumentCount()
    {
        // Matches the two-argument check in CheckArguments; the other formulas here take one
        // argument.
        return 2;
    }

    protected void CheckArguments(String tip, Object[][] args) throws Exception
    {
        if (!tip.equalsIgnoreCase("integer") && !tip.equalsIgnoreCase("float"))
            throw new Exception("XPOWERYFormula: return value is not the right type(integer and float only)");
        if (args == null)
            throw new Exception("XPOWERYFormula: you must enter arguments");
        // The loop below then checks both rows, and i + 1 names the failing one as arg1 or arg2 in
        // the message.
        if (args.length != 2)
            throw new Exception("XPOWERYFormula: you must enter two arguments");
        for (int i = 0; i < args.length; i++)
        {
            if (args[i].length == 3)
            {
                Attribute a = (Attribute)args[i][2];
                String[][] pom = a.GetDomain();
                if (!pom[1][0].equalsIgnoreCase(tip) && !pom[1][0].equalsIgnoreCase("integer"))
                    throw new Exception("XPOWERYFormula: arg" + (i + 1) + " is not the right type(" + tip + " only)");
            }
            else
            {
                String[][] v = (String[][])args[i][0];
                for (int j = 0; j < v.length; j++)
                    if (tip.equalsIgnoreCase("integer"))
                    {
                        try
                        {
                            Integer.parseInt(v[j][0]);
                        }
                        catch (Exception e)
                        {
                            throw new Exception("XPOWERYFormula: arg" + (i + 1) + " - value '" + v[j][0] + "' is not the right type(" + tip + " only)");
                        }
                    }
                    else if (tip.equalsIgnoreCase("float"))
                    {
                        try
                        {
                            Double.parseDouble(v[j][0]);
                        }
                        catch (Exception e)
                        {
                            throw new Exception("XPOWERYFormula: arg" + (i + 1) + " - value '" + v[j][0] + "' is not the right type(" + tip + " only)");
                        }
                    }
                }
        }
    }

    protected String[][] execute(String[][][] args){
        String[][] used=Used(args);
        double[] x=Numbers(used);
        // x[0] is the base and x[1] the exponent, so 2 and 10 give 1024.0. A negative base with a
        // fractional exponent, such as -8 and 0.5, gives NaN, and 0 raised to a negative power
        // gives Infinity.
        return Result(Math.pow(x[0],x[1]),true,used);
    }
};
