/*
 * A confirm-delete window. The constructor asks FormController for a preview text and shows it
 * read-only. Ok calls Delete, then refreshes MainForm and closes the window, while Cancel only
 * closes it. Preview and Delete are overridable hooks, and the protected constructor takes a kind
 * word for the title, so subclasses can reuse the window for other items. Errors from either call
 * open an ErrorForm.
 */
package zalreRex;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * Previews a chunk, and deletes it, with the rule clauses that use it, only when Ok is pressed.
 */
public class DeleteChunkForm extends JFrame {
private MainForm mf = null;
private FormController fc = null;
private String name = null;

/** Creates new form DeleteChunkForm */
public DeleteChunkForm(MainForm mf,FormController fc,String chunk) {
	this(mf,fc,chunk,"chunk");
}

/**
 * kind names what the form deletes, for its title.
 */
protected DeleteChunkForm(MainForm mf,FormController fc,String name,String kind) {
	// initComponents must run first, since the preview text is written into jTextArea1, which it
	// creates. Overrides of Preview run here, before any subclass constructor body, so they must
	// not rely on subclass fields.
	initComponents();
	setIconImage(new ImageIcon(getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage());
	setTitle("Delete "+kind);
	this.mf = mf;
	this.fc = fc;
	this.name = name;
	try{
		// Only fetches the preview; Ok does the deletion.
		jTextArea1.setText(Preview(fc,name));
	}
	catch (Exception e){
		new ErrorForm(e.toString()).setVisible(true);
	}
}

/**
 * The default preview is the text fc.DeleteChunk returns for the chunk.
 */
protected String Preview(FormController f,String chunk) throws Exception {
	return f.DeleteChunk(chunk);
}

protected void Delete(FormController f,String chunk) throws Exception {
	f.ConfirmDeleteChunk(chunk,true);
}

private void initComponents() {
	jScrollPane1 = new javax.swing.JScrollPane();
	jTextArea1 = new javax.swing.JTextArea();
	jButton1 = new javax.swing.JButton();
	jButton2 = new javax.swing.JButton();

	// The layout is null, so every setBounds below is an absolute position in pixels.
	getContentPane().setLayout(null);

	setResizable(false);
	addWindowListener(new java.awt.event.WindowAdapter() {
		public void windowClosing(java.awt.event.WindowEvent evt) {
			exitForm(evt);
		}
	});

	jTextArea1.setEditable(false);
	jTextArea1.setLineWrap(true);
	jScrollPane1.setViewportView(jTextArea1);
	getContentPane().add(jScrollPane1);
	jScrollPane1.setBounds(13, 20, 330, 60);

	jButton1.setFont(new java.awt.Font("Dialog", 0, 12));
	jButton1.setText("Ok");
	jButton1.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt) {
			jButton1ActionPerformed(evt);
		}
	});
	getContentPane().add(jButton1);
	jButton1.setBounds(70, 100, 81, 26);

	jButton2.setFont(new java.awt.Font("Dialog", 0, 12));
	jButton2.setText("Cancel");
	jButton2.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt) {
			// Cancel disposes without calling Delete, so nothing is removed.
			dispose();
		}
	});
	getContentPane().add(jButton2);
	jButton2.setBounds(200, 100, 81, 26);

	pack();
	// The window is centred on the screen: on a 1920x1080 screen, (1920-365)/2 and (1080-175)/2
	// give (777, 452).
	java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
	setSize(new java.awt.Dimension(365, 175));
	setLocation((screenSize.width-365)/2,(screenSize.height-175)/2);
}

private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
	try{
		// Refresh and dispose run only after Delete succeeds, so a failure keeps the window open
		// for another try or Cancel.
		Delete(fc,name);
		mf.refresh();
		dispose();
	}
	catch (Exception e){
		new ErrorForm(e.toString()).setVisible(true);
	}
}

/** Nothing extra is done when the window is closed. */
private void exitForm(java.awt.event.WindowEvent evt) {
}

private javax.swing.JButton jButton2;
private javax.swing.JButton jButton1;
private javax.swing.JScrollPane jScrollPane1;
private javax.swing.JTextArea jTextArea1;

}
