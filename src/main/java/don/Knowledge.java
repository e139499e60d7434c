/*
 * Knowledge keeps eight KnowledgeElements collections and passes each call on to the right one.
 * Before it does, it turns the names of frames, attributes, domains, relations, formulas, actions
 * and chunks into references by calling the owning collection's Get...Reference. The constructor
 * fills actions, relations and formulas from serialized files in the working directory and adds
 * four base domains. Every reference lookup for a call runs before the store call, so an exception
 * from a lookup leaves the target collection unchanged. Delete and edit methods change their own
 * collection first and then remove, by name, the rule clauses and chunks that refer to what was
 * removed or changed.
 */
package don;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Implements Serializable, so default serialization of an instance includes the eight collection
 * fields.
 */
class Knowledge implements Serializable
{
    /**
     * Starts empty; the constructor adds STRING, INTEGER, FLOAT and BOOLEAN.
     */
    KnowledgeElements domains=new KnowledgeElements();
    KnowledgeElements attributes=new KnowledgeElements();
    KnowledgeElements frames=new KnowledgeElements();
    KnowledgeElements rules=new KnowledgeElements();
    KnowledgeElements formulas=new KnowledgeElements();
    /**
     * In the code shown, actions, relations and formulas are filled only from their .dat files; no
     * Add method here writes to them.
     */
    KnowledgeElements actions=new KnowledgeElements();
    KnowledgeElements relations=new KnowledgeElements();
    /**
     * Chunks are referenced from rules through GetChunkReference, which is why deleting or editing
     * chunks also touches rules.
     */
    KnowledgeElements chunks=new KnowledgeElements();
    
    /**
     * Each of the three files is read in its own outer try, so a missing or unreadable file leaves
     * only its own list empty or partly filled, and the others still load.
     */
    Knowledge()
	{
	    try
		{
		    // The relative name is resolved against the process working directory, and the file is
		    // opened only if it exists.
		    File f=new File("actions.dat");
		    if(f.exists()==true)
			try(FileInputStream in=new FileInputStream(f))
			{
			    // If this constructor throws, the file is closed, the outer catch swallows the
			    // exception and the list stays empty.
			    ObjectInputStream ois=new ObjectInputStream(in);
			    // read objects until the end of the stream raises an exception
			    while(true)
				{
				    // Any exception ends reading, including EOFException at the end of the stream
				    // and ClassNotFoundException, and every object already read stays in the list.
				    // For example, three whole objects followed by a cut-off fourth give a list of
				    // three.
				    try
					{
					    actions.elements.addLast(ois.readObject());
					}
				    catch(Exception e)
					{
					    // Closing the ObjectInputStream also closes the FileInputStream under it;
					    // try-with-resources then closes that stream a second time, which
					    // FileInputStream allows.
					    ois.close();
					    break;
					}
				}
			}
		}
	    catch(Exception e)
		{
		}
	    
	    try
		{
		    File f=new File("relations.dat");
		    if(f.exists()==true)
			try(FileInputStream in=new FileInputStream(f))
			{
			    ObjectInputStream ois=new ObjectInputStream(in);
			    // read objects until the end of the stream raises an exception
			    while(true)
				{
				    try
					{
					    relations.elements.addLast(ois.readObject());
					}
				    catch(Exception e)
					{
					    ois.close();
					    break;
					}
				}
			}
		}
	    catch(Exception e)
		{
		}
	    
	    try
		{
		    File f=new File("formulas.dat");
		    if(f.exists()==true)
			try(FileInputStream in=new FileInputStream(f))
			{
			    ObjectInputStream ois=new ObjectInputStream(in);
			    // read objects until the end of the stream raises an exception
			    while(true)
				{
				    try
					{
					    formulas.elements.addLast(ois.readObject());
					}
				    catch(Exception e)
					{
					    ois.close();
					    break;
					}
				}
			}
		}
	    catch(Exception e)
		{
		}

	    // The four calls share one try, so if one throws, the domains after it are not added; each
	    // is added with null restrictions.
	    try
		{
		    domains.AddDomain("STRING","string",null);
		    domains.AddDomain("INTEGER","integer",null);
		    domains.AddDomain("FLOAT","float",null);
		    domains.AddDomain("BOOLEAN","boolean",null);
		}
	    catch(Exception e)
		{
		}
	}
    
