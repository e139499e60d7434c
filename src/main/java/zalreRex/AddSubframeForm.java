/*
 * Collects a subframe for the frame given at construction: a typed name, a base frame picked from
 * the names fc.AddSubframe() lists, and a multiplicity typed as text, with "1" as the default. Ok
 * sends the four values to fc.AddSubframe, reloads the main window and closes, while Cancel only
 * closes. Errors, whether in loading the list or in adding, open an ErrorForm and leave this form
 * as it was.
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
 * Form that adds a subframe, with its name, base frame and multiplicity, to the frame given at
 * construction.
 */
public class AddSubframeForm extends javax.swing.JFrame {

    /** Creates new form AddSubframeForm */
    public AddSubframeForm(MainForm m, FormController f, String fr) {
        // Creates the widgets that the next lines fill, so it must come first.
        initComponents();
        setIconImage(new ImageIcon(getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage());
        mf=m;
        fc=f;
        frame=fr;
        jTextField1.setText(frame);
        try {
            // Row i holds frame i; [i][0][0][0][0] is its name.
            String[][][][][] data=fc.AddSubframe();
            // When the list is empty no base frame is selected, and Ok passes null for it.
            for (int i=0; i<data.length; i++) jComboBox1.addItem(data[i][0][0][0][0]);
        } catch(Exception e) {
            // The form stays usable with an empty base-frame list.
            new ErrorForm(e.toString()).setVisible(true);
        }
    }

    private void initComponents() {
        jLabel1 = new JLabel();
        jTextField1 = new JTextField();
        jLabel2 = new JLabel();
        jTextField2 = new JTextField();
        jLabel3 = new JLabel();
        jComboBox1 = new JComboBox();
        jLabel4 = new JLabel();
        jTextField3 = new JTextField();
        jButton1 = new JButton();
        jButton2 = new JButton();

        // Null layout: positions and sizes come only from the setBounds calls.
        getContentPane().setLayout(null);

        setTitle("Add new subframe");
        setResizable(false);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                exitForm(evt);
            }
        });

        jLabel1.setFont(new Font("Dialog", 0, 12));
        jLabel1.setText("Frame");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(20, 10, 100, 16);

        // Read-only: the owning frame is fixed by the caller.
        jTextField1.setEditable(false);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(20, 30, 120, 20);

        jLabel2.setFont(new Font("Dialog", 0, 12));
        jLabel2.setText("Subframe name");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(20, 60, 100, 16);

        getContentPane().add(jTextField2);
        jTextField2.setBounds(20, 80, 120, 20);

        jLabel3.setFont(new Font("Dialog", 0, 12));
        jLabel3.setText("Base frame");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(160, 60, 100, 16);

        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(160, 80, 120, 25);

        jLabel4.setFont(new Font("Dialog", 0, 12));
        jLabel4.setText("Multiplicity");
        getContentPane().add(jLabel4);
        jLabel4.setBounds(20, 110, 100, 16);

        // Default multiplicity; the text is sent as typed, with no parsing in this form.
        jTextField3.setText("1");
        getContentPane().add(jTextField3);
        jTextField3.setBounds(20, 130, 60, 20);

        jButton1.setFont(new Font("Dialog", 0, 12));
        jButton1.setText("Ok");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1);
        jButton1.setBounds(40, 170, 81, 26);

        jButton2.setFont(new Font("Dialog", 0, 12));
        jButton2.setText("Cancel");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Cancel disposes without reloading the main window, so the project is not marked
                // edited.
                dispose();
            }
        });
        getContentPane().add(jButton2);
        jButton2.setBounds(170, 170, 81, 26);

        pack();
        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        // Fixed 305 by 240 size, centered; on a 1366 by 768 screen the corner is at (530, 264).
        setSize(new Dimension(305, 240));
        setLocation((screenSize.width-305)/2,(screenSize.height-240)/2);
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        try {
            // A bad name or a multiplicity below 1 is refused by the knowledge base; the form then
            // stays open behind the ErrorForm.
            fc.AddSubframe(frame,jTextField2.getText(),(String)jComboBox1.getSelectedItem(),jTextField3.getText());
            // Reached only when the add returned; reloading the main window also marks the project
            // edited.
            mf.refresh();
            dispose();
        } catch(Exception e) {
            new ErrorForm(e.toString()).setVisible(true);
        }
    }

    /**
     * Empty: the title-bar close falls back to the JFrame default and only hides the form.
     */
    private void exitForm(WindowEvent evt) {
    }

    private JLabel jLabel1;
    private JTextField jTextField1;
    private JLabel jLabel2;
    private JTextField jTextField2;
    private JLabel jLabel3;
    private JComboBox jComboBox1;
    private JLabel jLabel4;
    private JTextField jTextField3;
    private JButton jButton1;
    private JButton jButton2;

    private MainForm mf=null;
    private FormController fc=null;
    /**
     * The frame that gets the subframe, passed first to fc.AddSubframe.
     */
    private String frame=null;
}
