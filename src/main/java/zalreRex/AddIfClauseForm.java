/*
 * A window that adds a clause to a named rule. It shows the rule name read-only and lists the
 * available chunks in a combo box. On Ok it extracts the chunk name from the selected entry and
 * passes the rule and chunk to the AddClause hook. refresh loads the list through the Chunks hook,
 * which here calls fc.AddIfClause() with no arguments, and the constructor runs it once. New...
 * opens an AddChunkForm with this window as its parent. The clause word and the two protected
 * hooks let a subclass reuse the window for another clause kind.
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

public class AddIfClauseForm extends javax.swing.JFrame {
    
    /** Creates new form AddIfClauseForm */
    public AddIfClauseForm(MainForm p,FormController f,String r) {
        this(p,f,r,"If");
    }

    /**
     * clause names the rule part the form adds to, for its title and label.
     */
    protected AddIfClauseForm(MainForm p,FormController f,String r,String clause) {
        // initComponents must run first, because it creates jLabel1 and sets a default title, both
        // of which are replaced just below. For example, clause "If" gives the title "Add new If
        // clause".
        initComponents();
        setTitle("Add new "+clause+" clause");
        jLabel1.setText(clause);
        setIconImage(new ImageIcon(getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage());
        pf=p;
        fc=f;
        rule=r;
        // refresh calls the overridable Chunks. In a subclass this runs before the subclass
        // constructor body, so an override must not rely on fields that constructor sets.
        refresh();
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jLabel1 = new JLabel();
        jComboBox1 = new JComboBox<>();
        jLabel2 = new JLabel();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jTextField1 = new JTextField();
        jLabel3 = new JLabel();
        jButton3 = new JButton();

        getContentPane().setLayout(null);

        setTitle("Add new If clause");
        setResizable(false);
        addWindowListener(new WindowAdapter() {
            @Override
      public void windowClosing(WindowEvent evt) {
                exitForm(evt);
            }
        });

        jLabel1.setFont(new Font("Dialog", 0, 12));
        jLabel1.setText("If");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(20, 80, 20, 16);

        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(50, 80, 290, 25);

        jLabel2.setFont(new Font("Dialog", 0, 12));
        jLabel2.setText("Chunk");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(50, 60, 40, 16);

        jButton1.setFont(new Font("Dialog", 0, 12));
        jButton1.setText("Ok");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        getContentPane().add(jButton1);
        jButton1.setBounds(70, 170, 90, 26);

        jButton2.setFont(new Font("Dialog", 0, 12));
        jButton2.setText("Cancel");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        getContentPane().add(jButton2);
        jButton2.setBounds(210, 170, 90, 26);

        jTextField1.setEditable(false);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(50, 30, 80, 20);

        jLabel3.setFont(new Font("Dialog", 0, 12));
        jLabel3.setText("Rule");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(50, 10, 30, 16);

        jButton3.setFont(new Font("Dialog", 0, 12));
        jButton3.setText("New...");
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        getContentPane().add(jButton3);
        jButton3.setBounds(230, 110, 110, 26);

        pack();

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        setSize(new Dimension(367, 227));
        setLocation((screenSize.width-367)/2,(screenSize.height-227)/2);
    }
    //GEN-END:initComponents
    
    private void jButton3ActionPerformed(ActionEvent evt) {
        new AddChunkForm(this,fc).setVisible(true);
    }
    
    
    private void jButton1ActionPerformed(ActionEvent evt) {
        try {
            // If the list is empty nothing is selected, s is null and the substring call below
            // throws; the catch then shows the error.
            String s=(String)jComboBox1.getSelectedItem();
            // the chunk name is the text inside the last pair of parentheses
            s=s.substring(s.lastIndexOf('(')+1,s.lastIndexOf(')'));
            AddClause(fc,rule,s);
            // The MainForm is refreshed only after AddClause succeeds, and the window closes after
            // that.
            pf.refresh();
            dispose();
            
        } catch(Exception e) {
            new ErrorForm(e.toString()).setVisible(true);
        }
    }//GEN-LAST:event_jButton1ActionPerformed
    
    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        dispose();
    }//GEN-LAST:event_jButton2ActionPerformed
    
    private void exitForm(WindowEvent evt) {//GEN-FIRST:event_exitForm
    }//GEN-LAST:event_exitForm
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel jLabel3;
    private JButton jButton3;
    private JLabel jLabel2;
    private JTextField jTextField1;
    private JButton jButton2;
    private JButton jButton1;
    private JLabel jLabel1;
    private JComboBox jComboBox1;
    // End of variables declaration//GEN-END:variables
    
    public void refresh() {
        try {
            // Each call replaces every combo item with a fresh list and sets the rule text again,
            // so running it twice does not duplicate entries.
            data=Chunks(fc);
            jTextField1.setText(rule);
            jComboBox1.removeAllItems();
            for(int i=0; i<data.length; i++) jComboBox1.addItem(data[i]);
            // Selects the last entry, for example index 2 of three items. With an empty list the
            // index is -1, which leaves nothing selected.
            jComboBox1.setSelectedIndex(jComboBox1.getItemCount()-1);
        } catch(Exception e) {
            new ErrorForm(e.toString()).setVisible(true);
        }
    }
    
    /**
     * Override point for subclasses, which supply their own list of chunk entries; each entry
     * should hold its chunk name in its last pair of parentheses.
     */
    protected String[] Chunks(FormController f) throws Exception {
        return f.AddIfClause();
    }

    /**
     * Override point for subclasses. Anything it throws is shown by the Ok handler, and the window
     * stays open.
     */
    protected void AddClause(FormController f,String r,String chunk) throws Exception {
        f.AddIfClause(r,chunk);
    }

    private MainForm pf=null;
    private FormController fc=null;
    private String rule=null;
    private String[] data=null;
}