    String[][][] GetAllDomains() throws Exception
    {
	return domains.GetAllDomains();
    }

    /**
     * The domain name is resolved to its reference before attributes.AddAttribute runs.
     */
    void AddAttribute(String name,String domain) throws Exception
    {
	attributes.AddAttribute(name,domains.GetDomainReference(domain));
    }

    String[][][][][][][] GetAllFrames() throws Exception
    {
	return frames.GetAllFrames();
    }
    
    String[][] GetAllRelations() throws Exception
    {
	return relations.GetAllRelations();
    }
    
    String[][] GetAllFormulas() throws Exception
    {
	return formulas.GetAllFormulas();
    }
    
    String[][] GetAllActions() throws Exception
    {
	return actions.GetAllActions();
    }
    
    void AddDomain(String name,String type,String[] restrictions) throws Exception
    {
	domains.AddDomain(name,type,restrictions);
    }
    
    void AddFrame(String frame) throws Exception
    {
	frames.AddFrame(frame);
    }

    String[] GetAllChunks() throws Exception
    {
	return chunks.GetAllChunks();
    }
    
    String[][][] GetAllChunks2() throws Exception
    {
	return chunks.GetAllChunks2();
    }
    
    /**
     * The chunk is resolved by name, and the rule stores that reference rather than the string.
     */
    void AddIfClause(String rule,String chunk) throws Exception
    {
	rules.AddIfClause(rule,chunks.GetChunkReference(chunk));
    }
    
    /**
     * Both overloads resolve frame, attribute and action the same way; this one passes no chunk
     * name and the overload below passes one, and chunks decides what to do in each case.
     */
    void AddOAAcChunk(String frame,String subframe,String attribute,String action) throws Exception
    {
        chunks.AddOAAcChunk(frames.GetFrameReference(frame),subframe,attributes.GetAttributeReference(attribute),actions.GetActionReference(action));
    }
    
    void AddOAAcChunk(String name,String frame,String subframe,String attribute,String action) throws Exception
    {
        chunks.AddOAAcChunk(name,frames.GetFrameReference(frame),subframe,attributes.GetAttributeReference(attribute),actions.GetActionReference(action));
    }
    
    /**
     * Converts each String[][] argument to an Object[] before checking. A single row of exactly
     * three strings becomes a reference triple: frame reference, subframe string, attribute
     * reference. Any other shape is wrapped whole as a one-element array. For example,
     * {{"Car","engine","Power"}} becomes [frame Car, "engine", attribute Power], while {{"5"}}
     * becomes [{{"5"}}].
     */
    void AddOARFChunk(String frame,String subframe,String attribute,String relation,String formula,String[][][] arguments) throws Exception
    {
	FramE frameref=frames.GetFrameReference(frame);
	Attribute attributeref=attributes.GetAttributeReference(attribute);
	Relation relationref=relations.GetRelationReference(relation);
	Formula formularef=formulas.GetFormulaReference(formula);
	Object [][] argumentsref=null;
	if(arguments!=null)
	    {
		// The inner zero-length arrays are replaced by null in the next loop, and each slot is
		// then filled by the loop after it.
		argumentsref=new Object[arguments.length][0];
		for(int i=0;i<argumentsref.length;i++)
		    argumentsref[i]=null;
		for(int i=0;i<arguments.length;i++)
		    {
			// Positions are reported from 1, so a null at index 2 gives "You must enter arg3".
			if(arguments[i]==null)
			    throw new Exception("You must enter arg"+(i+1));
			if(arguments[i].length==1 && arguments[i][0].length==3)
			    {
				argumentsref[i]=new Object[3];
				argumentsref[i][0]=frames.GetFrameReference(arguments[i][0][0]);
				argumentsref[i][1]=arguments[i][0][1];
				argumentsref[i][2]=attributes.GetAttributeReference(arguments[i][0][2]);
			    }
			else
			    {
				argumentsref[i]=new Object[1];
				argumentsref[i][0]=arguments[i];
			    }
		    }
	    }
        // The domain type is row 1, column 0 of the attribute's domain; it stays null when there
        // is no attribute or no domain.
        String [][] attributeDomain=null;
        if(attributeref!=null) attributeDomain=attributeref.GetDomain();
        String attributeDomainType=null;
        if(attributeDomain!=null) attributeDomainType=attributeDomain[1][0];
        // The check runs before chunks.AddOARFChunk, so if CheckArguments throws, no chunk is
        // stored.
        formularef.CheckArguments(attributeDomainType,argumentsref);
	chunks.AddOARFChunk(frameref,subframe,attributeref,relationref,formularef,argumentsref);
    }

