/*
 * Models a frame in a knowledge base. It holds its own slots (attribute references with a
 * question, a description and media), named subframes that point to base frames with a
 * multiplicity, and direct parent frames it inherits from. Lookups check this frame's own lists
 * first, then recurse depth-first through the parents in list order. Mutators check names against
 * both own and inherited entries before changing a list, and throw FramEException with a numeric
 * code when a check fails. The Get* flattening methods turn the object graph into nested String
 * arrays for callers that display or export a frame.
 */
package don;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;

class FramE extends KnowledgeElement implements Serializable{
  /**
   * The lists are created here so that every method can iterate them without a null check; the
   * name is left to whatever the KnowledgeElement no-argument constructor sets.
   */
  FramE(){
    subframes=new LinkedList();
    parentframes=new LinkedList();
    slots=new LinkedList();
  }

  FramE(String name) throws Exception{
    super(name);
    subframes=new LinkedList();
    parentframes=new LinkedList();
    slots=new LinkedList();
    // The null check runs only after super(name) and the list setup. The stored name is trimmed,
    // so " Car " is kept as "Car", and name comparisons elsewhere match against the trimmed form.
    if(name==null)
      throw new FramEException(1, null);
    this.name=name.trim();
  }

// returns frame slots with attributes and all of theirs parents
/* for example: SomeObjectFrame
  Attributes:
     Attribute1: ...
     Attribute2: ...
     Attribute3: ...
*/

  String[][][] GetAttributes(){

    // Own slots are collected first, then inherited ones in depth-first parent order. An entry is
    // dropped if an earlier entry has an equal element [1][0], so the first occurrence wins: own
    // entries A,B plus parent entries B,C give A, the own B, then C. A parent reached twice
    // through different paths also contributes its slots only once.
    LinkedList pom1 = new LinkedList();
    LinkedList pom11 = new LinkedList();
    pom11.addAll(GetFrameSlots());
    pom11.addAll(GetParentFrameSlots());
    Iterator i = pom11.iterator();
    while(i.hasNext()){
      String[][] s1 = (String[][]) i.next();
      boolean ind = true;
      Iterator j = pom1.iterator();
      while(j.hasNext() && ind){
        String[][] s2 = (String[][]) j.next();
        // Each candidate is compared with every entry kept so far, so the cost grows with the
        // square of the slot count.
        if(s1[1][0].equals(s2[1][0]))
          ind = false;
      }
      if(ind)
        pom1.addLast(s1);
    }
    Object[] pom2 = pom1.toArray();
    // toArray returns Object[], so each element is cast into a typed array to give the declared
    // return type.
    String[][][] pom = new String[pom2.length][0][0];
    for(int l = 0; l < pom2.length; l++)
      pom[l] = (String[][]) pom2[l];
    return pom;

  }

// adds new slot, if attribute (attributereference) with its name does not exist
// in the frame, if there is no slot with same name

  void AddSlot(Attribute attributeref, String[] question, String description) throws Exception{
    // A name is refused if it already exists here or in any ancestor, so at the time of the call a
    // new slot never shadows an inherited one.
    if(attributeref==null)
      throw new FramEException(21, null);
    if(HasSlot(attributeref.GetName()))
      throw new FramEException(22, attributeref.GetName());
    if(ParentHasSlot(attributeref.GetName()))
      throw new FramEException(23, attributeref.GetName());
    Slot pom = new Slot(attributeref, question, description);
    slots.addLast(pom);
  }

  /**
   * Unlike DeleteSlot, this does no checks and throws nothing. It removes every own slot with that
   * attribute name, and a null name does nothing.
   */
  void DeleteSlotWithAttribute(String attribute){
    if(attribute != null){
      Iterator i = slots.iterator();
      while(i.hasNext()){
        Slot s = (Slot) i.next();
        if(s.GetAttributeName().equals(attribute))
          i.remove();
      }
    }
  }

  void DeleteSlot(String attribute) throws Exception{
    if(attribute == null)
      throw new FramEException(31, null);
    // The inherited-slot check comes before the own-slot check, so an inherited slot cannot be
    // deleted through a child frame.
    if(ParentHasSlot(attribute))
      throw new FramEException(32, attribute);
    if(!HasSlot(attribute))
      throw new FramEException(33, attribute);
    Iterator i = slots.iterator();
    while(i.hasNext()){
      Slot s = (Slot) i.next();
      if(s.GetAttributeName().equals(attribute))
        i.remove();
    }
  }

