/*
 * Holds an int parsed from text. Text that is not a whole number in int range raises an
 * IntValueException that carries the original string.
 */
package don;

import java.io.Serializable;

/*
 * This class represents a value with a integer "type".
 */
class IntValue extends Value implements Serializable
{
protected int value;
	
   IntValue()
   {
      
   }
 
 /**
  * The superclass constructor runs first, and its failures are not caught here. A null _value
  * makes parseInt fail, which gives the "you must enter" message.
  */
 IntValue(String _value, String _cf) throws Exception
 {
  super(_value, _cf);
   try{
    this.value=Integer.parseInt(_value);    
   } 
   catch(Exception e){throw new IntValueException(_value);}
 } 
 
 String GetValueAsString(){return String.valueOf(value);}
 
 /**
  * On failure the old value stays, because the assignment never runs. For example, "2147483648"
  * fails because it overflows int.
  */
 void SetValue(String _value) throws Exception
 {
   try{
    this.value=Integer.parseInt(_value);  
   }
   catch(Exception e){throw new IntValueException(_value);}  
 }

}
