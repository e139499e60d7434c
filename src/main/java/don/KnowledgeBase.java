/*
 * Serializable facade over one DomainKnowledge instance: every method hands its arguments
 * unchanged to the same-named method of the field dk and returns that method's result. It adds no
 * checks, copying or catching of its own, so any exception dk throws reaches the caller through
 * the throws Exception clauses. dk is the only field and is not transient, so serializing a
 * KnowledgeBase writes out everything dk holds, which requires DomainKnowledge and all it
 * references to be serializable. No call order is imposed here; any ordering rule lies in dk.
 */
package don;

import java.io.Serializable;
import java.util.LinkedList;

public class KnowledgeBase implements Serializable{
    
   /**
    * Created once per KnowledgeBase and never reassigned in this class, so all calls on one
    * instance act on the same state. It is package-private, so other classes in package don can
    * also reach it directly and bypass these methods.
    */
   DomainKnowledge dk=new DomainKnowledge();
    
   /**
    * None of these methods is public, so although the class is public, only code in package don
    * can call them. The three-level array from dk is returned as is.
    */
   String[][][] GetAllDomains() throws Exception{
       return dk.GetAllDomains();
   }
   
   void AddAttribute(String name,String domain) throws Exception{
       dk.AddAttribute(name, domain);
   }
   
    String[][][][][][][] GetAllFrames() throws Exception{
        return dk.GetAllFrames();
    }
    
    String[][] GetAllRelations() throws Exception{
        return dk.GetAllRelations();
    }
    
    String[][] GetAllFormulas() throws Exception{
        return dk.GetAllFormulas();
    }
    
    String[][] GetAllActions() throws Exception{
        return dk.GetAllActions();
    }
    
    void AddDomain(String name,String type,String[]restrictions) throws Exception{
        dk.AddDomain(name, type, restrictions);
    }
    
    void AddFrame(String frame) throws Exception{
        dk.AddFrame(frame);
    }
   
    
   String[] GetAllChunks() throws Exception{
       return dk.GetAllChunks();
   }
    
    String[][][] GetAllChunks2() throws Exception{
        return dk.GetAllChunks2();
    }
    
    void AddIfClause(String rule,String chunk) throws Exception{
        dk.AddIfClause(rule, chunk);
    }
    
    /**
     * Overload without a chunk name: it takes one String fewer than the named overload, so the
     * argument count alone picks which dk method runs. For example, four Strings select this one
     * and five select the named version.
     */
    void AddOAAcChunk(String frame,String subframe,String attribute,String action) throws Exception{
        dk.AddOAAcChunk(frame, subframe, attribute, action);
    }
    
    /**
     * arguments is forwarded as the same array reference, not a copy, so the caller and dk see one
     * array.
     */
    void AddOARFChunk(String frame,String subframe,String attribute,String relation,String formula,String[][][]arguments) throws Exception{
        dk.AddOARFChunk(frame, subframe, attribute, relation, formula, arguments);
    }
    
    /**
     * The parameters after relation repeat frame, subframe and attribute with a 2 suffix. All
     * seven are Strings, so swapping the two triples still compiles.
     */
    void AddOAROAChunk(String frame,String subframe,String attribute,String relation,String frame2,String subframe2,String attribute2) throws Exception{
        dk.AddOAROAChunk(frame, subframe, attribute, relation, frame2, subframe2, attribute2);
    }
    
    void AddOARVChunk(String frame, String subframe, String attribute, String relation, String[]value, String multiplicity, String[]Cf) throws Exception{
        dk.AddOARVChunk(frame, subframe, attribute, relation, value, multiplicity, Cf);
    }
    
    /**
     * The named overloads put the chunk name first, ahead of frame, so every other parameter sits
     * one position later than in the unnamed forms.
     */
    void AddOAAcChunk(String name,String frame,String subframe,String attribute,String action) throws Exception{
        dk.AddOAAcChunk(name, frame, subframe, attribute, action);
    }
    
