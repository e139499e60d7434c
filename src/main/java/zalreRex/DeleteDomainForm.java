/*
 * Shows one domain's details in read-only fields and asks the user to confirm deleting it. The
 * constructor builds the widgets, fetches the domain's data through the controller's DeleteDomain
 * call, and lets ShowDomain fill the fields and hide the restriction fields that do not fit the
 * basic type. Ok sends the confirmation, with the checkbox choice, through ConfirmDeleteDomain,
 * then refreshes the main form and disposes this window. Cancel disposes the window without
 * calling the controller. Exceptions from either controller call are shown in an ErrorForm, and a
 * failed confirmation leaves this window open.
 */
package zalreRex;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * This class implements domain deletion form
 */

public class DeleteDomainForm extends JFrame{

    /**
     * Captions for the fields below; jLabel4 to jLabel7 caption the restriction fields, and
     * ShowDomain shows or hides them together with those fields.
     */
    private JLabel jLabel1, jLabel2, jLabel3, jLabel4, jLabel5, jLabel7, jLabel6;
    /**
     * jTextField1 holds the name and jTextField5 the basic type; jTextField2 and jTextField3 hold
     * the MAX and MIN values, and jTextField7 and jTextField4 hold the MAX LENGTH and MIN LENGTH
     * values.
     */
    private JTextField jTextField1, jTextField2, jTextField3, jTextField4, jTextField5, jTextField7;
    /**
     * Its state is read only when Ok is pressed, where it becomes the last argument of
     * ConfirmDeleteDomain.
     */
    private JCheckBox jCheckBox1;

