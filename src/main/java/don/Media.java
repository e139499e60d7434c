/*
 * Named media element holding a path. super(name) runs first, so dots, blanks or brackets fail
 * there; null then raises MediaException, and path is stored unchecked.
 */
package don;

import java.io.Serializable;

class Media extends KnowledgeElement implements Serializable{
    
    protected String path=null;
    
    Media(){
    }
    
    Media(String name,String path)throws Exception{
        super(name);
        if(name==null)throw new MediaException();
        else this.name=name.trim();
        this.path=path;
    }
    
    String GetPath(){
        return this.path;
    }
    
}
