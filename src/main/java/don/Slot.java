/*
 * Keeps one attribute slot of a frame: the attribute it refers to, its question text, a
 * description and a list of named media entries. Adding media either re-encodes a picture as a JPG
 * copy in the RESOURCES folder or records a name and path as given. Deleting an entry also removes
 * the JPG named after it from that folder. GetSlot flattens everything into string rows for
 * display.
 */
package don;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;

import javax.imageio.ImageIO;

class Slot implements Serializable {
	protected String question[]; // tekst pitanja
	
	protected Attribute attribute = null; // ref na atributr
	protected String description = null; // kratak opis 
	/**
	 * Raw list of Media objects in insertion order; AddMedia keeps their names distinct.
	 */
	LinkedList media = new LinkedList(); //ref na media
	/**
	 * Relative folder, resolved against the working directory, that holds copied images.
	 */
	public static final String IMAGE_PATH = "RESOURCES";
	Slot() {
		
	}
	
		
	/**
	 * Rejects a null attribute with SlotException code 0; question and description may be null and
	 * are stored as given.
	 */
	Slot(Attribute attributeref, String question[],String description) throws Exception {
		if(attributeref == null) throw new SlotException(0, null);
		attribute = attributeref;
		this.question = question;
		this.description = description;
	}
	
	
	
	
	String GetAttributeName() {
		return (attribute == null)? null : attribute.GetName();
	}
	
	Attribute GetAttributeReference(){
		return attribute;
	}
	
	String GetAttributeDomain() {
		return attribute.GetDomainName();
	}
	
	
	String[] GetQuestion() {
		return question;
	}
	
	void SetQuestion(String[] question) {
		this.question = question;
	}
	
	String GetDescription() {
		return description;
	}
	
	void SetDescription(String description) {
		this.description = description;
	}
	
	void SetAttribute(Attribute attributeref) throws Exception {
		if(attributeref == null) throw new SlotException(0, null);
		attribute = attributeref;
	}
	
	/**
	 * Row 0 is the question array, row 1 is [attribute name, description], and each later row is
	 * [media name, path]; with two media the result has 4 rows. Returns null only when no
	 * attribute is set, which only the no-argument constructor allows.
	 */
	String[][] GetSlot() {
		// vraca pitanje, atribut, opis i media ili null
		if(attribute == null) return null;
		else {
			String pom[][] = new String[2+media.size()][];
			pom[0] = question;
			pom[1] = new String[2];
			pom[1][0] = attribute.GetName();
			pom[1][1] = description;
			Iterator i = media.iterator();
			int j = 2;
			while(i.hasNext()) {
				Media m = (Media)i.next();
								
				pom[j] = new String[2];
				pom[j][0] = m.GetName();
				pom[j][1] = m.GetPath();
				j++;
			}
			return pom;
		}
	}
	
	void AddMedia(String name, String path, boolean ucitavanje) throws Exception {
		if(name == null) throw new SlotException(1, null);
		// The duplicate check compares stored names with the trimmed name, so " cat" clashes with
		// an existing "cat".
		Iterator i = media.iterator();
		while(i.hasNext()) {
			Media pom = (Media)i.next();
			if(pom.GetName().equals(name.trim())) throw new SlotException(2, name.trim());
		}
		// Copy mode: the source must be an existing file, otherwise code 6 is thrown before any
		// folder is created.
		if(ucitavanje == false){
			String base = null;
		    // random suffix used when an image with the same name already exists
		    char[] str = new char[3];
		    str[0] = (char)('a' + (new Random()).nextInt(26));
		    str[1] = (char)('a' + (new Random()).nextInt(26));
		    str[2] = (char)('a' + (new Random()).nextInt(26));
		    String suffix = new String(str);
		     
		    
		     File cpDestFile = null;
				File source = new File(path);
				if(!source.isFile()){
					throw new SlotException(6, null);
				}
				new File(IMAGE_PATH).mkdirs();
				cpDestFile = new File(IMAGE_PATH + File.separator + name + ".JPG");
				// The file name always ends in ".JPG", so base becomes the name without that
				// extension, for example "cat" for "cat.JPG".
				int idx = cpDestFile.getName().lastIndexOf(".JPG");
				if(idx == (cpDestFile.getName().length() - 4))
				base = cpDestFile.getName().substring(0, cpDestFile.getName().length() - 4);
				if(!cpDestFile.exists()) 
				{

					BufferedImage image = ImageIO.read(source);
					ImageIO.write(image, "JPG", cpDestFile);
				}
				else {
					
					// If "cat.JPG" already exists, the copy becomes for example "catqzk.JPG" and
					// the recorded media name is "catqzk", which differs from the name passed in.
					cpDestFile = new File(IMAGE_PATH + File.separator + name + suffix + ".JPG");
					int idx1 = cpDestFile.getName().lastIndexOf(".JPG");
					if(idx1 == (cpDestFile.getName().length() - 4))
					base = cpDestFile.getName().substring(0, cpDestFile.getName().length() - 4);
					BufferedImage image = ImageIO.read(source);
					ImageIO.write(image, "JPG", cpDestFile);

				}
				
				// The stored path is the destination inside RESOURCES, not the source.
				media.addLast(new Media(base, cpDestFile.getPath()));
				
		}
		else{
			 
			// Record mode: no file check and no copy, and the name is stored untrimmed.
			media.addLast(new Media(name, path));
			 
		}
		
	}
	
	/**
	 * Looks up by trimmed name and returns [name, path]. Throws code 3 on null and code 4 when
	 * nothing matches.
	 */
	String[] GetMedia(String media) throws Exception {
		if(media == null) throw new SlotException(3, null);
		Iterator i = this.media.iterator();
		while(i.hasNext()) {
			Media m = (Media)i.next();
			if(m.GetName().equals(media.trim())) { 
				String[] pom = new String[2];
				pom[0] = m.GetName();
				pom[1] = m.GetPath();
				return pom;
			}
		}
		throw new SlotException(4, media.trim());
	}
	
	void DeleteMedia(String media) throws Exception {
		if(media == null) throw new SlotException(3, null);
		Iterator i = this.media.iterator();
		boolean ind = false;
		// Stops after the first match.
		while(i.hasNext() && !ind) {
			Media m = (Media)i.next();
			if(m.GetName().equals(media.trim())) { 
				i.remove();
				ind = true;
			}
		}
		if(!ind) throw new SlotException(4, media.trim());
		// the image goes only with a media of this slot
		File cpDestFile = new File(IMAGE_PATH + File.separator + media.trim() + ".JPG");
		if(cpDestFile.exists()) cpDestFile.delete();
	}


	
}
