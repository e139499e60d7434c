/*
 * Holds one rule as a name, an AND/OR type, an importance number and two ordered lists of Clause
 * objects, the IF part and the THEN part, each wrapping a KnowledgeChunk. Add methods append a
 * clause only after checking that no clause in the same list has that chunk name, so names stay
 * unique per list, and Edit methods swap the chunk inside an existing clause under the same check.
 * The DeleteClausesWith methods remove every clause, in both lists, whose chunk refers to a given
 * name, attribute, domain, frame or subframe. GetRule and GetRule2 flatten the whole rule into
 * nested string arrays, and failures are reported as numbered RuleException codes.
 */
package don;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;

class Rule extends KnowledgeElement implements Serializable {

	// [Name] inherited from KnowledgeElement

	protected boolean OR;  	// [Type] (OR:TRUE; AND:FALSE)
	/**
	 * Stays 0 until SetImportance parses a value, and is exported as text in row 4 of GetRule.
	 */
	protected double importance;
	/**
	 * Raw list whose elements are all Clause objects; every method casts them back, so anything
	 * else added here would make those casts throw ClassCastException. Insertion order is kept and
	 * is the order GetAllIfClauses returns.
	 */
	LinkedList IF;			// [IF-Part]
	LinkedList THEN;		// THEN-Part

	/**
	 * Leaves the name as the KnowledgeElement no-arg constructor sets it; a new rule starts as AND
	 * with importance 0 and empty parts.
	 */
	Rule() {
		OR = false;
		importance = 0;
		IF = new LinkedList();
		THEN = new LinkedList();
	}

	/**
	 * The name is stored trimmed, overriding what super(rule) stored; a null name is rejected with
	 * code 1 only after super has already run with it.
	 */
	Rule(String rule) throws Exception
	{
		super(rule);
		OR = false;
		importance = 0;
		IF = new LinkedList();
		THEN = new LinkedList();

		if (rule == null)
			throw new RuleException(1, null);
		else
			name = rule.trim();
	}

	/**
	 * The duplicate check compares chunk names only: a chunk whose name matches an existing IF
	 * clause throws code 3 with the chunk's text, even if the rest of it differs. Null gives code
	 * 2.
	 */
	void AddIfClause(KnowledgeChunk chunkref) throws Exception
	{
		if (chunkref == null)
			throw new RuleException(2, null);
		else {
			Iterator i = IF.iterator();

			while (i.hasNext()) {
				Clause c = (Clause) i.next();

				if (c.GetChunkName().equals(chunkref.GetName()))
					throw new RuleException(3, chunkref.GetChunkAsString());
			}
			Clause pom = new Clause(chunkref);
			IF.addLast(pom);
		}
	}

	void AddThenClause(KnowledgeChunk chunkref) throws Exception
	{
		if (chunkref == null)
			throw new RuleException(4, null);
		else {
			Iterator i = THEN.iterator();

			while (i.hasNext()) {
				Clause c = (Clause) i.next();

				if (c.GetChunkName().equals(chunkref.GetName()))
					throw new RuleException(5, chunkref.GetChunkAsString());
			}
			Clause pom = new Clause(chunkref);
			THEN.addLast(pom);
		}
	}

	/**
	 * Removes, from both lists, each clause whose chunk attribute array holds the trimmed
	 * attribute as any entry; removal goes through the iterator so the list is not modified under
	 * the loop. A null argument does nothing.
	 */
	void DeleteClausesWithAttribute(String attribute)
	{
		if (attribute != null) {
			Iterator i = IF.iterator();

			while (i.hasNext()) {
				Clause c = (Clause) i.next();
				String[] pom = c.GetChunkAttribute();
				boolean ind = false;

				for (int j = 0; j < (pom.length); j++)
					if (pom[j].equals(attribute.trim()))
						ind = true;

				if (ind)
					i.remove();
			}
			// The same test is repeated for the THEN list.
			i = THEN.iterator();

			while (i.hasNext()) {
				Clause c = (Clause) i.next();
				String[] pom = c.GetChunkAttribute();
				boolean ind = false;

				for (int j = 0; j < (pom.length); j++)
					if (pom[j].equals(attribute.trim()))
						ind = true;

				if (ind)
					i.remove();
			}
		}
	}

