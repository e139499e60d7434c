/*
 * Shows a rule's name, its type and its if and then clauses in read-only widgets, and calls the
 * controller's confirm method only when the user presses Ok. The constructor fetches a string
 * table from FormController.DeleteRule and copies it straight into the widgets. Ok calls
 * ConfirmDeleteRule with true, refreshes the main form and closes. Cancel only closes. Controller
 * failures are reported through an ErrorForm.
 */
package zalreRex;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class DeleteRuleForm extends JFrame {
private MainForm mf = null;
private FormController fc = null;
private String rule = null;
/**
 * Row 0 holds the name at [0][0] and row 1 the type at [1][0]. Row 2 holds the if clauses and row
 * 3 the then clauses, each string shown on its own line.
 */
private String[][] data = null;

/** Creates new form DeleteRuleForm */
public DeleteRuleForm(MainForm mf,FormController fc,String rule) {
	// Runs before the data is loaded because the text fields and areas it creates are written a
	// few lines later.
	initComponents();
	setIconImage(new ImageIcon(getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage());
	this.mf = mf;
	this.fc = fc;
	this.rule = rule;
	try{
		data = fc.DeleteRule(rule);
		// An exception while reading rows 0 or 1 goes to the catch below, and the remaining
		// widgets stay empty.
		jTextField1.setText(data[0][0]);
		jTextField2.setText(data[1][0]);
		// A null row 2 or row 3 leaves its area empty. For example, a row 2 of {"a", "b"} appends
		// "a\n" and then "b\n".
		if(data[2]!=null){
			for(int i=0;i<data[2].length;i++)jTextArea1.append(data[2][i]+"\n");
		}
		if(data[3]!=null){
			for(int i=0;i<data[3].length;i++)jTextArea2.append(data[3][i]+"\n");
		}
	}
	catch (Exception e){
		ErrorForm ef= new ErrorForm(e.toString());
		ef.setVisible(true);
	}
}

/** This method is called from within the constructor to
 * initialize the form.
 */
private void initComponents() {
	jLabel1 = new javax.swing.JLabel();
	jTextField1 = new javax.swing.JTextField();
	jButton1 = new javax.swing.JButton();
	jButton2 = new javax.swing.JButton();
	jLabel2 = new javax.swing.JLabel();
	jLabel3 = new javax.swing.JLabel();
	jScrollPane1 = new javax.swing.JScrollPane();
	jTextArea1 = new javax.swing.JTextArea();
	jScrollPane2 = new javax.swing.JScrollPane();
	jTextArea2 = new javax.swing.JTextArea();
	jTextField2 = new javax.swing.JTextField();
	jLabel4 = new javax.swing.JLabel();

	getContentPane().setLayout(null);

	setTitle("Delete rule");
	setResizable(false);
	addWindowListener(new java.awt.event.WindowAdapter() {
		public void windowClosing(java.awt.event.WindowEvent evt) {
			exitForm(evt);
		}
	});

	jLabel1.setFont(new java.awt.Font("Dialog", 0, 12));
	jLabel1.setText("Name");
	getContentPane().add(jLabel1);
	jLabel1.setBounds(20, 10, 41, 16);

	jTextField1.setEditable(false);
	getContentPane().add(jTextField1);
	jTextField1.setBounds(10, 30, 120, 20);

	jButton1.setFont(new java.awt.Font("Dialog", 0, 12));
	jButton1.setText("Ok");
	jButton1.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt) {
			jButton1ActionPerformed(evt);
		}
	});

	getContentPane().add(jButton1);
	jButton1.setBounds(30, 290, 81, 26);

	jButton2.setFont(new java.awt.Font("Dialog", 0, 12));
	jButton2.setText("Cancel");
	jButton2.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt) {
			jButton2ActionPerformed(evt);
		}
	});

	getContentPane().add(jButton2);
	jButton2.setBounds(160, 290, 81, 26);

	jLabel2.setFont(new java.awt.Font("Dialog", 0, 12));
	jLabel2.setText("If clauses");
	getContentPane().add(jLabel2);
	jLabel2.setBounds(20, 60, 70, 16);

	jLabel3.setFont(new java.awt.Font("Dialog", 0, 12));
	jLabel3.setText("Then clauses");
	getContentPane().add(jLabel3);
	jLabel3.setBounds(20, 160, 80, 16);

	// Both clause areas are read-only, so the user can view the clauses but cannot change them.
	jTextArea1.setEditable(false);
	jScrollPane1.setViewportView(jTextArea1);

	getContentPane().add(jScrollPane1);
	jScrollPane1.setBounds(13, 83, 250, 70);

	jTextArea2.setEditable(false);
	jScrollPane2.setViewportView(jTextArea2);

	getContentPane().add(jScrollPane2);
	jScrollPane2.setBounds(13, 183, 250, 70);

	jTextField2.setEditable(false);
	getContentPane().add(jTextField2);
	jTextField2.setBounds(160, 30, 90, 20);

	jLabel4.setFont(new java.awt.Font("Dialog", 0, 12));
	jLabel4.setText("Type");
	getContentPane().add(jLabel4);
	jLabel4.setBounds(160, 10, 26, 16);

	pack();
	java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
	// The fixed 276 by 370 size replaces the packed size, and the window is centered: on a 1280 by
	// 1024 screen the corner goes to ((1280-276)/2, (1024-370)/2) = (502, 327).
	setSize(new java.awt.Dimension(276, 370));
	setLocation((screenSize.width-276)/2,(screenSize.height-370)/2);
}

private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
	try{
		// Refresh and dispose run only if this call returns normally. On an exception the form
		// stays open, so the user can retry or press Cancel.
		fc.ConfirmDeleteRule(rule,true);
		mf.refresh();
		dispose();
	}
	catch (Exception e){
		ErrorForm ef= new ErrorForm(e.toString());
		ef.setVisible(true);
	}
}

/**
 * Closes without calling ConfirmDeleteRule.
 */
private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
	dispose();
}

/** Nothing extra is done when the window is closed. */
private void exitForm(java.awt.event.WindowEvent evt) {
}

private javax.swing.JButton jButton2;
private javax.swing.JButton jButton1;
private javax.swing.JScrollPane jScrollPane2;
private javax.swing.JScrollPane jScrollPane1;
private javax.swing.JTextField jTextField2;
private javax.swing.JTextArea jTextArea2;
private javax.swing.JTextField jTextField1;
private javax.swing.JTextArea jTextArea1;
private javax.swing.JLabel jLabel4;
private javax.swing.JLabel jLabel3;
private javax.swing.JLabel jLabel2;
private javax.swing.JLabel jLabel1;

}
