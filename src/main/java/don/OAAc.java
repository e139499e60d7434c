package don;

import java.io.Serializable;
import java.util.Date;

/*Class for a OAAc type of chunks*/
class OAAc extends KnowledgeChunk implements Serializable{
    
    Action action=null;
    
    /*empty constructor*/
    OAAc(){}
    
    /*constructor which initializes the name of chunk according
    to the current time,and other components with the given references*/
    OAAc(FramE frameref,String subframe,Attribute attributeref,Action actionref)throws Exception{
        // All null checks come before any field is set, with codes 1, 3 and 4. A null subframe is
        // allowed and means the base frame.
        if(frameref==null)throw new OAAcException(1,null);
        if(attributeref==null)throw new OAAcException(3,null);
        if(actionref==null)throw new OAAcException(4,null);
        // The base no-arg constructor runs, so KnowledgeElement's name checks do not apply, and
        // this name contains spaces. Date.toString() has second resolution, so two chunks made in
        // the same second get the same name.
        this.name="OAAc "+new Date().toString();
        this.frame=frameref;
        this.subframe=subframe;
        this.attribute=attributeref;
        this.action=actionref;        
    }
    
    /*constructor which initializes all components of a chunk with the
    given references*/
    OAAc(String name,FramE frameref,String subframe,Attribute attributeref,Action actionref)throws Exception{
        if(frameref==null)throw new OAAcException(1,null);
        if(attributeref==null)throw new OAAcException(3,null);
        if(actionref==null)throw new OAAcException(4,null);
        // The given name is stored without a null test or format check.
        this.name=name;
        this.frame=frameref;
        if(subframe!=null)this.subframe=subframe;
        this.attribute=attributeref;
        this.action=actionref; 
    }
    
    /*sets a frame,which this chunk expresses
    with the given frame reference*/
    void SetFrame(FramE frameref)throws Exception{
        if(frameref==null)throw new OAAcException(1,null);
        this.frame=frameref;
    }
    
    /*sets an attribute,which a frame has,
    this chunk expresses with the given reference*/
    void SetAttribute(Attribute attributeref)throws Exception{
        if(attributeref==null)throw new OAAcException(3,null);
        this.attribute=attributeref;
    }
    
    /*sets a subframe name,
    which divides an attribute values into several sets
    with the given subframe name*/
    void SetSubframe(String subframe)throws Exception{
        // There is no null check here; null attaches the chunk to the base frame.
        this.subframe=subframe;
    }
    
    /*sets an action with the given action reference*/
    void SetAction(Action actionref)throws Exception{
        if(actionref==null)throw new OAAcException(4,null);
        this.action=actionref;
    }
    
    @Override
    String GetChunkAsString(){
        // Action "show", frame "car", subframe "wheel", attribute "size" and name "c1" give "show
        // (car.wheel:size)        (c1)". Without a subframe the result is "show (car:size)
        // (c1)".
        String pom=this.action.GetName()+" ("+this.frame.GetName();
        if(this.subframe!=null)pom+="."+this.subframe;
        pom+=":"+this.attribute.GetName()+")";
        pom+="        ("+this.GetName()+")";
        return pom;
    }
    
    @Override
    String[][] GetChunkAsStrings(){
        // One row of six fields: type tag, frame, subframe or null, attribute, action, chunk name.
        String[][] pom=new String[1][6];
        pom[0][0]="OAAc";
        pom[0][1]=this.frame.GetName();
        if(this.subframe!=null)pom[0][2]=this.subframe;
        else pom[0][2]=null;
        pom[0][3]=this.attribute.GetName();
        pom[0][4]=this.action.GetName();
        pom[0][5]=this.GetName();
        return pom;
    }
}
