/*
 * Loads and saves a project's knowledge base in one of two formats. A path ending in exactly
 * "jdml" or "JDML", or that type given on save, selects the XML format handled by LoadingXML and
 * SavingXML. Anything else selects Java object serialization of the KnowledgeBase held by the
 * SYstem.
 */
package FenlaVio;

import FenlaVio.dataXML.LoadingXML;
import FenlaVio.dataXML.SavingXML;

import don.KnowledgeBase;
import don.SYstem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class JDDataManager {

  public JDDataManager() {
  }

 
public void OpenExistingProject(File path, SYstem sys) throws Exception{
  String putanja = path.toString();
  // The path must have at least four characters or substring throws; a mixed-case ending such as
  // "Jdml" goes to the serialized branch.
  String tip = putanja.substring(putanja.length()-4,putanja.length());  

  if (tip.contentEquals("jdml")||tip.contentEquals("JDML")){
    // A file that fails to load gives the open project back.
    KnowledgeBase open = sys.GetKnowledgeBase();
    // The XML is read into a freshly created project, so it builds on an empty knowledge base
    // rather than the old one.
    sys.CloseProject();
    sys.CreateNewProject();
    LoadingXML inJDML = new LoadingXML();
    try {
      sys = inJDML.Load(path,sys);
    } catch (Exception e) {
      sys.SetKnowledgeBase(open);
      throw e;
    }
  } else {
    // This branch replaces the knowledge base directly, without closing the project first.
    try (FileInputStream file = new FileInputStream(path); ObjectInputStream in = new ObjectInputStream(file)) {
      sys.SetKnowledgeBase((KnowledgeBase)in.readObject());
    }
  }
}
  
public void SaveProject(String path, String type, SYstem sys) throws Exception{
  
  // A non-null type decides the format whatever the path ends in; with a null type the last four
  // characters of the path decide, as when opening.
  if (type != null){
    if(type.contentEquals("JDML")||type.contentEquals("jdml")){
      SavingXML outJDML = new SavingXML();
      outJDML.Save(path,sys);
    } else{
      try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path))) {
        out.writeObject(sys.GetKnowledgeBase());
      }
    }
  } else {
    String putanja = path.toString();
    String tip = putanja.substring(putanja.length()-4,putanja.length());
    if (tip.contentEquals("JDML")||tip.contentEquals("jdml")){
      SavingXML outJDML = new SavingXML();
      outJDML.Save(path,sys);
    } else{
      try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path))) {
        out.writeObject(sys.GetKnowledgeBase());
      }
    }
  }
}
}
