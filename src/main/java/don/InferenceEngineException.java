/*
 * Maps an inference engine error code to a message about a missing input: 1 is the knowledge base,
 * 2 is the working memory.
 */
package don;

/*
 * This class is an exception class for the InferenceEngine
 */
class InferenceEngineException extends Exception
{
	private String detail;
	private int index;
	
	InferenceEngineException(int _index, String _detail)
	{
		this.detail=_detail;
		this.index=_index;
	}
	
	public String toString()
	{
		switch(index)
		{
			case 1:
				return "Error(InferenceEngine.KnowlegdeBase): you must enter a knowledge base";
			case 2:
				return "Error(InferenceEngine.WorkingMemory): you must enter a working memory";
		}
		// Any other index ends up here.
		return "Error(InferenceEngine): You should not get this message";
	}
}
