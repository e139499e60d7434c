/*
 * Shows, in a fixed-size window, the data the controller returns for one frame and one of its
 * parent frames, and lets the user confirm or cancel. The constructor builds the widgets, stores
 * the main form, controller and both names, fetches a four-level string array from
 * FormController.DeleteParentFrame and hands it to ShowParentFrame, which fills two read-only name
 * fields and three text areas. Ok passes the same two names to ConfirmDeleteParentFrame with true,
 * then refreshes the main form and closes. Cancel only closes. Exceptions from the controller are
 * shown in an ErrorForm instead of being thrown.
 */
package zalreRex;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class DeleteParentFrameForm extends JFrame {
private MainForm pf = null;
private FormController fc = null;
private String frame = null;
private String parentframe = null;
/**
 * Filled once in the constructor. ShowParentFrame reads index 1 for the slot area, index 2 for the
 * subframe area and index 3 for the parent-frame area, each at a different depth.
 */
private String[][][][] data = null;

/** Creates new form DeleteParentFrameForm */
public DeleteParentFrameForm(MainForm pf,FormController fc,String frame,String parentframe) {
	// Runs first because ShowParentFrame, called a few lines later, writes into the widgets
	// created here.
	initComponents();
	setIconImage(new ImageIcon(getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage());
	this.pf = pf;
	this.fc = fc;
	this.frame = frame;
	this.parentframe = parentframe;
	// ShowParentFrame runs inside this try, so an index or null error while reading the array is
	// reported in an ErrorForm just like a controller failure, leaving the fields partly or wholly
	// empty.
	try{
		data = fc.DeleteParentFrame(frame,parentframe);
		ShowParentFrame();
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
	jLabel3 = new javax.swing.JLabel();
	jLabel4 = new javax.swing.JLabel();
	jLabel5 = new javax.swing.JLabel();
	jScrollPane1 = new javax.swing.JScrollPane();
	jTextArea1 = new javax.swing.JTextArea();
	jScrollPane2 = new javax.swing.JScrollPane();
	jTextArea2 = new javax.swing.JTextArea();
	jScrollPane3 = new javax.swing.JScrollPane();
	jTextArea3 = new javax.swing.JTextArea();
	jTextField2 = new javax.swing.JTextField();

	// With a null layout, every widget is placed by the absolute setBounds calls below.
	getContentPane().setLayout(null);

	setTitle("Delete parent frame");
	setResizable(false);
	addWindowListener(new java.awt.event.WindowAdapter() {
		public void windowClosing(java.awt.event.WindowEvent evt) {
			exitForm(evt);
		}
	});

	jLabel1.setFont(new java.awt.Font("Dialog", 0, 12));
	jLabel1.setText("Frame");
	getContentPane().add(jLabel1);
	jLabel1.setBounds(20, 10, 41, 16);

	jTextField1.setEditable(false);
	getContentPane().add(jTextField1);
	jTextField1.setBounds(20, 30, 80, 20);

	jLabel2.setFont(new java.awt.Font("Dialog", 0, 12));
	jLabel2.setText("Parent frame slots");
	getContentPane().add(jLabel2);
	jLabel2.setBounds(20, 60, 110, 16);

	jButton1.setFont(new java.awt.Font("Dialog", 0, 12));
	jButton1.setText("Ok");
	jButton1.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt) {
			jButton1ActionPerformed(evt);
		}
	});

	getContentPane().add(jButton1);
	jButton1.setBounds(40, 350, 81, 26);

	jButton2.setFont(new java.awt.Font("Dialog", 0, 12));
	jButton2.setText("Cancel");
	jButton2.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt) {
			jButton2ActionPerformed(evt);
		}
	});

	getContentPane().add(jButton2);
	jButton2.setBounds(190, 350, 81, 26);

	jLabel3.setFont(new java.awt.Font("Dialog", 0, 12));
	jLabel3.setText("Parent frame subframes");
	getContentPane().add(jLabel3);
	jLabel3.setBounds(20, 160, 140, 16);

	jLabel4.setFont(new java.awt.Font("Dialog", 0, 12));
	jLabel4.setText("Parent frame parent frames");
	getContentPane().add(jLabel4);
	jLabel4.setBounds(20, 270, 160, 16);

	jLabel5.setFont(new java.awt.Font("Dialog", 0, 12));
	jLabel5.setText("Parent frame");
	getContentPane().add(jLabel5);
	jLabel5.setBounds(150, 10, 80, 16);

	jScrollPane1.setViewportView(jTextArea1);

	getContentPane().add(jScrollPane1);
	jScrollPane1.setBounds(23, 83, 260, 70);

	jScrollPane2.setViewportView(jTextArea2);

	getContentPane().add(jScrollPane2);
	jScrollPane2.setBounds(23, 183, 260, 80);

	jScrollPane3.setViewportView(jTextArea3);

	getContentPane().add(jScrollPane3);
	jScrollPane3.setBounds(23, 293, 260, 40);

	jTextField2.setEditable(false);
	getContentPane().add(jTextField2);
	jTextField2.setBounds(150, 30, 100, 20);

	pack();
	java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
	// The fixed size set after pack overrides the packed size, and the location centers the
	// window: on a 1920 by 1080 screen the corner lands at ((1920-309)/2, (1080-429)/2) = (805,
	// 325) with integer division.
	setSize(new java.awt.Dimension(309, 429));
	setLocation((screenSize.width-309)/2,(screenSize.height-429)/2);
}

private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
	try{
		// Refresh and dispose come after the confirm call. If it throws, the form stays open, the
		// main form is not refreshed, and the error is shown.
		fc.ConfirmDeleteParentFrame(frame,parentframe,true);
		pf.refresh();
		dispose();
	}
	catch (Exception e){
		ErrorForm ef = new ErrorForm(e.toString());
		ef.setVisible(true);
	}
}

/**
 * Closes without calling the controller's confirm method.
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
private javax.swing.JTextField jTextField2;
private javax.swing.JTextArea jTextArea3;
private javax.swing.JTextArea jTextArea2;
private javax.swing.JTextField jTextField1;
private javax.swing.JTextArea jTextArea1;
private javax.swing.JLabel jLabel5;
private javax.swing.JLabel jLabel4;
private javax.swing.JLabel jLabel3;
private javax.swing.JLabel jLabel2;
private javax.swing.JLabel jLabel1;

/**
 * Every entry of data[1] adds its [1][0] string to the slot area, every entry of data[2][0] adds
 * its [0] string to the subframe area, and every string of data[3][0][0] goes straight to the
 * parent-frame area, one per line. For example, a data[1] of two entries appends two lines. If
 * data is null, all three areas stay empty.
 */
private void ShowParentFrame(){
	if(frame!=null)jTextField1.setText(frame);
	if(parentframe!=null)jTextField2.setText(parentframe);

	if(data!=null){
		if(data[1]!=null){
			for(int i=0;i<data[1].length;i++){
				jTextArea1.append(data[1][i][1][0]+"\n");
			}
		}
		if(data[2][0]!=null){
			for(int i=0;i<data[2][0].length;i++){
				jTextArea2.append(data[2][0][i][0]+"\n");
			}
		}
		if(data[3][0][0]!=null){
			for(int i=0;i<data[3][0][0].length;i++){
				jTextArea3.append(data[3][0][0][i]+"\n");
			}
		}
	}
}
}