	/**
	 * Compares chunk names exactly, without trimming, unlike the attribute, domain and frame
	 * deletes, which trim their argument.
	 */
	void DeleteClausesWithChunk(String chunk)
	{
		if (chunk != null) {
			Iterator i = IF.iterator();

			while (i.hasNext()) {
				Clause c = (Clause) i.next();

				if (c.GetChunkName().equals(chunk))
					i.remove();
			}
			i = THEN.iterator();

			while (i.hasNext()) {
				Clause c = (Clause) i.next();

				if (c.GetChunkName().equals(chunk))
					i.remove();
			}
		}
	}

	/**
	 * A clause matches if any entry of its chunk's domain array equals the trimmed domain.
	 */
	void DeleteClausesWithDomain(String domain)
	{
		if (domain != null) {
			Iterator i = IF.iterator();

			while (i.hasNext()) {
				Clause c = (Clause) i.next();
				String[] pom = c.GetChunkDomain();
				boolean ind = false;

				for (int j = 0; j < (pom.length); j++)
					if (pom[j].equals(domain.trim()))
						ind = true;

				if (ind)
					i.remove();
			}

			i = THEN.iterator();

			while (i.hasNext()) {
				Clause c = (Clause) i.next();
				String[] pom = c.GetChunkDomain();
				boolean ind = false;

				for (int j = 0; j < (pom.length); j++)
					if (pom[j].equals(domain.trim()))
						ind = true;

				if (ind)
					i.remove();
			}
		}
	}

	/**
	 * A clause matches if the frame appears in its frame array or in its subframe-baseframe array;
	 * null entries of the latter are skipped.
	 */
	void DeleteClausesWithFrame(String frame)
	{
		if (frame != null) {
			Iterator i = IF.iterator();

			while (i.hasNext()) {
				Clause c = (Clause) i.next();
				String[] pom = c.GetChunkFrame();
				boolean ind = false;

				for (int j = 0; j < (pom.length); j++)
					if (pom[j].equals(frame.trim()))
						ind = true;

				pom = c.GetChunkSubframeBaseframe();

				for (int j = 0; j < (pom.length); j++)
					if ((pom[j] != null) && (pom[j].equals(frame.trim())))
						ind = true;

				if (ind)
					i.remove();
			}
			i = THEN.iterator();

			while (i.hasNext()) {
				Clause c = (Clause) i.next();
				String[] pom = c.GetChunkFrame();
				boolean ind = false;

				for (int j = 0; j < (pom.length); j++)
					if (pom[j].equals(frame.trim()))
						ind = true;

				pom = c.GetChunkSubframeBaseframe();

				for (int j = 0; j < (pom.length); j++)
					if ((pom[j] != null) && (pom[j].equals(frame.trim())))
						ind = true;

				if (ind)
					i.remove();
			}
		}
	}

	/**
	 * Returns the text of the first IF clause with that chunk name, which name uniqueness makes
	 * the only one; code 21 if none exists.
	 */
	String GetIfClause(String chunk) throws Exception
	{
		if (chunk == null)
			throw new RuleException(2, null);
		else {
			Iterator i = IF.iterator();

			while (i.hasNext()) {
				Clause c = (Clause) i.next();

				if (c.GetChunkName().equals(chunk))
					return (c.GetChunk());
			}
			throw new RuleException(21, chunk);
		}
	}

