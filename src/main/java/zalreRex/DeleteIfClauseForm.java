/*
 * Asks the user to confirm deleting one If clause from a rule. The constructor sends the rule name
 * and chunk to the controller's DeleteIfClause and keeps the returned string. It shows the rule
 * name and the part of that string before its last '(' in read-only fields. Ok extracts the text
 * between the last '(' and the last ')' of the same string and passes it to ConfirmDeleteIfClause.
 * It then refreshes the parent form and disposes the window.
 */
package zalreRex;

import java.awt.Font;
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
 * The class implements if clause deletion form
 */

public class DeleteIfClauseForm extends JFrame {

    private JTextField jTextField1, jTextField2;
    private JLabel jLabel1, jLabel2, jLabel3;
    
    public DeleteIfClauseForm(MainForm parent_form, FormController form_controller, String rule_name, String ch) {
        initComponents ();
        this.setIconImage(new ImageIcon(getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage());
        pf = parent_form;
        fc = form_controller;
        rule = rule_name;
        chunk = ch;
        try {
            data = fc.DeleteIfClause(rule, chunk);
            jTextField1.setText(rule);
            // Cuts the string at its last '(' and drops 7 more characters, so if that '(' is at
            // index 15 the field shows characters 0 to 7. When the '(' is at an index below 7, or
            // is missing, the end index is negative. substring then throws, and the error is shown
            // with this field left empty.
            jTextField2.setText(data.substring(0,data.lastIndexOf('(')-7));
        } catch (Exception ex) {
            new ErrorForm(ex.toString()).setVisible(true);
        }
    }
    
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jTextField1 = new JTextField();
        jLabel3 = new JLabel();
        jTextField2 = new JTextField();

        getContentPane().setLayout(null);

        setTitle("Delete If clause");
        setResizable(false);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                exitForm(evt);
            }
        });

        jLabel1.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        jLabel1.setText("If");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(10, 80, 20, 16);

        jLabel2.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        jLabel2.setText("Chunk");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(30, 60, 40, 16);

        jButton1.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        jButton1.setText("Ok");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1);
        jButton1.setBounds(70, 140, 80, 26);

        jButton2.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        jButton2.setText("Cancel");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton2);
        jButton2.setBounds(210, 140, 80, 26);

        jTextField1.setEditable(false);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(30, 30, 80, 20);

        jLabel3.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        jLabel3.setText("Rule");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(30, 10, 30, 16);

        jTextField2.setEditable(false);
        getContentPane().add(jTextField2);
        jTextField2.setBounds(30, 80, 280, 20);

        pack();
        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        setSize(new java.awt.Dimension(355, 218));
        setLocation((screenSize.width-355)/2,(screenSize.height-218)/2);
    }//GEN-END:initComponents

    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        try {
            // For data ending in "(c1)" this yields "c1", so the identifier sent for deletion
            // comes from the fetched string, not from the chunk passed to the constructor. If the
            // last ')' comes before the last '(', substring throws and the error form is shown.
            String ch = data.substring(data.lastIndexOf('(')+1,data.lastIndexOf(')'));
            // refresh and dispose run only if this call does not throw.
            fc.ConfirmDeleteIfClause(rule,ch, true);
            pf.refresh();
            this.dispose();
        } catch (Exception ex) {
            new ErrorForm(ex.toString()).setVisible(true);
        }
    }//GEN-LAST:event_jButton1ActionPerformed
    
    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        this.dispose();
    }//GEN-LAST:event_jButton2ActionPerformed
    
    /**
     * Empty body, so window closing follows the frame's default close operation.
     */
    private void exitForm(WindowEvent evt) {//GEN-FIRST:event_exitForm
    }//GEN-LAST:event_exitForm
    
    
    
    
    
    private JButton jButton1,jButton2;
    /**
     * The form refreshed after a confirmed deletion.
     */
    private MainForm pf=null;
    private FormController fc=null;
    private String rule=null;
    /**
     * String returned by DeleteIfClause; both the displayed clause and the identifier sent on Ok
     * are cut from it.
     */
    private String data=null;
    /**
     * Read only by the constructor's DeleteIfClause call.
     */
    private String chunk=null;
}
