package don;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;

/** Contains an Array of all the information related to all the WMElement defined
 *  It is dynamic
 */
class WorkingMemory implements Serializable
{
	/**
	 * Holds WMElement objects only, since every loop casts without checking. Element names are
	 * kept unique by AddWME.
	 */
	LinkedList elements = new LinkedList();
	/**
	 * Stays null until CreateFacts runs; GetFacts and AddFactChunk need it set.
	 */
	Facts facts = null;

	/** Add a new working memory element (WME)
	 *  @param name		String	name of the frame
	 *  @param frameref	FramE	reference to the frame
	 */
	void AddWME(String name,FramE frameref) throws Exception
	{
		if(name!=null)
		{
			Iterator iterator = elements.iterator();
			while(iterator.hasNext())
			{
				WMElement current = (WMElement) iterator.next();
                // The duplicate check compares against the trimmed argument.
                if(current.GetName().equals(name.trim()))
					throw new WorkingMemoryException(3,name.trim());			
			}
			elements.addLast(new WMElement(name,frameref));
		}
		else throw new WorkingMemoryException(1,null);
	}
	
	/** Add a new WMEChunk
	 *  @param WME					name of the frame
	 *  @param subframe				subframe related to the chunk
	 *  @param attribute			attribute related to the chunk
	 *  @param value				value of the attribute
	 *  @param multiplicity			multiplicity of the OARV
	 *  @param certaintyFactors		array of certainty factors
	 *  @throws Exception 			exception
	 */
	void AddWMEChunk(String WME,String subframe,String attribute,String[] value,String multiplicity,String[] certaintyFactors) throws Exception
	{
		if(WME!=null)
		{
			Iterator iterator = elements.iterator();
			boolean found = false;
			// Stops at the first element with that name; names are unique, so at most one can
			// match.
			while(iterator.hasNext()&&!found)
			{
				WMElement current = (WMElement) iterator.next();
                if(current.GetName().equals(WME.trim()))
		        {
					current.AddWMEChunk(subframe,attribute,value,multiplicity,certaintyFactors);
					found = true;
				}
			}
			// Code 2 only when no element matched; errors raised by the chunk itself propagate
			// unchanged.
			if(!found) throw new WorkingMemoryException(2,WME.trim());
		}
		else throw new WorkingMemoryException(1,null);
	}
	
	/** Deletes all the WMEChunk in every WME regarding a determined attribute
	 *  @param attribute			attribute of the WMEChunk that should be deleted
	 *  @throws Exception 
	 */
	void DeleteChunksWithAttribute(String attribute) throws Exception
	{
		// No null check here; a null attribute is passed on, and each element ignores it.
		Iterator iterator = elements.iterator();
		while(iterator.hasNext())
		{
			WMElement current = (WMElement) iterator.next();
			current.DeleteChunksWithAttribute(attribute);
		}
	}

	/** Deletes all the WMEChunk in every WME regarding a determined domain
	 *  @param domain			domain of the WMEChunk that should be deleted
	 *  @param fully			boolean
	 *  @throws Exception 
	 */
	void DeleteChunksWithDomain(String domain,boolean fully) throws Exception
	{
		// The flag is passed through unchanged to every element.
		Iterator iterator = elements.iterator();
		while(iterator.hasNext())
		{
			WMElement current = (WMElement) iterator.next();
			current.DeleteChunksWithDomain(domain,fully);
		}
	}
	
	/** Delete WME regarding a determined frame, if this frame exists.
	 *  @param frame	name of the frame that should be deleted
	 */
	void DeleteWMEWithFrame(String frame) throws Exception
	{
		if(frame!=null)
		{
			Iterator iterator = elements.iterator();
			while(iterator.hasNext())  
			{
				WMElement current = (WMElement) iterator.next();
				// Every element bound to that frame is removed, not just the first.
				if(current.GetFrame().equals(frame.trim())) iterator.remove();
			}
		}
	}

	/** Delete all the chunks regarding a determined frame
	 *  @param frame	name of the frame
	 */
	void DeleteChunksWithFrame(String frame) throws Exception
	{
		// No null check here; each element ignores a null frame.
		Iterator iterator = elements.iterator();
		while(iterator.hasNext()) 
		{
			WMElement current = (WMElement) iterator.next();
			current.DeleteChunksWithFrame(frame);
		}
	}
	
	/** Delete all the chunks with this frame->attribute
	 *  @param frame
	 *  @param attribute
	 */
	void DeleteChunksWithFrameSlot(String frame,String attribute) throws Exception
	{
		Iterator iterator = elements.iterator();
		while(iterator.hasNext())
		{
			WMElement current = (WMElement) iterator.next();
			current.DeleteChunksWithFrameSlot(frame,attribute);
		}
	}
	
	/** Delete all chunks regarding a specific subframe
	 *  @param frame of the subframe
	 *  @param subframe
	 */
	void DeleteChunksWithSubframe(String frame,String subframe) throws Exception
	{
		// Applied to every element; an element skips the work when either argument is null.
		Iterator iterator = elements.iterator();
		while(iterator.hasNext())
		{
			WMElement current = (WMElement) iterator.next();
			current.DeleteChunksWithSubframe(frame,subframe);
		}
	}

	/** Returns a WME
	 *  @param WME	name of the WME
	 *	@return String[][][]
	 */
	String[][][] GetWME(String WME) throws Exception
	{
		if(WME!=null)
		{
			Iterator iterator = elements.iterator();
			while(iterator.hasNext())
			{
				WMElement current = (WMElement) iterator.next();
                // Returns the first element with the matching name, or throws code 2 if none
                // matches.
                if(current.GetName().equals(WME.trim())) return current.GetWME();
			}
			throw new WorkingMemoryException(2,WME.trim());
		}
		else throw new WorkingMemoryException(1,null);
	}