	/**
	 * Stops after the first removal because names are unique within IF, and throws 21 when nothing
	 * matched.
	 */
	void DeleteIfClause(String chunk) throws Exception
	{
		if (chunk == null)
			throw new RuleException(2, null);
		else {
			Iterator i = IF.iterator();
			boolean ind = false;

			while (i.hasNext() && !ind) {
				Clause c = (Clause) i.next();

				if (c.GetChunkName().equals(chunk)) {
					i.remove();
					ind = true;
				}
			}
			if (ind == false)
				throw new RuleException(21, chunk);
		}
	}

	/**
	 * Frame and attribute must match at the same index j, since the three arrays are read as
	 * parallel. E.g. frames {"car","car"} with attributes {"color","speed"} match ("car","speed")
	 * through j = 1 but not ("truck","speed").
	 */
	void DeleteClausesWithFrameSlot(String frame, String attribute)
	{
		if ((frame != null) && (attribute != null)) {
			Iterator i = IF.iterator();

			while (i.hasNext()) {
				Clause c = (Clause) i.next();
				// new String[3][0] only sizes the outer array; each row is replaced by the array
				// the clause returns.
				String[][] pom = new String[3][0];
				pom[0] = c.GetChunkFrame();
				pom[1] = c.GetChunkSubframeBaseframe();
				pom[2] = c.GetChunkAttribute();
				boolean ind = false;

				for (int j = 0; j < (pom[0].length); j++) {
					if ((pom[0][j].equals(frame.trim()))
							&& (pom[2][j].equals(attribute.trim())))
						ind = true;
					else if ((pom[1][j] != null)
							&& (pom[1][j].equals(frame.trim()))
							&& (pom[2][j].equals(attribute.trim())))
						ind = true;
				}
				if (ind)
					i.remove();
			}
			i = THEN.iterator();

			while (i.hasNext()) {
				Clause c = (Clause) i.next();
				String[][] pom = new String[3][0];
				pom[0] = c.GetChunkFrame();
				pom[1] = c.GetChunkSubframeBaseframe();
				pom[2] = c.GetChunkAttribute();
				boolean ind = false;

				for (int j = 0; j < (pom[0].length); j++) {
					if ((pom[0][j].equals(frame.trim()))
							&& (pom[2][j].equals(attribute.trim())))
						ind = true;
					else if ((pom[1][j] != null)
							&& (pom[1][j].equals(frame.trim()))
							&& (pom[2][j].equals(attribute.trim())))
						ind = true;
				}
				if (ind)
					i.remove();
			}
		}
	}

	/**
	 * frame is only null-checked; matching uses subframe alone. Entry s matches name n when s
	 * equals n, starts with "n[" or "n.", ends with ".n", or contains ".n[" or ".n.", so n must be
	 * a whole dot-separated segment, optionally indexed. E.g. "wheel" matches "car.wheel[2]" and
	 * "wheel.rim" but not "wheels".
	 */
	void DeleteClausesWithSubframe(String frame, String subframe)
	{
		if ((frame != null) && (subframe != null)) {
			Iterator i = IF.iterator();

			while (i.hasNext()) {
				Clause c = (Clause) i.next();
				// Only row 1 is used; row 0 remains an empty array.
				String[][] pom = new String[2][0];
				pom[1] = c.GetChunkSubframe();
				boolean ind = false;

				for (int j = 0; j < (pom[1].length); j++) {
					if ((pom[1][j] != null)
							&& (pom[1][j].equals(subframe.trim())
									|| pom[1][j].startsWith(subframe.trim()
											+ "[")
									|| pom[1][j].startsWith(subframe.trim()
											+ ".")
									|| (pom[1][j].indexOf("."
											+ subframe.trim() + "[") > -1)
									|| pom[1][j].endsWith("."
											+ subframe.trim()) || (pom[1][j]
									.indexOf("." + subframe.trim() + ".") > -1)))
						ind = true;
				}
				if (ind)
					i.remove();
			}
			i = THEN.iterator();

			while (i.hasNext()) {
				Clause c = (Clause) i.next();
				String[][] pom = new String[2][0];
				pom[1] = c.GetChunkSubframe();
				boolean ind = false;

				for (int j = 0; j < (pom[1].length); j++) {
					if ((pom[1][j] != null)
							&& (pom[1][j].equals(subframe.trim())
									|| pom[1][j].startsWith(subframe.trim()
											+ "[")
									|| pom[1][j].startsWith(subframe.trim()
											+ ".")
									|| (pom[1][j].indexOf("."
											+ subframe.trim() + "[") > -1)
									|| pom[1][j]
											.endsWith("." + subframe.trim()) || (pom[1][j]
									.indexOf("." + subframe.trim() + ".") > -1)))
						ind = true;
				}
				if (ind)
					i.remove();
			}
		}
	}

