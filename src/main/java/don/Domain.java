package don;

import java.io.Serializable;

/**
 *Domain represents the domain of an attribute in the knowledge base
 */

class Domain extends KnowledgeElement implements Serializable{
	
	/**
	 * @serial  This is the type of values
	 */
	protected String type;
	
	/**
	 * @serial This is the maximum appropriate float value.
	 */
	protected double MAX;
	
	/**
	 * @serial This is the minimum appropriate float value.
	 */
	protected double MIN;
	
	/**
	 * @serial This is the maximum appropriate String length.
	 */
	protected int MAXL;
	
	/**
	 * @serial This is the minimum appropriate String length.
	 */
	protected int MINL;
	
	/**
	 * @serial This is the restriction availability.
	 */
	protected boolean BMAX = false;
	
	/**
	 * @serial This is the restriction availability.
	 */
	protected boolean BMIN = false;
	
	/**
	 * @serial This is the restriction availability.
	 */
	protected boolean BMAXL = false;
	
	/**
	 * @serial This is the restriction availability.
	 */
	protected boolean BMINL = false;
	
	/**
	 * This is the default constructor.
	 */
	Domain(){}

	/**
	 * Creates a new instance of Domain.\n
	 * @param name This domain's name.
	 * @param type This domain's value's type.
	 * @param restrictions This domain's type restrictions {MAX,MIN,MAXL,MINL}:\n
	 * Maximum and minimum (interval) have value if the type is integer or float.\n
	 * Maxlength and minlength (interval) have value if the type is string. A null or empty entry means no restriction.\n
	 * 		for example:	restrictions:{"10","0",null,null} (interval inclusive)\n
	 * @exception Domain Exception on illegally entered values
	 */
	Domain(String name,String type,String[] restrictions)throws Exception{
		super(name);
		
		// This check runs after super(name), so the superclass sees a null name first.
		if(name==null) throw new DomainException(1,name);
		this.name=name.trim();
		
		if(type==null) throw new DomainException(2,type);
		// Type is trimmed, matched ignoring case and stored in lowercase, so " Float " becomes
		// "float". IsValidValue relies on this form when it uses equals.
		if(type.trim().equalsIgnoreCase("integer")) this.type="integer";
		else if(type.trim().equalsIgnoreCase("float")) this.type="float";
		else if(type.trim().equalsIgnoreCase("boolean")) this.type="boolean";
		else if(type.trim().equalsIgnoreCase("string")) this.type="string";
		else throw new DomainException(3,type);
		
		// Null restrictions switches all four limits off.
		if(restrictions==null) {
			BMINL=false;
			BMAXL=false;
			BMIN=false;
			BMAX=false;
		}
		else {
			// Entries are positional {MAX, MIN, MAXL, MINL}, and any other length throws code 4.
			// All four are parsed whatever the type. Only integer and float use MAX/MIN, and only
			// string uses MAXL/MINL.
			if(restrictions.length!=4) throw new DomainException(4,null);
			else{
				// A null or empty entry switches that limit off. Any old number stays in the
				// field, but it is ignored.
				if(restrictions[0]==null || restrictions[0].equalsIgnoreCase("")) {
					BMAX=false;
				}
				else{
					try{
						MAX=(Double.parseDouble(restrictions[0]));
						BMAX=true;
					}catch(Exception e){
						throw new DomainException(40,restrictions[0]);
					}
				}
				if(restrictions[1]==null || restrictions[1].equalsIgnoreCase("")) {
					BMIN=false;
				}
				else{
					try{
						MIN=(Double.parseDouble(restrictions[1]));
						BMIN=true;
					}catch(Exception e){
						throw new DomainException(41,restrictions[1]);
					}
				}
				if(restrictions[2]==null || restrictions[2].equalsIgnoreCase("")) {
					BMAXL=false;
				}
				else{
					try{
						// Double.parseDouble tolerates surrounding spaces but Integer.parseInt
						// does not, so " 5" or "3.5" throws code 42 here.
						MAXL=Integer.parseInt(restrictions[2]);
						BMAXL=true;
					}catch(Exception e){
						throw new DomainException(42,restrictions[2]);
					}
				}
				if(restrictions[3]==null || restrictions[3].equalsIgnoreCase("")) {
					BMINL=false;
				}
				else{
					try{
						MINL=Integer.parseInt(restrictions[3]);
						BMINL=true;
					}catch(Exception e){
						throw new DomainException(43,restrictions[3]);
					}
				}
				// Bounds are cross-checked only when both ends are set. Equal values pass, so MAX
				// 10 and MIN 10 admit only 10.
				if(BMAX && BMIN){
					if(MAX<MIN) throw new DomainException(5,null);
				}
				if(BMAXL && BMINL){
					if(MAXL<MINL) throw new DomainException(6,null);
				}
			}
		}
	}

	/*PACKAGE METHODS*/
	/**
	 * This method returns Domain's type.
	 */
	String GetType(){ 
		return type;
	}
	