    /**
     * initComponents must run first because ShowDomain writes into the fields it creates; the
     * controller and domain are stored before the fetch because the Ok handler reuses them.
     */
    public DeleteDomainForm(MainForm parent_form, FormController form_controller, String dom) {
        initComponents ();
        this.setIconImage(new ImageIcon(getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage());
        mf = parent_form;
        fc = form_controller;
        domain = dom;
        try {
            // If this call throws, data stays null and ShowDomain is skipped, so the form keeps
            // empty fields while the error is shown.
            data = fc.DeleteDomain(domain);
            ShowDomain();
        } catch (Exception ex) {
            new ErrorForm(ex.toString()).setVisible(true);
        }
    }
    
    
    private void initComponents() {//GEN-BEGIN:initComponents
    	jLabel1 = new JLabel();
    	jTextField1 = new JTextField();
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
    	jTextField5 = new JTextField();
    	jCheckBox1 = new JCheckBox();

    	// With no layout manager, every component is placed by the absolute setBounds pixel values
    	// below.
    	getContentPane().setLayout(null);

    	setTitle("Delete domain");
    	setResizable(false);
    	// exitForm has an empty body, so closing the window does only what the frame's default
    	// close operation does.
    	addWindowListener(new WindowAdapter() {
    		public void windowClosing(WindowEvent evt) {
    			exitForm(evt);
    		}
    	});

    	jLabel1.setFont(new Font("Dialog", Font.PLAIN, 12));
    	jLabel1.setText("Name");
    	getContentPane().add(jLabel1);
    	jLabel1.setBounds(10, 20, 41, 16);

    	jTextField1.setEditable(false);
    	getContentPane().add(jTextField1);
    	jTextField1.setBounds(10, 40, 110, 20);

    	jLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
    	jLabel2.setText("Basic type");
    	getContentPane().add(jLabel2);
    	jLabel2.setBounds(150, 20, 80, 16);

    	jLabel3.setFont(new Font("Dialog", Font.PLAIN, 12));
    	jLabel3.setText("Restrictions");
    	getContentPane().add(jLabel3);
    	jLabel3.setBounds(10, 80, 70, 16);

    	jTextField2.setEditable(false);
    	getContentPane().add(jTextField2);
    	jTextField2.setBounds(10, 130, 90, 20);

    	jTextField3.setEditable(false);
    	getContentPane().add(jTextField3);
    	jTextField3.setBounds(10, 180, 90, 20);

    	jTextField7.setEditable(false);
    	getContentPane().add(jTextField7);
    	jTextField7.setBounds(130, 130, 140, 20);

    	jLabel4.setFont(new Font("Dialog", Font.PLAIN, 12));
    	jLabel4.setText("MAX");
    	getContentPane().add(jLabel4);
    	jLabel4.setBounds(20, 110, 30, 16);

    	jLabel5.setFont(new Font("Dialog", Font.PLAIN, 12));
    	jLabel5.setText("MIN");
    	getContentPane().add(jLabel5);
    	jLabel5.setBounds(20, 160, 21, 16);

    	jLabel7.setFont(new Font("Dialog", Font.PLAIN, 12));
    	jLabel7.setText("MAX LENGTH");
    	getContentPane().add(jLabel7);
    	jLabel7.setBounds(130, 110, 100, 16);

    	jTextField4.setEditable(false);
    	getContentPane().add(jTextField4);
    	jTextField4.setBounds(130, 180, 140, 20);

    	jLabel6.setFont(new Font("Dialog", Font.PLAIN, 12));
    	jLabel6.setText("MIN LENGTH");
    	getContentPane().add(jLabel6);
    	jLabel6.setBounds(130, 160, 130, 16);

    	jButton1.setFont(new Font("Dialog", Font.PLAIN, 12));
    	jButton1.setText("Ok");
    	jButton1.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			jButton1ActionPerformed(evt);
    		}
    	});
    	getContentPane().add(jButton1);
    	jButton1.setBounds(40, 260, 81, 26);

    	jButton2.setFont(new Font("Dialog", Font.PLAIN, 12));
    	jButton2.setText("Cancel");
    	jButton2.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			jButton2ActionPerformed(evt);
    		}
    	});
    	getContentPane().add(jButton2);
    	jButton2.setBounds(160, 260, 73, 26);

    	jTextField5.setEditable(false);
    	getContentPane().add(jTextField5);
    	jTextField5.setBounds(150, 40, 110, 20);

    	jCheckBox1.setFont(new Font("Dialog", Font.PLAIN, 12));
    	jCheckBox1.setText("Delete all attributes with this domain");
    	getContentPane().add(jCheckBox1);
    	jCheckBox1.setBounds(10, 210, 230, 24);

    	// setSize replaces the packed size, and the centring uses the same 280 by 335 constants,
    	// so changing the size means changing both lines; on a 1920 by 1080 screen the window
    	// lands at (820, 372), with the half pixel dropped by integer division.
    	pack();
    	/** Setting window to the center of the screen */
    	java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit ().getScreenSize ();
    	setSize(new java.awt.Dimension(280, 335));
    	setLocation((screenSize.width-280)/2,(screenSize.height-335)/2);
    }//GEN-END:initComponents

    /**
     * The true flag and the checkbox state go to ConfirmDeleteDomain; the main form is refreshed
     * and this window disposed only if that call returns without throwing.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        try {
            fc.ConfirmDeleteDomain(domain, true, jCheckBox1.isSelected());
            mf.refresh();
            this.dispose();
        } catch (Exception ex) {
            new ErrorForm(ex.toString()).setVisible(true);
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    
    private void exitForm(WindowEvent evt) {//GEN-FIRST:event_exitForm
    }//GEN-LAST:event_exitForm

    
    /**
     * Closes the window without calling ConfirmDeleteDomain.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        this.dispose();
    }//GEN-LAST:event_jButton2ActionPerformed
    
    /**
     * Methond called during creation of the window.
     * It shows basic information about domain.
     */
    private void ShowDomain() {
        // When data is null, all fields stay empty and every restriction field stays visible.
        if(data!=null) {
            // data is read as row 0 for the name and row 1 for the basic type, with row 2 holding
            // four restriction values in the order MAX, MIN, MAX LENGTH, MIN LENGTH, judged by the
            // labels of the fields they go into.
            jTextField1.setText(data[0][0]);
            jTextField5.setText(data[1][0]);
            jTextField2.setText(data[2][0]);
            jTextField3.setText(data[2][1]);
            jTextField7.setText(data[2][2]);
            jTextField4.setText(data[2][3]);
            String type=jTextField5.getText();
            if(type!=null) {
                // The checks are exact and case-sensitive. "boolean" hides all restriction
                // widgets, "integer" or "float" show only MAX and MIN, and "string" shows only the
                // two lengths. Any other type leaves every widget as initComponents made it, all
                // visible.
                if(type.equals("boolean")) {
                    jTextField2.setVisible(false);
                    jTextField3.setVisible(false);
                    jTextField7.setVisible(false);
                    jTextField4.setVisible(false);
                    jLabel4.setVisible(false);
                    jLabel5.setVisible(false);
                    jLabel7.setVisible(false);
                    jLabel6.setVisible(false);
                }
                if(type.equals("integer")||type.equals("float")) {
                    jTextField2.setVisible(true);
                    jTextField3.setVisible(true);
                    jTextField7.setVisible(false);
                    jTextField4.setVisible(false);
                    jLabel4.setVisible(true);
                    jLabel5.setVisible(true);
                    jLabel7.setVisible(false);
                    jLabel6.setVisible(false);
                }
                if(type.equals("string")) {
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
    }
    
    private JButton jButton1, jButton2;
    
    private MainForm mf = null;
    private FormController fc = null;
    /**
     * Filled by the constructor's controller call and read only by ShowDomain.
     */
    String[][] data=null;
    /**
     * Passed again to ConfirmDeleteDomain, so the confirmation names the same domain that was
     * displayed.
     */
    private String domain = null;
}