    /**
     * Same conversion and check as the unnamed overload above, with the chunk name passed to
     * chunks.
     */
    void AddOARFChunk(String name,String frame,String subframe,String attribute,String relation,String formula,String[][][] arguments) throws Exception
    {
	FramE frameref=frames.GetFrameReference(frame);
	Attribute attributeref=attributes.GetAttributeReference(attribute);
	Relation relationref=relations.GetRelationReference(relation);
	Formula formularef=formulas.GetFormulaReference(formula);
	Object [][] argumentsref=null;
	if(arguments!=null)
	    {
		argumentsref=new Object[arguments.length][0];
		for(int i=0;i<argumentsref.length;i++)
		    argumentsref[i]=null;
		for(int i=0;i<arguments.length;i++)
		    {
			if(arguments[i]==null)
			    throw new Exception("You must enter arg"+(i+1));
			if(arguments[i].length==1 && arguments[i][0].length==3)
			    {
				argumentsref[i]=new Object[3];
				argumentsref[i][0]=frames.GetFrameReference(arguments[i][0][0]);
				argumentsref[i][1]=arguments[i][0][1];
				argumentsref[i][2]=attributes.GetAttributeReference(arguments[i][0][2]);
			    }
			else
			    {
				argumentsref[i]=new Object[1];
				argumentsref[i][0]=arguments[i];
			    }
		    }
	    }
        String [][] attributeDomain=null;
        if(attributeref!=null) attributeDomain=attributeref.GetDomain();
        String attributeDomainType=null;
        if(attributeDomain!=null) attributeDomainType=attributeDomain[1][0];
        formularef.CheckArguments(attributeDomainType,argumentsref);
	chunks.AddOARFChunk(name,frameref,subframe,attributeref,relationref,formularef,argumentsref);
    }

    /**
     * Both sides of the comparison are resolved: the first frame, subframe and attribute, then the
     * second.
     */
    void AddOAROAChunk(String frame,String subframe,String attribute,String relation,String frame2,String subframe2,String attribute2) throws Exception
    {
        chunks.AddOAROAChunk(frames.GetFrameReference(frame),subframe,attributes.GetAttributeReference(attribute),relations.GetRelationReference(relation),frames.GetFrameReference(frame2),subframe2,attributes.GetAttributeReference(attribute2));
    }

    void AddOAROAChunk(String name,String frame,String subframe,String attribute,String relation,String frame2,String subframe2,String attribute2) throws Exception
    {
        chunks.AddOAROAChunk(name,frames.GetFrameReference(frame),subframe,attributes.GetAttributeReference(attribute),relations.GetRelationReference(relation),frames.GetFrameReference(frame2),subframe2,attributes.GetAttributeReference(attribute2));
    }

