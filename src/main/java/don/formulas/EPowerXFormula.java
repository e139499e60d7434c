/*
 * Natural exponential of one numeric argument. CheckArguments rejects any return type but float, a
 * null or wrongly sized argument array, an attribute-bound argument whose domain is neither float
 * nor integer, and literal values Double.parseDouble cannot read. execute raises e to the first
 * number obtained through Numbers(Used(args)) and returns it via Result with false.
 */
package don.formulas;

import don.Attribute;
import don.Formula;

import java.io.Serializable;

public class EPowerXFormula extends Formula implements Serializable
{
    protected EPowerXFormula()
    {
    }

    protected String GetName()
    {
        return "e^x";
    }

    protected String GetDescription()
    {
        return "operacija stepenovanja e (e^arg1)";
    }

    protected int GetArgumentCount()
    {
        return 1;
    }

    protected void CheckArguments(String tip, Object[][] args) throws Exception
    {
        String[][] values;

        if (!tip.equalsIgnoreCase("float"))
            throw new Exception("E^XFormula: return value is not the right type(float only)");

        if (args == null)
            throw new Exception("E^XFormula: you must enter arguments");
        if (args.length != 1)
            throw new Exception("E^XFormula: you must enter one argument");

        for (int i=0;i < args.length;i++)
        {
            // argument bound to an attribute: check the attribute's domain type
            if (args[i].length == 3)
            {
                // The cast requires element 2 of a three-element entry to be an Attribute;
                // anything else throws ClassCastException.
                Attribute attribute = (Attribute)args[i][2];
                String[][] pom = attribute.GetDomain();

                if ( !pom[1][0].equalsIgnoreCase("float") && !pom[1][0].equalsIgnoreCase("integer") )
                    throw new Exception("E^XFormula: arg" + (i + 1) + " is not the right type(float and integer only)");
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
                        throw new Exception("E^XFormula: arg" + (i + 1) + " - value '" + values[j][0] + "' is not the right type(float and integer only)");
                    }
                }
            }
        }
    }

    protected String[][] execute(String[][][] args){
        String[][] used=Used(args);
        double[] x=Numbers(used);
        // Math.exp grows quickly: 1 gives about 2.71828, 0 gives 1.0, and inputs above about 709.8
        // overflow to Infinity.
        return Result(Math.exp(x[0]),false,used);
    }
}
