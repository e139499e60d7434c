/*
 * Forwards each editing and project command to a single SYstem instance and returns its results
 * unchanged, keeping no other state of its own. Most operations come in pairs: an overload with
 * fewer or no arguments returns nested String arrays from sys, and an overload with values hands
 * them to sys. Deletions pair a Delete call that returns data with a Confirm call that adds
 * boolean flags. Opening and saving create a fresh JDDataManager each time and give it the same
 * sys, so every method works on the state held by that one object. Exceptions from sys or the data
 * manager pass straight to the caller.
 */
package zalreRex;

import FenlaVio.JDDataManager;

import don.SYstem;

import java.io.File;

class FormController {
    /**
     * Created once with the controller and shared by all methods, so data loaded by
     * OpenExistingProject is what later Edit, Delete, Save and GetProject calls operate on.
     */
    SYstem sys = new SYstem();

    /**
     * The no-argument overload only returns what sys yields, and the two-argument overload is a
     * separate call; nothing is remembered here between the two calls.
     */
    String[][][] AddAttribute() throws Exception{
        return sys.AddAttribute();
    }
    
    void AddAttribute(String name, String domain) throws Exception{
        sys.AddAttribute(name,domain);
    }
    
    /**
     * The eight-level array is passed through as it is, with no copying or checking here.
     */
    String[][][][][][][][] AddChunk() throws Exception{
        return sys.AddChunk();
    }
    
    void AddDomain(String name, String type, String[] restrictions) throws Exception{
        sys.AddDomain(name,type,restrictions);
    }
    
    void AddFrame(String frame) throws Exception{
        sys.AddFrame(frame);
    }
    
    String[] AddIfClause() throws Exception{
        return sys.AddIfClause();
    }
    
    void AddIfClause(String rule,String chunk) throws Exception{
        sys.AddIfClause(rule,chunk);
    }
    
    void AddMedia(String name, String path, String frame, String attribute) throws Exception{
        // The fifth argument is always false from this controller, so callers of this method
        // cannot set it.
        sys.AddMedia(name,path,frame,attribute,false);
    }
    
    void AddOAAcChunk(String frame,String subframe,String attribute,String action) throws Exception{
        sys.AddOAAcChunk(frame, subframe, attribute, action);
    }

    /**
     * The arguments array is forwarded without a null or length check, so any such handling is
     * left to sys.
     */
    void AddOARFChunk(String frame,String subframe,String attribute,String relation, String formula,String[][][] arguments) throws Exception{
        sys.AddOARFChunk(frame,subframe,attribute,relation,formula,arguments);
    }

    void AddOAROAChunk(String frame,String subframe,String attribute,String relation, String frame2,String subframe2,String attribute2) throws Exception{
        sys.AddOAROAChunk(frame,subframe,attribute,relation,frame2,subframe2,attribute2);
    }

    /**
     * The value and Cf arrays are handed over by reference, and their lengths are not checked
     * against each other here.
     */
    void AddOARVChunk(String frame,String subframe,String attribute, String relation, String[] value, String multiplicity, String[] Cf) throws Exception{
        sys.AddOARVChunk(frame,subframe,attribute,relation,value,multiplicity,Cf);
    }

    String[][][][][] AddParentFrame() throws Exception{
        return sys.AddParentFrame();
    }
    
    void AddParentFrame(String frame, String parentframe) throws Exception{
        sys.AddParentFrame(frame,parentframe);
    }
    
    void AddRule(String rule) throws Exception {
        sys.AddRule(rule);
    }
    
    String[] AddSlot() throws Exception{  
        return sys.AddSlot();
    }  
    
    void AddSlot(String frame, String attribute, String[] question, String description) throws Exception{
         sys.AddSlot(frame,attribute,question,description);
    }
    
    String[][][][][] AddSubframe() throws Exception{
        return sys.AddSubframe();
    }
    
    void AddSubframe(String frame, String subframe, String baseframe, String multiplicity) throws Exception{
        sys.AddSubframe(frame,subframe,baseframe,multiplicity);
    }
    