  /**
   * Every own slot whose attribute domain equals the given one is removed; slots with a null
   * domain are skipped rather than compared.
   */
  void DeleteSlotsWithDomain(String domain){
    if(domain != null){
      Iterator i = slots.iterator();
      while(i.hasNext()){
        Slot s = (Slot) i.next();
        String pom = s.GetAttributeDomain();
        if(pom != null && pom.equals(domain))
          i.remove();
      }
    }
  }

  /**
   * The match is on the subframe's base frame name (GetFrameName), not on the subframe's own name,
   * and every matching subframe is removed.
   */
  void DeleteSubframeWithFrame(String frame){
    if(frame != null){
      Iterator i = subframes.iterator();
      while(i.hasNext()){
        Subframe s = (Subframe) i.next();
        String pom = s.GetFrameName();
        if(pom.equals(frame))
          i.remove();
      }
    }
  }

// deletes parentframe

  void DeleteParentFrame(String frame) throws Exception{
    if(frame == null)
      throw new FramEException(4, null);
    // Only direct parents count here; an indirect ancestor raises an exception even though
    // HasParentFrame would find it.
    if(!HasDirectParent(frame))
      throw new FramEException(5, frame);
    Iterator i = parentframes.iterator();
    while(i.hasNext()){
      FramE s = (FramE) i.next();
      String pom = s.GetName();
      // The argument is trimmed to match the trimmed stored names, and only the first matching
      // parent is removed.
      if(pom.equals(frame.trim())){
        i.remove();
        break;
      }
    }
  }

  /**
   * A no-exception variant of DeleteParentFrame: a null or unknown name is ignored, and at most
   * one parent is removed.
   */
  void DeleteParentFrameWithFrame(String frame){
    if(frame != null){
      Iterator i = parentframes.iterator();
      while(i.hasNext()){
        FramE s = (FramE) i.next();
        String pom = s.GetName();
        if(pom.equals(frame.trim())){
          i.remove();
          return;
        }
      }
    }
  }

  void AddParentFrame(FramE parentframeref) throws Exception{
    if(parentframeref==null)
      throw new FramEException(40, null);
    if(parentframeref.GetName().equals(GetName()))
      throw new FramEException(41, null);
    // HasParentFrame also searches indirect ancestors, so a grandparent cannot be added again as a
    // direct parent.
    if(HasParentFrame(parentframeref.GetName()))
      throw new FramEException(42, parentframeref.GetName());
    // This stops cycles. If B already has A as an ancestor, A.AddParentFrame(B) is refused here.
    // Without this check the recursive parent walks would never end.
    if(parentframeref.HasParentFrame(name))
      throw new FramEException(43, parentframeref.GetName());
    // Linking is also refused when any subframe name of this frame or its ancestors equals one in
    // the candidate parent or its ancestors.
    if(CheckSubframes(parentframeref))
      throw new FramEException(44, parentframeref.GetName());
    parentframes.addLast(parentframeref);
  }

  void AddSubframe(String subframe, FramE baseframeref, String multiplicity) throws Exception{
    if(subframe == null)
      throw new FramEException(51, subframe);
    // The name must be unused both among own subframes and among those inherited from any
    // ancestor.
    if(HasSubframe(subframe))
      throw new FramEException(52, subframe);
    if(ParentHasSubframe(subframe))
      throw new FramEException(53, subframe);
    if(baseframeref == this)
      throw new FramEException(54, null);
    // The base frame may not be this frame, may not have this frame as an ancestor, and (in the
    // loop below) may not itself hold a subframe, own or inherited, whose element [1] equals this
    // frame's name.
    if(baseframeref.HasParentFrame(name))
      throw new FramEException(55, null);
    String[][] pom = baseframeref.GetSubframes();
    for(int i = 0; i < pom.length; i++)
      if(pom[i][1].equals(name))
        throw new FramEException(56, baseframeref.GetName());
    Subframe s = new Subframe(subframe, baseframeref, multiplicity);
    subframes.addLast(s);
  }

// delete subframe from this frame
  void DeleteSubframe(String subframe) throws Exception{
    if(subframe == null)
        throw new FramEException(61, null);
    // As with slots, an inherited subframe cannot be removed through a child, and the inherited
    // check comes first.
    if(ParentHasSubframe(subframe))
      throw new FramEException(62, subframe);
    if(!HasSubframe(subframe))
      throw new FramEException(63, subframe);
    Iterator i = subframes.iterator();
    while(i.hasNext()){
      Subframe s = (Subframe) i.next();
      String pom = s.GetName();
      if(pom.equals(subframe)){
        i.remove();
        break;
      }
    }
  }

// attribute reference is searched for in this frame as well as in parent frames

