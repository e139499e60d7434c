/*
 * Rebuilds a knowledge base from a JDML XML file by replaying the children of the root's
 * knowledgeElements element as calls on a SYstem. Load parses the file and hands that element to
 * LoadAll. LoadAll reads domains, attributes, frames with their slots and media, parent and
 * subframe links, the OAAc, OARF, OAROA and OARV chunks, and last the rules. Later groups name
 * items added by earlier ones: an attribute names a domain, a slot an attribute, a rule's clauses
 * the chunks. So the order of the sections matters. A child text that is missing comes back from
 * JDOM as null and is mostly passed on as it is.
 */
package FenlaVio.dataXML;

import don.SYstem;

import java.io.File;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class LoadingXML {

  /**
   * Both init hooks have empty bodies; an exception from either would only be printed, not
   * rethrown.
   */
  public LoadingXML() {
    try {
      Init();
    }
    catch(Exception exception) {
      exception.printStackTrace();
    }
    try {
      jbInit();
    }
    catch(Exception exception) {
      exception.printStackTrace();
    }
  }

  private void Init() throws Exception {
  }

  private void jbInit() throws Exception {
  }

  /**
   * Returns the SYstem it was given after LoadAll has added to it. If the root has no
   * knowledgeElements child, getChild gives null and LoadAll fails with a NullPointerException.
   */
  public SYstem Load(File path, SYstem sys) throws Exception{
    SAXBuilder input = new SAXBuilder();
    /* external entities and DTDs are not resolved */
    input.setFeature("http://xml.org/sax/features/external-general-entities", false);
    input.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    input.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

    // build throws on an unreadable or malformed file before anything is added to sys.
    Document document = input.build(path);
    Element rootElement = document.getRootElement();
    Element glavni = rootElement.getChild("knowledgeElements");

    sys = LoadAll(glavni,sys);
    return sys;
  }

  private SYstem LoadAll(Element glavni, SYstem sys) throws Exception{
    /* Domeni */
    List domeni = glavni.getChildren("domain");
    // The four names STRING, INTEGER, FLOAT and BOOLEAN are never passed to AddDomain. A domain
    // with no name child makes name null, and contentEquals then throws.
    for(int i = 0; i < domeni.size(); i++) {
      Element element = (Element) domeni.get(i);
      String name = element.getChildText("name");
      String type = element.getChildText("type");
      String max = element.getChildText("MAX");
      String min = element.getChildText("MIN");
      String maxl = element.getChildText("MAXL");
      String minl = element.getChildText("MINL");
      // Restrictions keep the fixed order MAX, MIN, MAXL, MINL, each null when its child is
      // absent; a domain with only MAX 10 and MIN 0 gives {"10", "0", null, null}.
      String[] restrictions = {max,min,maxl,minl};
      if(!(name.contentEquals("STRING") ||
           name.contentEquals("INTEGER") ||
           name.contentEquals("FLOAT")   ||
           name.contentEquals("BOOLEAN"))){
        sys.AddDomain(name, type,restrictions);
      }
    }
    /* Atributi */
    List atributi = glavni.getChildren("attribute");
    for (int i = 0; i < atributi.size(); i++){
      Element element = (Element) atributi.get(i);
      String name = element.getChildText("name");
      String domainName = element.getChildText("domainName");
      sys.AddAttribute(name,domainName);
    }
    /* Frejmovi */
    List frejmovi = glavni.getChildren("frame");
    for (int i = 0; i < frejmovi.size(); i++){
      Element element = (Element) frejmovi.get(i);
      String name = element.getChildText("name");
      // The frame is added before its slots, which are attached to it by the frame's name.
      sys.AddFrame(name);
      List slotovi = element.getChildren("slot");
      for (int j = 0; j < slotovi.size(); j++){
        Element element2 = (Element) slotovi.get(j);
        String attribute = element2.getAttributeValue("attributeName");
        String type = element2.getAttributeValue("type");
        String description = element2.getChildText("description");
        List answers = element2.getChildren("answer");
        String question = element2.getChildText("question");
        // an empty question text is not written; the answers are read all the same
        String[] pitanja = new String[2+answers.size()];
        pitanja[0] = (question == null) ? "" : question;
        pitanja[1] = type;
        for (int k = 0; k < answers.size(); k++){
          Element element3 = (Element) answers.get(k);
          pitanja[2+k] = element3.getText();
        }

        // A slot element without an attributeName attribute adds no slot, but its media below are
        // still added with a null attribute name.
        if (attribute != null){
          sys.AddSlot(name,attribute,pitanja,description);
        }
        /* Mediji */
        List medije = element2.getChildren("media");
        if(medije != null){
          for (int m = 0; m < medije.size(); m++){
            Element element4 = (Element) medije.get(m);
            String mediaName = element4.getChildText("name");
            String mediaPath = element4.getChildText("path");
            sys.AddMedia(mediaName,mediaPath,name,attribute,true);
          }
        }
      }
    }

    /*Provera parent i subframe-ova*/

    frejmovi = glavni.getChildren("frame");
    for (int i = 0; i < frejmovi.size(); i++){
      Element element = (Element) frejmovi.get(i);
      String name = element.getChildText("name");
      /*parent*/
      List parentFrameNames = element.getChildren("parentFrameName");
      // Each parentFrameName child adds one parent, so a frame may get several.
      for (int p = 0; p < parentFrameNames.size(); p++)
        sys.AddParentFrame(name,((Element) parentFrameNames.get(p)).getText());
      /*subframe*/
      List sabfrejmovi = element.getChildren("subframe");
      if(sabfrejmovi != null){
        for (int n = 0; n < sabfrejmovi.size(); n++){
          Element element5 = (Element) sabfrejmovi.get(n);
          String subFrameName = element5.getChildText("name");
          String subFrameBaseFrameName = element5.getChildText("baseframeName");
          // Subframe multiplicity is read from an XML attribute, whereas OARV multiplicity below
          // is a child element's text.
          String multiplicity = element5.getAttributeValue("multiplicity");
          sys.AddSubframe(name,subFrameName,subFrameBaseFrameName,multiplicity);
        }
      }
    }

    /*OAAc*/
    List OAAcovi = glavni.getChildren("OAAc");
    if(OAAcovi != null){
        for (int i = 0; i < OAAcovi.size(); i++){
            Element element = (Element) OAAcovi.get(i);
            String name = element.getChildText("name");
            String frameName = element.getChildText("frameName");
            String subframeName = element.getChildText("subframeName");
            // An empty subframeName text becomes null, so an empty element and a missing one both
            // mean no subframe; every subframe name below follows the same rule.
            if (subframeName != null && subframeName.contentEquals(""))
                subframeName = null;
            String attributeName = element.getChildText("attributeName");
            String action = element.getChildText("action");
            sys.AddOAAcChunk(name, frameName, subframeName, attributeName, action);
        }
    }
    /*OARFovi*/
    List OARFovi = glavni.getChildren("OARF");
    for (int i = 0; i < OARFovi.size(); i++){
      Element element = (Element) OARFovi.get(i);
      String name = element.getChildText("name");
      String frameName = element.getChildText("frameName");
      String subframeName = element.getChildText("subframeName");
      if (subframeName != null && subframeName.contentEquals(""))
                subframeName = null;
      String attributeName = element.getChildText("attributeName");
      String relation = element.getChildText("relation");
      String formula = element.getChildText("formula");
      List argumenti = element.getChildren("argument");
      // One entry per argument, in document order; the shape of each entry tells its kind, as
      // filled below.
      String argumentiZaSlanje[][][] = new String[argumenti.size()][][];

      for (int j = 0; j < argumenti.size(); j++){
        Element element2 = (Element) argumenti.get(j);
        // An argument with a frameName child is a reference and becomes a single row of three
        // strings: frame, subframe, attribute.
        if (element2.getChild("frameName") != null){
          String argumentFrameName = element2.getChildText("frameName");
          String argumentSubframeName = element2.getChildText("subframeName");
          if (argumentSubframeName != null && argumentSubframeName.contentEquals(""))
                argumentSubframeName = null;
          String argumentAttributeName = element2.getChildText("attributeName");
          argumentiZaSlanje[j] = new String[1][3];
          argumentiZaSlanje[j][0][0] = argumentFrameName;
          argumentiZaSlanje[j][0][1] = argumentSubframeName;
          argumentiZaSlanje[j][0][2] = argumentAttributeName;
        }
        else{
          // Any other argument is a list of constants, one row of value and cf per valueElement.
          // Three valueElements give a 3 by 2 block, and none gives an empty block.
          List valueElements = element2.getChildren("valueElement");
          argumentiZaSlanje[j] = new String[valueElements.size()][2];
          for (int k = 0; k < valueElements.size(); k++){
            Element valueElement = (Element) valueElements.get(k);
            argumentiZaSlanje[j][k][0] = valueElement.getChildText("value");
            argumentiZaSlanje[j][k][1] = valueElement.getChildText("cf");
          }
        }
      }
      // The chunk is added only after its whole argument array is built.
      sys.AddOARFChunk(name, frameName, subframeName, attributeName,
              relation, formula, argumentiZaSlanje);
    }
    /*OAROAovi*/
    List OAROAovi = glavni.getChildren("OAROA");
    for (int i = 0; i < OAROAovi.size(); i++){
      Element element = (Element) OAROAovi.get(i);
      String name = element.getChildText("name");
      String frameName = element.getChildText("frameName");
      String subframeName = element.getChildText("subframeName");
      if (subframeName != null && subframeName.contentEquals(""))
                subframeName = null;
      String attributeName = element.getChildText("attributeName");
      String relation = element.getChildText("relation");
      // An OAROA chunk relates a first frame, subframe and attribute to a second such triple; both
      // subframe names follow the empty-means-null rule.
      String frameName2 = element.getChildText("frameName2");
      String subframeName2 = element.getChildText("subframeName2");
      if (subframeName2 != null && subframeName2.contentEquals(""))
                subframeName2 = null;
      String attributeName2 = element.getChildText("attributeName2");
      sys.AddOAROAChunk(name, frameName, subframeName, attributeName,
              relation, frameName2, subframeName2, attributeName2);
    }
    /*OARVovi*/
    List OARVovi = glavni.getChildren("OARV");
    for (int i = 0; i < OARVovi.size(); i++){
      Element element = (Element) OARVovi.get(i);
      String name = element.getChildText("name");
      String frameName = element.getChildText("frameName");
      String subframeName = element.getChildText("subframeName");
      if (subframeName != null && subframeName.contentEquals(""))
                subframeName = null;
      String attributeName = element.getChildText("attributeName");
      String relation = element.getChildText("relation");
      String multiplicity = element.getChildText("multiplicity");
      List valueElementi = element.getChildren("valueElement");
      // Two parallel arrays sized by the count of valueElements, so cfovi[j] belongs to
      // valueovi[j]; a cf or value child that is absent leaves null at that index.
      String[] valueovi = new String[valueElementi.size()];
      String[] cfovi = new String[valueElementi.size()];
      for (int j = 0; j < valueElementi.size(); j++){
        Element element2 = (Element) valueElementi.get(j);
        valueovi[j] = element2.getChildText("value");
        cfovi[j] = element2.getChildText("cf");
      }
      sys.AddOARVChunk(name,frameName, subframeName, attributeName , relation,
              valueovi, multiplicity, cfovi);
    }
    /*Ako su chunkovi ucitani onda idemo i sa ruleovima*/
    List ruleovi = glavni.getChildren("rule");
    for(int i = 0; i < ruleovi.size(); i++){
        Element element = (Element) ruleovi.get(i);
        String name = element.getChildText("name");
        String ruleType = element.getAttributeValue("type");
        String ruleImportance = element.getAttributeValue("importance");
        // The rule is added by name before its type and importance are set from the rule element's
        // attributes. This happens before its clauses are attached by that same name.
        sys.AddRule(name);
        sys.EditRuleType(name,ruleType,ruleImportance);
        List ifClauseovi = element.getChildren("ifClause");
        if(ifClauseovi != null){
            for (int j = 0; j < ifClauseovi.size(); j++){
                Element element2 = (Element) ifClauseovi.get(j);
                String ifClauseName = element2.getChildText("name");
                // Each clause is attached by the name read from its name child, in document order.
                sys.AddIfClause(name,ifClauseName);
            }
        }
        List thenClauseovi = element.getChildren("thenClause");
        if(thenClauseovi != null){
            for (int k = 0; k < thenClauseovi.size(); k++){
                Element element3 = (Element) thenClauseovi.get(k);
                String thenClauseName = element3.getChildText("name");
                sys.AddThenClause(name,thenClauseName);
            }
        }
    }
    return sys;
  }
}
