/*
 * Holds one SYstem created in the constructor and forwards project loading, ForwardChaining,
 * AddWMEChunk and ContinueFC calls to it, passing any exceptions through.
 */
package zalreRex;

import FenlaVio.JDDataManager;

import don.SYstem;

import java.io.File;

public class QFormController {
    private SYstem sys = null;
    
    public QFormController() {
        sys = new SYstem();
    }
    
    void OpenExistingProject(File path) throws Exception{
        JDDataManager dm = new JDDataManager();
        // Loads into the same sys that the chaining calls later use.
        dm.OpenExistingProject(path,sys);
    }
        
    public void ForwardChaining(Object qf) throws Exception{
        sys.ForwardChaining(qf);
    }
    
    public void AddWMEChunk(String WME, String subframe,String attribute,String[] value,String multiplicity, String[] Cf) throws Exception{
        sys.AddWMEChunk(WME,subframe,attribute,value,multiplicity,Cf);
    }
    
    public void ContinueFC() throws Exception{
        sys.ContinueFC();
    }
    
}