  Attribute GetAttributeReference(String attribute) throws Exception{
    // Own slots are searched before parents, so an own attribute takes precedence. A name found
    // nowhere raises an exception instead of returning null.
    if(attribute == null)
      throw new FramEException(60, null);
    if(HasSlot(attribute))
      return GetFrameAttributeReference(attribute);
    if(ParentHasSlot(attribute))
      return GetParentAttributeReference(attribute);
    throw new FramEException(6, null);
  }

// returns the slot with given attribute
  String[][] GetSlot(String attribute) throws Exception{
    if(attribute == null)
      throw new FramEException(71, attribute);
    if(!HasSlot(attribute))
      throw new FramEException(72, attribute);
    Iterator i = slots.iterator();
    while(i.hasNext()){
      Slot s = (Slot) i.next();
      if(s.GetAttributeName().equals(attribute))
        return s.GetSlot();
    }
    // Reached only if HasSlot and the loop disagree, because HasSlot has already confirmed that a
    // match exists.
    return null;
  }

// sets the slot with old attribute to new with new attribute
  void SetSlot(Attribute attributeref, String[] question, String description, String oldattribute) throws Exception{
    if(oldattribute==null)
      throw new FramEException(81, oldattribute);
    if(!HasSlot(oldattribute))
      throw new FramEException(82, oldattribute);
    if(attributeref==null)
      throw new FramEException(21, null);
    // The uniqueness checks run only when the attribute is renamed. Editing only the question or
    // description of the same attribute therefore passes, even though its own name is already
    // present.
    if(!attributeref.GetName().equals(oldattribute)){
      if(HasSlot(attributeref.GetName()))
        throw new FramEException(22, attributeref.GetName());
      if(ParentHasSlot(attributeref.GetName()))
        throw new FramEException(23, attributeref.GetName());
    }
    Iterator i = slots.iterator();
    while(i.hasNext()){
      Slot s = (Slot) i.next();
      if(s.GetAttributeName().equals(oldattribute)){
        s.SetQuestion(question);
        s.SetDescription(description);
        // The attribute reference is replaced only on a rename; otherwise the slot keeps its
        // current Attribute object.
        if(!attributeref.GetName().equals(oldattribute))
          s.SetAttribute(attributeref);
        break;
      }
    }
  }

// subframes in a frame as well as in all of it's parents
  String[][] GetSubframes(){

    // Unlike GetAttributes, nothing is removed as a duplicate here, so a parent reached through
    // two paths has its subframes listed twice.
    LinkedList pom1 = new LinkedList();
    pom1.addAll(this.GetFrameSubframes());
    pom1.addAll(this.GetParentFrameSubframes());
    Object[] pom2 = pom1.toArray();
    String[][] pom = new String[pom2.length][0];
    for(int i = 0; i < pom2.length; i++)
      pom[i] = (String[]) pom2[i];
    return pom;

  }

// Gets all of the frame's parent frames names

