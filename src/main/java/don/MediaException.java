/*
 * Signals a missing media name; its fixed message comes only from toString.
 */
package don;

class MediaException extends Exception{
    
    
    @Override
    public String toString(){
        return "Error(Media.Name): you must enter a name";
    }
}
