/*
 * Serializes one instance of each of 29 Formula subclasses into formulas.dat in the working
 * directory, in the fixed order written below. The single ObjectOutputStream receives them back to
 * back, so the file holds a sequence of objects rather than one collection. Any exception is
 * printed and ends the run, leaving the formulas after the failing one unwritten.
 */
package don.formulas;

import don.Formula;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

class FormulaFiller
{
    public static void main (String[] args)
    {
        Formula formula = null;
        try
        {
            File file = new File("formulas.dat");

            // FileOutputStream opened without append truncates an existing formulas.dat, so a
            // successful run replaces its previous contents entirely.
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file));

            // The constructors are protected, which is enough here because FormulaFiller is in the
            // same package as every formula it creates.
            formula = new ArcCosFormula();
            out.writeObject(formula);
            formula = new ArcCtgFormula();
            out.writeObject(formula);
            formula = new ArcSinFormula();
            out.writeObject(formula);
            formula = new ArcTgFormula();
            out.writeObject(formula);
            formula = new CosFormula();
            out.writeObject(formula);
            formula = new CtgFormula();
            out.writeObject(formula);
            formula = new DivFormula();
            out.writeObject(formula);
            formula = new DivideFormula();
            out.writeObject(formula);
            formula = new EPowerXFormula();
            out.writeObject(formula);
            formula = new HevisideFormula();
            out.writeObject(formula);
            formula = new LgFormula();
            out.writeObject(formula);
            formula = new LnFormula();
            out.writeObject(formula);
            formula = new LogFormula();
            out.writeObject(formula);
            formula = new MinusFormula();
            out.writeObject(formula);
            formula = new ModFormula();
            out.writeObject(formula);
            formula = new MulFormula();
            out.writeObject(formula);
            formula = new MultiplyFormula();
            out.writeObject(formula);
            formula = new NthRootFormula();
            out.writeObject(formula);
            formula = new PlusFormula();
            out.writeObject(formula);
            formula = new SignFormula();
            out.writeObject(formula);
            formula = new SinFormula();
            out.writeObject(formula);
            formula = new SquareRootFormula();
            out.writeObject(formula);
            formula = new SumFormula();
            out.writeObject(formula);
            formula = new TenPowerXFormula();
            out.writeObject(formula);
            formula = new TgFormula();
            out.writeObject(formula);
            formula = new ThirdRootFormula();
            out.writeObject(formula);
            formula = new XPowerYFormula();
            out.writeObject(formula);
            formula = new XSquareFormula();
            out.writeObject(formula);
            formula = new XToTheThirdFormula();
            out.writeObject(formula);

            // close flushes buffered object data to the file; it is reached only when every write
            // succeeded.
            out.close();
        }
        catch(Exception e)
        {
            // The exception is printed to standard output and main returns normally, so the exit
            // status does not show the failure.
            System.out.println(e);
        }
    }
}