  String[] GetParentFrames(){

    // Only direct parents, in the order they were added.
    int j = parentframes.size();
    String[] pom = new String[j];
    Iterator i = parentframes.iterator();
    j = 0;
    while(i.hasNext()){
      FramE s = (FramE) i.next();
      pom[j] = s.GetName();
      j++;
    }
    return pom;

  }

// Returns subframe of this frame
  String[] GetSubframe(String subframe) throws Exception{

    // Only this frame's own subframes are searched; an inherited name fails the HasSubframe check.
    if(subframe == null)
      throw new FramEException(91, subframe);
    if(!HasSubframe(subframe))
      throw new FramEException(92, subframe);
    String[] pom = null;
    Iterator i = subframes.iterator();
    while(i.hasNext()){
      Subframe s = (Subframe) i.next();
      if(s.GetName().equals(subframe)){
        pom = s.GetSubframe();
        break;
      }
    }
    return pom;

  }

// all subframe attributes with multiplicity
  String[][][][][] GetAllSubframeAttributes(){

    // Entries from the parents' subframes, their own and those they inherit, are listed before
    // this frame's.
    LinkedList pom1 = new LinkedList();
    // The recursion expands every ancestor chain first. A shared ancestor reached by two paths
    // therefore appears once per path.
    Iterator i = parentframes.iterator();
    while(i.hasNext()){
      FramE s = (FramE) i.next();
      pom1.addAll(java.util.Arrays.asList(s.GetAllSubframeAttributes()));
    }
    // A null prefix makes the top-level subframe names appear without a leading path.
    pom1.addAll(this.GetFrameSubframeAttributes(null));
    Object[] pom2 = pom1.toArray();
    String[][][][][] pom = new String[pom2.length][0][0][0][0];
    for(int j = 0; j < pom2.length; j++)
      pom[j] = (String[][][][]) pom2[j];
    return pom;

  }

  /**
   * Resolves a path made of "name", "name[k]", "name.rest" or "name[k].rest" to the base frame
   * name of its last step. For "wheel[2].tire", the third branch fails because the text after
   * "wheel" is "[". The fourth branch then cuts past "]." (indexOf(']') + 2), leaving "tire",
   * which is resolved in wheel's base frame. An indexed path with no dot is caught by the second
   * branch first.
   */
  String GetSubframeBaseframe(String subframe){

    if(subframe == null || subframe == "")
      return null;
    Iterator i = subframes.iterator();
    while(i.hasNext()){
      Subframe s = (Subframe) i.next();
      if(subframe.equals(s.GetName()))
        return s.GetFrameName();
      if(subframe.startsWith(s.GetName() + "[") && subframe.indexOf('.') < 0)
        return s.GetFrameName();
      if(subframe.startsWith(s.GetName() + "."))
        return s.baseframe.GetSubframeBaseframe(new String(subframe.substring(s.GetName().length() + 1)));
      if(subframe.startsWith(s.GetName() + "["))
        return s.baseframe.GetSubframeBaseframe(subframe.substring(subframe.indexOf(']') + 2));
    }
    // Own subframes are searched before inherited ones, and the first parent returning non-null
    // wins.
    i = parentframes.iterator();
    while(i.hasNext()){
      FramE s = (FramE) i.next();
      String pom = s.GetSubframeBaseframe(subframe);
      if(pom != null)
        return pom;
    }
    return null;

  }

  /**
   * Uses the same path rules and search order as GetSubframeBaseframe, but returns the FramE
   * object instead of its name.
   */
  FramE GetSubframeBaseframeReference(String subframe){

    if(subframe == null || subframe == "")
      return null;
    Iterator i = subframes.iterator();
    while(i.hasNext()){
      Subframe s = (Subframe) i.next();
      if(subframe.equals(s.GetName()))
        return s.baseframe;
      if(subframe.startsWith(s.GetName() + "[") && subframe.indexOf('.') < 0)
        return s.baseframe;
      if(subframe.startsWith(s.GetName() + "."))
        return s.baseframe.GetSubframeBaseframeReference(new String(subframe.substring(s.GetName().length() + 1)));
      if(subframe.startsWith(s.GetName() + "["))
        return s.baseframe.GetSubframeBaseframeReference(subframe.substring(subframe.indexOf(']') + 2));
    }
    i = parentframes.iterator();
    while(i.hasNext()){
      FramE s = (FramE) i.next();
      FramE pom = s.GetSubframeBaseframeReference(subframe);
      if(pom != null)
        return pom;
    }
    return null;

  }

// returns multi-dimensional array which represents frame
// format of returned array:
// frame name
// Attributes... (including inherited ones)
// Subframes... with all of their attributes

