package don;

import TelnoMex.JDUIManager;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;

/*
The inference engine performing forward chaining over the rules.
*/

 class InferenceEngine {
	KnowledgeBase kb = null;
	private boolean end=false; // flag: true once the STOP action has been issued,
                                 // false otherwise
	WorkingMemory wm=null; // working memory
	JDUIManager ui=null; // user interface
	String IP[]=null; // set of IDs of fired rules
	String RP[]=null; // set of IDs of relevant rules
	String rules[][][][][]=null;
		// content: Rules knowledge base
	String wmechunks[][][][]=null;
		// content: List of all the working memory chunks
	String fchunks[][][]=null;
		// content: Working memory chunks that are currently used as facts
	LinkedList actionlist=null; // list of actions to be executed (post-stage
                              // of fetch-fire cycle)


	InferenceEngine() {}


	/**	Constructor with parameters.
	@param	kbp knowledge base prepared earlier
	@param	wmp working memory prepared earlier
	@exception	InferenceEngineException if a parameter is null
	*/
	InferenceEngine(KnowledgeBase kbp, WorkingMemory wmp)
		throws Exception {
		// Error code 1 means a missing knowledge base and code 2 a missing working memory.
		if(kbp==null) throw new InferenceEngineException(1, null);
		if(wmp==null) throw new InferenceEngineException(2, null);
		else{
			kb=kbp;
			wm=wmp;
		}
	}


	/**	Performs the forward chaining process.<br>
	@param	parent Object directing us to execute the script.
	@exception	Exception thrown from called methods
	*/
	void ForwardChaining(Object parent) throws Exception{
		// Facts and working memory elements must exist before the rule frames are added to them.
		// The user interface must exist before ContinueFC, because actions are sent to it.
		wm.CreateFacts();
		wm.CreateWME();
		InitIP_RP_WME();
		ui=new JDUIManager(parent);
		// end is reset so that each run can issue its own STOP.
		end=false;
		ContinueFC();
	}


	/**	Initializes the inference engine (IP and RP sets) and adds the frames
	used by the rules to working memory.
	@exception	Exception thrown from called methods
	*/
	void InitIP_RP_WME() throws Exception{
		rules=kb.GetAllRules2();
		int i;
		IP=new String[rules.length];
		RP=new String[rules.length];
		// A null entry marks the end of the used part of IP and RP.
		for(i=0; i<rules.length; i++) IP[i]=RP[i]=null;
		InitWME();
	}


	/*
	Adds to working memory all the general knowledge chunks that are
	involved in the script.
	*/
	void InitWME() throws Exception{
		int i, j, k;
		LinkedList frames = new LinkedList();
		for(i=0; i<rules.length; i++){
			for(j=0; j<rules[i][2].length; j++){
				if(rules[i][2][j][0][0].equals("OARV")) frames.addLast(rules[i][2][j][0][1]);
				if(rules[i][2][j][0][0].equals("OAAc")) frames.addLast(rules[i][2][j][0][1]);
				// OAROA touches two frames: the target at index 1 and the source at index 5.
				if(rules[i][2][j][0][0].equals("OAROA")){
					frames.addLast(rules[i][2][j][0][1]);
					frames.addLast(rules[i][2][j][0][5]);
				}
				if(rules[i][2][j][0][0].equals("OARF")){
					frames.addLast(rules[i][2][j][0][1]);
					for(k=1; k<rules[i][2][j].length; k++){
						if(rules[i][2][j][k].length==3){
							// Arguments with '(' are literals and name no frame, so only reference
							// arguments add frames.
							if(rules[i][2][j][k][0].indexOf('(')<0) frames.addLast(rules[i][2][j][k][0]);
						}
					}
				}
			}
			for(j=0; j<rules[i][3].length; j++){
				if(rules[i][3][j][0][0].equals("OARV")) frames.addLast(rules[i][3][j][0][1]);
				if(rules[i][3][j][0][0].equals("OAAc")) frames.addLast(rules[i][3][j][0][1]);
				if(rules[i][3][j][0][0].equals("OAROA")){
					frames.addLast(rules[i][3][j][0][1]);
					frames.addLast(rules[i][3][j][0][5]);
				}
				if(rules[i][3][j][0][0].equals("OARF")){
					frames.addLast(rules[i][3][j][0][1]);
					for(k=1; k<rules[i][3][j].length; k++){
						if(rules[i][3][j][k].length==3){
							if(rules[i][3][j][k][0].indexOf('(')<0) frames.addLast(rules[i][3][j][k][0]);
						}
					}
				}
			}
		}
//check if there is any repetition in the list of frames involved in the
//script and mark the unique locations in the array
		String uframes[] = new String[frames.size()];
		for(i=0; i<uframes.length; i++) uframes[i]=null;
		Iterator iter = frames.iterator();
		while(iter.hasNext()){
			String f = (String)iter.next();
			i=0; boolean unique=true;
			while(i<uframes.length && uframes[i]!=null && unique){
				if(uframes[i].equals(f)) unique=false;
				else i++;
			}
			// If f is a duplicate, i points at its match. Otherwise i is the first free slot,
			// which always exists because uframes is as long as the full list.
			if(unique) uframes[i]=f;
		}
		for(i=0; i<uframes.length && uframes[i]!=null; i++){
			// Each frame used by the rules gets one working memory element named "WME" followed by
			// the frame name.
			wm.AddWME("WME"+uframes[i], kb.GetFrameReference(uframes[i]));
		}
	}


	/**	Continues the forward chaining process until no further rule can be
	executed; issues the STOP action when no relevant rules remain.
	@exception	Exception thrown from called methods
	*/
	void ContinueFC() throws Exception{
		boolean ok=false;

		// ExecuteRule returns false both when no rule is left and right after a rule that queued
		// actions, so the loop pauses at every action rule. Facts and chunks are fetched again
		// before each MakeRP because the previous rule may have added facts.
		for(ok=true; ok; ok=ExecuteRule(ChooseRule())){
			wmechunks=wm.GetAllWME();
			fchunks=wm.GetFacts();
			MakeRP();
		}
		boolean uncond=true;
		for(int i=0; i<RP.length; i++){ if(RP[i]!=null){uncond=false;break;} }
		// STOP is issued only once, and only when no relevant rule remains. A pause caused by an
		// action rule leaves RP non-empty, so no STOP is sent then.
		if(uncond && !end){
			String action[][][]= new String[1][1][1];
			action[0][0][0]="stop";
			actionlist=new LinkedList();
			actionlist.addLast(action);
			end=true;
			ExecuteActions();
		}
	}


	/*
	Based on the identifiers of all the rules and the set of identifiers
	of the rules already fired, creates a set of relevant rules - writes it
	to the array RP.
	*/
	void MakeRP(){
		int i, j;
		// RP is rebuilt from scratch and packed from index 0. Its first null marks the end of the
		// list.
		for(i=0; i<RP.length; i++) RP[i]=null;
		for(j=0, i=0; i<rules.length; i++){
/*Compare each rule ID to each of the fired rule IDs:*/
		if(!RuleFired(rules[i][0][0][0][0]) )
			if(RuleRelevant(i)) RP[j++]=rules[i][0][0][0][0];
		}
	}


	/*
	Checks whether a rule is already in the set of fired rules IP.
	@param	r the identifier of the rule that needs to be checked
	@return true if the rule is in the IP set, false otherwise
	*/
	boolean RuleFired(String r){
		int i;
		i=0;
		// Stopping at the first null is correct only because IP is filled without gaps.
		while(i<IP.length && IP[i]!=null){
			if(r.equals(IP[i])) return true;
			i++;
		}
		return false;
	}


	/*
	Checks if a given rule is relevant.
	@param	i index of the considered rule within the rules array.
	@return	true if the rule is relevant, false otherwise
	*/
	boolean RuleRelevant(int i){
		int j;
		boolean isOr,satisfied,b=true;
		// OR starts from false and AND from true, the neutral value of each combiner.
		if(rules[i][1][0][0][0].equals("OR")){isOr=true;satisfied=false;}
		else{isOr=false;satisfied=true;}

		for(j=0; j<rules[i][2].length; j++){
			b=false;
			if(rules[i][2][j][0][0].equals("OARV")) b=CheckOARV(rules[i][2][j]);
			else if(rules[i][2][j][0][0].equals("OARF")) b=CheckOARF(rules[i][2][j]);
			else if(rules[i][2][j][0][0].equals("OAROA")) b=CheckOAROA(rules[i][2][j]);
			else if(rules[i][2][j][0][0].equals("OAAc")) b=true;
			if(isOr) satisfied=satisfied||b; else satisfied=satisfied&&b;
			// This stops at the first true condition under OR or the first false one under AND,
			// because later conditions cannot change the result.
			if((isOr&&satisfied)||((!isOr)&&(!satisfied))) break;
		}
		// Under either combiner the rule is rejected when satisfied ends false. An empty condition
		// list passes under AND and fails under OR.
		if(!isOr && !satisfied) return false;
		if(isOr && !satisfied) return false;
		b=true;
		// Only OARF and OAROA conclusions are tested for executability. OARV and OAAc conclusions
		// count as always executable, and an empty THEN part passes.
		for(j=0; j<rules[i][3].length; j++){
			b=true;
			if(rules[i][3][j][0][0].equals("OARF")) b=CheckThenOARF(rules[i][3][j]);
			else if(rules[i][3][j][0][0].equals("OAROA")) b=CheckThenOAROA(rules[i][3][j]);
			if(!b) break;
		}
		if(!b) return false;
		return true;
	}


	/*
	Chooses a relevant rule with the highest importance.
	@return	identifier of the chosen rule (or null if there are no
	any rules to choose from)
	*/
	String ChooseRule(){
		int i, j;
		String r = null;
		// This is the starting maximum. A rule whose importance is at or below it is never chosen.
		double MaxImportance = -222222;
		for(i=0; i<RP.length && RP[i]!=null; i++){
			for(j=0; j<rules.length; j++){
				// The strict comparison keeps the first rule found in RP order when importances
				// tie. A non-numeric importance throws NumberFormatException.
				if(RP[i].equals(rules[j][0][0][0][0]) && MaxImportance < Double.parseDouble(rules[j][4][0][0][0])){ r=RP[i]; MaxImportance=Double.parseDouble(rules[j][4][0][0][0]); }
			}
		}
		return r;
	}


	/*
	Executes a given rule.
	@param	r the identifier of the rule to be executed. If r==null nothing happens.
	@return	false if r==null or the rule contained actions (which are then
	executed), true otherwise
	@exception	Exception thrown from called methods
	*/
	boolean ExecuteRule(String r) throws Exception{
		boolean ind=true;
		if(r==null) return false;
		actionlist=new LinkedList();
		int i=-1;
		for(int j=0; j<rules.length; j++){
			if(rules[j][0][0][0][0].equals(r)){ i=j; break; }
		}
		// r must be an ID taken from rules, as ChooseRule guarantees. An unknown ID leaves i at -1
		// and indexing fails.
		for(int j=0; j<rules[i][3].length; j++){
			if(rules[i][3][j][0][0].equals("OARV")) ExecuteOARV(rules[i][3][j]);
			else if(rules[i][3][j][0][0].equals("OARF")) ExecuteOARF(rules[i][3][j]);
			else if(rules[i][3][j][0][0].equals("OAROA")) ExecuteOAROA(rules[i][3][j]);
			else if(rules[i][3][j][0][0].equals("OAAc")) ind=false;
		}
		// Actions are queued after all conclusions ran, and read the values these just set. A rule
		// without actions needs no fresh copy: ContinueFC takes one before the next choice.
		if(!ind){
			fchunks=wm.GetFacts();
			wmechunks=wm.GetAllWME();
			for(int j=0; j<rules[i][3].length; j++)
				if(rules[i][3][j][0][0].equals("OAAc")) ExecuteOAAc(rules[i][3][j]);
		}
		// IP is filled without gaps from index 0 and has one slot per rule. MakeRP skips fired
		// rules, so each rule fires at most once per run.
		for(int j=0; j<IP.length; j++){
			if(IP[j]==null){
				IP[j]=rules[i][0][0][0][0];
				break;
			}
		}
		// The rule is recorded in IP before its actions run, so it cannot be chosen again while
		// the user interface handles them.
		if(!ind) ExecuteActions();
		return ind;
	}


	/*
	Checks the execution of "OARV" condition.
	@param	c part of the rule to be checked.
	@return true if the condition is satisfied, false otherwise
	*/
	boolean CheckOARV(String c[][]){
		int i, j;

		String del[][]=null;
		String arg[][]=null;
		// A fact takes precedence: working memory chunks are searched only when no fact matches. A
		// match needs equal frame, subframe (null matches null) and slot.
		for(i=0; i<fchunks.length; i++){
			if(	c[0][1].equals(fchunks[i][0][1]) &&
				Objects.equals(c[0][2], fchunks[i][0][2]) &&
				c[0][3].equals(fchunks[i][0][3]) ){
					del = new String[2][0];
					del[0]=fchunks[i][1];
					del[1]=fchunks[i][2];
					break;
			}
		}
		if(del==null){
			for(j=0; j<wmechunks.length; j++){
				// Index 0 of a working memory chunk holds its header with the frame name. Slot
				// entries start at index 1.
				if(wmechunks[j][0][0][1].equals(c[0][1])){
					for(i=1; i<wmechunks[j].length; i++){
						if(	c[0][1].equals(wmechunks[j][i][0][1]) &&
							Objects.equals(c[0][2], wmechunks[j][i][0][2]) &&
							c[0][3].equals(wmechunks[j][i][0][3]) ){
								del = new String[2][0];
								del[0]=wmechunks[j][i][1];
								del[1]=wmechunks[j][i][2];
								break;
						}
					}
				}
			}
		}
		if(del==null) return false;
		String d[][][]=new String[2][0][0];
		arg = new String[2][0];
		arg[0]=c[1];
		arg[1]=c[2];
		// The relation receives d[0], the current value, and d[1], the literal from the rule. Any
		// exception from the relation counts as "not satisfied".
		d[0]=del;
		d[1]=arg;
		try{
			return kb.GetChunkReference(c[0][6]).GetRelationReference().execute(d);
		}
		catch(Exception e){ return false; }
	}


	/*
	Checks the execution of "OAROA" condition.
	@param	c part of the rule to be checked.
	@return true if the condition is satisfied, false otherwise
	*/
	boolean CheckOAROA(String c[][]){
		int i, j;

		String del[][]=null, arg[][]=null;
		for(i=0; i<fchunks.length; i++){
			// The del==null and arg==null guards keep the first match for each side, so a fact
			// found earlier beats a later chunk.
			if(	del==null &&
				c[0][1].equals(fchunks[i][0][1]) &&
				Objects.equals(c[0][2], fchunks[i][0][2]) &&
				c[0][3].equals(fchunks[i][0][3]) ){
					del = new String[2][0];
					del[0]=fchunks[i][1];
					del[1]=fchunks[i][2];
			}
			if(	arg==null &&
				c[0][5].equals(fchunks[i][0][1]) &&
				Objects.equals(c[0][6], fchunks[i][0][2]) &&
				c[0][7].equals(fchunks[i][0][3]) ){
					arg = new String[2][0];
					arg[0]=fchunks[i][1];
					arg[1]=fchunks[i][2];
			}
			if(del!=null && arg!=null) break;
		}
		if(del==null || arg==null){
			for(j=0; j<wmechunks.length; j++){
				if(wmechunks[j][0][0][1].equals(c[0][1]) || wmechunks[j][0][0][1].equals(c[0][5])){
					for(i=1; i<wmechunks[j].length; i++){
						if(	del==null &&
							c[0][1].equals(wmechunks[j][i][0][1]) &&
							Objects.equals(c[0][2], wmechunks[j][i][0][2]) &&
							c[0][3].equals(wmechunks[j][i][0][3]) ){
								del = new String[2][0];
								del[0]=wmechunks[j][i][1];
								del[1]=wmechunks[j][i][2];
						}
						if(	arg==null &&
							c[0][5].equals(wmechunks[j][i][0][1]) &&
							Objects.equals(c[0][6], wmechunks[j][i][0][2]) &&
							c[0][7].equals(wmechunks[j][i][0][3]) ){
								arg = new String[2][0];
								arg[0]=wmechunks[j][i][1];
								arg[1]=wmechunks[j][i][2];
						}
						if(del!=null && arg!=null) break;
					}
				}
			}
		}
		if(del==null || arg==null) return false;
		String d[][][]=new String[2][0][0];
		d[0]=del;
		d[1]=arg;
		try{
			return kb.GetChunkReference(c[0][8]).GetRelationReference().execute(d);
		}
		catch(Exception e){ return false; }
	}


	/*
	Checks the execution of "OARF" condition.
	Converts the rule data into the parameters of the formula - parameters
	given as literals are parsed, the others are taken from facts or
	working memory.
	@param	c part of the rule to be checked.
	@return true if the condition is satisfied, false otherwise
	*/
	boolean CheckOARF(String c[][]){
		int i,j;
		String del[][]=null;
		String arg[][][]= new String[c.length-1][0][0];
		for(i=1; i<c.length; i++){
			// A parameter with '(' is a literal. Part [0] gets the text between '(' and the last
			// ';', and part [1] the text between the last ';' and the last ')'. For example,
			// "(12;7)" gives "12" and "7".
			if(c[i][0].indexOf('(') >=0){
				arg[i-1] = new String[2][c[i].length];
				for(j=0; j<c[i].length; j++){
					arg[i-1][1][j]= c[i][j].substring(c[i][j].lastIndexOf(';')+1, c[i][j].lastIndexOf(')'));
					arg[i-1][0][j] = c[i][j].substring(c[i][j].indexOf('(')+1, c[i][j].lastIndexOf(';') );
				}
			}else{
				arg[i-1]=null;
			}
		}

	// Unlike OARV, facts and working memory are both scanned in full, and the null guards keep the
	// first match. Each reference argument is resolved the same way.
	for(i=0; i<fchunks.length; i++){
		if(	del==null &&
			c[0][1].equals(fchunks[i][0][1]) &&
			Objects.equals(c[0][2], fchunks[i][0][2]) &&
			c[0][3].equals(fchunks[i][0][3]) ){
				del = new String[2][0];
				del[0]=fchunks[i][1];
				del[1]=fchunks[i][2];
		}
		for(j=1; j<c.length; j++){
			if(	arg[j-1]==null &&
				c[j][0].equals(fchunks[i][0][1]) &&
				Objects.equals(c[j][1], fchunks[i][0][2]) &&
				c[j][2].equals(fchunks[i][0][3]) ){
					arg[j-1] = new String[2][0];
					arg[j-1][0]=fchunks[i][1];
					arg[j-1][1]=fchunks[i][2];
			}
		}
	}
	for(j=0; j<wmechunks.length; j++){
		for(i=1; i<wmechunks[j].length; i++){
			if(	del==null &&
				c[0][1].equals(wmechunks[j][i][0][1]) &&
				Objects.equals(c[0][2], wmechunks[j][i][0][2]) &&
				c[0][3].equals(wmechunks[j][i][0][3]) ){
					del = new String[2][0];
					del[0]=wmechunks[j][i][1];
					del[1]=wmechunks[j][i][2];
			}
			for(int k=1; k<c.length; k++){
				if(	arg[k-1]==null &&
					c[k][0].equals(wmechunks[j][i][0][1]) &&
					Objects.equals(c[k][1], wmechunks[j][i][0][2]) &&
					c[k][2].equals(wmechunks[j][i][0][3]) ){
						arg[k-1]= new String[2][0];
						arg[k-1][0]=wmechunks[j][i][1];
						arg[k-1][1]=wmechunks[j][i][2];
				}
			}
		}
	}

	// Every formula argument and the compared value must exist, or the condition fails without
	// calling the formula.
	for(i=0; i<arg.length; i++)
		if(arg[i]==null) return false; //eg. the value has not been created
	if(del==null) return false;
		String d[][][]=new String[2][0][0];
		d[0]=del;
		try{
		// The formula runs on the resolved arguments, and its result, the value computed by the
		// user defined formula, becomes d[1] for the chunk's relation.
		d[1] = kb.GetChunkReference(c[0][6]).GetFormulaReference().execute(arg);
		return kb.GetChunkReference(c[0][6]).GetRelationReference().execute(d);
		}
		catch(Exception e){ return false; }
	}


	/*
	Checks ability to execute (by not reporting an error - it is assumed
	that establishments of needed values will not cause any	errors and will
	always succeed) "OAROA" condition.
	@param	c part of the rule to be checked.
	@return true if the condition is satisfied, false otherwise
	*/
	boolean CheckThenOAROA(String c[][]){
		int i, j;

		// This check only confirms that the source value can be found. No relation is evaluated.
		String arg[][]=null;
		for(i=0; i<fchunks.length; i++){
			if(	arg==null &&
				c[0][5].equals(fchunks[i][0][1]) &&
				Objects.equals(c[0][6], fchunks[i][0][2]) &&
				c[0][7].equals(fchunks[i][0][3]) ){
					arg = fchunks[i];
			}
			if(arg!=null) break;
		}
		if(arg==null){
			for(j=0; j<wmechunks.length; j++){
				if(wmechunks[j][0][0][1].equals(c[0][5])){
					for(i=1; i<wmechunks[j].length; i++){
						if(	arg==null &&
							c[0][5].equals(wmechunks[j][i][0][1]) &&
							Objects.equals(c[0][6], wmechunks[j][i][0][2]) &&
							c[0][7].equals(wmechunks[j][i][0][3]) ){
							arg = wmechunks[j][i];
						}
						if(arg!=null) break;
					}
				}
			}
		}
			if(arg==null) return false;
			return true;
	}


	/*
	Checks ability to execute (by not reporting an error - it is assumed
	that establishments of needed values will not cause any	errors and will
	always succeed) "OARF" condition.
	Converts the rule data into the parameters of the formula - parameters
	given as literals are parsed, the others are taken from facts or
	working memory.
	@param	c part of the rule to be checked.
	@return true if the condition is satisfied, false otherwise
	*/
	boolean CheckThenOARF(String c[][]){
		int i,j;
		String arg[][][]= new String[c.length-1][0][0];
		for(i=1; i<c.length; i++){
			if(c[i][0].indexOf('(') >=0){
				arg[i-1] = new String[2][c[i].length];
				for(j=0; j<c[i].length; j++){
					arg[i-1][1][j]= c[i][j].substring(c[i][j].lastIndexOf(';')+1, c[i][j].lastIndexOf(')'));
					arg[i-1][0][j] = c[i][j].substring(c[i][j].indexOf('(')+1, c[i][j].lastIndexOf(';') );
				}
			}else{
				arg[i-1]=null;
			}
		}

	// Only the resolvability of the arguments is checked here. The formula is not run.
	for(i=0; i<fchunks.length; i++){
		for(j=1; j<c.length; j++){
			if(	arg[j-1]==null &&
				c[j][0].equals(fchunks[i][0][1]) &&
				Objects.equals(c[j][1], fchunks[i][0][2]) &&
				c[j][2].equals(fchunks[i][0][3]) ){
					arg[j-1] = new String[2][0];
					arg[j-1][0]=fchunks[i][1];
					arg[j-1][1]=fchunks[i][2];
			}
		}
	}

	for(j=0; j<wmechunks.length; j++){
		for(i=1; i<wmechunks[j].length; i++){
			for(int k=1; k<c.length; k++){
				if(	arg[k-1]==null &&
					c[k][0].equals(wmechunks[j][i][0][1]) &&
					Objects.equals(c[k][1], wmechunks[j][i][0][2]) &&
					c[k][2].equals(wmechunks[j][i][0][3]) ){
						arg[k-1]= new String[2][0];
						arg[k-1][0]=wmechunks[j][i][1];
						arg[k-1][1]=wmechunks[j][i][2];
				}
			}
		}
	}

	for(i=0; i<arg.length; i++)
		if(arg[i]==null) return false; //eg. the value has not been created
		return true;
	}


	/*
	Executes "OARV" condition.
	@param	c part of the rule to be executed.
	@exception	Exception thrown from called methods
	*/
	void ExecuteOARV(String c[][]) throws Exception{
		// The value count is passed as a string.
		wm.AddFactChunk(	kb.GetFrameReference(c[0][1]),
					c[0][2], c[0][3], c[1],
					String.valueOf(c[1].length), c[2]);
	}


	/*
	Executes "OAROA" condition.
	@param	c part of the rule to be executed.
	@exception	Exception thrown from called methods
	*/
	void ExecuteOAROA(String c[][]) throws Exception{
		int i, j;
		String arg[][]=null;
		// fchunks and wmechunks are snapshots taken before this rule started, so lookups in one
		// rule do not see facts added by its earlier conclusions.
		for(i=0; i<fchunks.length; i++){
			if(	arg==null &&
				c[0][5].equals(fchunks[i][0][1]) &&
				Objects.equals(c[0][6], fchunks[i][0][2]) &&
				c[0][7].equals(fchunks[i][0][3]) ){
					arg = new String[2][0];
					arg[0]=fchunks[i][1];
					arg[1]=fchunks[i][2];
			}
			if(arg!=null) break;
		}
		if(arg==null){
			for(j=0; j<wmechunks.length; j++){
				if(wmechunks[j][0][0][1].equals(c[0][5])){
					for(i=1; i<wmechunks[j].length; i++){
						if(	arg==null &&
							c[0][5].equals(wmechunks[j][i][0][1]) &&
							Objects.equals(c[0][6], wmechunks[j][i][0][2]) &&
							c[0][7].equals(wmechunks[j][i][0][3]) ){
								arg = new String[2][0];
								arg[0]=wmechunks[j][i][1];
								arg[1]=wmechunks[j][i][2];
						}
						if(arg!=null) break;
					}
				}
			}
		}
		// arg is non-null here only because RuleRelevant ran CheckThenOAROA on this rule. If that
		// lookup failed, this line would throw.
		wm.AddFactChunk(	kb.GetFrameReference(c[0][1]),
					c[0][2], c[0][3], arg[0],
					String.valueOf(arg[0].length), arg[1]);
	}


	/*
	Executes "OARF" condition.
	Converts the rule data into the parameters of the formula - parameters
	given as literals are parsed, the others are taken from facts or
	working memory.
	@param	c part of the rule to be executed.
	@exception	Exception thrown from called methods
	*/
	void ExecuteOARF(String c[][]) throws Exception{
		int i,j;
		String result[][]= null, arg[][][]= new String[c.length-1][0][0];
		for(i=1; i<c.length; i++){
			if(c[i][0].indexOf('(') >=0){
				arg[i-1] = new String[2][c[i].length];
				for(j=0; j<c[i].length; j++){
					arg[i-1][1][j]= c[i][j].substring(c[i][j].lastIndexOf(';')+1, c[i][j].lastIndexOf(')'));
					arg[i-1][0][j] = c[i][j].substring(c[i][j].indexOf('(')+1, c[i][j].lastIndexOf(';') );
				}
			}else{
				arg[i-1]=null;
			}
		}

	for(i=0; i<fchunks.length; i++){
		for(j=1; j<c.length; j++){
			if(	arg[j-1]==null &&
				c[j][0].equals(fchunks[i][0][1]) &&
				Objects.equals(c[j][1], fchunks[i][0][2]) &&
				c[j][2].equals(fchunks[i][0][3]) ){
					arg[j-1] = new String[2][0];
					arg[j-1][0]=fchunks[i][1];
					arg[j-1][1]=fchunks[i][2];
			}
		}
	}
	for(j=0; j<wmechunks.length; j++){
		for(i=1; i<wmechunks[j].length; i++){
			for(int k=1; k<c.length; k++){
				if(	arg[k-1]==null &&
					c[k][0].equals(wmechunks[j][i][0][1]) &&
					Objects.equals(c[k][1], wmechunks[j][i][0][2]) &&
					c[k][2].equals(wmechunks[j][i][0][3]) ){
						arg[k-1]= new String[2][0];
						arg[k-1][0]=wmechunks[j][i][1];
						arg[k-1][1]=wmechunks[j][i][2];
				}
			}
		}
	}
	result = kb.GetChunkReference(c[0][6]).GetFormulaReference().execute(arg); // result[0] and result[1] are passed directly to AddFactChunk
	wm.AddFactChunk(	kb.GetFrameReference(c[0][1]),
					c[0][2], c[0][3], result[0],
					String.valueOf(result[0].length), result[1]);
	}


	/*
	Adds an action to the list of actions to be executed.
	@param	c part of the rule to be executed.
	*/
	void ExecuteOAAc(String c[][]) throws Exception{
		int i, j;
		String slot[][] = null;

		String del[][]=null;
			// Without a subframe the slot is read from the frame itself. Otherwise it is read from
			// the subframe's base frame. Either may inherit the slot from a parent frame.
			String frame=c[0][1];
			if(c[0][2]!=null) frame=kb.GetFrameReference(c[0][1]).GetSubframeBaseframe(c[0][2]);
			String slots[][][]=kb.GetFrameReference(frame).GetAttributes();
			for(i=0; i<slots.length; i++) if(slots[i][1][0].equals(c[0][3])) slot=slots[i];
		for(i=0; i<fchunks.length; i++){
			if(	c[0][1].equals(fchunks[i][0][1]) &&
				Objects.equals(c[0][2], fchunks[i][0][2]) &&
				c[0][3].equals(fchunks[i][0][3]) ){
					del = new String[2][0];
					del[0]=fchunks[i][1];
					del[1]=fchunks[i][2];
					break;
			}
		}
		if(del==null){
			for(j=0; j<wmechunks.length; j++){
				if(wmechunks[j][0][0][1].equals(c[0][1])){
					for(i=1; i<wmechunks[j].length; i++){
						if(	c[0][1].equals(wmechunks[j][i][0][1]) &&
							Objects.equals(c[0][2], wmechunks[j][i][0][2]) &&
							c[0][3].equals(wmechunks[j][i][0][3]) ){
								del = new String[2][0];
								del[0]=wmechunks[j][i][1];
								del[1]=wmechunks[j][i][2];
								break;
						}
					}
				}
			}
		}

		// The action layout is: [0] holds c[0][4], frame, subframe and slot; [1] holds the slot;
		// [2] holds the current value, or null if none was found.
		String action[][][]=new String[3][0][0];
		action[0]=new String[1][4];
		action[0][0][0]=c[0][4]; action[0][0][1]=c[0][1]; action[0][0][2]=c[0][2]; action[0][0][3]=c[0][3];
		action[1]=slot;
		action[2]=del;
		// Actions are only queued here. ExecuteRule runs them after all conclusions of the rule
		// are done.
		actionlist.addLast(action);
	}


	/**	Passes the list of actions to the user interface for execution.
	@exception	Exception thrown from called methods
	*/
	void ExecuteActions() throws Exception{ ui.ExecuteActions(actionlist); }
}
