/*
 * Defines the x^2 formula, which squares its one numeric argument. CheckArguments requires an
 * integer or float return type and exactly one argument. An Attribute argument must have an
 * integer domain or one matching the return type, and literal values must each parse as that type.
 * execute takes the first number from Used and Numbers and passes its square to Result with the
 * flag true.
 */
package don.formulas;

import don.Attribute;
import don.Formula;

import java.io.Serializable;

public class XSquareFormula extends Formula implements Serializable
{
    protected XSquareFormula()
    {
    }

    protected String GetName()
    {
        return "x^2";
    }

    protected String GetDescription()
    {
        return "operacija kvadriranja (arg1*arg1)";
    }

    protected int GetArgumentCount()
    {
        // Matches the single-argument check in CheckArguments.
        return 1;
    }

    protected void CheckArguments(String tip, Object[][] args) throws Exception
    {
        if (!tip.equalsIgnoreCase("integer") && !tip.equalsIgnoreCase("float"))
            throw new Exception("SQRFormula: return value is not the right type(integer and float only)");
        if (args == null)
            throw new Exception("SQRFormula: you must enter arguments");
        if (args.length != 1)
            throw new Exception("SQRFormula: you must enter one argument");
        for (int i = 0; i < args.length; i++)
        {
            if (args[i].length == 3)
            {
                Attribute a = (Attribute)args[i][2];
                String[][] pom = a.GetDomain();
                // With tip integer, a float-domain attribute is rejected, while an integer-domain
                // attribute is accepted for both return types.
                if (!pom[1][0].equalsIgnoreCase(tip) && !pom[1][0].equalsIgnoreCase("integer"))
                    throw new Exception("SQRFormula: arg" + (i + 1) + " is not the right type(" + tip + " only)");
            }
            else
            {
                String[][] v = (String[][])args[i][0];
                // Under tip integer, text beyond the int range, such as '3000000000', fails
                // Integer.parseInt even though it is numeric.
                for (int j = 0; j < v.length; j++)
                    if (tip.equalsIgnoreCase("integer"))
                    {
                        try
                        {
                            Integer.parseInt(v[j][0]);
                        }
                        catch (Exception e)
                        {
                            throw new Exception("SQRFormula: arg" + (i + 1) + " - value '" + v[j][0] + "' is not the right type(" + tip + " only)");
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
                            throw new Exception("SQRFormula: arg" + (i + 1) + " - value '" + v[j][0] + "' is not the right type(" + tip + " only)");
                        }
                    }
                }
        }
    }

    protected String[][] execute(String[][][] args){
        String[][] used=Used(args);
        double[] x=Numbers(used);
        // The square is computed in double, so -3 gives 9.0, and magnitudes above about 1.3e154
        // overflow to Infinity.
        return Result(x[0]*x[0],true,used);
    }
};
