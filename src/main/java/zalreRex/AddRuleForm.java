package zalreRex;

/**
 * Form that asks for a rule name and passes it to fc.AddRule: AddFrameForm's window.
 */
public class AddRuleForm extends AddFrameForm {

    public AddRuleForm(MainForm m, FormController f) {
        super(m, f, "rule");
    }

    @Override
    protected void Add(FormController f, String name) throws Exception {
        f.AddRule(name);
    }
}