	/** Deletion of the WME
	 *  @param WME name of the WME
	 *  @throws Exception 
	 */
	void DeleteWME(String WME) throws Exception
	{
		if(WME!=null)
		{
			Iterator iterator = elements.iterator();
			boolean deleted = false;
			while(iterator.hasNext()&&!deleted)
			{
				WMElement current = (WMElement) iterator.next();
                if(current.GetName().equals(WME.trim()))
		        {
					iterator.remove();
					deleted = true;
				}
			}
			if(!deleted) throw new WorkingMemoryException(2,WME.trim());
		}
		else throw new WorkingMemoryException(1,null);
	}

	/** Returns a WMEChunk
	 *  @param WME			String of the WME
	 *  @param chunk		String of the name of the chunk
	 *  @throws Exception 
	 */
	String GetWMEChunk(String WME,String chunk) throws Exception
	{
		if(WME!=null)
		{
			Iterator iterator = elements.iterator();
			while(iterator.hasNext())
			{
				WMElement current = (WMElement) iterator.next();
                // Chunk lookup errors (codes 5, 8 and 9) come from WMElement, not from this class.
                if(current.GetName().equals(WME.trim())) return current.GetChunk(chunk);
            }
			throw new WorkingMemoryException(2,WME.trim());
		}
		else throw new WorkingMemoryException(1,null);
	}

	/** Returns a WMEChunk as an array of strings
	 *  @param WME
	 *  @param chunk
	 *  @throws Exception
	 *  @return String[][]	array of strings
	 */
	String[][] GetWMEChunk2(String WME,String chunk) throws Exception
	{
		if(WME!=null)
		{
			Iterator iterator = elements.iterator();
            while(iterator.hasNext())
            {
                WMElement current = (WMElement) iterator.next();
                if(current.GetName().equals(WME.trim())) return current.GetChunk2(chunk);
            }
            throw new WorkingMemoryException(2,WME.trim());
		}
		else throw new WorkingMemoryException(1,null);
	}

	/** Deletion of a WMEChunk
	 *  @param WME		String of the WME
	 *  @param chunk	String of the chunk
	 * 	@throws Exception 
	 */
	void DeleteWMEChunk(String WME,String chunk) throws Exception
	{
		if(WME!=null)
		{
			Iterator iterator = elements.iterator();
			boolean deleted = false;
			while(iterator.hasNext()&&!deleted)
			{
				WMElement current = (WMElement) iterator.next();
                if(current.GetName().equals(WME.trim()))
		        {
					// An unknown chunk throws from WMElement before the found flag is set, so code
					// 2 is raised only for an unknown element.
					current.DeleteChunk(chunk);
					deleted = true;
				}
	    	}
			if(!deleted) throw new WorkingMemoryException(2,WME.trim());
		}
		else throw new WorkingMemoryException(1,null);
	}
    
    /** Edition of the WMEChunk
     *  @param WME				String of the WME
     *  @param chunk			String of the chunk
     *  @param subframe			parameter
     *	@param attribute		parameter
     *	@param value			parameter
     *	@param certaintyFactor	parameter
     *  @param multiplicity		parameter
     *  @throws Exception 
     */
	void EditWMEChunk(String WME,String chunk,String subframe,String attribute,String[] value,String multiplicity,String[] certaintyFactor) throws Exception
    {
		if(WME!=null)
        {
			Iterator iterator = elements.iterator();
			boolean edited = false;
			while(iterator.hasNext()&&!edited)
			{
			    WMElement current = (WMElement) iterator.next();
                if(current.GetName().equals(WME.trim()))
		        {
					current.EditWMEChunk(chunk,subframe,attribute,value,multiplicity,certaintyFactor);
					edited = true;
				}
	    	}
			if(!edited) throw new WorkingMemoryException(2,WME.trim());
		}
		else throw new WorkingMemoryException(1,null);
    }

	/** Creates a new facts object
	 *  @see don.Facts
	 */
	void CreateFacts()
	{
		// Replaces any existing facts object.
		facts = new Facts();
	}

	/** Creates a new, empty list of WME
	 *  @see don.WMElement
	 */
	void CreateWME()
	{
		// Drops every existing element together with its chunks.
		elements = new LinkedList();
	}

	/** Get all the facts
	 *  @return String[][][]
	 */
	String[][][] GetFacts()
	{
		// CreateFacts must have been called first.
		return facts.GetFacts();
	}

	/** Add a new FactChunk
	 *	@param frame			parameter
	 *	@param subframe			parameter
	 *	@param attribute		parameter
	 *	@param value			parameter
	 *	@param multiplicity 	parameter
	 *	@param certaintyFactors parameter
     * @throws Exception
    */
	void AddFactChunk(FramE frame,String subframe,String attribute,String[] value,String multiplicity,String[] certaintyFactors) throws Exception
	{
		facts.AddFactChunk(frame,subframe,attribute,value,multiplicity,certaintyFactors);
	}

	/** Get all the Working Memory Elements
	 *  @return String[][][][]
	 */
	String[][][][] GetAllWME()
	{
		Iterator iterator = elements.iterator();
		// Sized before the walk; each entry has the shape returned by WMElement.GetWME.
		String[][][][] allwme = new String[elements.size()][][][];
		int j = 0;
		while(iterator.hasNext())
		{
			WMElement current = (WMElement) iterator.next();
			allwme[j] = current.GetWME();
			j++;
		}
		return allwme;
	}
}
