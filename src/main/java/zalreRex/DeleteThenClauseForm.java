/*
 * Confirmation window for removing one chunk from a rule's Then clause. The constructor asks the
 * form controller for a description string through DeleteThenClause, shows the rule name, and
 * shows the part of that string before its last parenthesis. On Ok, the text between the string's
 * last '(' and last ')' is taken as the identifier and sent to ConfirmDeleteThenClause. The main
 * form is then refreshed and the window closed. Errors from either step open an ErrorForm.
 */
package zalreRex;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Form for deleting chunk from <b>Then</b> clause.
 */
public class DeleteThenClauseForm extends JFrame {
    
    /** Creates new delete Then clause form.
     * @param pf Main form.
     * @param fc Form controller.
     * @param rule Name of rule.
     * @param chunk Name of chunk.
     */
    public DeleteThenClauseForm(MainForm pf, FormController fc, String rule, String chunk) {
        initComponents();
        setIconImage(new ImageIcon(getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage());        
        
        this.pf = pf;
        this.fc = fc;
        this.rule = rule;
        this.chunk = chunk;
        
        try {
            data = fc.DeleteThenClause(rule, chunk);
            jTextField1.setText(rule);
            // The shown text ends 7 characters before the last '('. For "abcdefghij(x)", '(' is at
            // index 10, so the end index is 3 and "abc" is shown. A string without '(' or with '('
            // before index 7 gives a negative end index and throws, which is caught below.
            jTextField2.setText(data.substring(0, data.lastIndexOf('(')-7));
        }
        catch(Exception e) {
            new ErrorForm(e.toString()).setVisible(true);
        }        
    }
    
    /**
     * All components are placed by setBounds because the content pane has no layout manager.
     */
    private void initComponents() {
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jTextField1 = new JTextField();
        jLabel3 = new JLabel();
        jTextField2 = new JTextField();
        getContentPane().setLayout(null);
        
        setTitle("Delete Then clause");
        setResizable(false);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                exitForm(evt);
            }
        });

        jLabel1.setFont(new Font("Dialog", 0, 12));
        jLabel1.setText("Then");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(10, 80, 40, 16);

        jLabel2.setFont(new Font("Dialog", 0, 12));
        jLabel2.setText("Chunk");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(50, 60, 50, 16);

        jButton1.setFont(new Font("Dialog", 0, 12));
        jButton1.setText("Ok");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1);
        jButton1.setBounds(80, 140, 90, 26);

        jButton2.setFont(new Font("Dialog", 0, 12));
        jButton2.setText("Cancel");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton2);
        jButton2.setBounds(230, 140, 90, 26);

        jTextField1.setEditable(false);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(50, 30, 80, 20);

        jLabel3.setFont(new Font("Dialog", 0, 12));
        jLabel3.setText("Rule");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(50, 10, 30, 16);

        jTextField2.setEditable(false);
        getContentPane().add(jTextField2);
        jTextField2.setBounds(50, 80, 300, 20);

        pack();
        // The fixed size 388 by 218 replaces the packed size, and the window is centred on the
        // screen.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setSize(new Dimension(388, 218));
        setLocation((screenSize.width-388)/2,(screenSize.height-218)/2);
    }

    private void jButton2ActionPerformed(ActionEvent evt) {
        this.dispose();
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        try {
            // The value sent is read back from the string loaded in the constructor. For
            // "abcdefghij(x)", the substring runs from index 11 to index 12, giving "x". If
            // loading failed, data is null, this line throws, and nothing is deleted.
            String s = data.substring(data.lastIndexOf('(')+1, data.lastIndexOf(')'));
            fc.ConfirmDeleteThenClause(rule, s, true);
            // Refresh and dispose run only after the controller call succeeds, so a failed
            // deletion keeps this window open.
            pf.refresh();
            this.dispose();
        }
        catch(Exception e) {
            new ErrorForm(e.toString()).setVisible(true);
        }
    }

    private void exitForm(WindowEvent evt) {

    }

    
    private JButton jButton2;
    private JButton jButton1;
    private JTextField jTextField2;
    private JTextField jTextField1;
    private JLabel jLabel3;
    private JLabel jLabel2;
    private JLabel jLabel1;
    
    private MainForm pf = null;
    private FormController fc = null;
    private String rule = null;
    /**
     * Description string returned by DeleteThenClause; both the display text and the identifier
     * used on Ok are cut from it.
     */
    private String data = null;
    private String chunk = null;
}
