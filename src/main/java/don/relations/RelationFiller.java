/*
 * Serializes one instance of each of the six relation classes, in a fixed order, into
 * relations.dat in the working directory. A reader can restore them with readObject in that same
 * order. Any exception is only printed.
 */
package don.relations;

import don.Relation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

class RelationFiller {

    public static void main (String args []) {
        Relation relation;
        try {
            File file  = new File ("relations.dat");
            ObjectOutputStream out = new ObjectOutputStream (new FileOutputStream(file));
            relation = new EqualRelation(); out.writeObject(relation);
            relation = new NotEqualRelation(); out.writeObject(relation);
            relation = new GreaterOrEqualThanRelation(); out.writeObject(relation);
            relation = new GreaterThanRelation(); out.writeObject(relation);
            relation = new LessThanRelation(); out.writeObject(relation);
            relation = new LessOrEqualThanRelation(); out.writeObject(relation);
            out.close ();
        } catch (Exception e) {
        	System.out.println (e);
        }
    }
}
