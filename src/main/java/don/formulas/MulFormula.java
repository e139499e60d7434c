/*
 * Multiplies together every value held by a single argument, giving an integer or float result.
 * CheckArguments enforces exactly one argument and matches its type to the requested result type.
 * Unlike the two-argument formulas, execute skips the Used helper and hands the raw first argument
 * straight to Numbers and Result.
 */
package don.formulas;

import don.Attribute;
import don.Formula;

import java.io.Serializable;

public class MulFormula extends Formula implements Serializable {

	protected MulFormula(){}
	
        protected String GetName() {
                return "MUL";
        }

        protected String GetDescription() {
                return "operacija proizvoda - proizvod niza vrednosti (MUL(arg1))";
        }

        protected int GetArgumentCount() {
                return 1;
        }

        /**
         * An attribute passes if its domain type equals tip or is integer, so an integer product
         * cannot draw on a float attribute; literals use Integer.parseInt for integer results and
         * Double.parseDouble for float ones, and an empty literal list passes with no checks.
         */
        protected void CheckArguments(String tip, Object[][] args)throws Exception {
                if(!tip.equalsIgnoreCase("integer") && !tip.equalsIgnoreCase("float")) throw new Exception("MulFormula: return value is not the right type(integer and float only)");
                if(args==null) throw new Exception("MulFormula: you must enter arguments");
                if(args.length!=1) throw new Exception("MulFormula: you must enter one argument");
                for(int i=0;i<args.length;i++){
                        if(args[i].length==3){
                                Attribute a = (Attribute)args[i][2];
                                String pom[][] = a.GetDomain();
                                if(!pom[1][0].equalsIgnoreCase(tip) && ! pom[1][0].equalsIgnoreCase("integer")) throw new Exception("MulFormula: arg" + (i+1)+" is not the right type("+tip+" only)");
                        } else {
                                String[][] v =(String[][])args[i][0];
                                for(int j=0;j<v.length;j++){
                                        if(tip.equalsIgnoreCase("integer")){
                                                try{
                                                        Integer.parseInt(v[j][0]);}
                                                catch(Exception e){
                                                        throw new Exception("MulFormula: arg" + (i + 1) + " - value '"+v[j][0]+"' is not the right type("+tip+" only)");}
                                        } else if(tip.equalsIgnoreCase("float")){
                                                try{
                                                        Double.parseDouble(v[j][0]);}
                                                catch(Exception e){
                                                        throw new Exception("MulFormula: arg" + (i + 1) + " - value '"+v[j][0]+"' is not the right type("+tip+" only)");}
                                        }
                                }
                        }
                }
        }

        protected String[][] execute(String[][][] args){
                // All values of the one argument are used.
                double r=1;
                for(double v : Numbers(args[0])) r*=v;
                // args[0] itself is passed as the used values, matching what Numbers read.
                return Result(r,true,args[0]);
        }
}
