/*
 * Subtracts the second numeric argument from the first, accepting integer or float as the result
 * type. CheckArguments ties the allowed argument types to that result type, so integer results
 * admit only integer inputs. execute then reduces the arguments through the inherited Used,
 * Numbers and Result helpers and passes true as Result's flag.
 */
package don.formulas;

import don.Attribute;
import don.Formula;

import java.io.Serializable;

public class MinusFormula extends Formula implements Serializable {

        protected MinusFormula() {
        }

        protected String GetName() {
                return "-";
        }

        protected String GetDescription() {
                return "operacija oduzimanja (arg1-arg2)";
        }

        protected int GetArgumentCount() {
                return 2;
                }

        /**
         * An attribute row (three cells) passes when its domain type equals tip or is integer: for
         * tip integer a float attribute fails, while for tip float both pass. Literal values are
         * parsed with Integer.parseInt when tip is integer, so "2.5" is rejected there, and with
         * Double.parseDouble when tip is float.
         */
        protected void CheckArguments(String tip, Object[][] args)throws Exception {
                if(!tip.equalsIgnoreCase("integer") && !tip.equalsIgnoreCase("float")) throw new Exception("MinusFormula: return value is not the right type(integer and float only)");
                if(args==null) throw new Exception("MinusFormula: you must enter arguments");
                if(args.length!=2) throw new Exception("MinusFormula: you must enter two arguments");
                for(int i=0;i<args.length;i++){
                        if(args[i].length==3){
                                Attribute a = (Attribute)args[i][2];
                                String pom[][] = a.GetDomain();
                                if(!pom[1][0].equalsIgnoreCase(tip) && ! pom[1][0].equalsIgnoreCase("integer")) throw new Exception("MinusFormula: arg" + (i+1)+" is not the right type("+tip+" only)");
                        } else {
                                String[][] v =(String[][])args[i][0];
                                for(int j=0;j<v.length;j++){
                                        if(tip.equalsIgnoreCase("integer")){
                                                try{
                                                        Integer.parseInt(v[j][0]);}
                                                catch(Exception e){
                                                        throw new Exception("MinusFormula: arg" + (i + 1) + " - value '"+v[j][0]+"' is not the right type("+tip+" only)");}
                                       } else if(tip.equalsIgnoreCase("float")){
                                                try{
                                                        Double.parseDouble(v[j][0]);}
                                               catch(Exception e){
                                                        throw new Exception("MinusFormula: arg" + (i + 1) + " - value '"+v[j][0]+"' is not the right type("+tip+" only)");}
                                        }
                                }
                        }
                }
        }

        protected String[][] execute(String[][][] args){
                String[][] used=Used(args);
                double[] x=Numbers(used);
                // Subtraction runs on doubles even for integer results; for 7 and 3 this gives
                // 4.0.
                return Result(x[0]-x[1],true,used);
        }
}
