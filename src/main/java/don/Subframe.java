package don;

import java.io.Serializable;

class Subframe implements Serializable {
	protected String name; // ime
	protected int multiplicity; // vrednost multipliciteta 1,2,4..
	protected FramE baseframe = null; // bazni frejm
	Subframe() {
		
	}
	
	Subframe(String subframe, FramE baseframeref, String multiplicity) throws Exception {
            //da li je name null? da li sadrzi tacku, razmak, uglaste zagrade?
            //baseref ne sme biti null, multiplicity mora biti ceo broj veci od nule
		if(subframe == null) throw new SubframeException(1, null);
		if(subframe.indexOf('.') >= 0) throw new SubframeException(2, null);
		if(subframe.trim().indexOf(' ') >= 0) throw new SubframeException(20, null);
		if(subframe.indexOf('[') >= 0 || subframe.indexOf(']') >= 0) throw new SubframeException(21, null);
		name = subframe.trim();
		if(baseframeref == null) throw new SubframeException(3, null);
		baseframe = baseframeref;
		
		try { this.multiplicity = Integer.parseInt(multiplicity); }
		catch (Exception e) { throw new SubframeException(4, multiplicity); }
		
		if(this.multiplicity < 1) throw new SubframeException(5, null);
		
	}
	String GetName() {
		return name;
	}
	
	String[][][] GetAttributes() {
		return baseframe.GetAttributes();
	}
	
	String GetFrameName() {
		return baseframe.GetName();
	}
	
	String[] GetSubframe() {
		String pom[] = new String[3];
		pom[0] = name;
		pom[1] = baseframe.GetName();
		pom[2] = String.valueOf(multiplicity);
		return pom;
	}
	
}
