/*
 * Edits one slot of a frame in a fixed-size window: its question text, whether one or several
 * answers may be picked, the answer list, a description and optionally a different attribute name.
 * The constructor builds the widgets, stores the main form, controller, frame and attribute, fills
 * the answer-count box with 1 to 50, sets initialized and calls refresh. refresh fetches a
 * three-level string array from the controller, where data[0][0] is the question array (text,
 * type, then answers), data[0][1][1] the description and data[1][0] the attribute names, and loads
 * it into the widgets. Ok packs the widgets back into the same question layout and hands it to the
 * controller, then refreshes the main form and closes. Errors open an ErrorForm and keep the
 * window open.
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
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class EditSlotForm extends JFrame {
    
    /** Creates new form EditSlotForm */
    public EditSlotForm(MainForm mainForm,FormController formController,String frame,String attribute) {
        initComponents();
        this.setIconImage(new ImageIcon(this.getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage());
        this.mainForm=mainForm;
        this.formController=formController;
        this.frame=frame;
        this.attribute=attribute;
        // Items "1" to "50" go in before initialized is set, so any action events fired while
        // filling are ignored by jComboBox2ActionPerformed; index i-1 ends up holding the count i.
        for (int i=1;i<51;i++) {
            jComboBox2.addItem(String.valueOf(i));
        }
        initialized=true;
        // refresh runs last because ShowSlot needs frame, attribute and the filled count box,
        // selecting a count by its index.
        this.refresh();
    }
    
    private void initComponents()//GEN-BEGIN:initComponents
    {
        jLabel1 = new JLabel();
        jTextField1 = new JTextField();
        jComboBox1 = new JComboBox();
        jLabel2 = new JLabel();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jTextField2 = new JTextField();
        jLabel31 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jRadioButton1 = new JRadioButton();
        jRadioButton2 = new JRadioButton();
        jScrollPane2 = new JScrollPane();
        jTable1 = new JTable();
        jComboBox2 = new JComboBox();
        jLabel4 = new JLabel();
        jScrollPane3 = new JScrollPane();
        jTextArea2 = new JTextArea();
        jLabel5 = new JLabel();
        jCheckBox1 = new JCheckBox();
        jButton3 = new JButton();
        getContentPane().setLayout(null);
        
        setTitle("Edit slot");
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
        
        jTextField1.setEditable(false);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(20, 40, 90, 20);
        
        // The attribute list and the New... button both start disabled and are enabled only while
        // the Replace check box is ticked.
        jComboBox1.setEnabled(false);
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(140, 90, 120, 25);
        
        jLabel2.setFont(new Font("Dialog", 0, 12));
        jLabel2.setText("Current attribute");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(140, 20, 100, 16);
        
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
        
        jTextField2.setEditable(false);
        getContentPane().add(jTextField2);
        jTextField2.setBounds(140, 40, 110, 20);
        
        jLabel31.setFont(new Font("Dialog", 0, 12));
        jLabel31.setText("Question");
        getContentPane().add(jLabel31);
        jLabel31.setBounds(20, 110, 60, 16);
        
        jTextArea1.setLineWrap(true);
        jScrollPane1.setViewportView(jTextArea1);
        
        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(20, 130, 370, 60);
        
        // Exactly one answer type is selected at a time, whether chosen by mouse or keyboard.
        ButtonGroup group=new ButtonGroup();
        group.add(jRadioButton1);
        group.add(jRadioButton2);
        
        jRadioButton1.setFont(new Font("Dialog", 0, 12));
        jRadioButton1.setText("Only one answer can be selected");
        getContentPane().add(jRadioButton1);
        jRadioButton1.setBounds(20, 200, 210, 24);
        
        jRadioButton2.setFont(new Font("Dialog", 0, 12));
        jRadioButton2.setText("Multiple answers can be selected");
        getContentPane().add(jRadioButton2);
        jRadioButton2.setBounds(20, 220, 210, 24);
        
        // The table starts with a single empty row under the one column "Answers"; ShowSlot later
        // replaces the whole data vector.
        jTable1.setModel(new DefaultTableModel(
                new Object[][] {
            {null}
        },
                new String[] {
            "Answers"
        }
                ));
        jScrollPane2.setViewportView(jTable1);
        
        getContentPane().add(jScrollPane2);
        jScrollPane2.setBounds(20, 250, 360, 170);
        
        jComboBox2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        
        getContentPane().add(jComboBox2);
        jComboBox2.setBounds(270, 220, 60, 25);
        
        jLabel4.setFont(new Font("Dialog", 0, 12));
        jLabel4.setText("Number of answers");
        getContentPane().add(jLabel4);
        jLabel4.setBounds(270, 200, 120, 16);
        
        // The description area has no line wrap, unlike the question area above.
        jScrollPane3.setViewportView(jTextArea2);
        
        getContentPane().add(jScrollPane3);
        jScrollPane3.setBounds(23, 450, 360, 40);
        
        jLabel5.setFont(new Font("Dialog", 0, 12));
        jLabel5.setText("Description");
        getContentPane().add(jLabel5);
        jLabel5.setBounds(23, 430, 63, 16);
        
        jCheckBox1.setFont(new Font("Dialog", 0, 12));
        jCheckBox1.setText("Replace with...");
        jCheckBox1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        
        getContentPane().add(jCheckBox1);
        jCheckBox1.setBounds(140, 65, 110, 24);
        
        jButton3.setFont(new Font("Dialog", 0, 12));
        jButton3.setText("New...");
        jButton3.setEnabled(false);
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        
        getContentPane().add(jButton3);
        jButton3.setBounds(270, 90, 120, 26);
        
        pack();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // The fixed size overrides pack, then the window is centred: on a 1920x1080 screen
        // x=(1920-414)/2=753 and y=(1080-621)/2=229.
        setSize(new Dimension(414, 621));
        setLocation((screenSize.width-414)/2,(screenSize.height-621)/2);
    }//GEN-END:initComponents
    
    private void jButton3ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButton3ActionPerformed
    {//GEN-HEADEREND:event_jButton3ActionPerformed
        // The attribute window receives this form; the attribute list here changes only when
        // refresh runs again.
        AddAttributeForm f=new AddAttributeForm(this,formController);
        f.setVisible(true);
    }//GEN-LAST:event_jButton3ActionPerformed
    
    private void jCheckBox1ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jCheckBox1ActionPerformed
    {//GEN-HEADEREND:event_jCheckBox1ActionPerformed
        // Flipping instead of reading the check box keeps both widgets in step with it: they start
        // disabled with the box unticked, and each click toggles the box and flips both, so they
        // are enabled exactly while it is ticked.
        jComboBox1.setEnabled(!jComboBox1.isEnabled());
        jButton3.setEnabled(!jButton3.isEnabled());
    }//GEN-LAST:event_jCheckBox1ActionPerformed
    
    private void jComboBox2ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jComboBox2ActionPerformed
    {//GEN-HEADEREND:event_jComboBox2ActionPerformed
        // Ignored until the constructor has filled the list; after that, choosing n sets the table
        // to n rows, cutting extra answers or appending empty rows whose cells are null.
        if (initialized) {
            DefaultTableModel model=(DefaultTableModel)jTable1.getModel();
            model.setRowCount(Integer.parseInt((String)jComboBox2.getSelectedItem()));
        }
    }//GEN-LAST:event_jComboBox2ActionPerformed
    
    private void jButton1ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButton1ActionPerformed
    {//GEN-HEADEREND:event_jButton1ActionPerformed
        try {
            // An answer still being typed is taken too.
            if (jTable1.isEditing()) jTable1.getCellEditor().stopCellEditing();
            // Two leading slots hold the question text and the type, then one slot per answer row.
            String[] question=new String[2+jTable1.getRowCount()];
            
            // Builds the same layout ShowSlot reads: text at 0, type at 1, answers from 2.
            question[0]=jTextArea1.getText();
            // With neither radio button chosen the type defaults to SINGLE.
            if (jRadioButton1.isSelected()) question[1]="SINGLE";
            else if (jRadioButton2.isSelected()) question[1]="MULTIPLE";
            else question[1]="SINGLE";
            // Row i becomes answer i+2, so 3 rows give an array of length 5; rows added by the
            // count box and never typed into stay null.
            for (int i=0;i<jTable1.getRowCount();i++) {
                question[i+2]=(String)jTable1.getValueAt(i,0);
            }
            String att=null;
            // With Replace ticked the name chosen in the list is sent, or null if the list is
            // empty; otherwise the original attribute is sent. The original attribute is also
            // passed as the fifth argument either way.
            if (jCheckBox1.isSelected()) att=(String)jComboBox1.getSelectedItem(); else att=attribute;
            // The main form is refreshed and this window closed only when the controller call
            // returns normally.
            formController.EditSlot(frame,att,question,jTextArea2.getText(),attribute,true);
            mainForm.refresh();
            dispose();
        }
        catch(Exception exception) {
            ErrorForm error=new ErrorForm(exception.toString());
            error.setVisible(true);
        }
    }//GEN-LAST:event_jButton1ActionPerformed
    
    private void jButton2ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButton2ActionPerformed
    {//GEN-HEADEREND:event_jButton2ActionPerformed
        // Cancel closes without calling the controller.
        dispose();
    }//GEN-LAST:event_jButton2ActionPerformed
    
    /**
     * exitForm is empty, so closing falls back to JFrame's default close operation, which hides
     * the window without disposing it.
     */
    private void exitForm(WindowEvent evt)//GEN-FIRST:event_exitForm
    {//GEN-HEADEREND:event_exitForm
    }//GEN-LAST:event_exitForm
    
    //------------------------------------------------------------------------
    private void ShowSlot() {
        // A null frame or attribute leaves its field unchanged.
        if (frame!=null) jTextField1.setText(frame);
        
        if (attribute!=null) jTextField2.setText(attribute);
        // Without data only the two name fields are filled.
        if (data!=null) {
            // A question array shorter than two entries, or a description row shorter than two,
            // throws ArrayIndexOutOfBoundsException, which reaches refresh's error form.
            jTextArea1.setText(data[0][0][0]);
            jTextArea2.setText(data[0][1][1]);
            jRadioButton1.setSelected(false);
            jRadioButton2.setSelected(false);
            if (data[0][0][1].equals("SINGLE")) jRadioButton1.setSelected(true);
            if (data[0][0][1].equals("MULTIPLE")) jRadioButton2.setSelected(true);
            // Index i holds count i+1, so n answers use index n-1: length 5 means 3 answers and
            // index 2 selects "3". No answers uses index 0; more than 50 answers gives an index
            // past the list and setSelectedIndex throws IllegalArgumentException.
            if (data[0][0].length>2) jComboBox2.setSelectedIndex(data[0][0].length-3);
            else jComboBox2.setSelectedIndex(0);
            
            // One single-cell row per answer, length-2 rows in all; setDataVector then replaces
            // every row. Because this runs after the count is set, it overrides any resize that
            // change triggered.
            String[][] rows=new String[data[0][0].length-2][];
            for (int i=0;i<data[0][0].length-2;i++) {
                rows[i]=new String[1];
                rows[i][0]= data[0][0][i+2];
            }
            
            DefaultTableModel model=(DefaultTableModel)jTable1.getModel();
            String[] columnNames={"Answers"};
            model.setDataVector(rows,columnNames);
        }
    }
    
    private void ShowAllAttributes() {
        // refresh calls this only after assigning data; a null data or an empty data[1] throws
        // into refresh's catch, while a null name list leaves the box empty.
        if (data[1][0]!=null) {
            for (int i=0;i<data[1][0].length; i++) {
                jComboBox1.addItem(data[1][0][i]);
            }
            
        }
    }
    
    public void refresh() {
        
        try {
            // The slot is shown first; the attribute list is then cleared before refilling, so
            // repeated refreshes do not duplicate names. The last name is preselected, or the
            // selection is cleared with index -1 when the list is empty.
            data=formController.EditSlot(this.frame,this.attribute);
            ShowSlot();
            jComboBox1.removeAllItems();
            ShowAllAttributes();
            jComboBox1.setSelectedIndex(jComboBox1.getItemCount()-1);
            
        }
        catch(Exception exception) {
            ErrorForm error=new ErrorForm(exception.toString());
            error.setVisible(true);
        }
    }
    //--------------------------------------------------------
    
    private MainForm mainForm=null;
    private FormController formController=null;
    /**
     * The frame name, shown read-only and passed back unchanged to the controller.
     */
    private String frame=null;
    /**
     * The attribute being edited; it is sent as the name when Replace is unticked.
     */
    private String attribute=null;
    /**
     * Controller result, null until the first refresh; it is kept as it was if a later refresh
     * throws.
     */
    private String[][][] data=null;
    
    /**
     * False while the constructor fills the count box, true from then on.
     */
    private boolean initialized=false;
    //--------------------------------------------------------
    private JLabel jLabel1;
    private JTextField jTextField1;
    private JComboBox jComboBox1;
    private JLabel jLabel2;
    private JButton jButton1;
    private JButton jButton2;
    private JTextField jTextField2;
    private JLabel jLabel31;
    private JScrollPane jScrollPane1;
    private JTextArea jTextArea1;
    private JRadioButton jRadioButton1;
    private JRadioButton jRadioButton2;
    private JScrollPane jScrollPane2;
    private JTable jTable1;
    private JComboBox jComboBox2;
    private JLabel jLabel4;
    private JScrollPane jScrollPane3;
    private JTextArea jTextArea2;
    private JLabel jLabel5;
    private JCheckBox jCheckBox1;
    private JButton jButton3;
    //---------------------------------------------------------
    
    
}
