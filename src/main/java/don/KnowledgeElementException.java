/*
 * Carries a numeric code from the KnowledgeElement name checks and turns it into text in toString.
 * Only codes 2, 20 and 21 have their own message; any other code gives the default text.
 */
package don;

class KnowledgeElementException extends Exception{
    
    private int ind;
    
    KnowledgeElementException(int ind){
        this.ind=ind;
    }
    
    @Override
    public String toString(){
        switch(ind){
            case 2:
                return "Error(KnowledgeElement.Name): name cannot contain '.'(dot)";
            case 20:
                return "Error(KnowledgeElement.Name): name cannot contain empty spaces";
            case 21:
                return "Error(KnowledgeElement.Name): name cannot contain '[' nor ']'";
            default:
                return "Error(KnowledgeElement): you should not get this message";
        }
    }
    
}
