/*
 * A window that collects a new domain's name, one of four basic types and type-specific limits,
 * then hands them to fc.AddDomain. Choosing a type in the combo box shows only the limit fields
 * that apply: MAX and MIN for Integer and Float, MAX LENGTH and MIN LENGTH for String, and none
 * for Boolean. On Ok the limits are packed into a four-slot array and the domain is added. If the
 * parent is one of three known form types it is refreshed, and then this window closes. An
 * exception on that path is shown in an ErrorForm and leaves this window open.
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class AddDomainForm extends javax.swing.JFrame {
    private JFrame pf=null;
    private FormController fc=null;
    
    /** Creates new form AddDomainForm */
    public AddDomainForm(JFrame m,FormController f) {
        initComponents();
        
        setIconImage(new ImageIcon(getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage());
        
        pf=m;
        fc=f;

        // The listener is attached in initComponents, before these items exist. Adding the first
        // item makes the combo box select it, which fires the listener, so the form opens showing
        // only the Integer fields. These strings must match exactly the ones compared in the
        // listener and in the Ok handler.
        jComboBox1.addItem("Integer");
        jComboBox1.addItem("Float");
        jComboBox1.addItem("Boolean");
        jComboBox1.addItem("String");
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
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

        // With a null layout each component is placed only by its own setBounds call, so moving a
        // field means editing its coordinates.
        getContentPane().setLayout(null);

        setTitle("Add new Domain");
        setResizable(false);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                exitForm(evt);
            }
        });

        jLabel1.setFont(new Font("Dialog", 0, 12));
        jLabel1.setText("Name");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(10, 20, 41, 16);

        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 40, 110, 20);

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

        // jTextField2 sits under the MAX label and jTextField3 under MIN. In the right column,
        // jTextField7 sits under MAX LENGTH and jTextField4 under MIN LENGTH.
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

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        // The fixed size replaces whatever pack computed, and the location centres it. For
        // example, on a 1920 by 1080 screen (1920-280)/2 = 820 and (1080-319)/2 = 380.
        setSize(new Dimension(280, 319));
        setLocation((screenSize.width-280)/2,(screenSize.height-319)/2);
    }
    //GEN-END:initComponents

    private void jComboBox1ActionPerformed(ActionEvent evt) {
        // The three tests are independent ifs on exact strings. Each known type sets all eight
        // visibilities, while a null or unknown selection leaves them as they were.
        String data = (String)jComboBox1.getSelectedItem();
        if(data!=null) {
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
            // Slots 0 and 1 carry the MAX and MIN text, and slots 2 and 3 carry MAX LENGTH and MIN
            // LENGTH. Slots the chosen type does not use stay null, so Boolean sends four nulls.
            // For example, String with 3 and 1 entered gives {null, null, "3", "1"}.
            String[] pom = new String[4];
            pom[3]=null;
            pom[2]=null;
            pom[1]=null;
            pom[0]=null;
            String s=(String)jComboBox1.getSelectedItem();;
            // Only the fields that belong to the selected type are read, so text left in the MAX
            // and MIN boxes after switching to String is ignored.
            if(s!=null && (s.equals("Integer") || s.equals("Float"))) {
                pom[0]=jTextField2.getText();
                pom[1]=jTextField3.getText();
            }
            if(s!=null && s.equals("String")) {
                pom[2]=jTextField7.getText();
                pom[3]=jTextField4.getText();
            }
            
            // The name is passed exactly as typed, even when empty. If AddDomain throws, neither
            // the refresh nor dispose runs and the error form appears instead.
            fc.AddDomain(jTextField1.getText(),(String)jComboBox1.getSelectedItem(),pom);
            // The parent is tested against each form type in turn. A parent of any other type, or
            // a null one, gets no refresh, but the window still closes.
            if(pf instanceof MainForm) ((MainForm)pf).refresh();
            if(pf instanceof AddAttributeForm) ((AddAttributeForm)pf).refresh();
            if(pf instanceof EditAttributeForm) ((EditAttributeForm)pf).refresh();
            dispose();
            
        } catch(Exception e) {
            new ErrorForm(e.toString()).setVisible(true);
        }
    }
    
    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        dispose();
    }//GEN-LAST:event_jButton2ActionPerformed
    
    /**
     * Empty, so closing the window falls back to the frame's default close operation.
     */
    private void exitForm(WindowEvent evt) {//GEN-FIRST:event_exitForm
    }//GEN-LAST:event_exitForm
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel jLabel7;
    private JLabel jLabel6;
    private JLabel jLabel5;
    private JLabel jLabel4;
    private JLabel jLabel3;
    private JLabel jLabel2;
    private JLabel jLabel1;
    private JButton jButton2;
    private JButton jButton1;
    private JComboBox jComboBox1;
    private JTextField jTextField1;
    private JTextField jTextField2;
    private JTextField jTextField3;
    private JTextField jTextField4;
    private JTextField jTextField7;
    // End of variables declaration//GEN-END:variables
    
}
