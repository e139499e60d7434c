/*
 * Keeps one ordered list of knowledge-base elements and gives name-based lookup, add, edit, delete
 * and bulk export over it, returning plain String arrays for display. Every method assumes the
 * whole list holds a single kind (domains, attributes, frames, relations, formulas, actions,
 * chunks or rules) and throws KnowledgeElementsException with a numeric code as soon as it reaches
 * another kind, so one instance holds one kind. Lookups are linear scans comparing the trimmed
 * argument with each stored name. The frame-changing methods snapshot every frame before and after
 * the change and return which entries disappeared.
 */
package don;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Ova klasa predstavlja kontejner za sve elemente znanja.
 * 
 */
class KnowledgeElements implements Serializable {
    
    /**
     * Shared by every method. New elements go in with addLast, so exports and first-match lookups
     * follow insertion order. The list is raw, so each use casts after an instanceof check.
     * Because the class is Serializable, whatever is stored here must be serializable for the
     * container to be written out.
     */
    protected LinkedList elements = new LinkedList(); 
    
    /**
     * Exports each domain's GetDomain table in list order, one slot per element; an empty list
     * gives a zero-length array.
     */
    String[][][] GetAllDomains() throws Exception {
        Iterator i = elements.iterator();
        String[][][] pom = new String[elements.size()][][];
        int j=0;
        while(i.hasNext()) {
            Object o = i.next();
            // A foreign element makes the whole call fail with code 1, so domains need a list of
            // their own.
            if(!(o instanceof Domain)) throw new KnowledgeElementsException(1,null);
            Domain d = (Domain)o;
            pom[j] = d.GetDomain();
            j++;
        }
        return pom;
    }
    
