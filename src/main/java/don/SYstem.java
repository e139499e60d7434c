/*
 * Acts as the single facade the rest of the program calls to build, inspect, edit and run a rule
 * knowledge base. Almost every request is forwarded to the knowledge base in kb, and fact entry
 * goes to the working memory in wm. Most operations come in pairs: a call with few or no arguments
 * returns string listings to fill a form, and an overload with the entered values makes the
 * change. Deletions are split into a preview call and a Confirm call that acts only when its
 * boolean flag is true.
 */
package don;

public class SYstem {

	/**
	 * Null until CreateNewProject or SetKnowledgeBase runs, and reset to null by CloseProject.
	 * Every delegating method dereferences it, so calling any of them earlier throws
	 * NullPointerException.
	 */
	KnowledgeBase kb = null;
	/**
	 * Created fresh on each ForwardChaining call, so AddWMEChunk only works after a run has
	 * started, and facts from an earlier run are dropped.
	 */
	WorkingMemory wm = null;
	/**
	 * Built together with wm in ForwardChaining over the current kb; ContinueFC checks it for null
	 * before use.
	 */
	InferenceEngine ie = null; 

	/* *********************************
	 * Add
	 * ********************************* */
	
	/* List domains */
	public String[][][]  AddAttribute() throws Exception {
		return kb.GetAllDomains();
	}
	/* Added attribute and domain */
	public void AddAttribute(String name, String domain) throws Exception {
		kb.AddAttribute(name, domain);
	}
	
	/* list frames, relations, formulas, actions */
	public String[][][][][][][][] AddChunk() throws Exception {
		// Only the outer level is allocated here; each slot gets its own array below.
		String pom[][][][][][][][] = new String[4][][][][][][][];
		pom[0] = kb.GetAllFrames();
		pom[1] = new String[1][1][1][1][1][][];
		pom[1][0][0][0][0][0] = kb.GetAllRelations();
		pom[2] = new String[1][1][1][1][1][][];
		pom[2][0][0][0][0][0] = kb.GetAllFormulas();
		pom[3] = new String[1][1][1][1][1][][];
		pom[3][0][0][0][0][0] = kb.GetAllActions();
		return pom;
	}
	/* added domain */
	public void AddDomain(String name, String type, String[] restrictions) throws Exception {
		kb.AddDomain(name, type, restrictions);
	}
	
	/* added frame */
	public void AddFrame(String frame) throws Exception {
		kb.AddFrame(frame);
	}
	
	/* list chunks */
	public String[] AddIfClause() throws Exception {
		// Returns the same chunk listing as AddThenClause, so both clause forms offer identical
		// choices.
		return kb.GetAllChunks();
	}
	
	/* added if clause */
	public void AddIfClause(String rule, String chunk) throws Exception {
		kb.AddIfClause(rule, chunk);
	}

	public void AddMedia(String name, String path, String frame, String attribute, boolean ucitavanje) throws Exception {
		kb.AddMedia(name, path, frame, attribute, ucitavanje);
	}
	
	/* added OAAc Chunk */
	public void AddOAAcChunk(String frame, String subframe, String attribute, String action) throws Exception {
		kb.AddOAAcChunk(frame, subframe, attribute, action);
	}
	
	/* added OARF Chunk */
	public void AddOARFChunk(String frame, String subframe, String attribute, String relation, String formula, String[][][] arguments) throws Exception {
		kb.AddOARFChunk(frame, subframe, attribute, relation, formula, arguments);
	}
	
	/* added OAROA Chunk */
	public void AddOAROAChunk(String frame, String subframe, String attribute, String relation, String frame2, String subframe2, String attribute2) throws Exception {
		kb.AddOAROAChunk(frame, subframe, attribute, relation, frame2, subframe2, attribute2);
	}
	
	/* added OARV Chunk */
	public void AddOARVChunk(String frame, String subframe, String attribute, String relation, String[] value, String multiplicity, String[] Cf) throws Exception {
		kb.AddOARVChunk(frame, subframe, attribute, relation, value, multiplicity, Cf);
	}

	/* added OAAc Chunk */
	public void AddOAAcChunk(String name, String frame, String subframe, String attribute, String action) throws Exception {
		kb.AddOAAcChunk(name, frame, subframe, attribute, action);
	}
	