  String[][][][][][] GetFrame(){

    // Layout: pom[0][0][0][0][0][0] is the name, pom[1][0][0] is the GetAttributes array, and
    // pom[2] holds one entry per expanded subframe path from GetAllSubframeAttributes.
    String[][][][][][] pom = new String[3][0][0][0][0][0];
    pom[0] = new String[1][1][1][1][1];             // frame name
    pom[0][0][0][0][0][0] = GetName();
    pom[1] = new String[1][1][0][0][0];
    pom[1][0][0] = this.GetAttributes();
    pom[2] = this.GetAllSubframeAttributes();
    return pom;
  }

// returns multi-dimensional array which represents frame
// format of returned array:
// frame name
// Attributes...
// Subframes...
// parent frame names

  String[][][][] GetFrame2(){
    // Layout: pom[0][0][0][0] is the name, pom[1] is the attributes, pom[2][0] is the subframe
    // rows and pom[3][0][0] is the direct parent names. Subframes here are not expanded by
    // multiplicity, unlike in GetFrame.
    String[][][][] pom = new String[4][0][0][0];
    pom[0] = new String[1][1][1];             // frame name
    pom[0][0][0][0] = GetName();
    pom[1] = this.GetAttributes();            // frame attributes with parents attributes
    pom[2] = new String[1][0][0];             // frame subframes
    pom[2][0] = this.GetSubframes();
    pom[3] = new String[1][1][0];             // frame parents
    pom[3][0][0] = this.GetParentFrames();
    return pom;
  }

  String[][][][] GetParentFrame(String parentframe) throws Exception{
    if(parentframe == null)
      throw new FramEException(93, null);
    String[][][][] pom = null;
    Iterator i = parentframes.iterator();
    boolean ind = false;
    while(i.hasNext() && !ind){
      FramE f = (FramE) i.next();
      // Only direct parents are searched, and the requested name is trimmed before comparison.
      if(f.GetName().equals(parentframe.trim())){
        pom = f.GetFrame2();
        ind = true;
      }
    }
    if(!ind)
      throw new FramEException(94, parentframe.trim());
    return pom;

  }

    // media is added to the slot with the given attribute

    void AddMedia(String name, String path, String attribute, boolean ucitavanje) throws Exception{
      // Only this frame's own slots are searched, with the attribute trimmed, so media cannot be
      // attached to an inherited slot through a child. Only the first matching slot receives it.
      if(attribute == null)
        throw new FramEException(21, null);
      Iterator i = slots.iterator();
      boolean ind = false;
      while(i.hasNext() && !ind){
        Slot pom = (Slot) i.next();
        if(pom.GetAttributeName().equals(attribute.trim())){
          pom.AddMedia(name, path, ucitavanje);
          ind = true;
        }
      }
      if(!ind)
        throw new FramEException(33, attribute.trim());
    }

    /**
     * The result comes from the first own slot with that trimmed name; a missing slot throws
     * rather than returning null.
     */
    String[] GetMedia(String attribute, String media) throws Exception{
      if(attribute == null)
        throw new FramEException(21, null);
      Iterator i = slots.iterator();
      while(i.hasNext()){
        Slot pom = (Slot) i.next();
        if(pom.GetAttributeName().equals(attribute.trim()))
          return pom.GetMedia(media);
      }
      throw new FramEException(33, attribute.trim());
    }

    void DeleteMedia(String attribute, String media) throws Exception{
      if(attribute == null)
        throw new FramEException(21, null);
      Iterator i = slots.iterator();
      boolean ind = false;
      while(i.hasNext() && !ind){
        Slot pom = (Slot) i.next();
        if(pom.GetAttributeName().equals(attribute.trim())){
          pom.DeleteMedia(media);
          ind = true;
        }
      }
      if(!ind)
        throw new FramEException(33, attribute.trim());
    }

// returns true if the attribute is found is in traversed slots

  boolean HasSlot(String attribute){
    // The match is exact with no trimming, and a null name finds nothing because equals(null) is
    // false.
    Iterator i = slots.iterator();
    while(i.hasNext()){
      Slot s = (Slot) i.next();
      if(s.GetAttributeName().equals(attribute))
        return true;
    }
    return false;
  }

// returns true if the parentframe frame contains the slot