    String[] AddThenClause() throws Exception{
        return sys.AddThenClause();
    }
    
    void AddThenClause(String rule,String chunk) throws Exception{
        sys.AddThenClause(rule,chunk);
    }
    
    /**
     * This and CreateNewProject declare no checked exceptions, unlike the other forwarding
     * methods.
     */
    void CloseProject (){
        sys.CloseProject();
    }

    void CreateNewProject(){
        sys.CreateNewProject();
    }

    /**
     * The Delete and Confirm pairs share nothing inside this class, so the caller must pass the
     * same attribute name to ConfirmDeleteAttribute that it passed here.
     */
    String[][][] DeleteAttribute(String attribute) throws Exception{
        return sys.DeleteAttribute(attribute);
    }
    
    void ConfirmDeleteAttribute(String attribute, boolean ind)throws Exception{
        sys.ConfirmDeleteAttribute(attribute, ind);
    }
    
    String DeleteChunk(String chunk) throws Exception{
        return sys.DeleteChunk(chunk);
    }
    
    void ConfirmDeleteChunk(String chunk, boolean ind) throws Exception{
        sys.ConfirmDeleteChunk(chunk,ind);
    }
    
    String[][] DeleteDomain(String domain) throws Exception{
        return sys.DeleteDomain(domain);
    }
    
    /**
     * Two separate flags are forwarded for domains, whereas the other Confirm calls take one.
     */
    void ConfirmDeleteDomain(String domain,boolean ind, boolean ind1) throws Exception{
        sys.ConfirmDeleteDomain(domain, ind, ind1);
    }
    
    String[][][][] DeleteFrame(String frame) throws Exception{
        return sys.DeleteFrame(frame);
    }
    
    void ConfirmDeleteFrame(String frame, boolean ind) throws Exception{
        sys.ConfirmDeleteFrame(frame, ind);
    }
    
    String DeleteIfClause(String rule, String chunk) throws Exception{
        return sys.DeleteIfClause(rule,chunk);
    }
    
    void ConfirmDeleteIfClause(String rule,String chunk,boolean ind) throws Exception{
        sys.ConfirmDeleteIfClause(rule,chunk,ind);
    }
    
    String[] DeleteMedia(String frame, String attribute, String media) throws Exception{
        return sys.DeleteMedia(frame,attribute,media);
    }
    
    void ConfirmDeleteMedia(String frame, String attribute, String media, boolean ind) throws Exception{
        sys.ConfirmDeleteMedia(frame,attribute,media,ind);
    }
    
    String[][][][] DeleteParentFrame(String frame, String parentframe) throws Exception{
        return sys.DeleteParentFrame(frame,parentframe);
    }
    
    void ConfirmDeleteParentFrame(String frame, String parentframe, boolean ind) throws Exception{
        sys.ConfirmDeleteParentFrame(frame,parentframe, ind);
    }
    
    String[][] DeleteRule(String rule) throws Exception{
        return sys.DeleteRule(rule);
    }
    
    void ConfirmDeleteRule(String rule,boolean ind) throws Exception{
        sys.ConfirmDeleteRule(rule,ind);
    }
    
    String[][] DeleteSlot(String frame, String attribute) throws Exception{
        return sys.DeleteSlot(frame, attribute);
    }
    
    void ConfirmDeleteSlot(String frame, String attribute, boolean ind) throws Exception{
        sys.ConfirmDeleteSlot(frame,attribute,ind);
    }
    
    String[] DeleteSubframe(String frame, String subframe) throws Exception{
        return sys.DeleteSubframe(frame, subframe);
    }
    
    void ConfirmDeleteSubframe(String frame, String subframe, boolean ind) throws Exception{
        sys.ConfirmDeleteSubframe(frame,subframe,ind);
    }
    
    String DeleteThenClause(String rule, String chunk) throws Exception{
        return sys.DeleteThenClause(rule,chunk);
    }
    
    void ConfirmDeleteThenClause(String rule,String chunk,boolean ind) throws Exception{
        sys.ConfirmDeleteThenClause(rule,chunk,ind);
    }

