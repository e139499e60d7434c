/*
 * Collects fact chunks, each an OARV with relation "=", and GetFacts returns every chunk's strings
 * in insertion order.
 */
package don;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Facts are known values for frame's subframe attribute.\n
 */

class Facts implements Serializable{

	LinkedList chunks = new LinkedList();

	String[][][] GetFacts(){
		String[][][] pom = new String[chunks.size()][0][0];
		Iterator i = chunks.iterator();	
		int j = 0;
		while(i.hasNext()){
			pom[j++] = ((KnowledgeChunk)i.next()).GetChunkAsStrings();
		}
		return pom;
	}
	
	void AddFactChunk(FramE frame,String subframe, String attribute,String[] value, String multiplicity,String[] Cf)throws Exception{
		if(subframe != null){
			Attribute a2 = null;
			// When a subframe is named, the attribute is looked up on that subframe's base frame
			// rather than on the frame.
			if(attribute != null)a2 = frame.GetSubframeBaseframeReference(subframe).GetAttributeReference(attribute);
			if(value!=null){
				// Every value is checked against the attribute's domain first, so the first
				// invalid value throws and no chunk is added.
				for(int i = 0; i<value.length;i++) a2.IsValidValue(value[i]);
			}
			chunks.addLast(new OARV(frame,subframe,a2,new Relation("="),value,multiplicity,Cf));
		}
		else{
			Attribute a2 = null;
			if(attribute != null)a2 = frame.GetAttributeReference(attribute);
			if(value!=null){
				for(int i = 0; i<value.length;i++) a2.IsValidValue(value[i]);
			}
			chunks.addLast(new OARV(frame,subframe,a2,new Relation("="),value,multiplicity,Cf));
		}
		
	}
}