  boolean ParentHasSlot(String attribute){
    // Checks each parent's own slots, then that parent's ancestors, and stops at the first hit.
    Iterator i = parentframes.iterator();
    boolean ind = false;
    while(i.hasNext() && !ind){
      FramE f = (FramE) i.next();
      if(f.HasSlot(attribute) || f.ParentHasSlot(attribute))
        ind = true;
    }
    return ind;
  }

// returns logical value true is frame is found is direct or
// indirect parentframe
  boolean HasParentFrame(String frame){
    // The recursion depends on the parent graph having no cycles, which AddParentFrame enforces.
    Iterator i = parentframes.iterator();
    boolean ind = false;
    while(i.hasNext() && !ind){
      FramE s = (FramE) i.next();
      if(frame.equals(s.GetName()) || s.HasParentFrame(frame))
        ind = true;
    }
    return ind;
  }

// returns logical value true if this frame has a subframe with the given name

  boolean HasSubframe(String subframe){

    // Only own subframes count; ParentHasSubframe covers the inherited ones.
    Iterator i = subframes.iterator();
    boolean ind = false;
    while(i.hasNext() && !ind){
      Subframe s = (Subframe) i.next();
      if(s.GetName().equals(subframe))
        ind = true;
    }
    return ind;

  }

// returns logical value true if traversed parent frames contain the subframe

  boolean ParentHasSubframe(String subframe){
    Iterator i = parentframes.iterator();
    boolean ind = false;
    while(i.hasNext() && !ind){
      FramE f = (FramE) i.next();
      if(f.HasSubframe(subframe) || f.ParentHasSubframe(subframe))
        ind = true;
    }
    return ind;
  }

// get attribute reference from parent frame

  Attribute GetParentAttributeReference(String attribute){

    // Each direct parent's own slots are tried before its ancestors, and only then is the next
    // parent tried. For parents P1 and P2, an attribute in a grandparent reached through P1 is
    // therefore returned before one owned by P2.
    Iterator i = parentframes.iterator();
    Attribute pom = null;
    while(i.hasNext()){
      FramE f = (FramE) i.next();
      pom = f.GetFrameAttributeReference(attribute);
      if(pom != null)
        break;
      pom = f.GetParentAttributeReference(attribute);
      if(pom != null)
        break;
    }
    return pom;
  }

// get attribute reference from this frame

  Attribute GetFrameAttributeReference(String attribute){
    Iterator i = slots.iterator();
    while(i.hasNext()){
      Slot s = (Slot) i.next();
      if(s.GetAttributeName().equals(attribute))
        return s.GetAttributeReference();
    }
    return null;
  }

// checks is a particular frame is in the list of direct parents
  boolean HasDirectParent(String frame){
    // Unlike HasParentFrame, this does not recurse into ancestors.
    Iterator i = parentframes.iterator();
    boolean ind = false;
    while(i.hasNext() && !ind){
      FramE s = (FramE) i.next();
      if(frame.equals(s.GetName()))
        ind = true;
    }
    return ind;
  }

// returns slots of this frame

  LinkedList GetFrameSlots(){
    // Returns the slot arrays in insertion order; callers merge these lists with inherited ones.
    Iterator i = slots.iterator();
    LinkedList l = new LinkedList();
    while(i.hasNext()){
      Slot s = (Slot) i.next();
      l.addLast(s.GetSlot());
    }
    return l;
  }

// returns slots of all parent frames

  LinkedList GetParentFrameSlots(){
    // The order is a depth-first preorder: a parent's own slots, then its ancestors', then the
    // next parent's.
    Iterator i = parentframes.iterator();
    LinkedList l = new LinkedList();
    while(i.hasNext()){
      FramE f = (FramE) i.next();
      l.addAll(f.GetFrameSlots());
      l.addAll(f.GetParentFrameSlots());
    }
    return l;
  }

// return subframes of this frame

  LinkedList GetFrameSubframes(){

    Iterator i = subframes.iterator();
    LinkedList l = new LinkedList();
    while(i.hasNext()){
      Subframe s = (Subframe) i.next();
      l.addLast(s.GetSubframe());
    }
    return l;

  }

// return subframes inherited from parent frames

