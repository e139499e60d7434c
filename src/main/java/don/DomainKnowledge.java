package don;

import java.io.Serializable;

/**
 * Adds no fields or methods to Knowledge.
 */
class DomainKnowledge extends Knowledge implements Serializable{


	/**
	 * Creates a new Instance of DomainKnowledge.
	 */
	DomainKnowledge(){}

}
