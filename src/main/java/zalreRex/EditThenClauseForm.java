/*
 * Shows the Then clause of one rule's chunk in a fixed-size window and lets the user replace it
 * with another chunk picked from a list. The constructor builds the widgets, stores the main form,
 * controller, rule and chunk, then calls refresh. refresh asks the controller for a two-row string
 * array whose row 0 holds the current chunk text and row 1 the candidate entries. Ok extracts the
 * identifier from the chosen entry and passes it with the rule and old chunk to the controller,
 * then refreshes the main form and closes. Exceptions in refresh or Ok open an ErrorForm and leave
 * the window open.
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
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class EditThenClauseForm extends JFrame {
    
    /** Creates new form EditThenClauseForm */
    public EditThenClauseForm(MainForm mainForm,FormController formController,String rule,String chunk) {
        initComponents();
        // The icon resource must exist on the classpath, since getResource returns null when it is
        // missing.
        this.setIconImage(new ImageIcon(this.getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage());
        this.mainForm=mainForm;
        this.formController=formController;
        this.rule=rule;
        this.chunk=chunk;
        // refresh reads rule and chunk, so it must follow these assignments; a controller error
        // here opens an ErrorForm before this window is shown.
        this.refresh();
        
    }
    
    //----------------------------------------------------------------
    private void initComponents()//GEN-BEGIN:initComponents
    {
        jLabel1 = new JLabel();
        jComboBox1 = new JComboBox();
        jLabel2 = new JLabel();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jTextField1 = new JTextField();
        jLabel3 = new JLabel();
        jTextField2 = new JTextField();
        jLabel4 = new JLabel();
        jButton3 = new JButton();
        // Null layout: each component is positioned only by its setBounds call.
        getContentPane().setLayout(null);
        
        setTitle("Edit Then clause");
        setResizable(false);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                // Unlike the window-close handling in EditIfClauseForm, exitForm here disposes the
                // window.
                exitForm(evt);
            }
        });
        
        jLabel1.setFont(new Font("Dialog", 0, 12));
        jLabel1.setText("Then");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(10, 80, 30, 16);
        
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(40, 130, 320, 25);
        
        jLabel2.setFont(new Font("Dialog", 0, 12));
        jLabel2.setText("Current chunk");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(40, 60, 110, 16);
        
        jButton1.setFont(new Font("Dialog", 0, 12));
        jButton1.setText("Ok");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        
        getContentPane().add(jButton1);
        jButton1.setBounds(90, 210, 90, 26);
        
        jButton2.setFont(new Font("Dialog", 0, 12));
        jButton2.setText("Cancel");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        
        getContentPane().add(jButton2);
        jButton2.setBounds(220, 210, 90, 26);
        
        jTextField1.setEditable(false);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(40, 30, 80, 20);
        
        jLabel3.setFont(new Font("Dialog", 0, 12));
        jLabel3.setText("Rule");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(40, 10, 30, 16);
        
        jTextField2.setEditable(false);
        getContentPane().add(jTextField2);
        jTextField2.setBounds(40, 80, 320, 20);
        
        jLabel4.setFont(new Font("Dialog", 0, 12));
        jLabel4.setText("Replace with...");
        getContentPane().add(jLabel4);
        jLabel4.setBounds(40, 110, 80, 16);
        
        jButton3.setFont(new Font("Dialog", 0, 12));
        jButton3.setText("New...");
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        
        getContentPane().add(jButton3);
        jButton3.setBounds(250, 160, 110, 26);
        
        // pack is overridden by the fixed size, then the window is centred: on a 1920x1080 screen
        // it lands at x=756, y=395.
        pack();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setSize(new Dimension(408, 290));
        setLocation((screenSize.width-408)/2,(screenSize.height-290)/2);
    }//GEN-END:initComponents
    
    private void jButton3ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButton3ActionPerformed
    {//GEN-HEADEREND:event_jButton3ActionPerformed
        // The chunk window receives this form; the list here is rebuilt only when refresh runs.
        AddChunkForm f=new AddChunkForm(this,formController);
        f.setVisible(true);
    }//GEN-LAST:event_jButton3ActionPerformed
    
    private void jButton2ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButton2ActionPerformed
    {//GEN-HEADEREND:event_jButton2ActionPerformed
        // Cancel closes without calling the controller.
        dispose();
    }//GEN-LAST:event_jButton2ActionPerformed
    
    private void jButton1ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButton1ActionPerformed
    {//GEN-HEADEREND:event_jButton1ActionPerformed
        try {
            String ch=(String)jComboBox1.getSelectedItem();
            // Keeps the text between the last '(' and the last ')', e.g. "text (c12)" gives "c12".
            // A null selection, a missing ')' or a ')' before the last '(' throws into the catch.
            ch=ch.substring(ch.lastIndexOf('(')+1,ch.lastIndexOf(')'));
            
            // The main form is refreshed and the window disposed only if this call returns
            // normally.
            formController.EditThenClause(this.rule,ch,this.chunk);
            
            mainForm.refresh();
            dispose();
        }
        catch(Exception exception) {
            ErrorForm error=new ErrorForm(exception.toString());
            error.setVisible(true);
        }
    }
    
    private void exitForm(WindowEvent evt)//GEN-FIRST:event_exitForm
    {//GEN-HEADEREND:event_exitForm
        dispose();
    }//GEN-LAST:event_exitForm
    
    //---------------------------------------------------------
    
    public void refresh() {
        // A controller exception leaves data and the widgets as they were, since nothing is
        // written before the call returns.
        try {
            data=formController.EditThenClause(this.rule,this.chunk);
            jTextField1.setText(rule);
            // Drops the last '(' and the seven characters before it: a '(' at index 15 gives
            // substring(0,8). A missing '(' or one before index 7 makes the end negative and
            // throws into the catch.
            jTextField2.setText(data[0][0].substring(0,data[0][0].lastIndexOf('(')-7));
            // Clearing first keeps repeated refreshes from duplicating entries.
            jComboBox1.removeAllItems();
            for (int i=0;i<data[1].length; i++) {
                jComboBox1.addItem(data[1][i]);
            }
            // Preselects the last entry; an empty list gives -1, which clears the selection.
            jComboBox1.setSelectedIndex(jComboBox1.getItemCount()-1);
        }
        catch(Exception exception) {
            ErrorForm error=new ErrorForm(exception.toString());
            error.setVisible(true);
        }
    }
    
    //--------------------------------------------------------------
    private MainForm mainForm=null;
    private FormController formController=null;
    private String rule=null;
    /**
     * Controller result, null until the first refresh; data[0][0] is the current chunk text and
     * data[1] the list entries.
     */
    private String[][] data=null;
    /**
     * The chunk being replaced, passed to both controller calls.
     */
    private String chunk=null;
    
    //--------------------------------------------------------------
    private JLabel jLabel1;
    private JComboBox jComboBox1;
    private JLabel jLabel2;
    private JButton jButton1;
    private JButton jButton2;
    private JTextField jTextField1;
    private JLabel jLabel3;
    private JTextField jTextField2;
    private JLabel jLabel4;
    private JButton jButton3;
    //--------------------------------------------------------------
    
    
}