	/* added OARF Chunk */
	public void AddOARFChunk(String name, String frame, String subframe, String attribute, String relation, String formula, String[][][] arguments) throws Exception {
		kb.AddOARFChunk(name, frame, subframe, attribute, relation, formula, arguments);
	}
	
	/* added OAROA Chunk */
	public void AddOAROAChunk(String name, String frame, String subframe, String attribute, String relation, String frame2, String subframe2, String attribute2) throws Exception {
		kb.AddOAROAChunk(name, frame, subframe, attribute, relation, frame2, subframe2, attribute2);
	}
	
	/* added OARV Chunk */
	public void AddOARVChunk(String name, String frame, String subframe, String attribute, String relation, String[] value, String multiplicity, String[] Cf) throws Exception {
		kb.AddOARVChunk(name, frame, subframe, attribute, relation, value, multiplicity, Cf);
	}
	
	
	/* list frames */
	public String[][][][][] AddParentFrame() throws Exception {
		return kb.GetAllFrames2();
	}
	
	/* added parent frame */
	public void AddParentFrame(String frame, String parentframe) throws Exception {
		kb.AddParentFrame(frame, parentframe);
	}
	
	/* added rule */
	public void AddRule(String rule) throws Exception {
		kb.AddRule(rule);
	}
	
	/* list attributes */
	public String[] AddSlot() throws Exception {
		return kb.GetAllAttributes();
	}
	
	/* added slot */
	public void AddSlot(String frame, String attribute, String[] question, String description) throws Exception {
		kb.AddSlot(frame, attribute, question, description);
	}
	
	/* list frames */
	public String[][][][][] AddSubframe() throws Exception {
		return kb.GetAllFrames2();
	}
	
	/* added subframe */
	public void AddSubframe(String frame, String subframe, String baseframe, String multiplicity) throws Exception {
		kb.AddSubframe(frame, subframe, baseframe, multiplicity);
	}
	
	/* list chunks */
	public String[] AddThenClause() throws Exception {
		return kb.GetAllChunks();
	}
	
	/* added then clause */
	public void AddThenClause(String rule, String chunk) throws Exception {
		kb.AddThenClause(rule, chunk);
	}
	
	/* added WME Chunk */
	public void AddWMEChunk(String WME, String subframe, String attribute, String[] value, String multiplicity, String[] Cf) throws Exception  {
		wm.AddWMEChunk(WME, subframe, attribute, value, multiplicity, Cf);
	}
	
	/* *********************************
	 * Close
	 * ********************************* */
	
	/* closed open project */
	public void CloseProject() {
		// Drops all three references and nothing else. Any later call other than CreateNewProject
		// or SetKnowledgeBase fails until a knowledge base is set again.
		ie = null;
		wm = null;
		kb = null;
	}
	
	/* *********************************
	 * Create New
	 * ********************************* */
	
	/* created new knowledge base */
	public void CreateNewProject() {
		// Replaces kb with an empty knowledge base but leaves wm and ie as they were. ContinueFC
		// therefore still drives the engine built over the previous knowledge base until
		// ForwardChaining is called again.
		kb = new KnowledgeBase();
	}
	
	/* *********************************
	 * Delete
	 * ********************************* */
	
	/* attribute to delete */
	public String[][][]  DeleteAttribute(String attribute) throws Exception  {
		// Preview step of the delete pair: returns the attribute's details for display and changes
		// nothing.
		return kb.GetAttribute(attribute);
	}
	
	/* delete attribute */
	public void ConfirmDeleteAttribute(String attribute, boolean ind) throws Exception  {
		// ind carries the confirmation; when it is false the call does nothing.
		if(ind) kb.DeleteAttribute(attribute);
	}
	
	/* chunk to delete */
	public String DeleteChunk(String chunk) throws Exception  {
		return kb.GetChunk(chunk);
	}
	
	/* delete chunk */
	public void ConfirmDeleteChunk(String chunk, boolean ind) throws Exception  {
		if(ind) kb.DeleteChunk(chunk);
	}
	