	/**
	 * This method returns Domain's type's restrictions.\n
	 * String[4] type, with value {NULL,NULL,NULL,NULL} if the restrictions are free
	 */
	String[] GetRestrictions(){ 
		// Unset limits stay null. MAX and MIN come back through String.valueOf(double), so a MAX
		// given as "10" returns as "10.0".
		String[] res=new String[4];
		if(BMAX) res[0]=String.valueOf(MAX);
		if(BMIN) res[1]=String.valueOf(MIN);
		if(BMAXL) res[2]=String.valueOf(MAXL);
		if(BMINL) res[3]=String.valueOf(MINL);
		return res;
	}

	/**
	 * This method sets Domain's type to the given.
	 */
	void SetType(String type)throws Exception{
		// Only the type changes; the existing restrictions are kept unchanged.
		if(type==null) throw new DomainException(2,type);
		if(type.trim().equalsIgnoreCase("integer")) this.type="integer";
		else if(type.trim().equalsIgnoreCase("float")) this.type="float";
		else if(type.trim().equalsIgnoreCase("boolean")) this.type="boolean";
		else if(type.trim().equalsIgnoreCase("string")) this.type="string";
		else throw new DomainException(3,type);
	}

	/**
	 * This method sets Domain's type restrictions.
	 * @param restrictions{MAX,MIN,MAXL,MINL}\n
	 */
	void SetRestrictions(String[] restrictions)throws Exception{
		if(restrictions==null) {
			BMINL=false;
			BMAXL=false;
			BMIN=false;
			BMAX=false;
		}
		else {
			// Fields are assigned one entry at a time. A parse or order error part way through
			// leaves the earlier entries already applied.
			if(restrictions.length!=4) throw new DomainException(4,null);
			else{
				if(restrictions[0]==null || restrictions[0].equalsIgnoreCase("")) {
					BMAX=false;
				}
				else{
					try{
						MAX=(Double.parseDouble(restrictions[0]));
						BMAX=true;
					}catch(Exception e){
						throw new DomainException(40,restrictions[0]);
					}
				}
				if(restrictions[1]==null || restrictions[1].equalsIgnoreCase("")) {
					BMIN=false;
				}
				else{
					try{
						MIN=(Double.parseDouble(restrictions[1]));
						BMIN=true;
					}catch(Exception e){
						throw new DomainException(41,restrictions[1]);
					}
				}
				if(restrictions[2]==null || restrictions[2].equalsIgnoreCase("")) {
					BMAXL=false;
				}
				else{
					try{
						MAXL=Integer.parseInt(restrictions[2]);
						BMAXL=true;
					}catch(Exception e){
						throw new DomainException(42,restrictions[2]);
					}
				}
				if(restrictions[3]==null || restrictions[3].equalsIgnoreCase("")) {
					BMINL=false;
				}
				else{
					try{
						MINL=Integer.parseInt(restrictions[3]);
						BMINL=true;
					}catch(Exception e){
						throw new DomainException(43,restrictions[3]);
					}
				}
				if(BMAX && BMIN){
					if(MAX<MIN) throw new DomainException(5,null);
				}
				if(BMAXL && BMINL){
					if(MAXL<MINL) throw new DomainException(6,null);
				}
			}
		}
	}

	/**
	 * This method checks if the given value is valid in Domain.
	 */
	void IsValidValue(String value)throws Exception{
		// Null is rejected whatever the type.
		if(value==null) throw new DomainException(7,null);
		
		if(type.equals("integer")){
			int pom;
			try{
				// Must parse as an int, so "5.0" or " 5" throws code 8 even when the limits would
				// allow 5.
				pom=Integer.parseInt(value);
			}catch(Exception e){
				throw new DomainException(8,value);
			}
			// Bounds are inclusive, so with MAX 10 the value 10 passes and 11 throws code 81. The
			// int is compared against the double limit.
			if(BMAX) if(pom>MAX) throw new DomainException(81,String.valueOf(MAX));
			if(BMIN) if(pom<MIN) throw new DomainException(82,String.valueOf(MIN));
		}
		
		if(type.equals("float")){
			double pom;
			try{
				pom=Double.parseDouble(value);
			}catch(Exception e){
				throw new DomainException(9,value);
			}
			if(BMAX) if(pom>MAX) throw new DomainException(81,String.valueOf(MAX));
			if(BMIN) if(pom<MIN) throw new DomainException(82,String.valueOf(MIN));
		}
		
		if(type.equals("string")){
			// Length counts every char, including spaces, so with MINL 2 the value "a" throws code
			// 102.
			if(BMAXL) if(value.length()>MAXL) throw new DomainException(101,String.valueOf(MAXL));
			if(BMINL) if(value.length()<MINL) throw new DomainException(102,String.valueOf(MINL));
		}
		
		// Boolean values ignore case and surrounding spaces, the same as BooleanValue.
		if(type.equals("boolean")) if(!(
				value.trim().equalsIgnoreCase("true")||
				value.trim().equalsIgnoreCase("false"))
		) throw new DomainException(11,value);

	}
	
	String[][] GetDomain(){
		// Layout: [0][0] holds the name, [1][0] the type, and [2] the four restrictions from
		// GetRestrictions.
		String[][] pom = new String[3][0];
		pom[0] = new String[1];
		pom[0][0] = GetName();
		pom[1] = new String[1];
		pom[1][0] = GetType();
		pom[2] = GetRestrictions();
		return pom;
	}
}