    /**
     * This lookup overload returns data for the attribute, and the two-argument overload below
     * sends the new domain.
     */
    String[][][][] EditAttribute(String attribute) throws Exception{
        return sys.EditAttribute(attribute);
    }
    
    void EditAttribute(String attribute,String domain) throws Exception{
        sys.EditAttribute(attribute,domain);
    }

    String[][][][][][][][][] EditChunk(String chunk) throws Exception{
        return sys.EditChunk(chunk);
    }

    String[][] EditDomain(String domain) throws Exception{
        return sys.EditDomain(domain);
    }

    void EditDomain(String domain,String type, String[] restrictions) throws Exception{
        sys.EditDomain(domain,type,restrictions);
    }
  
    String[][][][] EditFrame(String frame) throws Exception {
        return sys.EditFrame(frame);   
    }        
    
    String[][] EditIfClause(String rule, String chunk) throws Exception{
        return sys.EditIfClause(rule,chunk);
    }
    
    /**
     * Both the new and old chunk names go to sys as given, and they are not compared here.
     */
    void EditIfClause(String rule,String chunk,String oldchunk) throws Exception{
        sys.EditIfClause(rule,chunk,oldchunk);
    }

    void EditOAAcChunk(String chunk,String frame,String subframe,String attribute,String action) throws Exception{
        sys.EditOAAcChunk(chunk,frame,subframe,attribute,action);
    }

    void EditOARFChunk(String chunk,String frame,String subframe,String attribute,String relation, String formula,String[][][] arguments) throws Exception{
        sys.EditOARFChunk(chunk,frame,subframe,attribute,relation,formula,arguments);
    }

    void EditOAROAChunk(String chunk,String frame,String subframe,String attribute,String relation, String frame2,String subframe2,String attribute2) throws Exception{
        sys.EditOAROAChunk(chunk,frame,subframe,attribute,relation,frame2,subframe2,attribute2);
    }

    void EditOARVChunk(String chunk,String frame,String subframe,String attribute, String relation, String[] value, String multiplicity, String[] Cf) throws Exception{
        sys.EditOARVChunk(chunk,frame,subframe,attribute,relation,value,multiplicity,Cf);
    }  
    
    
    String[][] EditRule(String rule) throws Exception{
        return sys.EditRule(rule);
    }
    
    void EditRuleType(String rule,String type,String importance) throws Exception{
        sys.EditRuleType(rule,type,importance);
    }
   
    String[][][] EditSlot(String frame, String attribute) throws Exception {
        return sys.EditSlot(frame,attribute);   
    }        
    
    /**
     * Forwards all six values, including the old attribute name and the inheritance flag, in this
     * order.
     */
    void EditSlot(String frame, String attribute,String[] question,String description,String oldattribute,boolean isInherits) throws Exception {
        sys.EditSlot(frame,attribute,question,description,oldattribute,isInherits);   
    }        
    
    String[][] EditThenClause(String rule, String chunk) throws Exception{
        return sys.EditThenClause(rule,chunk);
    }
    
    void EditThenClause(String rule,String chunk,String oldchunk) throws Exception{
        sys.EditThenClause(rule,chunk,oldchunk);
    }   
    
    /**
     * The data manager receives the existing sys rather than replacing it, so loading fills the
     * same instance the other methods use.
     */
    void OpenExistingProject(File path) throws Exception{
        JDDataManager dm = new JDDataManager();
        dm.OpenExistingProject(path,sys);
    }
    
    /**
     * Saves the current sys state; type is handed to JDDataManager unchanged.
     */
    void SaveProject(String path,String type) throws Exception{
        // Same pattern as opening, except that the path arrives as a String while opening takes a
        // File.
        JDDataManager dm = new JDDataManager();
        dm.SaveProject(path,type,sys);
    }
     
    /**
     * Returns the six-level array from sys unchanged.
     */
    String[][][][][][] GetProject() throws Exception{
        return sys.GetProject();
    }
    
}
