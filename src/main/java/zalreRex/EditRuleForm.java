/*
 * Edits one rule's type and importance. The constructor reads the rule's current values from
 * fc.EditRule(rule) into the form. Ok writes the chosen type and the importance text back through
 * fc.EditRuleType, reloads the main window and closes. The rule name is shown but cannot be
 * changed.
 */
package zalreRex;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Form that sets a rule's type, AND or OR, and its importance, by which the inference engine
 * picks among the rules that can fire.
 */
public class EditRuleForm extends javax.swing.JFrame {

    /** Creates new form EditRuleForm */
    public EditRuleForm(MainForm m, FormController f, String r) {
        // Creates the widgets before they are filled below.
        initComponents();
        setIconImage(new ImageIcon(getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage());
        mf=m;
        fc=f;
        rule=r;
        jTextField1.setText(rule);
        try {
            // [1][0] is the type and [4][0] the importance.
            String[][] data=fc.EditRule(rule);
            // A non-editable combo box ignores a value other than "AND" or "OR", so "AND" then
            // stays shown.
            jComboBox1.setSelectedItem(data[1][0]);
            jTextField2.setText(data[4][0]);
        } catch(Exception e) {
            // On failure the type stays "AND" and the importance empty, and Ok would write those
            // values.
            new ErrorForm(e.toString()).setVisible(true);
        }
    }

    private void initComponents() {
        jLabel1 = new JLabel();
        jTextField1 = new JTextField();
        jLabel2 = new JLabel();
        // Only the two types are offered, so Ok always sends "AND" or "OR".
        jComboBox1 = new JComboBox(new String[] {"AND", "OR"});
        jLabel3 = new JLabel();
        jTextField2 = new JTextField();
        jButton1 = new JButton();
        jButton2 = new JButton();

        // Null layout: widgets are placed by setBounds alone.
        getContentPane().setLayout(null);

        setTitle("Edit rule");
        setResizable(false);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                exitForm(evt);
            }
        });

        jLabel1.setFont(new Font("Dialog", 0, 12));
        jLabel1.setText("Rule");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(20, 10, 100, 16);

        // Read-only: the rule to edit is fixed by the caller.
        jTextField1.setEditable(false);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(20, 30, 120, 20);

        jLabel2.setFont(new Font("Dialog", 0, 12));
        jLabel2.setText("Type");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(160, 10, 60, 16);

        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(160, 30, 70, 25);

        jLabel3.setFont(new Font("Dialog", 0, 12));
        jLabel3.setText("Importance");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(20, 60, 100, 16);

        getContentPane().add(jTextField2);
        jTextField2.setBounds(20, 80, 120, 20);

        jButton1.setFont(new Font("Dialog", 0, 12));
        jButton1.setText("Ok");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1);
        jButton1.setBounds(30, 120, 81, 26);

        jButton2.setFont(new Font("Dialog", 0, 12));
        jButton2.setText("Cancel");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(jButton2);
        jButton2.setBounds(150, 120, 81, 26);

        pack();
        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        setSize(new Dimension(265, 190));
        // Centers the fixed 265 by 190 window; on a 1280 by 800 screen the corner is at (507,
        // 305).
        setLocation((screenSize.width-265)/2,(screenSize.height-190)/2);
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        try {
            // The importance goes as the typed text; if this call throws, refresh and dispose are
            // skipped and the form stays open behind the ErrorForm.
            fc.EditRuleType(rule,(String)jComboBox1.getSelectedItem(),jTextField2.getText());
            mf.refresh();
            dispose();
        } catch(Exception e) {
            new ErrorForm(e.toString()).setVisible(true);
        }
    }

    /**
     * Empty: the title-bar close button only hides the form under the JFrame default.
     */
    private void exitForm(WindowEvent evt) {
    }

    private JLabel jLabel1;
    private JTextField jTextField1;
    private JLabel jLabel2;
    private JComboBox jComboBox1;
    private JLabel jLabel3;
    private JTextField jTextField2;
    private JButton jButton1;
    private JButton jButton2;

    private MainForm mf=null;
    private FormController fc=null;
    /**
     * Name of the rule being edited, used both to read its values and to write them.
     */
    private String rule=null;
}