    /**
     * Returns the stored Domain object itself, ready to pass to AddAttribute or EditAttribute.
     * Null is rejected before the scan, and a name that is not found throws with the trimmed name.
     */
    Domain GetDomainReference(String domain) throws Exception {
        if(domain==null) throw new KnowledgeElementsException(2,null);
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            // The check runs only on elements actually reached, so a lookup that returns early
            // never inspects the elements after its match.
            if(!(o instanceof Domain)) throw new KnowledgeElementsException(1,null);
            Domain d = (Domain)o;
            // Only the argument is trimmed: " size " finds a domain stored as "size", but a stored
            // name with surrounding spaces is never found.
            if(d.GetName().equals(domain.trim())) return d;
        }
        throw new KnowledgeElementsException(3,domain.trim());
    }
    
    /**
     * Rejects a name already present before appending, so attribute names stay unique in this
     * list. The name is trimmed only for the comparison; the argument as given goes to the
     * constructor. A null name is not tested first: with an empty list it reaches the constructor,
     * otherwise trim() throws NullPointerException.
     */
    void AddAttribute(String name, Domain domainref) throws Exception {
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof Attribute)) throw new KnowledgeElementsException(4,null);
            Attribute a = (Attribute)o;
            if(a.GetName().equals(name.trim())) throw new KnowledgeElementsException(5,name.trim());
        }
        Attribute pom = new Attribute(name, domainref);
        elements.addLast(pom);
    }
    
    /**
     * Each frame contributes its GetFrame table, so the result has one index for the frame plus
     * the six levels of GetFrame. Unlike the other exports, an empty list gives null rather than a
     * zero-length array, so callers have to test for null.
     */
    String[][][][][][][] GetAllFrames() throws Exception {
        Iterator i = elements.iterator();
        String[][][][][][][] pom = new String[elements.size()][][][][][][];
        int j=0;
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o;
            pom[j] = f.GetFrame();
            j++;
        }
        if(elements.size()==0) return null;
        return pom;
    }
    
    /**
     * Each row is {name, description} for one relation, in list order.
     */
    String[][] GetAllRelations() throws Exception {
        Iterator i = elements.iterator();
        String[][] pom = new String[elements.size()][];
        int j=0;
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof Relation)) throw new KnowledgeElementsException(7,null);
            Relation r = (Relation)o;
            pom[j] = new String[2];
            pom[j][0] = r.GetName();
            pom[j][1] = r.GetDescription();
            j++;
        }
        return pom;
    }
        
    /**
     * Each row is {name, description, argument count}. The count is turned into text with
     * String.valueOf, so a formula that takes 2 arguments gives "2".
     */
    String[][] GetAllFormulas() throws Exception {
        Iterator i = elements.iterator();
        String[][] pom = new String[elements.size()][];
        int j=0;
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof Formula)) throw new KnowledgeElementsException(8,null);
            Formula f = (Formula)o;
            pom[j] = new String[3];
            pom[j][0] = f.GetName();
            pom[j][1] = f.GetDescription();
            pom[j][2] = String.valueOf(f.GetArgumentCount());
            j++;
        }
        return pom;
    }
    
   /**
    * Each row is {name, description} for one action, in list order.
    */
   String[][] GetAllActions() throws Exception {
        Iterator i = elements.iterator();
        String[][] pom = new String[elements.size()][];
        int j=0;
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof Action)) throw new KnowledgeElementsException(9,null);
            Action a = (Action)o;
            pom[j] = new String[2];
            pom[j][0] = a.GetName();
            pom[j][1] = a.GetDescription();
            j++;
        }
        return pom;
    }
    
    /**
     * Same duplicate rule as AddAttribute: a stored domain whose name equals the trimmed argument
     * makes the call throw code 10, and nothing is added. type and restrictions go to the
     * constructor unchecked.
     */
    void AddDomain(String name, String type, String[] restrictions) throws Exception {
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof Domain)) throw new KnowledgeElementsException(1,null);
            Domain d = (Domain)o;
            if(d.GetName().equals(name.trim())) throw new KnowledgeElementsException(10,name.trim());
        }
        Domain pom = new Domain(name, type, restrictions);
        elements.addLast(pom);
    }
    
    /**
     * Creates the frame from its name alone. AddSlot, AddParentFrame and AddSubframe find frames
     * by name, so a frame has to be added here before any of them can reach it.
     */
    void AddFrame(String name) throws Exception {
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o;
            if(f.GetName().equals(name.trim())) throw new KnowledgeElementsException(11,name.trim());
        }
        FramE pom = new FramE(name);
        elements.addLast(pom);
    }

    /**
     * Chunk lookups compare the argument exactly, without trimming, unlike the domain, frame,
     * attribute and rule lookups, so " c1" will not find "c1". The stored chunk is returned, ready
     * to hand to AddIfClause or AddThenClause.
     */
    KnowledgeChunk GetChunkReference(String chunk) throws Exception {
        if(chunk==null) throw new KnowledgeElementsException(12,null);
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof KnowledgeChunk)) throw new KnowledgeElementsException(13,null);
            KnowledgeChunk c = (KnowledgeChunk)o;
            if(c.GetName().equals(chunk)) return c;
        }
        throw new KnowledgeElementsException(14,chunk);
    }
    
    /**
     * Same scan as GetChunkReference, but returns the chunk's multi-row string form; GetChunk
     * returns the single-string form.
     */
    String[][] GetChunkAsStrings(String chunk) throws Exception {
        if(chunk==null) throw new KnowledgeElementsException(12,null);
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof KnowledgeChunk)) throw new KnowledgeElementsException(13,null);
            KnowledgeChunk c = (KnowledgeChunk)o;
            if(c.GetName().equals(chunk)) return c.GetChunkAsStrings();
        }
        throw new KnowledgeElementsException(14,chunk);
    }
    
    /**
     * The loop ends at the first rule whose name matches the trimmed argument, so at most one rule
     * receives the clause. chunkref is passed on as it is, without checks. If no rule matches, the
     * exception carries the name untrimmed.
     */
    void AddIfClause(String rule, KnowledgeChunk chunkref) throws Exception {
        if(rule==null) throw new KnowledgeElementsException(15,null);
        Iterator i = elements.iterator();
        boolean ind = false;
        while(i.hasNext() && ind==false) {
            Object o = i.next();
            if(!(o instanceof Rule)) throw new KnowledgeElementsException(16,null);
            Rule r = (Rule)o;
            if(r.GetName().equals(rule.trim())) {
                r.AddIfClause(chunkref);
                ind = true; 
            }
        }
        if(ind==false) throw new KnowledgeElementsException(17,rule);
    }
    
    /**
     * Returns the stored FramE, used as the frameref argument of the Add and Edit chunk methods.
     */
    FramE GetFrameReference(String frame) throws Exception {
        if(frame==null) throw new KnowledgeElementsException(18,null);
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o;
            if(f.GetName().equals(frame.trim())) return f;
        }
        throw new KnowledgeElementsException(19,frame.trim());
    }
    
    /**
     * Returns the stored Attribute, used as attributeref when adding slots and chunks.
     */
    Attribute GetAttributeReference(String attribute) throws Exception {
        if(attribute==null) throw new KnowledgeElementsException(20,null);
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof Attribute)) throw new KnowledgeElementsException(21,null);
            Attribute a = (Attribute)o;
            if(a.GetName().equals(attribute.trim())) return a;
        }
        throw new KnowledgeElementsException(22,attribute.trim());
    }
    
    /**
     * Returns the stored Action, used as actionref for OAAc chunks.
     */
    Action GetActionReference(String action) throws Exception {
        if(action==null) throw new KnowledgeElementsException(23,null);
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof Action)) throw new KnowledgeElementsException(9,null);
            Action a = (Action)o;
            if(a.GetName().equals(action.trim())) return a;
        }
        throw new KnowledgeElementsException(24,action.trim());
    }
    
    /**
     * The scan only checks that every element is a KnowledgeChunk; no names are compared, so this
     * overload does not reject a repeated chunk. No name is passed, so whatever name the chunk
     * gets comes from the OAAc constructor.
     */
    void AddOAAcChunk(FramE frameref, String subframe, Attribute attributeref, Action actionref) throws Exception{
        Iterator i = elements.iterator();
        while(i.hasNext()){
            Object o = i.next();
            if(!(o instanceof KnowledgeChunk)) throw new KnowledgeElementsException(13,null);
        }
        OAAc pom = new OAAc(frameref, subframe, attributeref, actionref);
        elements.addLast(pom);
    }
    
    /**
     * Same as the previous overload, but the caller supplies the name. GetChunkReference,
     * DeleteChunk and the Edit methods later find the chunk by this exact string, with no
     * trimming.
     */
    void AddOAAcChunk(String name,FramE frameref, String subframe, Attribute attributeref, Action actionref) throws Exception{
        Iterator i = elements.iterator();
        while(i.hasNext()){
            Object o = i.next();
            if(!(o instanceof KnowledgeChunk)) throw new KnowledgeElementsException(13,null);
        }
        OAAc pom = new OAAc(name,frameref, subframe, attributeref, actionref);
        elements.addLast(pom);
    }
    
    /**
     * Returns the stored Formula, used as formularef for OARF chunks.
     */
    Formula GetFormulaReference(String formula) throws Exception {
        if(formula==null) throw new KnowledgeElementsException(25,null);
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof Formula)) throw new KnowledgeElementsException(8,null);
            Formula f = (Formula)o;
            if(f.GetName().equals(formula.trim())) return f;
        }
        throw new KnowledgeElementsException(26,formula.trim());
    }
    
    /**
     * Returns the stored Relation used by OARF, OAROA and OARV chunks.
     */
    Relation GetRelationReference(String relation) throws Exception {
        if(relation==null) throw new KnowledgeElementsException(27,null);
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof Relation)) throw new KnowledgeElementsException(28,null);
            Relation r = (Relation)o;
            if(r.GetName().equals(relation.trim())) return r;
        }
        throw new KnowledgeElementsException(29,relation.trim());
    }
    
    /**
     * Builds an OARF chunk from references already looked up, plus argumentsref, an Object[][]
     * passed through unchanged. Only element types are checked before appending.
     */
    void AddOARFChunk(FramE frameref, String subframe, Attribute attributeref, Relation relationref, Formula formularef, Object[][] argumentsref) throws Exception{
        Iterator i = elements.iterator();
        while(i.hasNext()){
            Object o = i.next();
            if(!(o instanceof KnowledgeChunk)) throw new KnowledgeElementsException(13,null);
        }
        OARF pom = new OARF(frameref, subframe, attributeref, relationref, formularef, argumentsref);
        elements.addLast(pom);
    }
    
    /**
     * Named variant of the OARF add; the name is stored as given.
     */
    void AddOARFChunk(String name,FramE frameref, String subframe, Attribute attributeref, Relation relationref, Formula formularef, Object[][] argumentsref) throws Exception{
        Iterator i = elements.iterator();
        while(i.hasNext()){
            Object o = i.next();
            if(!(o instanceof KnowledgeChunk)) throw new KnowledgeElementsException(13,null);
        }
        OARF pom = new OARF(name,frameref, subframe, attributeref, relationref, formularef, argumentsref);
        elements.addLast(pom);
    }
    
    /**
     * OAROA takes two frame, subframe and attribute triples joined by one relation; the second
     * triple is frameref2, subframe2 and attributeref2. Only element types are checked before
     * appending.
     */
    void AddOAROAChunk(FramE frameref, String subframe, Attribute attributeref, Relation relationref, FramE frameref2, String subframe2, Attribute attributeref2) throws Exception{
        Iterator i = elements.iterator();
        while(i.hasNext()){
            Object o = i.next();
            if(!(o instanceof KnowledgeChunk)) throw new KnowledgeElementsException(13,null);
        }
        OAROA pom = new OAROA(frameref, subframe, attributeref, relationref, frameref2, subframe2, attributeref2);
        elements.addLast(pom);
    }
    
    /**
     * Named variant of the OAROA add; the name is stored as given.
     */
    void AddOAROAChunk(String name, FramE frameref, String subframe, Attribute attributeref, Relation relationref, FramE frameref2, String subframe2, Attribute attributeref2) throws Exception{
        Iterator i = elements.iterator();
        while(i.hasNext()){
            Object o = i.next();
            if(!(o instanceof KnowledgeChunk)) throw new KnowledgeElementsException(13,null);
        }
        OAROA pom = new OAROA(name,frameref, subframe, attributeref, relationref, frameref2, subframe2, attributeref2);
        elements.addLast(pom);
    }
    
    /**
     * value and Cf are String arrays and multiplicity a string, all passed unchanged to the OARV
     * constructor. Only element types are checked.
     */
    void AddOARVChunk(FramE frameref, String subframe, Attribute attributeref, Relation relationref, String[] value, String multiplicity, String[] Cf) throws Exception{
        Iterator i = elements.iterator();
        while(i.hasNext()){
            Object o = i.next();
            if(!(o instanceof KnowledgeChunk)) throw new KnowledgeElementsException(13,null);
        }
        OARV pom = new OARV(frameref, subframe, attributeref, relationref, value, multiplicity, Cf);
        elements.addLast(pom);
    }
    
    /**
     * Named variant of the OARV add; the name is stored as given.
     */
    void AddOARVChunk(String name, FramE frameref, String subframe, Attribute attributeref, Relation relationref, String[] value, String multiplicity, String[] Cf) throws Exception{
        Iterator i = elements.iterator();
        while(i.hasNext()){
            Object o = i.next();
            if(!(o instanceof KnowledgeChunk)) throw new KnowledgeElementsException(13,null);
        }
        OARV pom = new OARV(name, frameref, subframe, attributeref, relationref, value, multiplicity, Cf);
        elements.addLast(pom);
    }
    
    /**
     * Like GetAllFrames but uses GetFrame2, which gives five array levels, and an empty list gives
     * a zero-length array rather than null. GetFrame2 tables are also the snapshots compared by
     * DeleteFrame, DeleteSlot, EditSlot and DeleteParentFrame.
     */
    String[][][][][] GetAllFrames2() throws Exception {
        Iterator i = elements.iterator();
        String[][][][][] pom = new String[elements.size()][][][][];
        int j=0;
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o;
            pom[j] = f.GetFrame2();
            j++;
        }
        return pom;
    }
    
    /**
     * Finds both frames in one pass, so their order in the list does not matter. The parent is
     * checked first, so when both are missing the exception names the parent.
     */
    void AddParentFrame(String frame, String parentframe) throws Exception {
        if(frame==null) throw new KnowledgeElementsException(30,null);
        if(parentframe==null) throw new KnowledgeElementsException(31,null);
        Iterator i = elements.iterator();
        FramE pom1 = null;
        FramE pom2 = null;
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o;
            // No else: if the two names are equal, pom1 and pom2 end up as the same frame, and
            // that frame is passed to its own AddParentFrame.
            if(f.GetName().equals(parentframe.trim())) pom1 = f;
            if(f.GetName().equals(frame.trim())) pom2 = f;
        }
        if(pom1==null) throw new KnowledgeElementsException(33,parentframe.trim());
        if(pom2==null) throw new KnowledgeElementsException(32,frame.trim());
        pom2.AddParentFrame(pom1);
    }
    
    /**
     * Same duplicate check as the other Add methods. A new rule is filled afterwards through
     * AddIfClause, AddThenClause and EditRuleType, which all find it by trimmed name.
     */
    void AddRule(String rule) throws Exception {
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof Rule)) throw new KnowledgeElementsException(16,null);
            Rule r = (Rule)o;
            if(r.GetName().equals(rule.trim())) throw new KnowledgeElementsException(34,rule.trim());
        }
        Rule pom = new Rule(rule);
        elements.addLast(pom);
    }
    
    /**
     * Exports names only, one per attribute; GetAllAttributes2 exports the full GetAttribute
     * tables in the same order.
     */
    String[] GetAllAttributes() throws Exception {
        Iterator i = elements.iterator();
        String[] pom = new String[elements.size()];
        int j=0;
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof Attribute)) throw new KnowledgeElementsException(21,null);
            Attribute a = (Attribute)o;
            pom[j] = a.GetName();
            j++;
        }
        return pom;
    }
    
    /**
     * Adds the slot to the first frame whose name matches; attributeref, question and description
     * go to FramE.AddSlot unchanged. Codes 35 and 36 are shared with AddMedia and DeleteMedia.
     */
    void AddSlot(String frame, Attribute attributeref, String[] question, String description) throws Exception {
        if(frame==null) throw new KnowledgeElementsException(35,null);
        Iterator i = elements.iterator();
        boolean ind = false;
        while(i.hasNext() && ind==false) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o;
            if(f.GetName().equals(frame.trim())) {
                f.AddSlot(attributeref, question, description);
                ind = true;
            }
        }
        if(ind==false) throw new KnowledgeElementsException(36,frame.trim());
    }
    
    /**
     * Finds the containing frame and the base frame in one pass, as AddParentFrame does, and
     * reports a missing base frame before a missing containing frame. subframe and multiplicity
     * are not checked here and go straight to FramE.AddSubframe.
     */
    void AddSubframe(String frame, String subframe, String baseframe, String multiplicity) throws Exception {
        if(frame==null) throw new KnowledgeElementsException(37,null);
        if(baseframe==null) throw new KnowledgeElementsException(38,null);
        Iterator i = elements.iterator();
        FramE pom1 = null;
        FramE pom2 = null;
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o;
            if(f.GetName().equals(baseframe.trim())) pom1 = f;
            if(f.GetName().equals(frame.trim())) pom2 = f;
        }
        if(pom1==null) throw new KnowledgeElementsException(40,baseframe.trim());
        if(pom2==null) throw new KnowledgeElementsException(39,frame.trim());
        pom2.AddSubframe(subframe,pom1,multiplicity);
    }
    
    /**
     * One string per chunk from GetChunkAsString, in list order.
     */
    String[] GetAllChunks() throws Exception {
        Iterator i = elements.iterator();
        String[] pom = new String[elements.size()];
        int j=0;
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof KnowledgeChunk)) throw new KnowledgeElementsException(13,null);
            KnowledgeChunk c = (KnowledgeChunk)o;
            pom[j] = c.GetChunkAsString();
            j++;
        }
        return pom;
    }
    
    /**
     * Same order as GetAllChunks, but each entry holds the chunk's GetChunkAsStrings rows.
     */
    String[][][] GetAllChunks2() throws Exception {
        Iterator i = elements.iterator();
        String[][][] pom = new String[elements.size()][][];
        int j=0;
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof KnowledgeChunk)) throw new KnowledgeElementsException(13,null);
            KnowledgeChunk c = (KnowledgeChunk)o;
            pom[j] = c.GetChunkAsStrings();
            j++;
        }
        return pom;
    }
    
    /**
     * Mirrors AddIfClause for the then part of a rule, with codes 41 and 42; again only the first
     * matching rule is changed.
     */
    void AddThenClause(String rule, KnowledgeChunk chunkref) throws Exception {
        if(rule==null) throw new KnowledgeElementsException(41,null);
        Iterator i = elements.iterator();
        boolean ind = false;
        while(i.hasNext() && ind==false) {
            Object o = i.next();
            if(!(o instanceof Rule)) throw new KnowledgeElementsException(16,null);
            Rule r = (Rule)o;
            if(r.GetName().equals(rule.trim())) {
                r.AddThenClause(chunkref);
                ind = true; 
            }
        }
        if(ind==false) throw new KnowledgeElementsException(42,rule);
    }
    
    /**
     * Returns the attribute's GetAttribute table rather than the object; GetAttributeReference
     * returns the object itself.
     */
    String[][][] GetAttribute(String attribute) throws Exception {
        if(attribute==null) throw new KnowledgeElementsException(43,null);
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof Attribute)) throw new KnowledgeElementsException(21,null);
            Attribute a = (Attribute)o;
            if(a.GetName().equals(attribute.trim())) return a.GetAttribute();
        }
        throw new KnowledgeElementsException(44,attribute.trim());
    }
    
    /**
     * Asks every frame to drop its slots that use the named attribute. The argument goes on
     * untrimmed and unchecked, FramE decides what counts as a match, and nothing is thrown when no
     * slot matches.
     */
    void DeleteSlotsWithAttribute(String attribute) throws Exception {
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o;
            f.DeleteSlotWithAttribute(attribute);            
        }
    }
    
    /**
     * Passes an attribute removal on to every rule's clauses. As with the slot pass, the name is
     * not trimmed and a lack of matches is not reported.
     */
    void DeleteClausesWithAttribute(String attribute) throws Exception {
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof Rule)) throw new KnowledgeElementsException(16,null);
            Rule r = (Rule)o;
            r.DeleteClausesWithAttribute(attribute);
        }
    }
    
    /**
     * A null attribute makes the call do nothing. A chunk is removed when any of the names from
     * GetAttributeName equals the trimmed argument; one match among several names is enough.
     */
    void DeleteChunksWithAttribute(String attribute) throws Exception {
        if(attribute != null){
            Iterator i = elements.iterator();
            while(i.hasNext()){
                Object o = i.next();
                if(!(o instanceof KnowledgeChunk)) throw new KnowledgeElementsException(13,null);
                KnowledgeChunk c = (KnowledgeChunk)o;
                String[] pom = c.GetAttributeName();
                boolean ind = false;
                for(int j=0; j<pom.length; j++){
                    // The loop keeps going after a match; the flag only records that one name
                    // matched.
                    if(pom[j].equals(attribute.trim())) ind = true;
                }
                // Removing through the iterator keeps the traversal valid; calling elements.remove
                // here would make the next call to next() throw ConcurrentModificationException.
                if(ind) i.remove();
            }
        }
    }
    
    /**
     * Removes the first attribute with the trimmed name and stops; AddAttribute keeps names
     * unique, so there is at most one. Slots, chunks and clauses that name it are left alone here;
     * DeleteSlotsWithAttribute, DeleteChunksWithAttribute and DeleteClausesWithAttribute handle
     * those lists.
     */
    void DeleteAttribute(String attribute) throws Exception {
        if(attribute==null) throw new KnowledgeElementsException(45,null);
        Iterator i = elements.iterator();
        boolean ind = false;
        while(i.hasNext() && ind==false) {
            Object o = i.next();
            if(!(o instanceof Attribute)) throw new KnowledgeElementsException(21,null);
            Attribute a = (Attribute)o;
            if(a.GetName().equals(attribute.trim())){
                i.remove();
                ind = true;
            }
        }
        if(ind==false) throw new KnowledgeElementsException(46,attribute.trim());
    }
    
    /**
     * Returns the chunk's single-string form; as with the other chunk lookups, the name has to
     * match exactly, without trimming.
     */
    String GetChunk(String chunk) throws Exception {
        if(chunk==null) throw new KnowledgeElementsException(47,null);
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof KnowledgeChunk)) throw new KnowledgeElementsException(13,null);
            KnowledgeChunk c = (KnowledgeChunk)o;
            if(c.GetName().equals(chunk)) return c.GetChunkAsString();
        }
        throw new KnowledgeElementsException(48,chunk);
    }
    
    /**
     * Passes a chunk removal on to every rule; Rule.DeleteClausesWithChunk decides what matches.
     */
    void DeleteClausesWithChunk(String chunk) throws Exception {
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof Rule)) throw new KnowledgeElementsException(16,null);
            Rule r = (Rule)o;
            r.DeleteClausesWithChunk(chunk);
        }
    }
    
    /**
     * Removes the first chunk whose name equals the argument exactly, and throws code 50 if there
     * is none. Rules that refer to the chunk are handled by DeleteClausesWithChunk.
     */
    void DeleteChunk(String chunk) throws Exception {
        if(chunk==null) throw new KnowledgeElementsException(49,null);
        Iterator i = elements.iterator();
        boolean ind = false;
        while(i.hasNext() && ind==false) {
            Object o = i.next();
            if(!(o instanceof KnowledgeChunk)) throw new KnowledgeElementsException(13,null);
            KnowledgeChunk c = (KnowledgeChunk)o;
            if(c.GetName().equals(chunk)){
                i.remove();
                ind = true;
            }
        }
        if(ind==false) throw new KnowledgeElementsException(50,chunk);
    }
    
    /**
     * Returns the GetDomain table of the domain found by trimmed name; GetAllDomains builds the
     * same tables for every domain.
     */
    String[][] GetDomain(String domain) throws Exception {
        if(domain==null) throw new KnowledgeElementsException(51,null);
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof Domain)) throw new KnowledgeElementsException(1,null);
            Domain d = (Domain)o;
            if(d.GetName().equals(domain.trim())) return d.GetDomain();
        }
        throw new KnowledgeElementsException(52,domain.trim());
    }
    
    /**
     * Passes a domain removal on to every rule's clauses; Rule decides what matches.
     */
    void DeleteClausesWithDomain(String domain) throws Exception {
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof Rule)) throw new KnowledgeElementsException(16,null);
            Rule r = (Rule)o;
            r.DeleteClausesWithDomain(domain);
        }
    }
    
    /**
     * Works like DeleteChunksWithAttribute, but compares the names from GetAttributeDomain. A null
     * argument makes the call do nothing, and one matching domain name removes the whole chunk.
     */
    void DeleteChunksWithDomain(String domain) throws Exception {
        if(domain != null){
            Iterator i = elements.iterator();
            while(i.hasNext()){
                Object o = i.next();
                if(!(o instanceof KnowledgeChunk)) throw new KnowledgeElementsException(13,null);
                KnowledgeChunk c = (KnowledgeChunk)o;
                String[] pom = c.GetAttributeDomain();
                boolean ind = false;
                for(int j=0; j<pom.length; j++){
                    if(pom[j].equals(domain.trim())) ind = true;
                }
                if(ind) i.remove();
            }
        }
    }
    
    /**
     * Asks every frame to drop its slots tied to the domain; the name goes on untrimmed and FramE
     * decides the match.
     */
    void DeleteSlotsWithDomain(String domain) throws Exception {
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o;
            f.DeleteSlotsWithDomain(domain);            
        }
    }
    
    /**
     * Removes every attribute bound to the domain, not just the first. FreeAttributeFromDomain
     * keeps such attributes and clears their domain instead.
     */
    void DeleteAttributesWithDomain(String domain) throws Exception {
        if(domain != null){
            Iterator i = elements.iterator();
            while(i.hasNext()){
                Object o = i.next();
                if(!(o instanceof Attribute)) throw new KnowledgeElementsException(21,null);
                Attribute a = (Attribute)o;
                // Attributes without a domain are skipped, which also keeps equals from being
                // called on null.
                if(a.GetDomainName()!=null)
                    if(a.GetDomainName().equals(domain.trim()))
                        i.remove();
            }
        }
    }
    
    /**
     * Same matching as DeleteAttributesWithDomain, but each matching attribute stays in the list
     * with its domain set to null, so later domain passes skip it.
     */
    void FreeAttributeFromDomain(String domain) throws Exception {
        if(domain != null){
            Iterator i = elements.iterator();
            while(i.hasNext()){
                Object o = i.next();
                if(!(o instanceof Attribute)) throw new KnowledgeElementsException(21,null);
                Attribute a = (Attribute)o;
                if(a.GetDomainName()!=null)
                    if(a.GetDomainName().equals(domain.trim()))
                        a.SetDomain(null);
            }
        }
    }
    
    /**
     * Removes the first domain with the trimmed name. Attributes that point to it are handled
     * separately by DeleteAttributesWithDomain or FreeAttributeFromDomain on the attribute list.
     */
    void DeleteDomain(String domain) throws Exception {
        if(domain==null) throw new KnowledgeElementsException(53,null);
        Iterator i = elements.iterator();
        boolean ind = false;
        while(i.hasNext() && ind==false) {
            Object o = i.next();
            if(!(o instanceof Domain)) throw new KnowledgeElementsException(1,null);
            Domain d = (Domain)o;
            if(d.GetName().equals(domain.trim())){
                i.remove();
                ind = true;
            }
        }
        if(ind==false) throw new KnowledgeElementsException(54,domain.trim());
    }
    
    /**
     * Single-frame counterpart of GetAllFrames2: returns the GetFrame2 table of the named frame,
     * the same shape the diff methods compare.
     */
    String[][][][] GetFrame(String frame) throws Exception {
        if(frame==null) throw new KnowledgeElementsException(55,null);
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o;
            if(f.GetName().equals(frame.trim())) return f.GetFrame2();
        }
        throw new KnowledgeElementsException(56,frame.trim());
    }
    
    /**
     * Passes a frame removal on to every rule; Rule.DeleteClausesWithFrame decides what matches.
     */
    void DeleteClausesWithFrame(String frame) throws Exception {
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof Rule)) throw new KnowledgeElementsException(16,null);
            Rule r = (Rule)o;
            r.DeleteClausesWithFrame(frame);
        }
    }
    
    /**
     * pom1 and pom2 are read in step up to pom1.length, so GetSubframeBaseframe has to be at least
     * as long as GetFrameName. A chunk is removed when any frame name, or any non-null base frame,
     * equals the trimmed argument. Example: frame names {"Car"} and base frames {null} with
     * argument "Car " give trimmed "Car", which matches pom1[0], so the chunk is removed.
     */
    void DeleteChunksWithFrame(String frame) throws Exception {
        if(frame != null){
            Iterator i = elements.iterator();
            while(i.hasNext()){
                Object o = i.next();
                if(!(o instanceof KnowledgeChunk)) throw new KnowledgeElementsException(13,null);
                KnowledgeChunk c = (KnowledgeChunk)o;
                String[] pom1 = c.GetFrameName();
                String[] pom2 = c.GetSubframeBaseframe();
                boolean ind = false;
                for(int j=0; j<pom1.length; j++){
                    if(pom1[j].equals(frame.trim())) ind = true;
                    if(pom2[j]!=null)
                        if(pom2[j].equals(frame.trim())) ind = true;
                }
                if(ind) i.remove();
            }
        }
    }
    
    /**
     * Deletes a frame and reports which entries the other frames lost. It works in four passes:
     * snapshot every other frame with GetFrame2, have all frames drop subframes built on the frame
     * and parent links to it, remove the frame, then snapshot the remaining frames again. The
     * frame being deleted is left out of the first snapshot and gone before the second, so both
     * lists hold the same frames in the same order and are compared by position.
     */
    LinkedList DeleteFrame(String frame) throws Exception {
        if(frame==null) throw new KnowledgeElementsException(57,null);
        LinkedList pom1 = new LinkedList();
        LinkedList pom2 = new LinkedList();
        LinkedList pom3 = new LinkedList();
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o;
            // Leaving out the frame being deleted keeps pom1 in step with pom2, which is taken
            // after the removal.
            if(!f.GetName().equals(frame.trim()))
                pom1.addLast(f.GetFrame2());
        }
        // References are dropped from every frame, including the one being deleted, before that
        // frame is removed.
        i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o;
            f.DeleteSubframeWithFrame(frame.trim());
            f.DeleteParentFrameWithFrame(frame.trim());
        }
        boolean ind = false;
        i = elements.iterator();
        while(i.hasNext() && ind==false) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o;
            if(f.GetName().equals(frame.trim())){
                i.remove();
                ind = true;
            }
        }
        // Thrown only after every frame has already been asked to drop references to the name, so
        // those changes stay in place even when no such frame existed.
        if(ind==false) throw new KnowledgeElementsException(58,frame.trim());
        i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o;
            pom2.addLast(f.GetFrame2());
        }
        // j walks the after-snapshots in step with i; both lists have one entry per remaining
        // frame, so j.next() never runs out.
        Iterator j=pom2.iterator();
        i=pom1.iterator();
        while(i.hasNext()) {
            String[][][][] por1 = (String[][][][])i.next();
            String[][][][] por2 = (String[][][][])j.next();
            // An entry is made only for frames where section 1, por[1], or the first group of
            // section 2, por[2][0], got shorter; frames with no loss are left out of the result.
            if(por1[1].length>por2[1].length || por1[2][0].length>por2[2][0].length){
                // new String[3][0] fills all three rows with zero-length arrays, so a section that
                // did not shrink comes back as an empty row rather than null.
                String[][] pom = new String[3][0];
                pom[0] = new String[1];
                // The first string of the old snapshot labels the entry.
                pom[0][0] = por1[0][0][0][0];
                // Each old key at [1][k][1][0] that no longer appears in the new snapshot is
                // copied out. Example: old keys {a,b,c} and new keys {a,c} give a row of length
                // 3-2=1; a and c are found and b is not, so pom[1] is {"b"}. The row is sized by
                // the length difference, one place per missing key.
                if(por1[1].length>por2[1].length){
                    pom[1] = new String[por1[1].length-por2[1].length];
                    int m=0;
                    for(int k=0; k<por1[1].length; k++){
                        boolean ind2 = false;
                        for(int l=0; l<por2[1].length; l++){
                            if(por1[1][k][1][0].equals(por2[1][l][1][0]))
                                ind2 = true;
                        }
                        if(!ind2) {
                            pom[1][m] = por1[1][k][1][0];
                            m++;
                        }
                    }
                }
                // Same search for group 0 of section 2, keyed by the string at [2][0][k][0].
                if(por1[2][0].length>por2[2][0].length){
                    pom[2] = new String[por1[2][0].length-por2[2][0].length];
                    int m=0;
                    for(int k=0; k<por1[2][0].length; k++){
                        boolean ind2 = false;
                        for(int l=0; l<por2[2][0].length; l++){
                            if(por1[2][0][k][0].equals(por2[2][0][l][0]))
                                ind2 = true;
                        }
                        if(!ind2) {
                            pom[2][m] = por1[2][0][k][0];
                            m++;
                        }
                    }
                }
                // Each entry is a String[3][]: {label}, the keys gone from section 1, the keys
                // gone from section 2.
                pom3.addLast(pom);
            }
        }
        return pom3;
    }
    
    /**
     * Finds the rule by trimmed name and hands the chunk name, untouched, to its GetIfClause.
     */
    String GetIfClause(String rule, String chunk) throws Exception {
        if(rule==null) throw new KnowledgeElementsException(59,null);
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof Rule)) throw new KnowledgeElementsException(16,null);
            Rule r = (Rule)o;
            if(r.GetName().equals(rule.trim())) return r.GetIfClause(chunk);
        }
        throw new KnowledgeElementsException(60,rule.trim());
    }
    
    /**
     * Deletes the clause from the first rule with the trimmed name; Rule.DeleteIfClause decides
     * which clause matches the chunk name.
     */
    void DeleteIfClause(String rule, String chunk) throws Exception {
        if(rule==null) throw new KnowledgeElementsException(61,null);
        Iterator i = elements.iterator();
        boolean ind = false;
        while(i.hasNext() && ind==false) {
            Object o = i.next();
            if(!(o instanceof Rule)) throw new KnowledgeElementsException(4,null);
            Rule r = (Rule)o; 
            if(r.GetName().equals(rule.trim())){
                r.DeleteIfClause(chunk);
                ind = true;
            }
        }
        if(ind==false) throw new KnowledgeElementsException(62,rule.trim());
    }
    
    /**
     * Returns the named frame's GetParentFrame result; parentframe is passed on untrimmed and
     * unchecked, leaving null to FramE.
     */
    String[][][][] GetParentFrame(String frame, String parentframe) throws Exception {
        if(frame==null) throw new KnowledgeElementsException(63,null);
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o;
            if(f.GetName().equals(frame.trim())) return f.GetParentFrame(parentframe);
        }
        throw new KnowledgeElementsException(64,frame.trim());
    }
    
    /**
     * Returns one rule's GetRule rows; GetAllRules builds the same rows for every rule.
     */
    String[][] GetRule(String rule) throws Exception {
        if(rule==null) throw new KnowledgeElementsException(65,null);
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof Rule)) throw new KnowledgeElementsException(16,null);
            Rule r = (Rule)o;
            if(r.GetName().equals(rule.trim())) return r.GetRule();
        }
        throw new KnowledgeElementsException(66,rule.trim());
    }
    
    /**
     * Removes the first rule with the trimmed name and throws code 68 if there is none; chunks
     * used by its clauses stay in their own list.
     */
    void DeleteRule(String rule) throws Exception {
        if(rule==null) throw new KnowledgeElementsException(67,null);
        Iterator i = elements.iterator();
        boolean ind = false;
        while(i.hasNext() && ind==false) {
            Object o = i.next();
            if(!(o instanceof Rule)) throw new KnowledgeElementsException(16,null);
            Rule r = (Rule)o; 
            if(r.GetName().equals(rule.trim())){
                i.remove();
                ind = true;
            }
        }
        if(ind==false) throw new KnowledgeElementsException(68,rule.trim());
    }
    
    /**
     * Returns the named frame's GetSlot rows; attribute is passed through untrimmed.
     */
    String[][] GetSlot(String frame, String attribute) throws Exception {
        if(frame==null) throw new KnowledgeElementsException(69,attribute);
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o; 
            if(f.GetName().equals(frame.trim())) 
                return f.GetSlot(attribute);
        }
        throw new KnowledgeElementsException(70,frame.trim());
    }
    
    /**
     * Passes the removal of one frame's slot on to every rule; both names go to Rule untouched.
     */
    void DeleteClausesWithFrameSlot(String frame, String attribute) throws Exception {
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof Rule)) throw new KnowledgeElementsException(16,null);
            Rule r = (Rule)o;
            r.DeleteClausesWithFrameSlot(frame,attribute);
        }
    }
    
    /**
     * Removes a chunk only when a frame name and an attribute name match at the same index, since
     * pom1, pom2 and pom3 are read in step. A base frame counts as the frame. Example: frames
     * {"Car","Car"} and attributes {"speed","color"}: ("Car","color") matches index 1 and removes
     * the chunk, while ("Car","mass") keeps it. If either argument is null, the call does nothing.
     */
    void DeleteChunksWithFrameSlot(String frame, String attribute) throws Exception {
        if(frame != null && attribute != null){
            Iterator i = elements.iterator();
            while(i.hasNext()){
                Object o = i.next();
                if(!(o instanceof KnowledgeChunk)) throw new KnowledgeElementsException(13,null);
                KnowledgeChunk c = (KnowledgeChunk)o;
                String[] pom1 = c.GetFrameName();
                String[] pom2 = c.GetSubframeBaseframe();
                String[] pom3 = c.GetAttributeName();
                boolean ind = false;
                for(int j=0; j<pom1.length; j++){
                    if(pom1[j].equals(frame.trim()) && pom3[j].equals(attribute.trim())) ind = true;
                    if(pom2[j]!=null)
                        if(pom2[j].equals(frame.trim()) && pom3[j].equals(attribute.trim())) ind = true;
                }
                if(ind) i.remove();
            }
        }
    }
    
    /**
     * Removes one slot from the named frame and returns, for each frame whose section 1 got
     * shorter, a String[2][] holding {label} and the keys that disappeared. Snapshots cover every
     * frame, so the comparison is not limited to the named one.
     */
    LinkedList DeleteSlot(String frame, String attribute) throws Exception {
        if(frame==null) throw new KnowledgeElementsException(71,null);
        LinkedList pom1 = new LinkedList();
        LinkedList pom2 = new LinkedList();
        LinkedList pom3 = new LinkedList();
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o;
            pom1.addLast(f.GetFrame2());
        }
        i = elements.iterator();
        boolean ind = false;
        while(i.hasNext() && ind==false) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o;
            if(f.GetName().equals(frame.trim())){
                f.DeleteSlot(attribute);
                ind = true;
            }
        }
        // Thrown after only the before-snapshot was taken; no frame matched, so nothing has
        // changed.
        if(ind==false) throw new KnowledgeElementsException(72,frame.trim());
        i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o;
            pom2.addLast(f.GetFrame2());
        }
        Iterator j=pom2.iterator();
        i=pom1.iterator();
        while(i.hasNext()) {
            String[][][][] por1 = (String[][][][])i.next();
            String[][][][] por2 = (String[][][][])j.next();
            // Frames whose section 1 did not shrink get no entry.
            if(por1[1].length>por2[1].length){
                String[][] pom = new String[2][];
                pom[0] = new String[1];
                pom[0][0] = por1[0][0][0][0];
                if(por1[1].length>por2[1].length){
                    // Sized by the length difference and filled by the same search as in
                    // DeleteFrame, with the old keys missing from the new snapshot.
                    pom[1] = new String[por1[1].length-por2[1].length];
                    int m=0;
                    for(int k=0; k<por1[1].length; k++){
                        boolean ind2 = false;
                        for(int l=0; l<por2[1].length; l++){
                            if(por1[1][k][1][0].equals(por2[1][l][1][0]))
                                ind2 = true;
                        }
                        if(!ind2) {
                            pom[1][m] = por1[1][k][1][0];
                            m++;
                        }
                    }
                }
                pom3.addLast(pom);
            }
        }
        return pom3;
    }
    
    /**
     * Returns the named frame's GetSubframe result as a String[]; subframe is passed through
     * untrimmed.
     */
    String[] GetSubframe(String frame, String subframe) throws Exception {
        if(frame==null) throw new KnowledgeElementsException(73,null);
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o; 
            if(f.GetName().equals(frame.trim())) 
                return f.GetSubframe(subframe);
        }
        throw new KnowledgeElementsException(74,frame.trim());
    }
    
    /**
     * Passes a subframe removal on to every rule; Rule.DeleteClausesWithSubframe matches on both
     * names.
     */
    void DeleteClausesWithSubframe(String frame, String subframe) throws Exception {
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof Rule)) throw new KnowledgeElementsException(16,null);
            Rule r = (Rule)o;
            r.DeleteClausesWithSubframe(frame,subframe);
        }
    }
    
    /**
     * frame only decides whether the call runs; matching looks at subframe names alone. A path
     * matches when the trimmed name is the whole path or a dotted step of it, with an optional
     * [index]. For "wheel", "wheel", "wheel[2]", "wheel.rim", "car.wheel[1]", "car.wheel" and
     * "car.wheel.rim" match, but "wheels" and "car.frontwheel" do not, because each test needs a
     * dot, a bracket or the end of the string next to the name.
     */
    void DeleteChunksWithSubframe(String frame, String subframe) throws Exception {
        if(frame != null && subframe != null){
            Iterator i = elements.iterator();
            while(i.hasNext()){
                Object o = i.next();
                if(!(o instanceof KnowledgeChunk)) throw new KnowledgeElementsException(13,null);
                KnowledgeChunk c = (KnowledgeChunk)o;
                String[][] pom = new String[2][];
                pom[1] = c.GetSubframeName();
                boolean ind = false;
                for(int j=0; j<pom[1].length; j++){
                    // Null subframe names are skipped, which also keeps the string tests off null.
                    if(pom[1][j]!=null)
                        if(pom[1][j].equals(subframe.trim())
                                || pom[1][j].startsWith(subframe.trim()+"[")
                                || pom[1][j].startsWith(subframe.trim()+".")
                                || pom[1][j].indexOf("."+subframe.trim()+"[")>-1
                                || pom[1][j].endsWith("."+subframe.trim())
                                || pom[1][j].indexOf("."+subframe.trim()+".")>-1)
                            ind = true;
                }
                if(ind) i.remove();
            }
        }
    }
    
    /**
     * Hands the removal to the first frame with the trimmed name; unlike DeleteSlot, no snapshots
     * are taken and nothing is returned.
     */
    void DeleteSubframe(String frame, String subframe) throws Exception {
        if(frame==null) throw new KnowledgeElementsException(75,null);
        Iterator i = elements.iterator();
        boolean ind = false;
        while(i.hasNext() && ind==false) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o; 
            if(f.GetName().equals(frame.trim())){
                f.DeleteSubframe(subframe);
                ind = true;
            }
        }
        if(ind==false) throw new KnowledgeElementsException(76,frame.trim());
    }
    
    /**
     * Counterpart of GetIfClause for the then part of the rule.
     */
    String GetThenClause(String rule, String chunk) throws Exception {
        if(rule==null) throw new KnowledgeElementsException(77,null);
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof Rule)) throw new KnowledgeElementsException(16,null);
            Rule r = (Rule)o; 
            if(r.GetName().equals(rule.trim())) return r.GetThenClause(chunk);
        }
        throw new KnowledgeElementsException(78,rule.trim());
    }
    
    /**
     * Counterpart of DeleteIfClause for the then part; the exception carries the rule name
     * untrimmed.
     */
    void DeleteThenClause(String rule, String chunk) throws Exception {
        if(rule==null) throw new KnowledgeElementsException(79,null);
        Iterator i = elements.iterator();
        boolean ind = false;
        while(i.hasNext() && ind==false) {
            Object o = i.next();
            if(!(o instanceof Rule)) throw new KnowledgeElementsException(16,null);
            Rule r = (Rule)o;
            if(r.GetName().equals(rule.trim())) {
                r.DeleteThenClause(chunk);
                ind = true; 
            }
        }
        if(ind==false) throw new KnowledgeElementsException(80,rule);
    }
    
    /**
     * Rebinds the first attribute with the trimmed name to domainref. A null domainref is passed
     * on as well, which is the same call FreeAttributeFromDomain makes.
     */
    void EditAttribute(String name, Domain domainref) throws Exception {
        if(name==null) throw new KnowledgeElementsException(81,null);
        Iterator i = elements.iterator();
        boolean ind = false;
        while(i.hasNext() && ind==false) {
            Object o = i.next();
            if(!(o instanceof Attribute)) throw new KnowledgeElementsException(21,null);
            Attribute a = (Attribute)o;
            if(a.GetName().equals(name.trim())){
                a.SetDomain(domainref);
                ind = true;
            }    
        }
        if(ind==false) throw new KnowledgeElementsException(82,name.trim());
    }
    
    /**
     * Unlike the other edits, the loop does not stop at the first match, so every domain with that
     * name gets the new type and restrictions; AddDomain keeps names unique, so normally there is
     * one. Code 84 is thrown only when none matched.
     */
    void EditDomain(String name, String type, String[] restrictions) throws Exception {
        if(name==null) throw new KnowledgeElementsException(83,null);
        Iterator i = elements.iterator();
        boolean ind = false;
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof Domain)) throw new KnowledgeElementsException(1,null);
            Domain d = (Domain)o;
            if(d.GetName().equals(name.trim())){
                d.SetType(type);
                d.SetRestrictions(restrictions);
                ind = true;
            }
        }
        if(ind==false) throw new KnowledgeElementsException(84,name.trim());
    }
    
    /**
     * Replaces, in the first matching rule, the clause named by oldchunk with chunkref;
     * Rule.EditIfClause takes the two in the opposite order to this method.
     */
    void EditIfClause(String rule, KnowledgeChunk chunkref, String oldchunk) throws Exception {
        if(rule==null) throw new KnowledgeElementsException(85,null);
        Iterator i = elements.iterator();
        boolean ind = false;
        while(i.hasNext() && ind==false) {
            Object o = i.next();
            if(!(o instanceof Rule)) throw new KnowledgeElementsException(16,null);
            Rule r = (Rule)o;
            if(r.GetName().equals(rule.trim())) {
                r.EditIfClause(oldchunk,chunkref);
                ind = true; 
            }
        }
        if(ind==false) throw new KnowledgeElementsException(86,rule);
    }
    
    /**
     * Changes the found chunk object in place rather than replacing it in the list, and its name
     * stays as it is. The name has to match exactly. A match on a chunk of another class throws
     * code 88, and no match throws 89.
     */
    void EditOAAcChunk(String chunk, FramE frameref, String subframe, Attribute attributeref, Action actionref) throws Exception{
        if(chunk==null) throw new KnowledgeElementsException(87,null);
        Iterator i = elements.iterator();
        boolean ind = false;
        while(i.hasNext() && ind==false){
            Object o = i.next();
            if(!(o instanceof KnowledgeChunk)) throw new KnowledgeElementsException(13,null);
            KnowledgeChunk c = (KnowledgeChunk)o;
            if(c.GetName().equals(chunk)){
                // The chunk's class stays fixed; only the fields of an OAAc can be set here.
                if(c instanceof OAAc){
                    OAAc c2 = (OAAc)c;
                    c2.SetFrame(frameref);
                    c2.SetSubframe(subframe);
                    c2.SetAttribute(attributeref);
                    c2.SetAction(actionref);
                }
                else throw new KnowledgeElementsException(88,chunk);
                ind = true;
            }
        }
        if(ind==false) throw new KnowledgeElementsException(89,chunk);
    }
    
    /**
     * Same pattern for OARF: all six fields are replaced, including the argument table.
     */
    void EditOARFChunk(String chunk, FramE frameref, String subframe, Attribute attributeref, Relation relationref, Formula formularef, Object[][] argumentsref) throws Exception{
        if(chunk==null) throw new KnowledgeElementsException(90,null);
        Iterator i = elements.iterator();
        boolean ind = false;
        while(i.hasNext() && ind==false){
            Object o = i.next();
            if(!(o instanceof KnowledgeChunk)) throw new KnowledgeElementsException(13,null);
            KnowledgeChunk c = (KnowledgeChunk)o;
            if(c.GetName().equals(chunk)){
                if(c instanceof OARF){
                    OARF c2 = (OARF)c;
                    c2.SetFrame(frameref);
                    c2.SetSubframe(subframe);
                    c2.SetAttribute(attributeref);
                    c2.SetRelation(relationref);
                    c2.SetFormula(formularef);
                    c2.SetArguments(argumentsref);
                }
                else throw new KnowledgeElementsException(91,chunk);
                ind = true;
            }
        }
        if(ind==false) throw new KnowledgeElementsException(92,chunk);
    }
    
    /**
     * Same pattern for OAROA: both triples and the relation are replaced.
     */
    void EditOAROAChunk(String chunk, FramE frameref, String subframe, Attribute attributeref, Relation relationref, FramE frameref2, String subframe2, Attribute attributeref2) throws Exception{
        if(chunk==null) throw new KnowledgeElementsException(93,null);
        Iterator i = elements.iterator();
        boolean ind = false;
        while(i.hasNext() && ind==false){
            Object o = i.next();
            if(!(o instanceof KnowledgeChunk)) throw new KnowledgeElementsException(13,null);
            KnowledgeChunk c = (KnowledgeChunk)o;
            if(c.GetName().equals(chunk)){
                if(c instanceof OAROA){
                    OAROA c2 = (OAROA)c;
                    c2.SetFrame(frameref);
                    c2.SetSubframe(subframe);
                    c2.SetAttribute(attributeref);
                    c2.SetRelation(relationref);
                    c2.SetFrame2(frameref2);
                    c2.SetSubframe2(subframe2);
                    c2.SetAttribute2(attributeref2);
                }
                else throw new KnowledgeElementsException(94,chunk);
                ind = true;
            }
        }
        if(ind==false) throw new KnowledgeElementsException(95,chunk);
    }
    
    /**
     * Same pattern for OARV; value, multiplicity and Cf are set together through one SetValue
     * call.
     */
    void EditOARVChunk(String chunk, FramE frameref, String subframe, Attribute attributeref, Relation relationref, String[] value, String multiplicity, String[] Cf) throws Exception{
        if(chunk==null) throw new KnowledgeElementsException(96,null);
        Iterator i = elements.iterator();
        boolean ind = false;
        while(i.hasNext() && ind==false){
            Object o = i.next();
            if(!(o instanceof KnowledgeChunk)) throw new KnowledgeElementsException(13,null);
            KnowledgeChunk c = (KnowledgeChunk)o;
            if(c.GetName().equals(chunk)){
                if(c instanceof OARV){
                    OARV c2 = (OARV)c;
                    c2.SetFrame(frameref);
                    c2.SetSubframe(subframe);
                    c2.SetAttribute(attributeref);
                    c2.SetRelation(relationref);
                    c2.SetValue(value,multiplicity,Cf);
                }
                else throw new KnowledgeElementsException(97,chunk);
                ind = true;
            }
        }
        if(ind==false) throw new KnowledgeElementsException(98,chunk);
    }
    
    /**
     * Sets the rule type from the parameter ind and the importance on the first rule with the
     * trimmed name; the loop flag is named ind2 because ind is already the parameter.
     */
    void EditRuleType(String rule, String ind, String importance) throws Exception {
        if(rule==null) throw new KnowledgeElementsException(99,null);
        Iterator i = elements.iterator();
        boolean ind2 = false;
        while(i.hasNext() && ind2==false) {
            Object o = i.next();
            if(!(o instanceof Rule)) throw new KnowledgeElementsException(16,null);
            Rule r = (Rule)o;
            if(r.GetName().equals(rule.trim())) {
                r.SetType(ind);
                r.SetImportance(importance);
                ind2 = true; 
            }
        }
        if(ind2==false) throw new KnowledgeElementsException(100,rule.trim());
    }
    
    /**
     * Changes a slot in the named frame and reports, for every frame, a key that changed.
     * Snapshots cover all frames and are compared position by position. That needs SetSlot to keep
     * the number and order of section 1 entries the same, because por2[1][k] is read with k
     * running up to por1[1].length.
     */
    LinkedList EditSlot(String frame, Attribute attributeref, String[] question, String description, String oldattribute) throws Exception{
        if(frame==null) throw new KnowledgeElementsException(101,null);
        LinkedList pom1 = new LinkedList();
        LinkedList pom2 = new LinkedList();
        LinkedList pom3 = new LinkedList();
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o;
            pom1.addLast(f.GetFrame2());
        }
        i = elements.iterator();
        boolean ind = false;
        while(i.hasNext() && ind==false) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o; 
            if(f.GetName().equals(frame.trim())){
                f.SetSlot(attributeref, question, description, oldattribute);
                ind = true;
            }
        }
        if(ind==false) throw new KnowledgeElementsException(102,frame.trim());
        i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o;
            pom2.addLast(f.GetFrame2());
        }
        Iterator j=pom2.iterator();
        i=pom1.iterator();
        while(i.hasNext()) {
            String[][][][] por1 = (String[][][][])i.next();
            String[][][][] por2 = (String[][][][])j.next();
            // Every frame gets an entry, even when nothing changed; its pom[1] then stays a
            // zero-length row.
            String[][] pom = new String[2][0];
            pom[0] = new String[1];
            pom[0][0] = por1[0][0][0][0];
            // If more than one position differs, later ones overwrite pom[1], so only the last
            // changed old key is reported. Example: old keys {a,b} and new keys {a,x} give pom[1]
            // = {"b"}.
            for(int k=0; k<por1[1].length; k++){
                if(!por1[1][k][1][0].equals(por2[1][k][1][0])){
                    pom[1] = new String[1];
                    pom[1][0] = por1[1][k][1][0];
                }
            }
            pom3.addLast(pom);
        }
        return pom3;
    }
    
    /**
     * Counterpart of EditIfClause for the then part; Rule.EditThenClause also takes oldchunk
     * first.
     */
    void EditThenClause(String rule, KnowledgeChunk chunkref, String oldchunk) throws Exception {
        if(rule==null) throw new KnowledgeElementsException(103,null);
        Iterator i = elements.iterator();
        boolean ind = false;
        while(i.hasNext() && ind==false) {
            Object o = i.next();
            if(!(o instanceof Rule)) throw new KnowledgeElementsException(16,null);
            Rule r = (Rule)o;
            if(r.GetName().equals(rule.trim())) {
                r.EditThenClause(oldchunk,chunkref);
                ind = true; 
            }
        }
        if(ind==false) throw new KnowledgeElementsException(104,rule.trim());
    }
    
    /**
     * Removes one parent link from the named frame and returns the same String[3][] entries as
     * DeleteFrame: label, keys gone from section 1, keys gone from section 2. No frame is removed,
     * so both snapshots include every frame and line up by position.
     */
    LinkedList DeleteParentFrame(String frame, String parentframe) throws Exception {
        if(frame==null) throw new KnowledgeElementsException(105,null);
        LinkedList pom1 = new LinkedList();
        LinkedList pom2 = new LinkedList();
        LinkedList pom3 = new LinkedList();
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o;
            pom1.addLast(f.GetFrame2());
        }
        i = elements.iterator();
        boolean ind = false;
        while(i.hasNext() && ind==false) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o;
            if(f.GetName().equals(frame.trim())){
                f.DeleteParentFrame(parentframe);
                ind = true;
            }
        }
        if(ind==false) throw new KnowledgeElementsException(106,frame.trim());
        i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o;
            pom2.addLast(f.GetFrame2());
        }
        Iterator j=pom2.iterator();
        i=pom1.iterator();
        while(i.hasNext()) {
            String[][][][] por1 = (String[][][][])i.next();
            String[][][][] por2 = (String[][][][])j.next();
            // Same test and row layout as DeleteFrame: a frame gets an entry only when one of the
            // two sections shrank, and an unchanged section stays a zero-length row.
            if(por1[1].length>por2[1].length || por1[2][0].length>por2[2][0].length){
                String[][] pom = new String[3][0];
                pom[0] = new String[1];
                pom[0][0] = por1[0][0][0][0];
                if(por1[1].length>por2[1].length){
                    pom[1] = new String[por1[1].length-por2[1].length];
                    int m=0;
                    for(int k=0; k<por1[1].length; k++){
                        boolean ind2 = false;
                        for(int l=0; l<por2[1].length; l++){
                            if(por1[1][k][1][0].equals(por2[1][l][1][0]))
                                ind2 = true;
                        }
                        if(!ind2) {
                            pom[1][m] = por1[1][k][1][0];
                            m++;
                        }
                    }
                }
                if(por1[2][0].length>por2[2][0].length){
                    pom[2] = new String[por1[2][0].length-por2[2][0].length];
                    int m=0;
                    for(int k=0; k<por1[2][0].length; k++){
                        boolean ind2 = false;
                        for(int l=0; l<por2[2][0].length; l++){
                            if(por1[2][0][k][0].equals(por2[2][0][l][0]))
                                ind2 = true;
                        }
                        if(!ind2) {
                            pom[2][m] = por1[2][0][k][0];
                            m++;
                        }
                    }
                }
                pom3.addLast(pom);
            }
        }
        return pom3;
    }

    /**
     * Collects GetRule for each rule in list order; an empty list gives a zero-length array.
     */
    String[][][] GetAllRules() throws Exception{
        String[][][] pom = new String[elements.size()][][];
        Iterator i = elements.iterator();
        int j=0;
        while(i.hasNext()){
            Object o = i.next();
            if(!(o instanceof Rule)) throw new KnowledgeElementsException(16,null);
            Rule r = (Rule)o;
            pom[j] = r.GetRule();
            j++;
        }
        return pom;
    }
    
    /**
     * Same as GetAllRules, but with the deeper GetRule2 form.
     */
    String[][][][][] GetAllRules2() throws Exception{
        String[][][][][] pom = new String[elements.size()][][][][];
        Iterator i = elements.iterator();
        int j=0;
        while(i.hasNext()){
            Object o = i.next();
            if(!(o instanceof Rule)) throw new KnowledgeElementsException(16,null);
            Rule r = (Rule)o;
            pom[j] = r.GetRule2();
            j++;
        }
        return pom;
    }
    
    /**
     * Full GetAttribute table for each attribute, in the same order as the names from
     * GetAllAttributes.
     */
    String[][][][] GetAllAttributes2() throws Exception {
        Iterator i = elements.iterator();
        String[][][][] pom = new String[elements.size()][][][];
        int j=0;
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof Attribute)) throw new KnowledgeElementsException(21,null);
            Attribute a = (Attribute)o;
            pom[j] = a.GetAttribute();
            j++;
        }
        return pom;
    }
    
    /**
     * Attaches media to the first frame with the trimmed name. name, path, attribute and
     * ucitavanje are passed to FramE.AddMedia unchanged. Codes 35 and 36 are shared with AddSlot.
     */
    void AddMedia(String name, String path, String frame, String attribute, boolean ucitavanje) throws Exception {
        if(frame==null) throw new KnowledgeElementsException(35,null);
        Iterator i = elements.iterator();
        boolean ind = false;
        while(i.hasNext() && ind==false) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o;
            if(f.GetName().equals(frame.trim())) {
                f.AddMedia(name, path, attribute, ucitavanje);
                ind = true;
            }
        }
        if(ind==false) throw new KnowledgeElementsException(36,frame.trim());
    }
    
    /**
     * Finds the frame by trimmed name and returns its GetMedia result; codes 18 and 19 are the
     * ones GetFrameReference uses.
     */
    String[] GetMedia(String frame, String attribute, String media) throws Exception {
        if(frame==null) throw new KnowledgeElementsException(18,null);
        Iterator i = elements.iterator();
        while(i.hasNext()) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o; 
            if(f.GetName().equals(frame.trim())) 
                return f.GetMedia(attribute, media);
        }
        throw new KnowledgeElementsException(19,frame.trim());
    }
    
    /**
     * Calls FramE.DeleteMedia on the first matching frame, with the same codes as AddMedia;
     * attribute and media go on untrimmed.
     */
    void DeleteMedia(String frame, String attribute, String media) throws Exception {
        if(frame==null) throw new KnowledgeElementsException(35,null);
        Iterator i = elements.iterator();
        boolean ind = false;
        while(i.hasNext() && ind==false) {
            Object o = i.next();
            if(!(o instanceof FramE)) throw new KnowledgeElementsException(6,null);
            FramE f = (FramE)o;
            if(f.GetName().equals(frame.trim())) {
                f.DeleteMedia(attribute, media);
                ind = true;
            }
        }
        if(ind==false) throw new KnowledgeElementsException(36,frame.trim());
    }
    
}
