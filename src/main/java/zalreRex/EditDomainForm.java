/*
 * Window for changing a domain's basic type and its restrictions. The constructor fills the type
 * combo with four fixed entries, loads the domain as a two-level string array through EditDomain,
 * and ShowDomain selects the matching type and fills the fields. Every change of selection runs
 * the combo's listener. It shows MAX and MIN for Integer and Float, the two length fields for
 * String, and nothing for Boolean. Ok builds a four-slot array in which only the slots for the
 * selected type carry text. It sends that array with the domain name and type, refreshes the main
 * form and closes.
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
 * Form for editing selected domain.
 * Shows selected domain's restrictions and allows for modifying them. 
 */ 
public class EditDomainForm extends JFrame {
    
    /** Creates new edit domain form.
     * @param mf Main form.
     * @param fc Form controller.
     * @param domain Name of domain.
     */
    public EditDomainForm(MainForm mf, FormController fc, String domain) {      
          
        initComponents();
        setIconImage(new ImageIcon(getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage());
        
        this.mf = mf;
        this.fc = fc;
        this.domain = domain;
        
        // The order of these entries fixes the indices 0 to 3 that ShowDomain selects, so it must
        // not change. The listener is already registered at this point. The first item added to
        // the empty combo becomes selected, so the Integer layout is in place until ShowDomain
        // chooses another type.
        jComboBox1.addItem("Integer"); // adding possible domain types
        jComboBox1.addItem("Float");
        jComboBox1.addItem("Boolean");
        jComboBox1.addItem("String");
        
        try {
            // If this throws, data stays null, the fields stay empty and the combo keeps Integer
            // selected.
            data = fc.EditDomain(domain); // loading domain's properties
            ShowDomain();
        }
        catch(Exception e) {
            new ErrorForm(e.toString()).setVisible(true);
        } 
    }
        
    private void initComponents() {
        jLabel1 = new JLabel();
        jTextField1 = new JTextField();
        jComboBox1 = new JComboBox<>();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jTextField2 = new JTextField();
        jTextField3 = new JTextField();
        jTextField7 = new JTextField();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel7 = new JLabel();
        jTextField4 = new JTextField();
        jLabel6 = new JLabel();
        jButton1 = new JButton();
        jButton2 = new JButton();
        getContentPane().setLayout(null);
        
        setTitle("Edit domain");
        setResizable(false);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                exitForm(evt);
            }
        });

        jLabel1.setFont(new Font("Dialog", 0, 12));
        jLabel1.setText("Name");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(10, 20, 41, 16);

        jTextField1.setEditable(false);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 40, 110, 20);

        // The listener reacts both to user choices and to selections made from code, including the
        // one in ShowDomain.
        jComboBox1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(150, 40, 100, 25);

        jLabel2.setFont(new Font("Dialog", 0, 12));
        jLabel2.setText("Basic type");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(150, 20, 80, 16);

        jLabel3.setFont(new Font("Dialog", 0, 12));
        jLabel3.setText("Restrictions");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(10, 80, 70, 16);

        getContentPane().add(jTextField2);
        jTextField2.setBounds(10, 130, 90, 20);

        getContentPane().add(jTextField3);
        jTextField3.setBounds(10, 180, 90, 20);

        getContentPane().add(jTextField7);
        jTextField7.setBounds(130, 130, 140, 20);

        jLabel4.setFont(new Font("Dialog", 0, 12));
        jLabel4.setText("MAX");
        getContentPane().add(jLabel4);
        jLabel4.setBounds(20, 110, 30, 16);

        jLabel5.setFont(new Font("Dialog", 0, 12));
        jLabel5.setText("MIN");
        getContentPane().add(jLabel5);
        jLabel5.setBounds(20, 160, 21, 16);

        jLabel7.setFont(new Font("Dialog", 0, 12));
        jLabel7.setText("MAX LENGTH");
        getContentPane().add(jLabel7);
        jLabel7.setBounds(130, 110, 100, 16);

        getContentPane().add(jTextField4);
        jTextField4.setBounds(130, 180, 140, 20);

        jLabel6.setFont(new Font("Dialog", 0, 12));
        jLabel6.setText("MIN LENGTH");
        getContentPane().add(jLabel6);
        jLabel6.setBounds(130, 160, 130, 16);

        jButton1.setFont(new Font("Dialog", 0, 12));
        jButton1.setText("Ok");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1);
        jButton1.setBounds(40, 240, 81, 26);

        jButton2.setFont(new Font("Dialog", 0, 12));
        jButton2.setText("Cancel");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton2);
        jButton2.setBounds(160, 240, 73, 26);

        pack();
        
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // The fixed size 280 by 319 overrides the packed size; the window is centred with the same
        // arithmetic used for both axes.
        setSize(new Dimension(280, 319));
        setLocation((screenSize.width-280)/2,(screenSize.height-319)/2);
    }

    // Hides or shows input text fields according to basic type of domain
    private void jComboBox1ActionPerformed(ActionEvent evt) {
        // This local holds the selected type name and hides the field of the same name. It is null
        // only when the combo has no selection.
        String data = (String)jComboBox1.getSelectedItem();
        if(data!=null) {
            // Each matching branch sets all eight restriction components, so a switch between
            // types never leaves fields from the previous type visible. jTextField2 holds MAX,
            // jTextField3 MIN, jTextField7 MAX LENGTH and jTextField4 MIN LENGTH, by their
            // positions under the labels. A value outside the four names changes nothing.
            if(data.equals("Boolean")) {
                jTextField2.setVisible(false);
                jTextField3.setVisible(false);
                jTextField7.setVisible(false);
                jTextField4.setVisible(false);            
                jLabel4.setVisible(false);
                jLabel5.setVisible(false);
                jLabel7.setVisible(false);
                jLabel6.setVisible(false);
            }
            if(data.equals("Integer") || data.equals("Float")) {
                jTextField2.setVisible(true);
                jTextField3.setVisible(true);
                jTextField7.setVisible(false);
                jTextField4.setVisible(false);            
                jLabel4.setVisible(true);
                jLabel5.setVisible(true);
                jLabel7.setVisible(false);
                jLabel6.setVisible(false);
            }
            if(data.equals("String")) {
                jTextField2.setVisible(false);
                jTextField3.setVisible(false);
                jTextField7.setVisible(true);
                jTextField4.setVisible(true);            
                jLabel4.setVisible(false);
                jLabel5.setVisible(false);
                jLabel7.setVisible(true);
                jLabel6.setVisible(true);
            }
        }    
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        try {
            // Slot order is MAX, MIN, MAX LENGTH, MIN LENGTH. For a String type with 20 and 1
            // entered, the array is {null, null, "20", "1"}. For Boolean, all four stay null. Text
            // in fields of other types is ignored even though it is still held.
            String pom[] = new String[4];
            pom[0] = pom[1] = pom[2] = pom[3] = null;
            
            // The type is read once for building the array and read again when calling the
            // controller; both reads give the same selection.
            String s = (String)jComboBox1.getSelectedItem();
            if(s!=null) {
                if(s.equals("Integer") || s.equals("Float")) {
                    pom[0] = jTextField2.getText();
                    pom[1] = jTextField3.getText();
                }
                if(s.equals("String")) {
                    pom[2] = jTextField7.getText();
                    pom[3] = jTextField4.getText();
                }        
            }    
            
            // The domain argument is sent, so it is edited even when loading it failed and the
            // name field stayed empty.
            fc.EditDomain(domain, (String)jComboBox1.getSelectedItem(), pom);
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
        
    // Shows selected domain
    private void ShowDomain() {
        if(data!=null) {
            // The comparison ignores case, so "INTEGER" selects index 0. A type matching none of
            // the four leaves the combo on Integer. A null data[1][0] throws, and the constructor
            // catches it.
            if(data[1][0].equalsIgnoreCase("integer"))
                jComboBox1.setSelectedIndex(0);
            else if(data[1][0].equalsIgnoreCase("float"))
                jComboBox1.setSelectedIndex(1);
            else if(data[1][0].equalsIgnoreCase("boolean"))
                jComboBox1.setSelectedIndex(2);
            else if(data[1][0].equalsIgnoreCase("string"))
                jComboBox1.setSelectedIndex(3);
        
            // All four restriction fields are filled whatever the type, in the same slot order
            // that Ok sends back. Fields hidden by the type keep their text but are not read on
            // Ok.
            jTextField1.setText(data[0][0]);
            jTextField2.setText(data[2][0]);
            jTextField3.setText(data[2][1]);
            jTextField7.setText(data[2][2]);
            jTextField4.setText(data[2][3]);
        }  
    }
    
    private JButton jButton2;
    private JButton jButton1;
    private JComboBox jComboBox1;
    private JTextField jTextField7;
    private JTextField jTextField4;
    private JTextField jTextField3;
    private JTextField jTextField2;
    private JTextField jTextField1;
    private JLabel jLabel7;
    private JLabel jLabel6;
    private JLabel jLabel5;
    private JLabel jLabel4;
    private JLabel jLabel3;
    private JLabel jLabel2;
    private JLabel jLabel1;

    private MainForm mf = null;
    private FormController fc = null;
    /**
     * Loaded once in the constructor. Row 0 holds the name, row 1 the basic type and row 2 the
     * four restriction values.
     */
    String[][] data = null;
    private String domain = null;
}
