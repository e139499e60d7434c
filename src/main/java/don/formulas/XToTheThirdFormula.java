/*
 * Defines the x^3 formula, which cubes its one numeric argument. CheckArguments requires an
 * integer or float return type and exactly one argument. An Attribute argument must have an
 * integer domain or one matching the return type, and literal values must each parse as that type.
 * execute takes the first number from Used and Numbers and passes the cube to Result with the flag
 * true.
 */
package don.formulas;

import don.Attribute;
import don.Formula;

import java.io.Serializable;

public class XToTheThirdFormula extends Formula implements Serializable
{
    protected XToTheThirdFormula()
    {
    }

    protected String GetName()
    {
        return "x^3";
    }

    protected String GetDescription()
    {
        return "operacija dobijanja kuba (arg1*arg1*arg1)";
    }

    protected int GetArgumentCount()
    {
        // Matches the single-argument check in CheckArguments.
        return 1;
    }

    protected void CheckArguments(String tip, Object[][] args) throws Exception
    {
        if (!tip.equalsIgnoreCase("integer") && !tip.equalsIgnoreCase("float"))
            throw new Exception("X^3Formula: return value is not the right type(integer and float only)");
        if (args == null)
            throw new Exception("X^3Formula: you must enter arguments");
        if (args.length != 1)
            throw new Exception("X^3Formula: you must enter one argument");
        for (int i = 0; i < args.length; i++)
        {
            if (args[i].length == 3)
            {
                Attribute a = (Attribute)args[i][2];
                String[][] pom = a.GetDomain();
                // An integer-domain attribute passes for both return types, but a float domain
                // passes only when tip is float.
                if (!pom[1][0].equalsIgnoreCase(tip) && !pom[1][0].equalsIgnoreCase("integer"))
                    throw new Exception("X^3Formula: arg" + (i + 1) + " is not the right type(" + tip + " only)");
            }
            else
            {
                String[][] v = (String[][])args[i][0];
                // Each literal is checked against tip, and the first failing value is reported
                // together with its arg number.
                for (int j = 0; j < v.length; j++)
                    if (tip.equalsIgnoreCase("integer"))
                    {
                        try
                        {
                            Integer.parseInt(v[j][0]);
                        }
                        catch (Exception e)
                        {
                            throw new Exception("X^3Formula: arg" + (i + 1) + " - value '" + v[j][0] + "' is not the right type(" + tip + " only)");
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
                            throw new Exception("X^3Formula: arg" + (i + 1) + " - value '" + v[j][0] + "' is not the right type(" + tip + " only)");
                        }
                    }
                }
        }
    }

    protected String[][] execute(String[][][] args){
        String[][] used=Used(args);
        double[] x=Numbers(used);
        // The odd power keeps the sign, so -2 gives -8.0, and magnitudes above about 5.6e102
        // overflow to Infinity in double.
        return Result(x[0]*x[0]*x[0],true,used);
    }
};
