package don;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;

/** All the information related to a frame in Working Memory
 */
class WMElement implements Serializable
{
	/**
	 * Chunks are kept in insertion order. Every entry is expected to be a KnowledgeChunk, and most
	 * lookups throw code 5 when one is not.
	 */
	LinkedList chunks = new LinkedList();
	FramE frame = null;
	String name = null;
	
	/** Constructor method
	 */
	WMElement() {} 
	
	/** Creates a WME for the given frame, checking that the name is valid
	 *  @param name			name of the WME
	 *  @param frameref		reference to the frame
	 *  @throws Exception
	 */
	WMElement(String name,FramE frameref) throws Exception
    {
		// The checks run in this order, so a name breaking several rules reports only the first:
		// null (1), dot (11), space (12), bracket (13), then a null frame (2).
		if(name!=null)
		{
			if(name.indexOf('.')<0)
			{
				// Only inner spaces are rejected: "a b" fails, while " ab " passes and is stored
				// as given, untrimmed.
				if(name.trim().indexOf(' ')<0)
				{
					if(name.indexOf('[')<0&&name.indexOf(']')<0)
					{
						if(frameref!=null)
						{
							this.name = name;
							frame = frameref;
						}
						else throw new WMElementException(2,null);
					}
					else throw new WMElementException(13,null);
				}
				else throw new WMElementException(12,null);
			}
			else throw new WMElementException(11,null);
		}
		else throw new WMElementException(1,null);
	}
	
	/** It creates the OARV corresponding to the given parameters and stores it in the list of OARV
	 *  @param subframe			parameter
	 *  @param attribute		parameter
	 *  @param value			parameter
	 *  @param multiplicity		parameter
	 *  @param certaintyFactors	parameter
	 *  @throws Exception
	 */
	 
	void AddWMEChunk(String subframe,String attribute,String[] value,String multiplicity,String[] certaintyFactors) throws Exception
	{
		// With a subframe, the attribute is resolved through that subframe's base frame; without
		// one, it is resolved on this frame directly.
		if(subframe!=null)
		{
			Attribute ref = null;
			if(attribute!=null)
        	{
				ref = frame.GetSubframeBaseframeReference(subframe).GetAttributeReference(attribute);
        	}
			if(value!=null)
       		{
				// Every value is checked before the chunk is built, so if a check throws, nothing
				// is added to the list.
				for(int i=0;i<value.length;i++) ref.IsValidValue(value[i]);
       		}
			// Chunks added here always use the relation "=".
			chunks.addLast(new OARV(
                             frame,
                             subframe,ref,
                             new Relation("="),
                             value,
							 multiplicity,
							 certaintyFactors
                           )
                  );
		}
		else
		{
			Attribute ref = null;
			if(attribute!=null) ref = frame.GetAttributeReference(attribute);
			if(value!=null) for(int i=0;i<value.length;i++) ref.IsValidValue(value[i]);
			chunks.addLast(new OARV(
							 frame,
							 subframe,ref,
							 new Relation("="),
							 value,
							 multiplicity,
							 certaintyFactors
						   )
				  );
		}
	}

	/** Deletion of all the OARV chunks correponding to an Attribute
	 *  @param attribute		parameter
	 *  @throws Exception
	 */
	void DeleteChunksWithAttribute(String attribute) throws Exception
	{
		if(attribute!=null)
		{
			// Removal goes through the iterator so the list can shrink while it is walked.
			Iterator iterator = chunks.iterator();
			while(iterator.hasNext())
			{
				Object o = iterator.next();
				if(o instanceof KnowledgeChunk)
				{
					KnowledgeChunk c = (KnowledgeChunk) o;
					String[] attributes = c.GetAttributeName();
					boolean isPresent = false;
					// The argument is trimmed, but the chunk's names are compared as stored. One
					// matching attribute is enough to remove the whole chunk.
					for(int i=0;i<attributes.length;i++) if(attributes[i].equals(attribute.trim())) isPresent = true;
					if(isPresent) iterator.remove();
				}
				else throw new WMElementException(5,null);
			}
		}
	}

	/** Deletion of all the OARV chunks correponding to a domain
	 *  @param domain			parameter
	 *  @param fully			parameter
	 *  @throws Exception
	 */
	void DeleteChunksWithDomain(String domain,boolean fully) throws Exception
	{
		if(domain!=null)
		{
			Iterator iterator = chunks.iterator();
			while(iterator.hasNext())
			{
				Object o = iterator.next();
				if(o instanceof KnowledgeChunk)
				{
					KnowledgeChunk c = (KnowledgeChunk) o;
					String[] domains = c.GetAttributeDomain();
					boolean isPresent = false;
					// One matching domain is enough to remove the whole chunk; the fully flag
					// plays no part in the match.
					for(int i=0;i<domains.length;i++) if(domains[i].equals(domain.trim())) isPresent = true;
					if(isPresent) iterator.remove();
				}
				else throw new WMElementException(5,null);
			}
		}
	}
	
