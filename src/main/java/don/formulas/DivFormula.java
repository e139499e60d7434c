/*
 * Integer-division formula over two arguments. CheckArguments is stricter than in the float
 * formulas: the return type must be integer, attribute-bound arguments need an integer domain, and
 * literal values must pass Integer.parseInt, so "3.5" or text beyond the int range is rejected.
 * execute truncates the first two numbers from Numbers(Used(args)) to long, divides them and
 * passes the quotient to Result with the flag true.
 */
package don.formulas;

import don.Attribute;
import don.Formula;

import java.io.Serializable;

public class DivFormula extends Formula implements Serializable
{
    protected DivFormula()
    {
    }

    protected String GetName()
    {
        return "div";
    }

    protected String GetDescription()
    {
        return "operacija celobrojnog deljenja (arg1 div arg2)";
    }

    protected int GetArgumentCount()
    {
        return 2;
    }

    protected void CheckArguments(String tip, Object[][] args) throws Exception
    {
        String[][] values;

        if (!tip.equalsIgnoreCase("integer"))
            throw new Exception("DIVFormula: return value is not the right type(integer only)");

        if (args == null)
            throw new Exception("DIVFormula: you must enter arguments");
        // Both one and three arguments fail this check.
        if (args.length != 2)
            throw new Exception("DIVFormula: you must enter two arguments");

        for (int i=0;i < args.length;i++)
        {
            // argument bound to an attribute: check the attribute's domain type
            if (args[i].length == 3)
            {
                Attribute attribute = (Attribute)args[i][2];
                String[][] pom = attribute.GetDomain();

                if ( !pom[1][0].equalsIgnoreCase("integer") )
                    throw new Exception("DIVFormula: arg" + (i + 1) + " is not the right type( integer only)");
            }
            else
            {
                // literal values: each must parse as an integer
                values = (String[][])args[i][0];

                for (int j=0;j < values.length;j++)
                {
                    try { Integer.parseInt(values[j][0]); }
                    catch (Exception e)
                    {
                        throw new Exception("DIVFormula: arg" + (i + 1) + " - value '" + values[j][0] + "' is not the right type( integer only)");
                    }
                }
            }
        }
    }

    protected String[][] execute(String[][][] args){
        String[][] used=Used(args);
        double[] x=Numbers(used);
        // Long division truncates toward zero: 7 div 2 is 3 and -7 div 2 is -3; a zero second
        // number makes it throw ArithmeticException.
        return Result((long)x[0]/(long)x[1],true,used);
    }
}