	/**
	 * THEN counterpart of GetIfClause, using codes 4 and 41.
	 */
	String GetThenClause(String chunk) throws Exception
	{
		if (chunk == null)
			throw new RuleException(4, null);
		else {
			Iterator i = THEN.iterator();

			while (i.hasNext()) {
				Clause c = (Clause) i.next();

				if (c.GetChunkName().equals(chunk))
					return (c.GetChunk());
			}
			throw new RuleException(41, chunk);
		}
	}

	void DeleteThenClause(String chunk) throws Exception
	{
		if (chunk == null)
			throw new RuleException(4, null);
		else {
			Iterator i = THEN.iterator();
			boolean ind = false;

			while (i.hasNext() && !ind) {
				Clause c = (Clause) i.next();

				if (c.GetChunkName().equals(chunk)) {
					i.remove();
					ind = true;
				}
			}
			if (ind == false)
				throw new RuleException(41, chunk);
		}
	}

	/**
	 * The uniqueness check runs first over all IF clauses, so a new chunk named the same as
	 * oldchunk also throws code 3. Otherwise the first clause named oldchunk takes the new chunk
	 * in place, keeping its position; code 22 if none exists.
	 */
	void EditIfClause(String oldchunk, KnowledgeChunk chunkref) throws Exception
	{
		if (oldchunk == null)
			throw new RuleException(6, null);
		else if (chunkref == null)
			throw new RuleException(7, null);
		else {
			Iterator i = IF.iterator();

			while (i.hasNext()) {
				Clause c = (Clause) i.next();

				if (c.GetChunkName().equals(chunkref.GetName()))
					throw new RuleException(3, chunkref.GetChunkAsString());
			}
			i = IF.iterator();
			boolean ind = false;

			while (i.hasNext() && !ind) {
				Clause c = (Clause) i.next();

				if (c.GetChunkName().equals(oldchunk)) {
					c.SetChunk(chunkref);
					ind = true;
				}
			}
			if (ind == false)
				throw new RuleException(22, oldchunk);
		}
	}

	String GetType()
	{
		if (OR)
			return "OR";
		else
			return "AND";
	}

	/**
	 * The array is sized from IF.size() before iterating, giving one entry per clause in list
	 * order.
	 */
	String[] GetAllIfClauses()
	{
		String[] pom = new String[IF.size()];
		Iterator i = IF.iterator();
		int j = 0;

		while (i.hasNext()) {
			Clause c = (Clause) i.next();
			pom[j] = c.GetChunk();
			j++;
		}
		return pom;
	}

	String[] GetAllThenClauses()
	{
		String[] pom = new String[THEN.size()];
		Iterator i = THEN.iterator();
		int j = 0;

		while (i.hasNext()) {
			Clause c = (Clause) i.next();
			pom[j] = c.GetChunk();
			j++;
		}
		return pom;
	}

	/**
	 * Like GetAllIfClauses, but each slot holds the clause's GetChunk2 array; the inner [0][0]
	 * sizes are overwritten slot by slot.
	 */
	String[][][] GetAllIfClauses2()
	{
		String[][][] pom = new String[IF.size()][0][0];
		Iterator i = IF.iterator();
		int j = 0;

		while (i.hasNext()) {
			Clause c = (Clause) i.next();
			pom[j] = c.GetChunk2();
			j++;
		}
		return pom;
	}

