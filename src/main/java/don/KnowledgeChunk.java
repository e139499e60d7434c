package don;

import java.io.Serializable;

/*Base class for chunks of knowledge*/
class KnowledgeChunk extends KnowledgeElement implements Serializable{
    
    /*name of the subframe which determines a subgroup 
    of values of given attribute,if it's NULL chunk is 
    connected to base frame*/
   String subframe=null;
    
    /*frame which this chunk expresses*/
    FramE frame=null;
    
    /*attribute of a frame which this chunk expresses*/
    Attribute attribute=null;
    
    /*relation which this chunk expresses*/
    Relation relation=null;
    
    /*returns a frame name from a chunk*/
    String[] GetFrameName(){
        // Throws NullPointerException while frame is still null, its default. The same holds for
        // attribute in GetAttributeName and GetAttributeDomain.
        String[] pom=new String[1];
        pom[0]=this.frame.GetName();
        return pom;
    }
    
    /*returns an attribute name from a chunk*/
    String[] GetAttributeName(){
        String[] pom=new String[1];
        pom[0]=this.attribute.GetName();
        return pom;
    }
    
    /*returns an relation name from chunk*/
    String GetRelationName(){
        // relation may stay null, so this returns null instead of failing.
        if(relation!=null)return this.relation.GetName();
        else return null;
    }
    
    /*returns a relation reference from chunk*/
    Relation GetRelationReference(){
        if(relation!=null)return this.relation;
        else return null;
    }
    
    /*returns a formula reference from chunk*/
    Formula GetFormulaReference(){
        // Always null here; only an override can return a formula.
        return null;
    }
    
    /*returns a subframe name from chunk*/
    String[]GetSubframeName(){
        // The single element is null when the chunk belongs to the base frame.
        String[]pom=new String[1];
        pom[0]=this.subframe;
        return pom;
    }
    
    /**
     * Always null here; OAAc overrides this and GetChunkAsStrings.
     */
    String GetChunkAsString(){
        return null;
    }
    
    String[][]GetChunkAsStrings(){
        return null;
    }
    
    String[] GetAttributeDomain(){
        String[]pom=new String[1];
        pom[0]=this.attribute.GetDomainName();
        return pom;
    }
    
    /*returns a baseframe name for a subframe*/
    String[] GetSubframeBaseframe(){
        String[] pom=new String[1];
        // A null subframe means the base frame, so frame is not asked and the element stays null.
        if(this.subframe==null)pom[0]=null;
        else pom[0] = frame.GetSubframeBaseframe(subframe);
        return pom;
    }
}