	/* domain to delete */
	public String[][]  DeleteDomain(String domain) throws Exception  {
		return kb.GetDomain(domain);
	}
	
	/* delete domain */
	public void ConfirmDeleteDomain(String domain, boolean ind2, boolean ind) throws Exception  {
		// ind2 is the confirmation flag, while ind is forwarded unchanged to the knowledge base's
		// DeleteDomain.
		if(ind2) kb.DeleteDomain(domain, ind);
	}
	
	/* frame to delete */
	public String[][][][]  DeleteFrame(String frame) throws Exception  {
		return kb.GetFrame(frame);
	}
	
	/* delete frame */
	public void ConfirmDeleteFrame(String frame, boolean ind) throws Exception  {
		if(ind) kb.DeleteFrame(frame);
	}
	
	/* if clause to delete */
	public String DeleteIfClause(String rule, String chunk) throws Exception  {
		return kb.GetIfClause(rule, chunk);
	}
	
	/* delete if clause */
	public void ConfirmDeleteIfClause(String rule, String chunk, boolean ind) throws Exception  {
		if(ind) kb.DeleteIfClause(rule, chunk);
	}
	
	/* media to delete */
	public String[] DeleteMedia(String frame, String attribute, String media) throws Exception {
		return kb.GetMedia(frame, attribute, media);
	}

	/* delete media */
	public void ConfirmDeleteMedia(String frame, String attribute, String media, boolean ind) throws Exception {
		if(ind) kb.DeleteMedia(frame, attribute, media);
	}
	
	/* parent frame to delete */
	public String[][][][]  DeleteParentFrame(String frame, String parentframe) throws Exception  {
		return kb.GetParentFrame(frame, parentframe);
	}
	
	/* delete parent frame */
	public void ConfirmDeleteParentFrame(String frame, String parentframe, boolean ind) throws Exception  {
		if(ind) kb.DeleteParentFrame(frame, parentframe);
	}
	
	/* rule to delete */
	public String[][]  DeleteRule(String rule) throws Exception  {
		return kb.GetRule(rule);
	}
	
	/* delete rule */
	public void ConfirmDeleteRule(String rule, boolean ind) throws Exception  {
		if(ind) kb.DeleteRule(rule);
	}
	
	/* slot to delete */
	public String[][]  DeleteSlot(String frame, String attribute) throws Exception  {
		return kb.GetSlot(frame, attribute);
	}
	
	/* delete slot */
	public void ConfirmDeleteSlot(String frame, String attribute, boolean ind) throws Exception  {
		if(ind) kb.DeleteSlot(frame, attribute);
	}
	
	/* subframe to delete */
	public String[]  DeleteSubframe(String frame, String subframe) throws Exception  {
		return kb.GetSubframe(frame, subframe);
	}
	
	/* delete subframe */
	public void ConfirmDeleteSubframe(String frame, String subframe, boolean ind) throws Exception  {
		if(ind) kb.DeleteSubframe(frame, subframe);
	}
	
	/* then clause to delete */
	public String DeleteThenClause(String rule, String chunk) throws Exception  {
		return kb.GetThenClause(rule, chunk);
	}
	
	/* delete then clause */
	public void ConfirmDeleteThenClause(String rule, String chunk, boolean ind) throws Exception  {
		if(ind) kb.DeleteThenClause(rule, chunk);
	}
	
	
	
	/* *********************************
	 * Edit
	 * ********************************* */
	
	/* attribute to edit an all domains*/
	public String[][][][] EditAttribute(String attribute) throws Exception  {
		// Returns a pair: index 0 holds the attribute's details and index 1 all domains, so the
		// form can show the current domain among the choices.
		String pom[][][][] = new String[2][][][];
		pom[0] = kb.GetAttribute(attribute);
		pom[1] = kb.GetAllDomains();
		return pom;
	}
	
	/* edit attribute and domain */
	public void EditAttribute(String attribute, String domain) throws Exception  {
		kb.EditAttribute(attribute, domain);
	}
	
