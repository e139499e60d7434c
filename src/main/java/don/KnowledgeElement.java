/*
 * Base for named, serializable knowledge elements. Its String constructor only validates a
 * candidate name and leaves assigning the name field to subclasses.
 */
package don;

import java.io.Serializable;

/*Base class for knowledge elements*/
class KnowledgeElement implements Serializable{
    
     protected  String name;
     
    KnowledgeElement()  {}
    
    KnowledgeElement(String name) throws Exception{
        if(name!=null){
            // The checks run in order. A dot is reported as 2 before blanks are checked. " ab "
            // passes after trimming, "a b" fails with 20, and null skips every check.
            if(name.indexOf('.')>=0)throw new KnowledgeElementException(2);
            else if(name.trim().indexOf(' ')>=0)throw new KnowledgeElementException(20);
            else if(name.indexOf('[')>=0||name.indexOf(']')>=0)throw new KnowledgeElementException(21);
        }
    }
    
    protected String GetName(){
        return this.name;
    }
    
}
