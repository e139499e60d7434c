/*
 * Defines the 10^x formula, which raises 10 to its one numeric argument. CheckArguments requires
 * an integer or float return type and exactly one argument. An Attribute argument must have an
 * integer domain or one matching the return type, and literal values must each parse as that type.
 * execute runs args through Used and Numbers and gives the power to Result with the flag true.
 */
package don.formulas;

import don.Attribute;
import don.Formula;

import java.io.Serializable;

public class TenPowerXFormula extends Formula implements Serializable
{
    protected TenPowerXFormula()
    {
    }

    protected String GetName()
    {
        return "10^x";
    }

    protected String GetDescription()
    {
        return "operacija stepenovanja 10 (10^arg1)";
    }

    protected int GetArgumentCount()
    {
        // Matches the args.length check of one in CheckArguments.
        return 1;
    }

    protected void CheckArguments(String tip, Object[][] args) throws Exception
    {
        if (!tip.equalsIgnoreCase("integer") && !tip.equalsIgnoreCase("float"))
            throw new Exception("10^XFormula: return value is not the right type(integer and float only)");
        if (args == null)
            throw new Exception("10^XFormula: you must enter arguments");
        if (args.length != 1)
            throw new Exception("10^XFormula: you must enter one argument");
        for (int i = 0; i < args.length; i++)
        {
            if (args[i].length == 3)
            {
                Attribute a = (Attribute)args[i][2];
                String[][] pom = a.GetDomain();
                // pom[1][0] is compared as the attribute's type; with tip float, both float and
                // integer domains pass, and with tip integer only integer passes.
                if (!pom[1][0].equalsIgnoreCase(tip) && !pom[1][0].equalsIgnoreCase("integer"))
                    throw new Exception("10^XFormula: arg" + (i + 1) + " is not the right type(" + tip + " only)");
            }
            else
            {
                String[][] v = (String[][])args[i][0];
                // A value such as '1e3' passes Double.parseDouble under tip float but fails
                // Integer.parseInt under tip integer.
                for (int j = 0; j < v.length; j++)
                    if (tip.equalsIgnoreCase("integer"))
                    {
                        try
                        {
                            Integer.parseInt(v[j][0]);
                        }
                        catch (Exception e)
                        {
                            throw new Exception("10^XFormula: arg" + (i + 1) + " - value '" + v[j][0] + "' is not the right type(" + tip + " only)");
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
                            throw new Exception("10^XFormula: arg" + (i + 1) + " - value '" + v[j][0] + "' is not the right type(" + tip + " only)");
                        }
                    }
                }
        }
    }

    protected String[][] execute(String[][][] args){
        String[][] used=Used(args);
        double[] x=Numbers(used);
        // Only x[0] is used: 3 gives 1000.0 and -2 gives 0.01, while an exponent such as 400 makes
        // Math.pow return Infinity.
        return Result(Math.pow(10,x[0]),true,used);
    }
};