	/** Returns the frame's name
	 *  @return	String	of the frame's name
	 */
	String GetFrame()
	{
		return frame.GetName();
	}
	
	/** Deletion of all the chunks corespnding to a frame or subframe
	 *  @param frame			parameter
	 *  @throws Exception
	 */
	void DeleteChunksWithFrame(String frame) throws Exception
	{
		if(frame!=null)
		{
			Iterator iterator = chunks.iterator();
			while(iterator.hasNext())  
			{
				Object o = iterator.next();
				if(o instanceof KnowledgeChunk)
				{
					KnowledgeChunk c = (KnowledgeChunk) o;
					String[] frames = c.GetFrameName();
					String[] subframes = c.GetSubframeBaseframe();
					boolean isPresent = false;
					// The frame and subframe arrays are read with the same index, so the subframe
					// array must be at least as long as the frame array. A null subframe entry is
					// skipped.
					for(int i=0;i<frames.length;i++) 
					{
						if(frames[i].equals(frame.trim())) isPresent = true;
						if(subframes[i]!=null&&subframes[i].equals(frame.trim())) isPresent = true;
					}
					if(isPresent) iterator.remove();
				}
				else throw new WMElementException(5,null);
			}
		}
	}
	
	/** Deletion of all the OARV chunks whose "Attribute->Frame" fits
	 *  @param frame 			
	 *  @param attribute
	 *  @throws Exception 
	 */
	void DeleteChunksWithFrameSlot(String frame,String attribute) throws Exception
	{
		if(frame!=null&&attribute!=null)
		{
			Iterator iterator = chunks.iterator();
			while(iterator.hasNext())
			{
				Object o = iterator.next();
				if(o instanceof KnowledgeChunk)
				{
					KnowledgeChunk c = (KnowledgeChunk) o;
					String[] frames = c.GetFrameName();
					String[] subframes = c.GetSubframeBaseframe();
					String[] attributes = c.GetAttributeName();
					boolean isPresent = false;
					for(int i=0;i<frames.length;i++) 
					{
						// Frame (or subframe) and attribute must both match at the same index.
						if(frames[i].equals(frame.trim())&&attributes[i].equals(attribute.trim())) isPresent = true;
						if(subframes[i]!=null&&subframes[i].equals(frame.trim())&&attributes[i].equals(attribute.trim())) isPresent = true;
					}
					if(isPresent) iterator.remove();
				}
				else throw new WMElementException(5,null);
			}
		}
	}
	
	/** Deletion of all the chunks corresponding to a frame or subframe 
	 *  @param frame
	 *  @param subframe
	 *  @throws Exception
	 */
	void DeleteChunksWithSubframe(String frame,String subframe) throws Exception
	{
		if(frame!=null&&subframe!=null)
		{
			Iterator iterator = chunks.iterator();
			while(iterator.hasNext())
			{
				Object o = iterator.next();
				if(o instanceof KnowledgeChunk)
				{
					KnowledgeChunk c = (KnowledgeChunk) o;
					String[] subframes = c.GetSubframeName();
					boolean delete = false;
					// Matches the subframe as a whole path segment. For "b", this removes "b",
					// "b[2]", "b.c", "a.b[1]", "a.b" and "a.b.c", but not "ab" or "bc".
					for(int i=0;i<subframes.length;i++) if(
						subframes[i]!=null&&(
							subframes[i].equals(subframe.trim())||
							subframes[i].startsWith(subframe.trim()+"[")||
							subframes[i].startsWith(subframe.trim()+".")||
							subframes[i].indexOf("."+subframe.trim()+"[")>-1||
							subframes[i].endsWith("."+subframe.trim())||
							subframes[i].indexOf("."+subframe.trim()+".")>-1
											   )
					   ) delete = true;
					if(delete) 
					{
						iterator.remove();
					}
				}
				else throw new WMElementException(5,null);
			}
		}
	}
	
	/** Returns the WME's name
	 *  @return String		String of the name
	 */
	String GetName()
	{
		return name;
	}
	
	/** Returns the whole WME's information: its name and frame, followed by each chunk as strings
	 *  @return String[][][]
	 */
	String[][][] GetWME()
	{
		// Slot 0 holds the name and frame name, and chunks follow in list order. For example,
		// three chunks give an array of length four.
		String[][][] WME = new String[1+chunks.size()][][];
		WME[0] = new String[1][2];
        WME[0][0][0] = GetName();
        WME[0][0][1] = GetFrame();
		Iterator iterator = chunks.iterator();
		int j = 1;
		while(iterator.hasNext()) 
		{
			WME[j] = ((KnowledgeChunk) iterator.next()).GetChunkAsStrings();
			j++;
		}
		return WME;
	}

