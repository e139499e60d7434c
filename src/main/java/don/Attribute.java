package don;

import java.io.Serializable;

/**
 *Attribute represents an attribute of a frame in the knowledge base
 */

public class Attribute extends KnowledgeElement implements Serializable{
	
	/**
	 * @serial This represents a Domain reference of this attribute
	 */
	protected Domain domain=null;
	
	/**
	 * Creates a new Attribute.
	 */
	Attribute(){}

	/**
	 * Creates a new Attribute instance with given name and domain.
	 * @param name The name of the New attribute.
	 * @param domainref This references the Domain of this attribute
	 */
	Attribute(String name, Domain domainref)throws Exception {
		super(name);
		
		// This check runs after super(name), so the superclass receives a null name first.
		if(name==null) throw new AttributeException(1);
		this.name=name.trim();
		
		domain=domainref;
	}

	/*PACKAGE METHODS*/
	/**
	 * This method returns the name of Domain.
	 */
	String GetDomainName(){ 
		if(domain==null) return null;
		return domain.GetName();
	}
	
	/**
	 * This method sets the given Domain.
	 * @param domainref the wanted Domain
	 */
	void SetDomain(Domain domainref){
		domain=domainref;
	} 

	/**
	 * This method checks if the given value is valid in the Domain of this attribute.
	 */
	void IsValidValue(String value)throws Exception{
		// With no domain nothing can be validated, so this throws code 2 instead of accepting the
		// value.
		if(domain==null) throw new AttributeException(2);
		domain.IsValidValue(value);
	}
	
	public String[][] GetDomain(){
		if(domain == null) return null;
		return domain.GetDomain();
	}
	
	/**
	 * Result layout: [0][0][0] is the name, and [1] is the domain table from Domain.GetDomain, or
	 * null when no domain is set.
	 */
	String[][][] GetAttribute(){
		String[][][] pom = new String[2][0][0];
		pom[0] = new String[1][1];
		pom[0][0][0] = name;
		if(domain == null)pom[1] = null;
		else pom[1] = domain.GetDomain();
		return pom;
	}
}