    void AddOARFChunk(String name,String frame,String subframe,String attribute,String relation,String formula,String[][][]arguments) throws Exception{
        dk.AddOARFChunk(name, frame, subframe, attribute, relation, formula, arguments);
    }
    
    void AddOAROAChunk(String name,String frame,String subframe,String attribute,String relation,String frame2,String subframe2,String attribute2) throws Exception{
        dk.AddOAROAChunk(name, frame, subframe, attribute, relation, frame2, subframe2, attribute2);
    }
    
    void AddOARVChunk(String name,String frame, String subframe, String attribute, String relation, String[]value, String multiplicity, String[]Cf) throws Exception{
        dk.AddOARVChunk(name, frame, subframe, attribute, relation, value, multiplicity, Cf);
    }
    
    String[][][][][] GetAllFrames2() throws Exception{
        return dk.GetAllFrames2();
    }
    
    void AddParentFrame(String frame,String parentframe) throws Exception{
        dk.AddParentFrame(frame, parentframe);
    }
    
    void AddRule(String rule) throws Exception{
        dk.AddRule(rule);
    }
    
    String[] GetAllAttributes() throws Exception{
        return dk.GetAllAttributes();
    }
    
    void AddSlot(String frame, String attribute, String[]question, String description)throws Exception{
        dk.AddSlot(frame, attribute, question, description);
    }
    
    void AddSubframe(String frame, String subframe, String baseframe, String multiplicity)throws Exception{
        dk.AddSubframe(frame, subframe, baseframe, multiplicity);
    }
    
    void AddThenClause(String rule,String chunk) throws Exception{
        dk.AddThenClause(rule, chunk);
    }
    
    FramE GetFrameReference(String frame) throws Exception{
        return dk.GetFrameReference(frame);
    }
    
    String[][][] GetAttribute(String attribute) throws Exception{
        return dk.GetAttribute(attribute);
    }
    
    void DeleteAttribute(String attribute) throws Exception{
        dk.DeleteAttribute(attribute);
    }
    
    String GetChunk(String chunk)throws Exception{
        return dk.GetChunk(chunk);
    }
    
    KnowledgeChunk GetChunkReference(String chunk)throws Exception{
        return dk.GetChunkReference(chunk);
    }
    
    String[][]GetChunkAsStrings(String chunk)throws Exception{
        return dk.GetChunkAsStrings(chunk);
    }
    
    void DeleteChunk(String chunk) throws Exception{
        dk.DeleteChunk(chunk);
    }
    
     String[][] GetDomain(String domain) throws Exception{
         return dk.GetDomain(domain);
     }
     
     void DeleteDomain(String domain,boolean ind2) throws Exception{
         dk.DeleteDomain(domain, ind2);
     }
     
    String[][][][]GetFrame(String frame) throws Exception{
        return dk.GetFrame(frame);
    }
    
    /**
     * Returns dk's LinkedList as a raw type, so callers must cast its elements. DeleteParentFrame,
     * DeleteSlot and EditSlot return the same way.
     */
    LinkedList DeleteFrame(String frame) throws Exception{
        return dk.DeleteFrame(frame);
    }
    
    String GetIfClause(String rule, String chunk) throws Exception{
        return dk.GetIfClause(rule, chunk);
    }
    
    void DeleteIfClause(String rule, String chunk) throws Exception{
        dk.DeleteIfClause(rule, chunk);
    }
    
    LinkedList DeleteParentFrame(String frame,String parentframe) throws Exception{
        return dk.DeleteParentFrame(frame, parentframe);
    }
    
    String[][] GetRule(String rule) throws Exception{
        return dk.GetRule(rule);
    }
     
    void DeleteRule(String rule) throws Exception{
        dk.DeleteRule(rule);
    }
    
    LinkedList DeleteSlot(String frame, String attribute) throws Exception{
        return dk.DeleteSlot(frame, attribute);
    }
    
    String[]GetSubframe(String frame,String subframe) throws Exception{
        return dk.GetSubframe(frame, subframe);
    }
    
