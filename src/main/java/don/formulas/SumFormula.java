/*
 * Defines the SUM formula, which adds up every number of its single argument. CheckArguments
 * requires an integer or float return type and exactly one argument. That argument is either a
 * three-element row whose third element is an Attribute, judged by its domain, or a row whose
 * first element holds literal values that must each parse as the return type. execute passes
 * args[0] straight to the inherited Numbers, without Used, and hands the total to Result.
 */
package don.formulas;

import don.Attribute;
import don.Formula;

import java.io.Serializable;

public class SumFormula extends Formula implements Serializable
{
    protected SumFormula()
    {
    }

    protected String GetName()
    {
        return "SUM";
    }

    protected String GetDescription()
    {
        return "operacija sumiranja - suma niza vrednosti (SUM(arg1))";
    }

    protected int GetArgumentCount()
    {
        // Matches the single-argument check in CheckArguments.
        return 1;
    }

    protected void CheckArguments(String tip, Object[][] args) throws Exception
    {
        if (!tip.equalsIgnoreCase("integer") && !tip.equalsIgnoreCase("float"))
            throw new Exception("SumFormula: return value is not the right type(integer and float only)");
        if (args == null)
            throw new Exception("SumFormula: you must enter arguments");
        if (args.length != 1)
            throw new Exception("SumFormula: you must enter one argument");
        for (int i = 0; i < args.length; i++)
        {
            // An integer-domain attribute passes for either return type, but a float-domain
            // attribute fails when tip is integer.
            if (args[i].length == 3)
            {
                Attribute a = (Attribute)args[i][2];
                String[][] pom = a.GetDomain();
                if (!pom[1][0].equalsIgnoreCase(tip) && !pom[1][0].equalsIgnoreCase("integer"))
                    throw new Exception("SumFormula: arg" + (i + 1) + " is not the right type(" + tip + " only)");
            }
            else
            {
                String[][] v = (String[][])args[i][0];
                // Each literal is parsed as tip: with tip integer, '2.5' makes Integer.parseInt
                // throw and is reported with its value and arg number, while with tip float, '3'
                // parses.
                for (int j = 0; j < v.length; j++)
                    if (tip.equalsIgnoreCase("integer"))
                    {
                        try
                        {
                            Integer.parseInt(v[j][0]);
                        }
                        catch (Exception e)
                        {
                            throw new Exception("SumFormula: arg" + (i + 1) + " - value '" + v[j][0] + "' is not the right type(" + tip + " only)");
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
                            throw new Exception("SumFormula: arg" + (i + 1) + " - value '" + v[j][0] + "' is not the right type(" + tip + " only)");
                        }
                    }
                }
        }
    }

    protected String[][] execute(String[][][] args){
        // All values of the one argument are used.
        double r=0;
        // If Numbers yields 1, 2 and 3.5, r ends at 6.5; if it yields no numbers, r stays 0.
        for(double v : Numbers(args[0])) r+=v;
        return Result(r,true,args[0]);
    }
};