	/** Returns the chunk asked as a string
	 *  @param chunk 			
	 */
	String GetChunk(String chunk) throws Exception
	{
		if(chunk!=null)
		{
			Iterator iterator = chunks.iterator();
			while(iterator.hasNext()) 
			{
				Object o = iterator.next();
				if(o instanceof KnowledgeChunk)
				{
                    KnowledgeChunk c = (KnowledgeChunk) o;
			        // The requested name is compared untrimmed, and the first matching chunk wins.
			        if(c.GetName().equals(chunk)) return c.GetChunkAsString();
				}
				else throw new WMElementException(5,null);
            }
			// Reached only after every chunk has been checked without a match.
			throw new WMElementException(9,chunk);
		}
		else throw new WMElementException(8,null);
	}
	
	/** Returns the chunk asked as an array of strings
	 *  @param chunk
	 *  @throws Exception
	 *  @return String[][]	array of strings
	 */
	String[][] GetChunk2(String chunk) throws Exception
	{
		if(chunk!=null)
		{
			Iterator iterator = chunks.iterator();
			while(iterator.hasNext())
			{
				Object o = iterator.next();
				if(o instanceof KnowledgeChunk)
				{
                    KnowledgeChunk c = (KnowledgeChunk) o;
			        if(c.GetName().equals(chunk)) return c.GetChunkAsStrings();
				}
				else throw new WMElementException(5,null);
            }
			throw new WMElementException(9,chunk);
		}
		else throw new WMElementException(8,null);
	}

	/** Deletion of a chunk 
	 *  @param chunk 			String of the chunk
	 *  @throws Exception
	 */
	void DeleteChunk(String chunk) throws Exception
	{
		if(chunk!=null)
		{
			Iterator iterator = chunks.iterator();
			boolean deleted = false;
			// Stops at the first match, so only one chunk with that name is removed.
			while(iterator.hasNext()&&!deleted) 
			{
				Object o = iterator.next();
				if(o instanceof KnowledgeChunk)
				{
                    KnowledgeChunk c = (KnowledgeChunk) o;
			        if(c.GetName().equals(chunk)) 
    		        {
        		        iterator.remove();	
           			    deleted = true;
	      	        }
				}
				else throw new WMElementException(5,null);
            }
			if(!deleted) throw new WMElementException(9,chunk);
		}
		else throw new WMElementException(8,null);
	}

	/** Edits an OARV chunk
	 *  @param chunk 				String of the chunk
	 *  @param subframe				parameter
	 *  @param attribute			parameter
	 *  @param value				parameter
	 *  @param multiplicity			parameter
	 *  @param certaintyFactors		parameter
	 */
	void EditWMEChunk(String chunk,String subframe,String attribute,String[] value,String multiplicity,String[] certaintyFactors)	throws Exception
	{
		if(chunk!=null)
		{
			Iterator iterator = chunks.iterator();
			boolean modified = false;
			while(iterator.hasNext()&&!modified)
			{
				Object o = iterator.next();
				if(o instanceof KnowledgeChunk)
				{
                    KnowledgeChunk c = (KnowledgeChunk) o;
			        if(c.GetName().equals(chunk))
    		        {
						if(c instanceof OARV)
						{
			    			OARV chunktoedit = (OARV) c;
			    			Attribute ref = null;
            				// As in adding, a subframe's attribute is resolved on that subframe's
            				// base frame.
            				if(attribute!=null) ref = (subframe!=null ? frame.GetSubframeBaseframeReference(subframe) : frame).GetAttributeReference(attribute);
            				// Values are checked before any setter runs, so a failing check leaves
            				// the chunk as it was.
            				if(value!=null) for(int i=0;i<value.length;i++) ref.IsValidValue(value[i]);
			    			chunktoedit.SetSubframe(subframe);
			    			chunktoedit.SetAttribute(ref);
			    			chunktoedit.SetValue(value,multiplicity,certaintyFactors);
        		    		modified = true;
						}
						else throw new WMElementException(10,chunk);
	      	        }
				}
				else throw new WMElementException(5,null);
	        }
			// Code 9 only when no chunk had that name; a match that is not an OARV has already
			// thrown code 10.
			if(!modified) throw new WMElementException(9,chunk);
		}
		else throw new WMElementException(8,null);
	}

	/** Returns all the slots of the frame
	 *  @return String[][][][][][] frame
	 */
	String[][][][][][] GetAllSlots()
	{
		return frame.GetFrame();
	}
}