	/* Chunk to edit and all Frames,Relations,Formulas,Actions*/
	public String[][][][][][][][][] EditChunk(String chunk) throws Exception {
		// The layout here matches AddChunk exactly, so a change to one layout must be made in both
		// methods.
		String pompom[][][][][][][][] = new String[4][][][][][][][];
		// The chunk is wrapped in six single-element levels so it sits at
		// result[0][0][0][0][0][0][0], and result[1] receives the four-part frames, relations,
		// formulas and actions array.
		String [][][][][][][][][] pom = new String[2][][][][][][][][];
		
		pom[0] = new String[1][1][1][1][1][1][][];
		pom[0][0][0][0][0][0][0] = kb.GetChunkAsStrings(chunk);
		
		pompom[0] = kb.GetAllFrames();
		pompom[1] = new String[1][1][1][1][1][][];
		pompom[1][0][0][0][0][0] = kb.GetAllRelations();
		pompom[2] = new String[1][1][1][1][1][][];
		pompom[2][0][0][0][0][0] = kb.GetAllFormulas();
		pompom[3] = new String[1][1][1][1][1][][];
		pompom[3][0][0][0][0][0] = kb.GetAllActions();
		
		pom[1] = pompom;
		return pom;
	}	
	
	/* domain to edit */
	public String[][] EditDomain(String domain) throws Exception  {
		return kb.GetDomain(domain);
	}
	
	/* edited domain */
	public void EditDomain(String domain, String type, String[] restrictions) throws Exception  {
		kb.EditDomain(domain, type, restrictions);
	}
	
	/* frame to edit */
	public String[][][][] EditFrame(String frame) throws Exception  {
		return kb.GetFrame(frame);
	}
	
	/* if clause to edit and all chunks*/
	public String[][] EditIfClause(String rule, String chunk) throws Exception  {
		// Returns [[clause], all chunks]: index 0 is a one-element array holding the clause text,
		// and index 1 lists the chunks to choose from.
		String pom[][] = new String[2][];
		pom[0] = new String[1];
		pom[0][0] = kb.GetIfClause(rule, chunk);
		pom[1] = kb.GetAllChunks();
		return pom;
	}
	
	/* edited if clause*/
	public void EditIfClause(String rule, String chunk, String oldchunk) throws Exception  {
		kb.EditIfClause(rule, chunk, oldchunk);
	}

	public void EditOAAcChunk(String chunk, String frame, String subframe, String attribute, String action) throws Exception {
		kb.EditOAAcChunk(chunk, frame, subframe, attribute, action);
	}
	
	public void EditOARFChunk(String chunk, String frame, String subframe, String attribute, String relation, String formula, String[][][] arguments) throws Exception {
		kb.EditOARFChunk(chunk, frame, subframe, attribute, relation, formula, arguments);
	}
	
	public void EditOAROAChunk(String chunk, String frame, String subframe, String attribute, String relation, String frame2, String subframe2, String attribute2) throws Exception {
		kb.EditOAROAChunk(chunk, frame, subframe, attribute, relation, frame2, subframe2, attribute2);
	}
	
	public void EditOARVChunk(String chunk, String frame, String subframe, String attribute, String relation, String[] value, String multiplicity, String[] Cf) throws Exception {
		kb.EditOARVChunk(chunk, frame, subframe, attribute, relation, value, multiplicity, Cf);
	}

	/* rule to edit */
	public String[][] EditRule(String rule) throws Exception  {
		return kb.GetRule(rule);
	}
	
	/* edit rule type */
	public void EditRuleType(String rule, String ind, String importance) throws Exception  {
		kb.EditRuleType(rule, ind, importance);
	}
	
	/* slot to edit and all attributes*/
	public String[][][] EditSlot(String frame, String attribute) throws Exception  {
		// Returns the slot rows at index 0 and, at index 1, a one-element wrapper around the full
		// attribute list.
		String pom[][][] = new String[2][][];
		pom[0] = kb.GetSlot(frame, attribute);
		pom[1] = new String[1][];
		pom[1][0] = kb.GetAllAttributes();
		return pom;
	}
	
	/* edited slot */
	public void EditSlot(String frame, String attribute, String[] question, String description, String oldattribute, boolean ind) throws Exception  {
		// Applies the edit only when ind is true; all other arguments go to the knowledge base
		// unchanged.
		if(ind) kb.EditSlot(frame, attribute, question, description, oldattribute);
	}
	
