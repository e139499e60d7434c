/*
 * Adds two numeric arguments, producing an integer or float result. CheckArguments accepts only
 * those result types and then checks each argument against the chosen one, so integer results
 * admit only integer inputs. execute pulls the values through the inherited Used and Numbers
 * helpers and wraps the sum with Result, passing true as its flag.
 */
package don.formulas;

import don.Attribute;
import don.Formula;

import java.io.Serializable;

public class PlusFormula extends Formula implements Serializable {
        protected PlusFormula(){}

        protected String GetName() {
                return "+";
        }

        protected String GetDescription() {
                return "operacija sabiranja (arg1+arg2)";
        }

        protected int GetArgumentCount() {
                return 2;
        }

        /**
         * A three-cell row is an attribute whose domain type must equal tip or be integer, so a
         * float attribute is refused for an integer sum. Other rows hold literals parsed by
         * Integer.parseInt for tip integer, rejecting "1.5", or by Double.parseDouble for tip
         * float.
         */
        protected void CheckArguments(String tip, Object[][] args)throws Exception {
                if(!tip.equalsIgnoreCase("integer") && !tip.equalsIgnoreCase("float")) throw new Exception("PlusFormula: return value is not the right type(integer and float only)");
                if(args==null) throw new Exception("PlusFormula: you must enter arguments");
                if(args.length!=2) throw new Exception("PlusFormula: you must enter two arguments");
                for(int i=0;i<args.length;i++){
                        if(args[i].length==3){
                                Attribute a = (Attribute)args[i][2];
                                String pom[][] = a.GetDomain();
                                if(!pom[1][0].equalsIgnoreCase(tip) && ! pom[1][0].equalsIgnoreCase("integer")) throw new Exception("PlusFormula: arg" + (i+1)+" is not the right type("+tip+" only)");
                        } else {
                                String [][] v=(String[][])args[i][0];
                                for(int j=0;j<v.length;j++) {
                                        if(tip.equalsIgnoreCase("integer")){
                                        try{
                                                Integer.parseInt(v[j][0]);}
                                        catch(Exception e){
                                                throw new Exception("PlusFormula: arg" + (i + 1) + " - value '"+v[j][0]+"' is not the right type("+tip+" only)");}
                                        } else if(tip.equalsIgnoreCase("float")){
                                                try{
                                                        Double.parseDouble(v[j][0]);}
                                                catch(Exception e){
                                                        throw new Exception("PlusFormula: arg" + (i + 1) + " - value '"+v[j][0]+"' is not the right type("+tip+" only)");}
                                        }
                                }
                        }
                }
        }

        protected String[][] execute(String[][][] args){
                String[][] used=Used(args);
                double[] x=Numbers(used);
                // The sum is taken in double even for integer results; 2 and 3 give 5.0.
                return Result(x[0]+x[1],true,used);
        }
}
