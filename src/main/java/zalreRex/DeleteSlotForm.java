/*
 * Displays a frame's slot, with its question, answer mode, answers and description, in read-only
 * or disabled widgets, and calls the controller's confirm method only when the user presses Ok.
 * The constructor stores the main form, controller, frame and attribute names, gets a two-row
 * string table from FormController.DeleteSlot and passes it to ShowSlot. Ok sends the same frame
 * and attribute to ConfirmDeleteSlot with true, refreshes the main form and closes. Cancel only
 * closes. Exceptions from the controller or from reading the table are shown in an ErrorForm.
 */
package zalreRex;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.table.DefaultTableModel;

public class DeleteSlotForm extends JFrame {
private MainForm pf = null;
private FormController fc = null;
private String frame = null;
private String attribute = null;
/**
 * Row 0 holds the question at [0][0], the answer mode at [0][1] and the answers from [0][2]
 * onward. Row 1 supplies the description at [1][1].
 */
private String[][] data = null;

/** Creates new form DeleteSlotForm */
public DeleteSlotForm(MainForm pf,FormController fc,String frame,String attribute) {
	// Must precede ShowSlot, which fills the fields, areas, radio buttons and table created here.
	initComponents();
	setIconImage(new ImageIcon(getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage());
	this.pf = pf;
	this.fc = fc;
	this.frame = frame;
	this.attribute = attribute;
	// ShowSlot runs inside this try, so a row too short or a null mode string raises an exception
	// that ends up in the ErrorForm instead of escaping the constructor.
	try{
		data = fc.DeleteSlot(frame,attribute);
		ShowSlot();
	}
	catch (Exception e){
		ErrorForm ef = new ErrorForm(e.toString());
		ef.setVisible(true);
	}
}

/** This method is called from within the constructor to
 * initialize the form.
 */
private void initComponents() {
	jLabel1 = new javax.swing.JLabel();
	jTextField1 = new javax.swing.JTextField();
	jLabel2 = new javax.swing.JLabel();
	jButton1 = new javax.swing.JButton();
	jButton2 = new javax.swing.JButton();
	jTextField2 = new javax.swing.JTextField();
	jScrollPane1 = new javax.swing.JScrollPane();
	jTextArea1 = new javax.swing.JTextArea();
	jLabel3 = new javax.swing.JLabel();
	jRadioButton1 = new javax.swing.JRadioButton();
	jRadioButton2 = new javax.swing.JRadioButton();
	jScrollPane2 = new javax.swing.JScrollPane();
	jTable1 = new javax.swing.JTable();
	jLabel4 = new javax.swing.JLabel();
	jTextField3 = new javax.swing.JTextField();
	jScrollPane3 = new javax.swing.JScrollPane();
	jTextArea2 = new javax.swing.JTextArea();
	jLabel5 = new javax.swing.JLabel();

	getContentPane().setLayout(null);

	setTitle("Delete slot");
	setResizable(false);
	addWindowListener(new java.awt.event.WindowAdapter() {
		public void windowClosing(java.awt.event.WindowEvent evt) {
			exitForm(evt);
		}
	});

	jLabel1.setFont(new java.awt.Font("Dialog", 0, 12));
	jLabel1.setText("Frame name");
	getContentPane().add(jLabel1);
	jLabel1.setBounds(20, 20, 80, 16);

	jTextField1.setEditable(false);
	getContentPane().add(jTextField1);
	jTextField1.setBounds(20, 40, 90, 20);

	jLabel2.setFont(new java.awt.Font("Dialog", 0, 12));
	jLabel2.setText("Attribute");
	getContentPane().add(jLabel2);
	jLabel2.setBounds(140, 20, 50, 16);

	jButton1.setFont(new java.awt.Font("Dialog", 0, 12));
	jButton1.setText("Ok");
	jButton1.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt) {
			jButton1ActionPerformed(evt);
		}
	});

	getContentPane().add(jButton1);
	jButton1.setBounds(70, 470, 81, 26);

	jButton2.setFont(new java.awt.Font("Dialog", 0, 12));
	jButton2.setText("Cancel");
	jButton2.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt) {
			jButton2ActionPerformed(evt);
		}
	});

	getContentPane().add(jButton2);
	jButton2.setBounds(250, 470, 81, 26);

	jTextField2.setEditable(false);
	getContentPane().add(jTextField2);
	jTextField2.setBounds(140, 40, 110, 20);

	// With the button background colour and editing turned off, the question area reads like a
	// wrapped label rather than an input.
	jTextArea1.setBackground((java.awt.Color)javax.swing.UIManager.getDefaults().get("Button.background"));
	jTextArea1.setEditable(false);
	jTextArea1.setLineWrap(true);
	jScrollPane1.setViewportView(jTextArea1);

	getContentPane().add(jScrollPane1);
	jScrollPane1.setBounds(23, 93, 360, 60);

	jLabel3.setFont(new java.awt.Font("Dialog", 0, 12));
	jLabel3.setText("Question");
	getContentPane().add(jLabel3);
	jLabel3.setBounds(20, 70, 60, 16);

	jRadioButton1.setFont(new java.awt.Font("Dialog", 0, 12));
	jRadioButton1.setText("Only one answer can be selected");
	// Both radio buttons are disabled, so they only show the mode chosen in ShowSlot and the user
	// cannot change it.
	jRadioButton1.setEnabled(false);
	getContentPane().add(jRadioButton1);
	jRadioButton1.setBounds(20, 160, 210, 24);

	jRadioButton2.setFont(new java.awt.Font("Dialog", 0, 12));
	jRadioButton2.setText("Multiple answers can be selected");
	jRadioButton2.setEnabled(false);
	getContentPane().add(jRadioButton2);
	jRadioButton2.setBounds(20, 180, 210, 24);

	// Starts with one empty placeholder row. ShowSlot replaces the whole data vector with the real
	// answers.
	jTable1.setModel(new javax.swing.table.DefaultTableModel(
		new Object [][] {
	{null}
		},
		new String [] {
	"Answers"
		}
	));
	jScrollPane2.setViewportView(jTable1);

	getContentPane().add(jScrollPane2);
	jScrollPane2.setBounds(23, 213, 360, 170);

	jLabel4.setFont(new java.awt.Font("Dialog", 0, 12));
	jLabel4.setText("Number of answers");
	getContentPane().add(jLabel4);
	jLabel4.setBounds(270, 160, 120, 16);

	jTextField3.setEditable(false);
	getContentPane().add(jTextField3);
	jTextField3.setBounds(270, 180, 60, 20);

	jTextArea2.setEditable(false);
	jScrollPane3.setViewportView(jTextArea2);

	getContentPane().add(jScrollPane3);
	jScrollPane3.setBounds(23, 410, 360, 40);

	jLabel5.setFont(new java.awt.Font("Dialog", 0, 12));
	jLabel5.setText("Description");
	getContentPane().add(jLabel5);
	jLabel5.setBounds(23, 390, 63, 16);

	pack();
	java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
	// The fixed 411 by 554 size replaces the packed size, and the window is centered: on a 1920 by
	// 1080 screen the corner lands at ((1920-411)/2, (1080-554)/2) = (754, 263).
	setSize(new java.awt.Dimension(411, 554));
	setLocation((screenSize.width-411)/2,(screenSize.height-554)/2);
}