    /**
     * Each value is validated against the attribute only when both value and attribute are
     * non-null. A null attribute skips validation entirely, and the attribute is looked up a
     * second time in the store call below.
     */
    void AddOARVChunk(String frame,String subframe,String attribute,String relation,String[] value,String multiplicity,String[] Cf) throws Exception
    {
	Attribute attributeRef=null;
	if(attribute!=null)
	    attributeRef=attributes.GetAttributeReference(attribute);
	if(value!=null&&attributeRef!=null)
	for(int i=0;i<value.length;i++)
	attributeRef.IsValidValue(value[i]);
        chunks.AddOARVChunk(frames.GetFrameReference(frame),subframe,attributes.GetAttributeReference(attribute),relations.GetRelationReference(relation),value,multiplicity,Cf);
    }

    /**
     * Same validation as the unnamed overload, with the chunk name passed through.
     */
    void AddOARVChunk(String name,String frame,String subframe,String attribute,String relation,String[] value,String multiplicity,String[] Cf) throws Exception
    {
	Attribute attributeRef=null;
	if(attribute!=null)
	    attributeRef=attributes.GetAttributeReference(attribute);
	if(value!=null&&attributeRef!=null)
	for(int i=0;i<value.length;i++)
	attributeRef.IsValidValue(value[i]);
        chunks.AddOARVChunk(name,frames.GetFrameReference(frame),subframe,attributes.GetAttributeReference(attribute),relations.GetRelationReference(relation),value,multiplicity,Cf);
    }

    String[][][][][] GetAllFrames2() throws Exception
    {
	return frames.GetAllFrames2();
    }
    
    void AddParentFrame(String frame,String parentframe) throws Exception
    {
	frames.AddParentFrame(frame,parentframe);
    }
    
    void AddRule(String rule) throws Exception
    {
	rules.AddRule(rule);
    }
    
    String[] GetAllAttributes() throws Exception
    {
	return attributes.GetAllAttributes();
    }
    
    /**
     * The attribute is resolved to a reference, while frame, question and description are passed
     * as given.
     */
    void AddSlot(String frame,String attribute,String[] question,String description) throws Exception
    {
	frames.AddSlot(frame,attributes.GetAttributeReference(attribute),question,description);
    }
    
    void AddSubframe(String frame,String subframe,String baseframe,String multiplicity) throws Exception
    {
	frames.AddSubframe(frame,subframe,baseframe,multiplicity);
    }

    void AddThenClause(String rule,String chunk) throws Exception
    {
	rules.AddThenClause(rule,chunks.GetChunkReference(chunk));
    }
    
    FramE GetFrameReference(String frame) throws Exception
    {
	return frames.GetFrameReference(frame);
    }

    String[][][] GetAttribute(String attribute) throws Exception
    {
	return attributes.GetAttribute(attribute);
    }
    
    /**
     * The attribute is removed first, then its slots, rule clauses and chunks are removed by name,
     * so the cascade needs only the string.
     */
    void DeleteAttribute(String attribute) throws Exception
    {
	attributes.DeleteAttribute(attribute);
	frames.DeleteSlotsWithAttribute(attribute);
	rules.DeleteClausesWithAttribute(attribute);
	chunks.DeleteChunksWithAttribute(attribute);
    }

    String GetChunk(String chunk) throws Exception
    {
	return chunks.GetChunk(chunk);
    }
    
    KnowledgeChunk GetChunkReference(String chunk) throws Exception
    {
	return chunks.GetChunkReference(chunk);
    }
    
    String[][] GetChunkAsStrings(String chunk) throws Exception
    {
	return chunks.GetChunkAsStrings(chunk);
    }
    
    /**
     * Rule clauses that refer to the deleted chunk are removed too, by its name.
     */
    void DeleteChunk(String chunk) throws Exception
    {
	chunks.DeleteChunk(chunk);
        rules.DeleteClausesWithChunk(chunk);
    }
    
    String[][] GetDomain(String domain) throws Exception
    {
	return domains.GetDomain(domain);
    }
    