    void DeleteSubframe(String frame,String subframe) throws Exception{
        dk.DeleteSubframe(frame, subframe);
    }
    
    String GetThenClause(String rule,String chunk) throws Exception{
        return dk.GetThenClause(rule, chunk);
    }
    
    void DeleteThenClause(String rule,String chunk) throws Exception{
        dk.DeleteThenClause(rule, chunk);
    }
    
    void EditAttribute(String attribute,String domain) throws Exception{
        dk.EditAttribute(attribute, domain);
    }
    
    void EditDomain(String domain, String type,String[] restrictions) throws Exception{
        dk.EditDomain(domain, type, restrictions);
    }
    
    /**
     * The new chunk comes before the one being replaced (oldchunk), as in EditThenClause.
     * Reversing them still compiles, since both are Strings.
     */
    void EditIfClause(String rule,String chunk,String oldchunk)throws Exception{
        dk.EditIfClause(rule, chunk, oldchunk);
    }
    
    void EditOAAcChunk(String chunk,String frame,String subframe,String attribute,String action) throws Exception{
        dk.EditOAAcChunk(chunk, frame, subframe, attribute, action);
    }
    
    void EditOARFChunk(String chunk,String frame,String subframe,String attribute,String relation,String formula,String[][][]arguments) throws Exception{
        dk.EditOARFChunk(chunk, frame, subframe, attribute, relation, formula, arguments);
    }
    
    void EditOAROAChunk(String chunk,String frame,String subframe,String attribute,String relation,String frame2,String subframe2,String attribute2) throws Exception{
        dk.EditOAROAChunk(chunk, frame, subframe, attribute, relation, frame2, subframe2, attribute2);
    }
    
    /**
     * The chunk to edit comes first, then the same parameters as the unnamed AddOARVChunk, with
     * value and Cf forwarded as the same array references.
     */
    void EditOARVChunk(String chunk,String frame, String subframe, String attribute, String relation, String[]value, String multiplicity, String[]Cf) throws Exception{
        dk.EditOARVChunk(chunk, frame, subframe, attribute, relation, value, multiplicity, Cf);
    }
    
    void EditRuleType(String rule,String ind,String importance) throws Exception{
        dk.EditRuleType(rule, ind, importance);
    }
    
    /**
     * oldattribute comes last, after the replacement attribute, its question array and its
     * description.
     */
    LinkedList EditSlot(String frame, String attribute, String[] question, String description, String oldattribute)throws Exception{
        return dk.EditSlot(frame, attribute, question, description, oldattribute);
    }
    
    void EditThenClause(String rule,String chunk,String oldchunk)throws Exception{
        dk.EditThenClause(rule, chunk, oldchunk);
    }
    
    String[][]GetSlot(String frame,String attribute)throws Exception{
        return dk.GetSlot(frame, attribute);
    }
    
    String[][][][]GetParentFrame(String frame,String parentframe) throws Exception{
        return dk.GetParentFrame(frame, parentframe);
    }
    
    String[][][] GetAllRules() throws Exception{
        return dk.GetAllRules();
    }
    
    String[][][][][]GetAllRules2() throws Exception{
        return dk.GetAllRules2();
    }
    
    String[][][][] GetAllAttributes2() throws Exception{
        return dk.GetAllAttributes2();
    }
    
    /**
     * The trailing boolean ucitavanje is forwarded untouched; this class gives it no meaning of
     * its own.
     */
    void AddMedia(String name, String path, String frame,String attribute, boolean ucitavanje) throws Exception{
        dk.AddMedia(name, path, frame, attribute, ucitavanje);
    }
    
    /**
     * Key order here and in DeleteMedia is frame, attribute, media. AddMedia takes name and path
     * first, so the media name moves from first to last between the two calls.
     */
    String[] GetMedia(String frame, String attribute, String media) throws Exception{
        return dk.GetMedia(frame, attribute, media);
    }
    
    void DeleteMedia(String frame, String attribute,String media) throws Exception{
        dk.DeleteMedia(frame, attribute, media);
    }
    
    
}
