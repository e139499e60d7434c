/*
 * Wraps one KnowledgeChunk and exposes, through getters that delegate to it, its name, its text
 * and string table, and its attribute, domain, frame, subframe and base-frame names.
 */
package don;

import java.io.Serializable;

class Clause implements Serializable {

	KnowledgeChunk chunk=null;
	
	Clause(){}
	
	Clause(KnowledgeChunk chunkref)throws Exception{
		// Null is refused because no getter checks the chunk; after the no-argument constructor,
		// SetChunk must run before any getter.
		if(chunkref==null) throw new ClauseException();
		chunk=chunkref;
	}
	
	/*PACKAGE METHODS*/
	void SetChunk(KnowledgeChunk chunkref)throws Exception{
		if(chunkref==null) throw new ClauseException();
		chunk=chunkref;
	}
	
	String GetChunkName(){
		return chunk.GetName();
	}
	
	String GetChunk(){
		return chunk.GetChunkAsString();
	}
	
	String[][] GetChunk2(){
		return chunk.GetChunkAsStrings();
	}
	
	String[] GetChunkAttribute(){
		return chunk.GetAttributeName();
	}
	
	String[] GetChunkDomain(){
		return chunk.GetAttributeDomain();
	}
	
	String[] GetChunkFrame(){
		return chunk.GetFrameName();
	}
	
	String[] GetChunkSubframe(){
		return chunk.GetSubframeName();
	}

	String[] GetChunkSubframeBaseframe(){
		return chunk.GetSubframeBaseframe();
	}
}