    /**
     * With ind2 false, attributes of this domain are kept but freed from it. With ind2 true, slots
     * using the domain are deleted, and then the attributes themselves. In both cases, clauses and
     * chunks that use the domain are removed first.
     */
    void DeleteDomain(String domain,boolean ind2) throws Exception
    {
	domains.DeleteDomain(domain);
	rules.DeleteClausesWithDomain(domain);
	chunks.DeleteChunksWithDomain(domain);
	if(ind2==false)
	    attributes.FreeAttributeFromDomain(domain);
	else
	    {
		frames.DeleteSlotsWithDomain(domain);
		attributes.DeleteAttributesWithDomain(domain);
	    }
    }
    
    String[][][][] GetFrame(String frame) throws Exception
    {
	return frames.GetFrame(frame);
    }

    /**
     * Each element of the returned list is a String[][]: row 0 holds a frame name, row 1 the slot
     * names and row 2 the subframe names whose clauses and chunks must go. For example,
     * {{"Car"},{"Color","Speed"},{"engine"}} gives two slot purges and one subframe purge in both
     * rules and chunks. The list is returned to the caller unchanged.
     */
    LinkedList DeleteFrame(String frame) throws Exception
    {
	LinkedList ll=frames.DeleteFrame(frame);
	// Clauses and chunks naming the deleted frame itself are cleared before the per-element loop.
	rules.DeleteClausesWithFrame(frame);
	chunks.DeleteChunksWithFrame(frame);
	Iterator it=ll.iterator();
	while(it.hasNext())
	    {
		String [][] element=(String[][]) it.next();
		for(int i=0;i<element[1].length;i++)
		    {
			rules.DeleteClausesWithFrameSlot(element[0][0],element[1][i]);
			chunks.DeleteChunksWithFrameSlot(element[0][0],element[1][i]);
		    }
		for(int i=0;i<element[2].length;i++)
		    {
			rules.DeleteClausesWithSubframe(element[0][0],element[2][i]);
			chunks.DeleteChunksWithSubframe(element[0][0],element[2][i]);
	    	    }
	    }
	return ll;
    }

    String GetIfClause(String rule,String chunk) throws Exception
    {
	return rules.GetIfClause(rule,chunk);
    }
    
    void DeleteIfClause(String rule,String chunk) throws Exception
    {
	rules.DeleteIfClause(rule,chunk);
    }

    /**
     * Walks the returned list the same way as DeleteFrame, but the frame itself stays, so there is
     * no whole-frame purge.
     */
    LinkedList DeleteParentFrame(String frame,String parentframe) throws Exception
    {
	LinkedList ll=frames.DeleteParentFrame(frame,parentframe);
	Iterator it=ll.iterator();
	while(it.hasNext())
	    {
		String [][] element=(String[][]) it.next();
		for(int i=0;i<element[1].length;i++)
		    {
			rules.DeleteClausesWithFrameSlot(element[0][0],element[1][i]);
			chunks.DeleteChunksWithFrameSlot(element[0][0],element[1][i]);
		    }
		for(int i=0;i<element[2].length;i++)
		    {
			rules.DeleteClausesWithSubframe(element[0][0],element[2][i]);
			chunks.DeleteChunksWithSubframe(element[0][0],element[2][i]);
	    	    }
	    }
	return ll;
    }
    
    String[][] GetRule(String rule) throws Exception
    {
	return rules.GetRule(rule);
    }
    
    void DeleteRule(String rule) throws Exception
    {
	rules.DeleteRule(rule);
    }
    
    /**
     * Only rows 0 and 1 of each element are used here; no subframe purge follows a slot deletion.
     */
    LinkedList DeleteSlot(String frame,String attribute) throws Exception
    {	
	LinkedList ll=frames.DeleteSlot(frame,attribute);
	Iterator it=ll.iterator();
	while(it.hasNext())
	    {
		String [][] element=(String[][]) it.next();
		for(int i=0;i<element[1].length;i++)
		    {
			rules.DeleteClausesWithFrameSlot(element[0][0],element[1][i]);
			chunks.DeleteChunksWithFrameSlot(element[0][0],element[1][i]);
		    }
	    }
	return ll;
    }
    
