package zalreRex;

/**
 * Form that adds a Then clause to the rule given at construction: AddIfClauseForm's window, with
 * the chunks listed by fc.AddThenClause() and the pick sent to fc.AddThenClause(rule, chunk).
 */
public class AddThenClauseForm extends AddIfClauseForm {

    public AddThenClauseForm(MainForm p,FormController f,String r) {
        super(p,f,r,"Then");
    }

    @Override
    protected String[] Chunks(FormController f) throws Exception {
        return f.AddThenClause();
    }

    @Override
    protected void AddClause(FormController f,String r,String chunk) throws Exception {
        f.AddThenClause(r,chunk);
    }
}
