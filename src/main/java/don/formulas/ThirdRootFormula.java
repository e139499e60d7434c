/*
 * Defines the CURT formula, which takes the cube root of one numeric argument and allows only a
 * float return type. CheckArguments accepts an Attribute argument whose domain is float or
 * integer, or literal values that each parse as a double. execute takes the first number produced
 * by Used and Numbers and hands Math.cbrt of it to Result with the flag false.
 */
package don.formulas;

import don.Attribute;
import don.Formula;

import java.io.Serializable;

public class ThirdRootFormula extends Formula implements Serializable
{
    protected ThirdRootFormula()
    {
    }

    protected String GetName()
    {
        return "CURT";
    }

    protected String GetDescription()
    {
        return "operacija kubnog korenovanja (CURT(arg1))";
    }

    protected int GetArgumentCount()
    {
        return 1;
    }

    protected void CheckArguments(String tip, Object[][] args) throws Exception
    {
        if (!tip.equalsIgnoreCase("float"))
            throw new Exception("CURTFormula: return value is not the right type(float only)");
        if (args == null)
            throw new Exception("CURTFormula: you must enter arguments");
        if (args.length != 1)
            throw new Exception("CURTFormula: you must enter one argument");
        for (int i = 0; i < args.length; i++)
        {
            if (args[i].length == 3)
            {
                Attribute a = (Attribute)args[i][2];
                String[][] pom = a.GetDomain();
                if (!pom[1][0].equalsIgnoreCase("float") && !pom[1][0].equalsIgnoreCase("integer"))
                    throw new Exception("CURTFormula: arg" + (i + 1) + " is not the right type(float and integer only)");
            }
            else
            {
                String[][] v = (String[][])args[i][0];
                for (int j = 0; j < v.length; j++)
                    try
                    {
                        // All literals are checked with Double.parseDouble, so '8' and '8.0' both
                        // pass and 'abc' is reported with its arg number.
                        Double.parseDouble(v[j][0]);
                    }
                    catch (Exception e)
                    {
                        throw new Exception("CURTFormula: arg" + (i + 1) + " - value '" + v[j][0] + "' is not the right type(float and integer only)");
                    }
            }
        }
    }

    protected String[][] execute(String[][][] args){
        String[][] used=Used(args);
        double[] x=Numbers(used);
        // Math.cbrt keeps the sign, so -27 gives -3.0 and 8 gives 2.0, whereas Math.pow with an
        // exponent of 1/3 would give NaN for a negative base.
        return Result(Math.cbrt(x[0]),false,used);
    }
};