    String[] GetSubframe(String frame,String subframe) throws Exception
    {
	return frames.GetSubframe(frame,subframe);
    }

    /**
     * The subframe is removed from frames, then rules and chunks naming this frame and subframe
     * pair are deleted.
     */
    void DeleteSubframe(String frame,String subframe) throws Exception
    {
	frames.DeleteSubframe(frame,subframe);
	rules.DeleteClausesWithSubframe(frame,subframe);
	chunks.DeleteChunksWithSubframe(frame,subframe);
    }

    String GetThenClause(String rule,String chunk) throws Exception
    {
	return rules.GetThenClause(rule,chunk);
    }
    
    void DeleteThenClause(String rule,String chunk) throws Exception
    {
	rules.DeleteThenClause(rule,chunk);
    }
    
    /**
     * The new domain is resolved before anything changes; after the edit, every clause and chunk
     * using the attribute is deleted, whether or not the domain is different.
     */
    void EditAttribute(String attribute,String domain) throws Exception
    {
	attributes.EditAttribute(attribute,domains.GetDomainReference(domain));
	rules.DeleteClausesWithAttribute(attribute);
	chunks.DeleteChunksWithAttribute(attribute);
    }
    
    /**
     * As with EditAttribute, clauses and chunks that use the domain are deleted after every edit.
     */
    void EditDomain(String domain,String type,String[] restrictions) throws Exception
    {
	domains.EditDomain(domain,type,restrictions);
	rules.DeleteClausesWithDomain(domain);
	chunks.DeleteChunksWithDomain(domain);
    }
    
    /**
     * The new chunk is resolved to a reference, while the old chunk is passed by name so rules can
     * find the clause to replace.
     */
    void EditIfClause(String rule,String chunk,String oldchunk) throws Exception
    {
	rules.EditIfClause(rule,chunks.GetChunkReference(chunk),oldchunk);
    }

    void EditOAAcChunk(String chunk,String frame,String subframe,String attribute,String action) throws Exception
    {
        chunks.EditOAAcChunk(chunk,frames.GetFrameReference(frame),subframe,attributes.GetAttributeReference(attribute),actions.GetActionReference(action));
    }
    
    /**
     * Same argument conversion and CheckArguments step as AddOARFChunk, ending in an edit of the
     * named chunk instead of an add.
     */
    void EditOARFChunk(String chunk,String frame,String subframe,String attribute,String relation,String formula,String[][][] arguments) throws Exception
    {
	FramE frameref=frames.GetFrameReference(frame);
	Attribute attributeref=attributes.GetAttributeReference(attribute);
	Relation relationref=relations.GetRelationReference(relation);
	Formula formularef=formulas.GetFormulaReference(formula);
	Object [][] argumentsref=null;
	if(arguments!=null)
	    {
		argumentsref=new Object[arguments.length][0];
		for(int i=0;i<argumentsref.length;i++)
		    argumentsref[i]=null;
		for(int i=0;i<arguments.length;i++)
		    {
			if(arguments[i]==null)
			    throw new Exception("You must enter arg"+(i+1));
			if(arguments[i].length==1 && arguments[i][0].length==3)
			    {
				argumentsref[i]=new Object[3];
				argumentsref[i][0]=frames.GetFrameReference(arguments[i][0][0]);
				argumentsref[i][1]=arguments[i][0][1];
				argumentsref[i][2]=attributes.GetAttributeReference(arguments[i][0][2]);
			    }
			else
			    {
				argumentsref[i]=new Object[1];
				argumentsref[i][0]=arguments[i];
			    }
		    }
	    }
        String [][] attributeDomain=null;
        if(attributeref!=null) attributeDomain=attributeref.GetDomain();
        String attributeDomainType=null;
        if(attributeDomain!=null) attributeDomainType=attributeDomain[1][0];
        formularef.CheckArguments(attributeDomainType,argumentsref);
	chunks.EditOARFChunk(chunk,frameref,subframe,attributeref,relationref,formularef,argumentsref);
    }
    
