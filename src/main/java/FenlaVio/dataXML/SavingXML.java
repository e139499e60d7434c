/*
 * Turns the knowledge base returned by SYstem.GetProject2 into an XML file with JDOM. Save builds
 * a new document with a knowledgeElements node under the root and then calls SaveAll. SaveAll
 * reads fixed top-level slots of that six-level string array: 2 for domains, 1 for attributes, 5
 * for chunks, 7 for rules and 0 for frames. It appends each entry to knowledgeElements in that
 * order. While frames are written, Inherited decides whether a slot or subframe row is left out
 * because a direct parent lists the same row. The doc field links Save and SaveAll, so SaveAll
 * only works after Save has assigned it.
 */
package FenlaVio.dataXML;

import don.SYstem;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class SavingXML {
	
	/**
	 * Replaced on every Save call. SaveAll reaches it through getRootElement, so it holds nothing
	 * useful before the first Save.
	 */
	private Document doc;
	
	/**
	 * Any exception from Init is printed and swallowed, so construction itself does not throw.
	 */
	public SavingXML(){
		try {
			Init();		
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	private void Init() throws Exception{}
	
	public  void Save(String path,SYstem sys)  throws Exception {
		// create new document object
		doc = new Document(new Element("knowledgeBase").addContent(new Element("knowledgeElements")));
				
		// fill the document
		SaveAll(sys);
			
		// The file is opened only after the whole document is built, so an exception from SaveAll
		// leaves an existing file at path untouched.
		// Written as bytes in the encoding that the header names (UTF-8). A write error goes to the
		// caller, and the file is closed either way.
		try (OutputStream writer = new FileOutputStream(path)) {
			XMLOutputter outputter = new XMLOutputter();
			outputter.setFormat(Format.getPrettyFormat());
			outputter.output(doc, writer); 
		}
		
	}
	/**
	 * Elements are attached to doc as they are built. If an entry is null or shorter than the
	 * indexes read here, the method throws, and Save then never opens the file.
	 */
	private void SaveAll(SYstem sys) throws Exception{
		String save[][][][][][] = sys.GetProject2();
		Element pocetak = doc.getRootElement();
		// Every section is added as a sibling under this node. In the file, all domains therefore
		// come first, then attributes, chunks, rules and frames.
		Element dodatiNa = pocetak.getChild("knowledgeElements");
//---------------------------DOMAIN--------------------------------------------		
		// built-in domains (STRING, INTEGER, FLOAT, BOOLEAN) are not written
		for(int prvi=0;prvi<save[2][0][0].length;prvi++){
			// The element is created for every row but attached only in the else branch, so rows
			// for built-in domains leave nothing in the document.
			Element domain = new Element("domain");
			if(save[2][0][0][prvi][0][0].contentEquals("STRING")||save[2][0][0][prvi][0][0].contentEquals("INTEGER")||save[2][0][0][prvi][0][0].contentEquals("FLOAT")||save[2][0][0][prvi][0][0].contentEquals("BOOLEAN")){}
			else{
				dodatiNa.addContent(domain);
				domain.addContent(new Element("name").addContent(save[2][0][0][prvi][0][0]));
				domain.addContent(new Element("type").addContent(save[2][0][0][prvi][1][0]));
				// Row 2 of a domain holds its bounds in the order MAX, MIN, MAXL, MINL, so it
				// needs at least four entries.
				domain.addContent(new Element("MAX").addContent(save[2][0][0][prvi][2][0]));
				domain.addContent(new Element("MIN").addContent(save[2][0][0][prvi][2][1]));
				domain.addContent(new Element("MAXL").addContent(save[2][0][0][prvi][2][2]));
				domain.addContent(new Element("MINL").addContent(save[2][0][0][prvi][2][3]));
			}
		}

//---------------------------ATTRIBUTE--------------------------------------------		
		for(int prvi=0;prvi<save[1][0].length;prvi++){
			Element atribut = new Element("attribute");
			dodatiNa.addContent(atribut);
			// An attribute keeps its name at [0][0][0] and the name of its domain at [1][0][0].
			atribut.addContent(new Element("name").addContent(save[1][0][prvi][0][0][0].toString()));
			atribut.addContent(new Element("domainName").addContent(save[1][0][prvi][1][0][0].toString()));
		}
			
//---------------------------CHUNKS--------------------------------------------		
		// the chunk type is stored in [0][0] of each chunk
		// Only the types OAAc, OAROA, OARV and OARF are written. A chunk whose type matches none
		// of them adds nothing.
		for(int prvi=0;prvi<save[5][0][0].length;prvi++){
			
			if (save[5][0][0][prvi][0][0] == "OAAc"){
				
				Element oaacChunk = new Element("OAAc");
				dodatiNa.addContent(oaacChunk);
				oaacChunk.addContent(new Element("frameName").addContent(save[5][0][0][prvi][0][1]));
				// The subframe at header index 2 is optional. A null value leaves out
				// subframeName, while the other header fields are always written.
				if(save[5][0][0][prvi][0][2]!=null)oaacChunk.addContent(new Element("subframeName").addContent(save[5][0][0][prvi][0][2]));
				oaacChunk.addContent(new Element("attributeName").addContent(save[5][0][0][prvi][0][3]));
				oaacChunk.addContent(new Element("action").addContent(save[5][0][0][prvi][0][4]));
				oaacChunk.addContent(new Element("name").addContent(save[5][0][0][prvi][0][5]));
				
			}else if (save[5][0][0][prvi][0][0] == "OAROA"){
				
				Element oaroaChunk = new Element("OAROA");
				dodatiNa.addContent(oaroaChunk);
				oaroaChunk.addContent(new Element("frameName").addContent(save[5][0][0][prvi][0][1]));
				if(save[5][0][0][prvi][0][2]!=null)oaroaChunk.addContent(new Element("subframeName").addContent(save[5][0][0][prvi][0][2]));
				oaroaChunk.addContent(new Element("attributeName").addContent(save[5][0][0][prvi][0][3]));
				oaroaChunk.addContent(new Element("relation").addContent(save[5][0][0][prvi][0][4]));
				// Indexes 5 to 7 repeat the frame, subframe and attribute layout of indexes 1 to 3
				// for the second side of the relation, so the name moves to index 8.
				oaroaChunk.addContent(new Element("frameName2").addContent(save[5][0][0][prvi][0][5]));
				if(save[5][0][0][prvi][0][6]!=null)oaroaChunk.addContent(new Element("subframeName2").addContent(save[5][0][0][prvi][0][6]));
				oaroaChunk.addContent(new Element("attributeName2").addContent(save[5][0][0][prvi][0][7]));
				oaroaChunk.addContent(new Element("name").addContent(save[5][0][0][prvi][0][8]));
				
				
			}else if (save[5][0][0][prvi][0][0] == "OARV"){
				
				Element oarvChunk = new Element("OARV");
				dodatiNa.addContent(oarvChunk);
				oarvChunk.addContent(new Element("frameName").addContent(save[5][0][0][prvi][0][1]));
				if(save[5][0][0][prvi][0][2]!=null)oarvChunk.addContent(new Element("subframeName").addContent(save[5][0][0][prvi][0][2]));
				oarvChunk.addContent(new Element("attributeName").addContent(save[5][0][0][prvi][0][3]));
				oarvChunk.addContent(new Element("relation").addContent(save[5][0][0][prvi][0][4]));
				// In OARV the name follows multiplicity at index 6. The rules section reads the
				// clause name from this same position.
				oarvChunk.addContent(new Element("multiplicity").addContent(save[5][0][0][prvi][0][5]));
				oarvChunk.addContent(new Element("name").addContent(save[5][0][0][prvi][0][6]));
				
				// row 1 holds all the values and row 2 their cfs; each pair gets its own valueElement
				for(int drugi=0;drugi<save[5][0][0][prvi][1].length;drugi++){
					Element valueCf = new Element("valueElement");
					oarvChunk.addContent(valueCf);
					// The loop runs to the length of row 1, so row 2 must be at least as long. For
					// example, values {"a","b"} with cfs {"0.9","0.5"} give two valueElements.
					valueCf.addContent(new Element("value").addContent( save[5][0][0][prvi][1][drugi]));
					valueCf.addContent(new Element("cf").addContent( save[5][0][0][prvi][2][drugi]));
				}
				
			}else if (save[5][0][0][prvi][0][0] == "OARF"){
				
				Element oarfChunk = new Element("OARF");
				dodatiNa.addContent(oarfChunk);
				oarfChunk.addContent(new Element("frameName").addContent(save[5][0][0][prvi][0][1]));
				if(save[5][0][0][prvi][0][2]!=null)oarfChunk.addContent(new Element("subframeName").addContent(save[5][0][0][prvi][0][2]));
				oarfChunk.addContent(new Element("attributeName").addContent(save[5][0][0][prvi][0][3]));
				oarfChunk.addContent(new Element("relation").addContent(save[5][0][0][prvi][0][4]));
				oarfChunk.addContent(new Element("formula").addContent(save[5][0][0][prvi][0][5]));
				oarfChunk.addContent(new Element("name").addContent(save[5][0][0][prvi][0][6]));
								
				// Row 0 is the header; each argument row follows it.
				for(int drugi=1;drugi<save[5][0][0][prvi].length;drugi++){
					
					// A row of "(value;cf)" entries is a literal list. Any other row is a reference
					// of frame, subframe and attribute.
					if(!save[5][0][0][prvi][drugi][0].startsWith("(")){
						
						Element argument = new Element("argument");
						oarfChunk.addContent(argument);
						argument.addContent(new Element("frameName").addContent(save[5][0][0][prvi][drugi][0]));
						// A reference row uses index 0 for the frame, optional index 1 for the
						// subframe and index 2 for the attribute.
						if(save[5][0][0][prvi][drugi][1]!=null)argument.addContent(new Element("subframeName").addContent(save[5][0][0][prvi][drugi][1]));
						argument.addContent(new Element("attributeName").addContent(save[5][0][0][prvi][drugi][2]));
						
						
					}else{
						
						Element argument = new Element("argument");
						oarfChunk.addContent(argument);
						// entries have the form "(value;cf)"
						for(int treci=0; treci<save[5][0][0][prvi][drugi].length; treci++){
							String original = save[5][0][0][prvi][drugi][treci];
							// The value runs from after the first "(" to the last ";", and the cf
							// from there to the last ")". For example, "(yes;0.8)" gives value
							// "yes" and cf "0.8", and "(a;b;0.8)" gives value "a;b". An entry
							// without ";" or ")" gets index -1, and substring throws.
							String value = original.substring(original.indexOf("(")+1, original.lastIndexOf(";"));
							String cf = original.substring(original.lastIndexOf(";")+1, original.lastIndexOf(")"));
							Element valueCf = new Element("valueElement");
							argument.addContent(valueCf);
							valueCf.addContent(new Element("value").addContent(value));
							valueCf.addContent(new Element("cf").addContent(cf));
							
						}
						
					}				
				}
			}
			
		}
			
//---------------------------RULES--------------------------------------------
		
		for(int prvi=0;prvi<save[7].length;prvi++){
			Element rule = new Element("rule");
			dodatiNa.addContent(rule);
			// A rule uses index 0 for its name, 1 for its type, 2 for its if clauses, 3 for its
			// then clauses and 4 for its importance.
			rule.setAttribute("type", save[7][prvi][1][0][0][0].toString());
			rule.setAttribute("importance", save[7][prvi][4][0][0][0].toString());
			rule.addContent(new Element("name").addContent(save[7][prvi][0][0][0][0].toString()));
			
			for(int drugi=0;drugi<save[7][prvi][2].length;drugi++){
				Element ifClause = new Element("ifClause");
				rule.addContent(ifClause);
				ifClause.addContent(new Element("type").addContent(save[7][prvi][2][drugi][0][0].toString()));
				// Each clause has the shape of a chunk. Its name is read from the header position
				// the chunk section uses: 5 for OAAc, 8 for OAROA, and 6 for OARV and OARF. A
				// clause of any other type gets only its type element.
				String type = save[7][prvi][2][drugi][0][0].toString();
				if (type == "OAAc")
					ifClause.addContent(new Element("name").addContent(save[7][prvi][2][drugi][0][5].toString()));
				else if (type == "OAROA")
					ifClause.addContent(new Element("name").addContent(save[7][prvi][2][drugi][0][8].toString()));
				else if (type == "OARV")
					ifClause.addContent(new Element("name").addContent(save[7][prvi][2][drugi][0][6].toString()));
				else if (type == "OARF")
					ifClause.addContent(new Element("name").addContent(save[7][prvi][2][drugi][0][6].toString()));
			}
			for(int drugi=0;drugi<save[7][prvi][3].length;drugi++){
				Element thenClause = new Element("thenClause");
				rule.addContent(thenClause);
				thenClause.addContent(new Element("type").addContent(save[7][prvi][3][drugi][0][0].toString()));
				String type = save[7][prvi][3][drugi][0][0].toString();
				if (type == "OAAc")
					thenClause.addContent(new Element("name").addContent(save[7][prvi][3][drugi][0][5].toString()));
				else if (type == "OAROA")
					thenClause.addContent(new Element("name").addContent(save[7][prvi][3][drugi][0][8].toString()));
				else if (type == "OARV")
					thenClause.addContent(new Element("name").addContent(save[7][prvi][3][drugi][0][6].toString()));
				else if (type == "OARF")
					thenClause.addContent(new Element("name").addContent(save[7][prvi][3][drugi][0][6].toString()));
			}
		}

//---------------------------FRAMES--------------------------------------------
		for(int prvi=0;prvi<save[0].length;prvi++){
			Element frame = new Element("frame");
			dodatiNa.addContent(frame);
			// A frame uses [0][0][0][0] for its name, [1] for its slots, [2][0] for its subframes
			// and [3][0][0] for the names of its parent frames.
			frame.addContent(new Element("name").addContent(save[0][prvi][0][0][0][0]));
			//Slotovi
			for(int drugi=0;drugi<save[0][prvi][1].length;drugi++){
				// a slot the frame inherits is written with the parent that declares it
				if(Inherited(save[0],prvi,save[0][prvi][1][drugi]))continue;
				Element slot = new Element("slot");
				frame.addContent(slot);
				// In a slot, row 0 holds the question at 0, the type at 1 and answers from 2 on.
				// Row 1 holds the attribute name at 0 and the description at 1. Media rows start
				// at row 2.
				slot.setAttribute("type", save[0][prvi][1][drugi][0][1]);
				slot.setAttribute("attributeName", save[0][prvi][1][drugi][1][0]);
				
				// Null and empty descriptions and questions are both left out, so an empty string
				// does not become an empty element.
				if(save[0][prvi][1][drugi][1][1]!=null && !save[0][prvi][1][drugi][1][1].contentEquals(""))slot.addContent(new Element("description").addContent(save[0][prvi][1][drugi][1][1]));
				if(save[0][prvi][1][drugi][0][0]!=null && !save[0][prvi][1][drugi][0][0].contentEquals(""))slot.addContent(new Element("question").addContent(save[0][prvi][1][drugi][0][0]));
				// answers start at index 2
				for(int treci=2;treci<save[0][prvi][1][drugi][0].length;treci++){
					if(save[0][prvi][1][drugi][0][treci]!=null && !save[0][prvi][1][drugi][0][treci].contentEquals("")){
					Element answer = new Element("answer");
					slot.addContent(answer);
					answer.addContent(save[0][prvi][1][drugi][0][treci]);
					}
				}
				// media entries start at index 2
				for(int treci=2;treci<save[0][prvi][1][drugi].length;treci++){
				// The media element is attached before the null check. A media row with a null
				// name therefore adds a media element with no children.
				Element media = new Element("media");
				slot.addContent(media);
					if(save[0][prvi][1][drugi][treci][0]!=null){
					media.addContent(new Element("name").addContent(save[0][prvi][1][drugi][treci][0]));
				    media.addContent(new Element("path").addContent(save[0][prvi][1][drugi][treci][1]));
					
					}
				}
			}
			
			for(int drugi=0;drugi<save[0][prvi][2][0].length;drugi++){
				if(Inherited(save[0],prvi,save[0][prvi][2][0][drugi]))continue;
				Element subFrame = new Element("subframe");
				frame.addContent(subFrame);
				subFrame.addContent(new Element("name").addContent(save[0][prvi][2][0][drugi][0]));
				subFrame.addContent(new Element("baseframeName").addContent(save[0][prvi][2][0][drugi][1]));
				// The multiplicity is written as an attribute, while the name and base frame are
				// written as child elements.
				subFrame.setAttribute("multiplicity",save[0][prvi][2][0][drugi][2]);
			}
			for(int drugi=0;drugi<save[0][prvi][3][0][0].length;drugi++)
				frame.addContent(new Element("parentFrameName").addContent(save[0][prvi][3][0][0][drugi]));
		}

	}

	/**
	 * True when a direct parent of frame prvi lists the same slot or subframe row, which the frame
	 * then inherits rather than declares.
	 */
	private boolean Inherited(String[][][][][] frames, int prvi, Object row){
		// Only the direct parents named in [3][0][0] are searched, not their own parents. A parent
		// name that matches no frame adds nothing, and every frame with that name is checked.
		for(String parent : frames[prvi][3][0][0])
			for(String[][][][] frame : frames)
				if(frame[0][0][0][0].equals(parent))
					for(Object own : Arrays.asList(frame[1], frame[2][0]))
						for(Object r : (Object[])own)
							if(Arrays.deepEquals(new Object[]{r}, new Object[]{row})) return true;
		// This is also the result for a frame that has no parents.
		return false;
	}


}
