/*
 * Step function over two numeric arguments. CheckArguments accepts integer or float as the
 * declared return type, while each argument must still have a float or integer domain or parse as
 * a double. execute compares the second number from Numbers(Used(args)) with the first and returns
 * 1 when it is at least the first, otherwise 0, passing true as Result's flag.
 */
package don.formulas;

import don.Attribute;
import don.Formula;

import java.io.Serializable;

public class HevisideFormula extends Formula implements Serializable
{
    protected HevisideFormula()
    {
    }

    protected String GetName()
    {
        return "h";
    }

    protected String GetDescription()
    {
        return "Hevisajdova funkcija (h[arg1](arg2))";
    }

    protected int GetArgumentCount()
    {
        return 2;
    }

    protected void CheckArguments(String tip, Object[][] args) throws Exception
    {
        String[][] values;

        if (!tip.equalsIgnoreCase("integer") && !tip.equalsIgnoreCase("float"))
        throw new Exception("HFormula: return value is not the right type(integer and float only)");

        if (args == null)
            throw new Exception("HFormula: you must enter arguments");
        if (args.length != 2)
            throw new Exception("HFormula: you must enter two arguments");

        for (int i=0;i < args.length;i++)
        {
            // argument bound to an attribute: check the attribute's domain type
            if (args[i].length == 3)
            {
                Attribute attribute = (Attribute)args[i][2];
                String[][] pom = attribute.GetDomain();

                if ( !pom[1][0].equalsIgnoreCase("float") && !pom[1][0].equalsIgnoreCase("integer") )
                    throw new Exception("HFormula: arg" + (i + 1) + " is not the right type(float and integer only)");
            }
            else
            {
                // literal values: each must parse as a number
                values = (String[][])args[i][0];

                for (int j=0;j < values.length;j++)
                {
                    try { Double.parseDouble(values[j][0]); }
                    catch (Exception e)
                    {
                        throw new Exception("HFormula: arg" + (i + 1) + " - value '" + values[j][0] + "' is not the right type(float and integer only)");
                    }
                }
            }
        }
    }

    protected String[][] execute(String[][][] args){
        String[][] used=Used(args);
        double[] x=Numbers(used);
        // The first number acts as the threshold: for numbers 2 and 3 the result is 1, for 2 and 2
        // also 1, and for 2 and 1 it is 0.
        return Result(x[1]>=x[0] ? 1 : 0,true,used);
    }
}