    void EditOAROAChunk(String chunk,String frame,String subframe,String attribute,String relation,String frame2,String subframe2,String attribute2) throws Exception
    {
        chunks.EditOAROAChunk(chunk,frames.GetFrameReference(frame),subframe,attributes.GetAttributeReference(attribute),relations.GetRelationReference(relation),frames.GetFrameReference(frame2),subframe2,attributes.GetAttributeReference(attribute2));
    }

    /**
     * Values are validated as in AddOARVChunk before the chunk is edited.
     */
    void EditOARVChunk(String chunk,String frame,String subframe,String attribute,String relation,String[] value,String multiplicity,String[] Cf) throws Exception
    {
	Attribute attributeRef=null;
	if(attribute!=null)
	    attributeRef=attributes.GetAttributeReference(attribute);
	if(value!=null&&attributeRef!=null)
	for(int i=0;i<value.length;i++)
	attributeRef.IsValidValue(value[i]);
        chunks.EditOARVChunk(chunk,frames.GetFrameReference(frame),subframe,attributes.GetAttributeReference(attribute),relations.GetRelationReference(relation),value,multiplicity,Cf);
    }

    void EditRuleType(String rule,String ind,String importance) throws Exception
    {
	rules.EditRuleType(rule,ind,importance);
    }

    /**
     * The new attribute is resolved first, and oldattribute names the slot being replaced. The
     * returned list is then purged like DeleteSlot, rows 0 and 1 only.
     */
    LinkedList EditSlot(String frame,String attribute,String[] question,String description,String oldattribute) throws Exception 
    {	
	LinkedList ll=frames.EditSlot(frame,attributes.GetAttributeReference(attribute),question,description,oldattribute);
	Iterator it=ll.iterator();
	while(it.hasNext())
	    {
		String [][] element=(String[][]) it.next();
		for(int i=0;i<element[1].length;i++)
		    {
			rules.DeleteClausesWithFrameSlot(element[0][0],element[1][i]);
			chunks.DeleteChunksWithFrameSlot(element[0][0],element[1][i]);
		    }
	    }
	return ll;
    }

    void EditThenClause(String rule,String chunk,String oldchunk) throws Exception
    {
	rules.EditThenClause(rule,chunks.GetChunkReference(chunk),oldchunk);
    }

    String[][] GetSlot(String frame,String attribute) throws Exception
    {
	return frames.GetSlot(frame,attribute);
    }
    
    String[][][][] GetParentFrame(String frame,String parentframe) throws Exception
    {
	return frames.GetParentFrame(frame,parentframe);
    }
    
    String[][][] GetAllRules() throws Exception
    {
	return rules.GetAllRules();
    }
    
    String[][][][][] GetAllRules2() throws Exception
    {
	return rules.GetAllRules2();
    }

    String[][][][] GetAllAttributes2() throws Exception
    {
	return attributes.GetAllAttributes2();
    }
    
    /**
     * The name, path, frame, attribute and ucitavanje flag are passed to frames with no checks
     * here.
     */
    void AddMedia(String name,String path,String frame,String attribute,boolean ucitavanje) throws Exception
    {
	frames.AddMedia(name,path,frame,attribute,ucitavanje);
    }
    
    String[] GetMedia(String frame,String attribute,String media) throws Exception
    {
	return frames.GetMedia(frame,attribute,media);
    }
    
    /**
     * Only frames is touched; no rule or chunk cascade follows a media deletion.
     */
    void DeleteMedia(String frame,String attribute,String media) throws Exception
    {
	frames.DeleteMedia(frame,attribute,media);
    }
}
