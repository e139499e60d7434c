/*
 * Defines the tg formula, which takes the tangent of one numeric argument and allows only a float
 * return type. CheckArguments accepts an Attribute argument with a float or integer domain. It
 * also accepts literal values that each parse as a double, so integer text such as '5' passes too.
 * execute takes the first number from Used and Numbers and hands its tangent to Result with the
 * flag false.
 */
package don.formulas;

import don.Attribute;
import don.Formula;

import java.io.Serializable;

public class TgFormula extends Formula implements Serializable
{
    protected TgFormula()
    {
    }

    protected String GetName()
    {
        return "tg";
    }

    protected String GetDescription()
    {
        return "operacija tangensa (tg(arg1))";
    }

    protected int GetArgumentCount()
    {
        return 1;
    }

    protected void CheckArguments(String tip, Object[][] args) throws Exception
    {
        if (!tip.equalsIgnoreCase("float"))
            throw new Exception("TGFormula: return value is not the right type(float only)");
        if (args == null)
            throw new Exception("TGFormula: you must enter arguments");
        if (args.length != 1)
            throw new Exception("TGFormula: you must enter one argument");
        for (int i = 0; i < args.length; i++)
        {
            if (args[i].length == 3)
            {
                Attribute a = (Attribute)args[i][2];
                String[][] pom = a.GetDomain();
                // Unlike the integer-or-float formulas, the domain is tested against fixed names
                // rather than tip, since tip can only be float here.
                if (!pom[1][0].equalsIgnoreCase("float") && !pom[1][0].equalsIgnoreCase("integer"))
                    throw new Exception("TGFormula: arg" + (i + 1) + " is not the right type(float and integer only)");
            }
            else
            {
                String[][] v = (String[][])args[i][0];
                for (int j = 0; j < v.length; j++)
                    try
                    {
                        Double.parseDouble(v[j][0]);
                    }
                    catch (Exception e)
                    {
                        throw new Exception("TGFormula: arg" + (i + 1) + " - value '" + v[j][0] + "' is not the right type(float and integer only)");
                    }
            }
        }
    }

    protected String[][] execute(String[][][] args){
        String[][] used=Used(args);
        double[] x=Numbers(used);
        // Math.tan works in radians, so 0 gives 0.0 and Math.PI/4 gives about 1.0, while NaN or an
        // infinite input gives NaN.
        return Result(Math.tan(x[0]),false,used);
    }
};