	/* then clause to edit and all chunks*/
	public String[][] EditThenClause(String rule, String chunk) throws Exception  {
		// Same [[clause], all chunks] shape as EditIfClause, filled from the then clause.
		String pom[][] = new String[2][];
		pom[0] = new String[1];
		pom[0][0] = kb.GetThenClause(rule, chunk);
		pom[1] = kb.GetAllChunks();
		return pom;
	}
	
	/* edited then clause */
	public void EditThenClause(String rule, String chunk, String oldchunk) throws Exception  {
		kb.EditThenClause(rule, chunk, oldchunk);
	}
	
	/* *********************************
	 * Inference Engine
	 * ********************************* */
	
	/* start forward chaining with a new working memory */
	public void ForwardChaining(Object qf) throws Exception {
		// Each call starts from an empty working memory and a new engine over the current kb, so
		// facts from any earlier run are discarded. qf is passed to the engine untouched.
		wm = new WorkingMemory();
		ie = new InferenceEngine(kb, wm);
		ie.ForwardChaining(qf);
	}
	
	/* get Knowledge Base as strings */
	public String[][][][][][] GetProject() throws Exception {
		// Collects the whole knowledge base into eight slots: 0 frames, 1 attributes, 2 domains, 3
		// relations, 4 formulas, 5 chunks, 6 actions and 7 rules. Each slot is wrapped in
		// single-element arrays until it is six levels deep; for example, the chunk names sit at
		// result[5][0][0][0][0].
		String pom[][][][][][] = new String[8][][][][][];
		pom[0] = kb.GetAllFrames2();
		pom[1] = new String[1][][][][];
		pom[1][0] = kb.GetAllAttributes2();
		pom[2] = new String[1][1][][][];
		pom[2][0][0] = kb.GetAllDomains();
		pom[3] = new String[1][1][1][][];
		pom[3][0][0][0] = kb.GetAllRelations();
		pom[4] = new String[1][1][1][][];
		pom[4][0][0][0] = kb.GetAllFormulas();
		pom[5] = new String[1][1][1][1][];
		pom[5][0][0][0][0] = kb.GetAllChunks();
		pom[6] = new String[1][1][1][][];
		pom[6][0][0][0] = kb.GetAllActions();
		pom[7] = new String[1][1][][][];
		pom[7][0][0] = kb.GetAllRules();
		return pom;
	}
	/**
	 * Uses the same eight-slot layout as GetProject, with two exceptions. Slot 5 holds
	 * GetAllChunks2 under two wrapper levels, and slot 7 takes GetAllRules2 directly without
	 * wrapping, so callers must unwrap these two slots differently from GetProject.
	 */
	public String[][][][][][] GetProject2() throws Exception {
		String pom[][][][][][] = new String[8][][][][][];
		pom[0] = kb.GetAllFrames2();
		pom[1] = new String[1][][][][];
		pom[1][0] = kb.GetAllAttributes2();
		pom[2] = new String[1][1][][][];
		pom[2][0][0] = kb.GetAllDomains();
		pom[3] = new String[1][1][1][][];
		pom[3][0][0][0] = kb.GetAllRelations();
		pom[4] = new String[1][1][1][][];
		pom[4][0][0][0] = kb.GetAllFormulas();
		pom[5] = new String[1][1][][][];
		pom[5][0][0] = kb.GetAllChunks2();
		pom[6] = new String[1][1][1][][];
		pom[6][0][0][0] = kb.GetAllActions();
		pom[7] = kb.GetAllRules2();
		return pom;
	}
	/* continue forward chaining, if started */
	public void ContinueFC() throws Exception {
		// Does nothing when ie is null, which happens before the first ForwardChaining or after
		// CloseProject.
		if(ie != null) ie.ContinueFC();
	}
	
	/* *********************************
	 * Test Purpose
	 * ********************************* */
	
	/* set Knowledge Base */
	public void SetKnowledgeBase(KnowledgeBase k) {
		// Replaces kb directly without touching wm or ie, so an engine already built keeps the
		// previous knowledge base.
		kb = k;
	}
	
	public KnowledgeBase GetKnowledgeBase() {
		return kb;
	}
	
}
