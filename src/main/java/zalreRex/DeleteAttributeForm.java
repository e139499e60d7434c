package zalreRex;

/**
 * Previews an attribute with its domain, and deletes it, with the slots, chunks and rule clauses
 * that use it, only when Ok is pressed: DeleteChunkForm's window.
 */
public class DeleteAttributeForm extends DeleteChunkForm {

public DeleteAttributeForm(MainForm mf,FormController fc,String attribute) {
	super(mf,fc,attribute,"attribute");
}

@Override
protected String Preview(FormController f,String attribute) throws Exception {
	String[][][] data = f.DeleteAttribute(attribute);
	// data[1] is the domain table, or null when the attribute has no domain.
	return data[0][0][0]+" : "+(data[1]==null ? "" : data[1][0][0]);
}

@Override
protected void Delete(FormController f,String attribute) throws Exception {
	f.ConfirmDeleteAttribute(attribute,true);
}
}
