/*
 * Collects a new slot for one frame: an attribute picked from the list fc.AddSlot() returns, a
 * question with its answer type and answer rows, and a description. The attribute list is filled
 * by refresh(), which the constructor calls and which AddAttributeForm can call again. The
 * answer-count combo box resizes the answer table. Ok packs question, type and answers into one
 * array and passes it with the frame, attribute and description to fc.AddSlot, then reloads the
 * main window and closes; any failure keeps the form open behind an ErrorForm.
 */
package zalreRex;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Window adding a slot to a frame: the attribute, the question, its answer type and answers, and
 * a description, sent to fc.AddSlot.
 */
public class AddSlotForm extends JFrame {

    /** Creates new form AddSlotForm */
    public AddSlotForm(MainForm mainForm,FormController formController,String frame) {
        // Builds the widgets first; the lines below write into jTextField1, jComboBox2 and
        // jComboBox1.
        initComponents();
        this.setIconImage(new ImageIcon(this.getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage());
        this.mainForm=mainForm;
        this.formController=formController;
        this.frame=frame;
        jTextField1.setText(frame);
        // Items run from "0" to "50": item index k holds the number of answers k.
        for (int i=0;i<51;i++) {
            // The first item added becomes the selection, so the count starts at "0", matching the
            // empty table.
            jComboBox2.addItem(String.valueOf(i));
        }
        // Fills the attribute list last, after formController is set, since refresh() calls it.
        this.refresh();
    }

    private void initComponents() {
        jLabel1 = new JLabel();
        jTextField1 = new JTextField();
        jLabel2 = new JLabel();
        jComboBox1 = new JComboBox();
        jButton3 = new JButton();
        jLabel3 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jRadioButton1 = new JRadioButton();
        jRadioButton2 = new JRadioButton();
        jLabel4 = new JLabel();
        jComboBox2 = new JComboBox();
        jScrollPane2 = new JScrollPane();
        jTable1 = new JTable();
        jLabel5 = new JLabel();
        jScrollPane3 = new JScrollPane();
        jTextArea2 = new JTextArea();
        jButton1 = new JButton();
        jButton2 = new JButton();
        // Null layout: each widget gets fixed coordinates through setBounds.
        getContentPane().setLayout(null);

        setTitle("Add new slot");
        setResizable(false);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                exitForm(evt);
            }
        });

        jLabel1.setFont(new Font("Dialog", 0, 12));
        jLabel1.setText("Frame name");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(20, 20, 80, 16);

        // The frame comes from the caller and cannot be changed here.
        jTextField1.setEditable(false);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(20, 40, 90, 20);

        jLabel2.setFont(new Font("Dialog", 0, 12));
        jLabel2.setText("Attribute");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(140, 20, 100, 16);

        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(140, 40, 120, 25);

        jButton3.setFont(new Font("Dialog", 0, 12));
        jButton3.setText("New...");
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton3);
        jButton3.setBounds(270, 40, 120, 26);

        jLabel3.setFont(new Font("Dialog", 0, 12));
        jLabel3.setText("Question");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(20, 110, 60, 16);

        // Wraps long questions inside the 370-pixel-wide area instead of scrolling sideways.
        jTextArea1.setLineWrap(true);
        jScrollPane1.setViewportView(jTextArea1);
        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(20, 130, 370, 60);

        // Exactly one answer type is selected at a time; SINGLE is the default.
        ButtonGroup group=new ButtonGroup();
        group.add(jRadioButton1);
        group.add(jRadioButton2);
        jRadioButton1.setSelected(true);

        jRadioButton1.setFont(new Font("Dialog", 0, 12));
        jRadioButton1.setText("Only one answer can be selected");
        getContentPane().add(jRadioButton1);
        jRadioButton1.setBounds(20, 200, 210, 24);

        jRadioButton2.setFont(new Font("Dialog", 0, 12));
        jRadioButton2.setText("Multiple answers can be selected");
        getContentPane().add(jRadioButton2);
        jRadioButton2.setBounds(20, 220, 210, 24);

        jLabel4.setFont(new Font("Dialog", 0, 12));
        jLabel4.setText("Number of answers");
        getContentPane().add(jLabel4);
        jLabel4.setBounds(270, 200, 120, 16);

        jComboBox2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        getContentPane().add(jComboBox2);
        jComboBox2.setBounds(270, 220, 60, 25);

        // One-column model with no rows; jComboBox2ActionPerformed resizes it, and each row holds
        // one answer as text.
        jTable1.setModel(new DefaultTableModel(new Object[][] {}, new String[] {"Answers"}));
        jScrollPane2.setViewportView(jTable1);
        getContentPane().add(jScrollPane2);
        jScrollPane2.setBounds(20, 250, 360, 170);

        jLabel5.setFont(new Font("Dialog", 0, 12));
        jLabel5.setText("Description");
        getContentPane().add(jLabel5);
        jLabel5.setBounds(23, 430, 63, 16);

        jScrollPane3.setViewportView(jTextArea2);
        getContentPane().add(jScrollPane3);
        jScrollPane3.setBounds(23, 450, 360, 40);

        jButton1.setFont(new Font("Dialog", 0, 12));
        jButton1.setText("Ok");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1);
        jButton1.setBounds(90, 510, 81, 26);

        jButton2.setFont(new Font("Dialog", 0, 12));
        jButton2.setText("Cancel");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton2);
        jButton2.setBounds(240, 510, 81, 26);

        pack();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Fixes the window at 414 by 585 and centers it; on a 1920 by 1080 screen the corner is at
        // (753, 247).
        setSize(new Dimension(414, 585));
        setLocation((screenSize.width-414)/2,(screenSize.height-585)/2);
    }

    private void jButton3ActionPerformed(ActionEvent evt) {
        // AddAttributeForm refreshes this form after adding, so the new attribute is listed.
        new AddAttributeForm(this,formController).setVisible(true);
    }

    /**
     * The parse always succeeds, since the only items are "0" to "50". Example: going from "5" to
     * "3" removes rows 3 and 4 with their text, and going back to "5" adds two rows whose values
     * are null.
     */
    private void jComboBox2ActionPerformed(ActionEvent evt) {
        // Keeps existing rows, adding empty ones or dropping rows from the end.
        ((DefaultTableModel)jTable1.getModel()).setRowCount(Integer.parseInt((String)jComboBox2.getSelectedItem()));
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        try {
            // The question text and the type come first, then one entry per answer row.
            if (jTable1.isEditing()) jTable1.getCellEditor().stopCellEditing();
            // Example with three answer rows: length 5, laid out as {question, "SINGLE" or
            // "MULTIPLE", answer 1, answer 2, answer 3}; MainForm.refresh reads a slot's question
            // array back in the same order.
            String[] question=new String[2+jTable1.getRowCount()];
            question[0]=jTextArea1.getText();
            question[1]=jRadioButton2.isSelected() ? "MULTIPLE" : "SINGLE";
            for (int i=0;i<jTable1.getRowCount();i++) {
                // Rows that were added but never typed into hold null, and that null is what goes
                // into the array.
                question[i+2]=(String)jTable1.getValueAt(i,0);
            }
            // The attribute is the selected combo item, which is null when the list is empty.
            formController.AddSlot(frame,(String)jComboBox1.getSelectedItem(),question,jTextArea2.getText());
            // Reached only when AddSlot returned; it reloads the main window before this form is
            // disposed.
            mainForm.refresh();
            dispose();
        }
        catch(Exception exception) {
            new ErrorForm(exception.toString()).setVisible(true);
        }
    }

    private void jButton2ActionPerformed(ActionEvent evt) {
        dispose();
    }

    /**
     * Empty: the title-bar close only hides the form under the JFrame default, and nothing is
     * sent.
     */
    private void exitForm(WindowEvent evt) {
    }

    /**
     * Reloads the attribute list and selects the last attribute.
     */
    public void refresh() {
        try {
            // If this call throws, the old items stay listed, since the clearing comes after it.
            String[] attributes=formController.AddSlot();
            // Clears first, so repeated calls, such as one after a new attribute is added, do not
            // list items twice.
            jComboBox1.removeAllItems();
            for (int i=0;i<attributes.length;i++) jComboBox1.addItem(attributes[i]);
            // With no attributes this is index -1, which leaves nothing selected.
            jComboBox1.setSelectedIndex(jComboBox1.getItemCount()-1);
        }
        catch(Exception exception) {
            new ErrorForm(exception.toString()).setVisible(true);
        }
    }

    private MainForm mainForm=null;
    private FormController formController=null;
    /**
     * The frame that receives the slot; it is shown read-only and sent first to AddSlot.
     */
    private String frame=null;

    private JLabel jLabel1;
    private JTextField jTextField1;
    private JLabel jLabel2;
    private JComboBox jComboBox1;
    private JButton jButton3;
    private JLabel jLabel3;
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;
    private JRadioButton jRadioButton1;
    private JRadioButton jRadioButton2;
    private JLabel jLabel4;
    private JComboBox jComboBox2;
    private JScrollPane jScrollPane2;
    private JTable jTable1;
    private JLabel jLabel5;
    private JScrollPane jScrollPane3;
    private JTextArea jTextArea2;
    private JButton jButton1;
    private JButton jButton2;
}