private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
	try{
		// Refresh and dispose run only if the confirm call returns normally. Otherwise the error
		// is shown and this form stays open.
		fc.ConfirmDeleteSlot(frame,attribute,true);
		pf.refresh();
		dispose();
	}
	catch(Exception e){
		ErrorForm ef = new ErrorForm(e.toString());
		ef.setVisible(true);
	}
}

/**
 * Closes without calling ConfirmDeleteSlot.
 */
private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
	dispose();
}

/** Nothing extra is done when the window is closed. */
private void exitForm(java.awt.event.WindowEvent evt) {
}

private javax.swing.JButton jButton2;
private javax.swing.JButton jButton1;
private javax.swing.JScrollPane jScrollPane3;
private javax.swing.JScrollPane jScrollPane2;
private javax.swing.JScrollPane jScrollPane1;
private javax.swing.JTable jTable1;
private javax.swing.JTextField jTextField3;
private javax.swing.JRadioButton jRadioButton2;
private javax.swing.JTextField jTextField2;
private javax.swing.JTextArea jTextArea2;
private javax.swing.JRadioButton jRadioButton1;
private javax.swing.JTextField jTextField1;
private javax.swing.JTextArea jTextArea1;
private javax.swing.JLabel jLabel5;
private javax.swing.JLabel jLabel4;
private javax.swing.JLabel jLabel3;
private javax.swing.JLabel jLabel2;
private javax.swing.JLabel jLabel1;

/**
 * The name fields are filled from the constructor arguments, not from data, so they are shown even
 * when data is null.
 */
private void ShowSlot(){
	if(frame!=null)jTextField1.setText(frame);
	if(attribute!=null) jTextField2.setText(attribute);
	if(data!=null){
		jTextArea2.setText(data[1][1]);
		jTextArea1.setText(data[0][0]);
		// The mode is matched against the exact upper-case strings, and any other value leaves
		// both buttons unselected.
		if(data[0][1].equals("SINGLE"))jRadioButton1.setSelected(true);
		if(data[0][1].equals("MULTIPLE"))jRadioButton2.setSelected(true);
		// The first two entries are the question and the answer mode; the rest are answers.
		jTextField3.setText(String.valueOf(data[0].length-2));
		// Answers are copied into one-column rows for the table model. For example, data[0] =
		// {question, "SINGLE", "yes", "no"} has length 4, giving two rows {"yes"} and {"no"}.
		String pom[][]=new String[data[0].length-2][];
		for(int i=0;i<data[0].length-2;i++){
			pom[i] = new String[1];
			pom[i][0] = data[0][i+2];
		}
		// The cast holds because initComponents installs a DefaultTableModel. The column name is
		// passed again because setDataVector also replaces the column identifiers.
		DefaultTableModel m =(DefaultTableModel)jTable1.getModel();
		String pom2[]= new String[1];
		pom2[0] = "Answers";
		m.setDataVector(pom,pom2);

	}
}
}
