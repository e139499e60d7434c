/*
 * Window for replacing the domain assigned to an attribute. The controller's one-argument
 * EditAttribute returns a four-level string array. Its first part describes the attribute: its
 * name and its current domain, or null when none is assigned. Its second part lists the domains
 * that can be chosen. ShowAttribute fills the read-only fields, and ShowDomains fills the combo
 * box. Ok sends the chosen domain through the two-argument EditAttribute, refreshes the main form
 * and closes. New... opens AddDomainForm with this window, and the public refresh reloads the data
 * and selects the last domain.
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

/**
 * Form for editing selected <b>attribute</b>.
 */ 
public class EditAttributeForm extends JFrame {
    
    /** Creates new edit attribute form.
     * @param mf Main form.
     * @param fc Form controller.
     * @param attribute Name of attribute.
     */
    public EditAttributeForm(MainForm mf, FormController fc, String attribute) {
        initComponents();        
        setIconImage(new ImageIcon(getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage());
        
        this.mf = mf;
        this.fc = fc;
        this.attribute = attribute; 
        
        try {
            // Both Show methods read data, so it must be loaded first. If loading throws, the
            // combo stays empty.
            data = fc.EditAttribute(attribute);
            ShowAttribute();
            ShowDomains();
        }
        catch(Exception e) {
            new ErrorForm(e.toString()).setVisible(true);
        }                     
    }
    
    private void initComponents() {
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jTextField1 = new JTextField();
        jComboBox1 = new JComboBox<>();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jTextField2 = new JTextField();
        jLabel3 = new JLabel();
        jButton3 = new JButton();
        getContentPane().setLayout(null);
        
        setTitle("Edit attribute");
        setResizable(false);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                exitForm(evt);
            }
        });

        jLabel1.setFont(new Font("Dialog", 0, 12));
        jLabel1.setText("Name");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(20, 20, 40, 20);

        jLabel2.setFont(new Font("Dialog", 0, 12));
        jLabel2.setText("Current domain");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(120, 20, 100, 16);

        jTextField1.setEditable(false);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(20, 50, 90, 20);
        
        // The combo starts empty; ShowDomains appends one item per domain after the data is
        // loaded.
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(20, 120, 150, 20);

        jButton1.setFont(new Font("Dialog", 0, 12));
        jButton1.setText("Ok");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1);
        jButton1.setBounds(50, 170, 70, 26);

        jButton2.setFont(new Font("Dialog", 0, 12));
        jButton2.setText("Cancel");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton2);
        jButton2.setBounds(180, 170, 73, 26);

        jTextField2.setEditable(false);
        getContentPane().add(jTextField2);
        jTextField2.setBounds(120, 50, 150, 20);
        
        jLabel3.setFont(new Font("Dialog", 0, 12));
        jLabel3.setText("Replace with...");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(20, 90, 100, 16);

        jButton3.setFont(new Font("Dialog", 0, 12));
        jButton3.setText("New...");
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton3);
        jButton3.setBounds(180, 120, 110, 26);

        pack();
        
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setSize(new Dimension(312, 242));
        setLocation((screenSize.width-312)/2,(screenSize.height-242)/2);
    }

    private void jButton3ActionPerformed(ActionEvent evt) {
        // The new-domain window receives this form itself, not the main form. refresh below
        // reloads the domain list and selects its last entry.
        new AddDomainForm(this, fc).setVisible(true);
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        try {
            // With an empty combo, getSelectedItem returns null and that null is passed to the
            // controller. The main form is refreshed and this window disposed only if the call
            // succeeds.
            fc.EditAttribute(attribute, (String)jComboBox1.getSelectedItem());
            mf.refresh();
            this.dispose();
        }
        catch(Exception e) {
            new ErrorForm(e.toString()).setVisible(true);
        }
    }

    private void jButton2ActionPerformed(ActionEvent evt) {
        this.dispose();
    }

    private void exitForm(WindowEvent evt) {

    }
        
    // Shows selected attribute
    private void ShowAttribute() {
        if(data!=null) {
            // The attribute name sits at data[0][0][0][0]. A null data[0][1] means no domain is
            // assigned, and "not assigned" is shown instead.
            jTextField1.setText(data[0][0][0][0]);
            if(data[0][1]!=null)
                jTextField2.setText(data[0][1][0][0]);
            else
                jTextField2.setText("not assigned");
        }
    } 
    
    // Shows list of all domains
    private void ShowDomains() {
        if(data!=null) {
            // Each domain entry contributes its name at [i][0][0]. Items are appended to whatever
            // the combo already holds.
            for(int i=0;i<data[1].length;i++)
                jComboBox1.addItem(data[1][i][0][0]);
        }
    }  
    
    /**
     * Reloads the attribute data and selects the last domain in the list.
     */
    public void refresh() {
        // ShowDomains only appends, so the old items must be cleared first or every domain would
        // appear twice.
        jComboBox1.removeAllItems();
        try {
            data = fc.EditAttribute(attribute);
            ShowAttribute();
            ShowDomains();
            // Selects the last item: with four domains, index 3. An empty combo gives -1, which
            // clears the selection. Rereading the data also rewrites the name and current-domain
            // fields.
            jComboBox1.setSelectedIndex(jComboBox1.getItemCount()-1);
        }
        catch(Exception e) {
            new ErrorForm(e.toString()).setVisible(true);
        }
    }
    
    private JButton jButton3;
    private JButton jButton2;
    private JButton jButton1;
    private JComboBox jComboBox1;
    private JTextField jTextField2;
    private JTextField jTextField1;
    private JLabel jLabel3;
    private JLabel jLabel2;
    private JLabel jLabel1;

    private MainForm mf = null;
    private FormController fc = null;
    private String attribute = null;
    /**
     * Package-private, unlike the other fields. null until the controller call succeeds, and
     * replaced on each refresh.
     */
    String[][][][] data = null;    
}