	String[][][] GetAllThenClauses2()
	{
		String[][][] pom = new String[THEN.size()][0][0];
		Iterator i = THEN.iterator();
		int j = 0;

		while (i.hasNext()) {
			Clause c = (Clause) i.next();
			pom[j] = c.GetChunk2();
			j++;
		}
		return pom;
	}

	/**
	 * Fixed five-row layout: row 0 name, row 1 "AND" or "OR", row 2 IF clause texts, row 3 THEN
	 * clause texts, row 4 importance via String.valueOf, so 0.5 becomes "0.5" and the default
	 * becomes "0.0".
	 */
	String[][] GetRule()
	{
		String[][] pom = new String[5][0];
		pom[0] = new String[1];
		pom[0][0] = GetName();
		pom[1] = new String[1];
		pom[1][0] = GetType();
		pom[2] = GetAllIfClauses();
		pom[3] = GetAllThenClauses();
		pom[4] = new String[1];
		pom[4][0] = String.valueOf(importance);
		return pom;
	}

	/**
	 * The same five rows one dimension deeper: scalar values sit at [row][0][0][0] and rows 2 and
	 * 3 hold GetChunk2 arrays.
	 */
	String[][][][] GetRule2()
	{
		String[][][][] pom = new String[5][0][0][0];
		pom[0] = new String[1][1][1];
		pom[0][0][0][0] = GetName();
		pom[1] = new String[1][1][1];
		pom[1][0][0][0] = GetType();
		pom[2] = GetAllIfClauses2();
		pom[3] = GetAllThenClauses2();
		pom[4] = new String[1][1][1];
		pom[4][0][0][0] = String.valueOf(importance);
		return pom;
	}

	/**
	 * Accepts "or" or "and" in any case with surrounding spaces; anything else throws code 9 and
	 * leaves the type unchanged.
	 */
	void SetType(String type) throws Exception
	{
		if (type == null)
			throw new RuleException(8, null);
		else {
			if (type.trim().equalsIgnoreCase("OR")) {
				OR = true;
			} else if (type.trim().equalsIgnoreCase("AND")) {
				OR = false;
			} else {
				throw new RuleException(9, type);
			}
		}
	}

	/**
	 * Double.parseDouble accepts forms such as " 2.5", "1e3" or "NaN"; any parse failure is
	 * rethrown as code 91 with the raw text, and the previous value stays.
	 */
	void SetImportance(String importance) throws Exception
	{
		if (importance == null)
			throw new RuleException(81, null);
		else {
			try {
				this.importance = Double.parseDouble(importance);
			} catch (Exception e) {
				throw new RuleException(91, importance);
			}
		}
	}

	/**
	 * THEN counterpart of EditIfClause: codes 10 and 11 for null arguments, 5 for a name clash, 42
	 * when oldchunk is absent.
	 */
	void EditThenClause(String oldchunk, KnowledgeChunk chunkref)
			throws Exception
	{
		if (oldchunk == null)
			throw new RuleException(10, null);
		else if (chunkref == null)
			throw new RuleException(11, null);
		else {
			Iterator i = THEN.iterator();

			while (i.hasNext()) {
				Clause c = (Clause) i.next();

				if (c.GetChunkName().equals(chunkref.GetName()))
					throw new RuleException(5, chunkref.GetChunkAsString());
			}
			i = THEN.iterator();
			boolean ind = false;

			while (i.hasNext() && !ind) {
				Clause c = (Clause) i.next();

				if (c.GetChunkName().equals(oldchunk)) {
					c.SetChunk(chunkref);
					ind = true;
				}
			}
			if (ind == false)
				throw new RuleException(42, oldchunk);
		}
	}
}