  LinkedList GetParentFrameSubframes(){

    Iterator i = parentframes.iterator();
    LinkedList l = new LinkedList();
    while(i.hasNext()){
      FramE f = (FramE) i.next();
      l.addAll(f.GetFrameSubframes());
      l.addAll(f.GetParentFrameSubframes());
    }
    return l;

  }

// checks whether any subframe name of this frame (with its parents)
// is also a subframe name of the other frame (with its parents)

  boolean CheckSubframes(FramE frame){
    // Both sides include inherited subframes, and entries are compared on element [0] only. For
    // example, if this frame inherits "engine" and the other frame owns "engine", the result is
    // true.
    LinkedList pom1 = new LinkedList();
    LinkedList pom2 = new LinkedList();
    pom1.addAll(GetFrameSubframes());
    pom1.addAll(GetParentFrameSubframes());
    pom2.addAll(frame.GetFrameSubframes());
    pom2.addAll(frame.GetParentFrameSubframes());
    Object[] pom3 = pom1.toArray();
    String[][] niz1 = new String[pom3.length][0];
    int i, j;
    for(i = 0; i < pom3.length; i++)
      niz1[i] = (String[]) pom3[i];
    pom3 = pom2.toArray();
    String[][] niz2 = new String[pom3.length][0];
    for( i = 0; i < pom3.length; i++)
      niz2[i] = (String[]) pom3[i];
    for(i = 0; i < niz1.length; i++)
      for(j = 0; j < niz2.length; j++)
        if(niz1[i][0].equals(niz2[j][0]))
          return true;
    return false;

  }

/*

format:

SomeFrame
Subframe1 [2] Attribute1: ...
            .
            .
            .
Subframe1.Subframe2 [2] Attribute1: ....
Subframe2 [10] Attribute1: ....
            .
            .
            .
Subframe2.Subframe1 [5] Attribute 1: ...
Subframe2.SubframeN [7] Attribute 1: ...

*/

  LinkedList GetFrameSubframeAttributes(String subframe){
        // Builds the flattened entries for this frame's own subframes. Each entry is a pair:
        // [0][0][0] is the subframe row with element 0 replaced by the full path, and [1] is that
        // subframe's attributes. Each entry is followed at once by the entries of the subframe's
        // base frame under that path.
        Iterator i = subframes.iterator();
        LinkedList l = new LinkedList();
        while(i.hasNext()){
          Subframe s = (Subframe) i.next();
          String pom2[] = s.GetSubframe();
          // Element 2 is parsed as the repeat count, and a non-numeric value throws
          // NumberFormatException. With m = 4 and a null prefix, this produces wheel[0] through
          // wheel[3]. With m of 1 or less, including 0, it produces a single unindexed entry.
          int m = Integer.parseInt(pom2[2]);
          if(m > 1)
            for(int j = 0; j < m; j++){
              String[][][][] pom = new String[2][0][0][0];
              pom[0] = new String[1][1][0];
              pom[0][0][0] = s.GetSubframe();
              if(subframe != null)
                pom[0][0][0][0] = subframe + "." + pom[0][0][0][0] + "[" + j + "]";
              else
                pom[0][0][0][0] = pom[0][0][0][0] + "[" + j + "]";
              pom[1] = s.GetAttributes();
              l.addLast(pom);
              // The recursion iterates only the base frame's own subframes, so subframes the base
              // frame inherits from its parents are not expanded here.
              l.addAll(s.baseframe.GetFrameSubframeAttributes(pom[0][0][0][0]));
            }
          else{
            String[][][][] pom = new String[2][0][0][0];
            pom[0] = new String[1][1][0];
            pom[0][0][0] = s.GetSubframe();
            if(subframe != null)
              pom[0][0][0][0] = subframe + "." + pom[0][0][0][0];
            pom[1] = s.GetAttributes();
            l.addLast(pom);
            l.addAll(s.baseframe.GetFrameSubframeAttributes(pom[0][0][0][0]));
          }
        }
        return l;
  }

  /**
   * The lists hold Subframe, FramE and Slot objects respectively, as raw LinkedLists, so every
   * reader casts. Parent entries are shared references to other frames, so changes made to a
   * parent are seen by all of its children.
   */
  LinkedList subframes;
  LinkedList parentframes;
  LinkedList slots;
}
