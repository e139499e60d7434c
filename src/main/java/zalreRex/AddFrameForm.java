/*
 * A small window that takes one name and, on Ok, passes it to the protected Add hook, refreshes
 * the MainForm that opened it and closes. Here Add calls fc.AddFrame. The protected constructor
 * and Add let a subclass reuse the same window for another kind of item by giving its own title
 * word and overriding Add. An exception from Add or from the refresh is shown in an ErrorForm, and
 * the window stays open.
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
import javax.swing.JLabel;
import javax.swing.JTextField;

public class AddFrameForm extends javax.swing.JFrame {
    
    /** Creates new form AddFrameForm */

    public AddFrameForm(MainForm m, FormController f) {
        this(m, f, "frame");
    }

    /**
     * kind names what the form adds, for its title.
     */
    protected AddFrameForm(MainForm m, FormController f, String kind) {
        setIconImage(new ImageIcon(getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage());
        
        initComponents();
        // This must follow initComponents, which sets the fixed title "Add new frame"; with kind
        // "frame" the result is the same text.
        setTitle("Add new "+kind);
        mf=m;
        fc=f;
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jLabel1 = new JLabel();
        jTextField1 = new JTextField();
        jButton3 = new JButton();
        jButton4 = new JButton();

        getContentPane().setLayout(null);

        setTitle("Add new frame");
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
        jLabel1.setBounds(20, 10, 41, 16);

        getContentPane().add(jTextField1);
        jTextField1.setBounds(20, 30, 100, 20);

        jButton3.setFont(new Font("Dialog", 0, 12));
        jButton3.setText("Ok");
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        getContentPane().add(jButton3);
        jButton3.setBounds(20, 70, 81, 26);

        jButton4.setFont(new Font("Dialog", 0, 12));
        jButton4.setText("Cancel");
        jButton4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });

        getContentPane().add(jButton4);
        jButton4.setBounds(120, 70, 81, 26);

        pack();

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        // The fixed 221 by 139 size replaces the packed size, and the location centres it on the
        // screen.
        setSize(new Dimension(221, 139));
        setLocation((screenSize.width-221)/2,(screenSize.height-139)/2);
    }
    //GEN-END:initComponents
    
    private void jButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        try {
            // The name goes to Add as typed, including an empty string. The refresh and dispose
            // run only after Add returns normally.
            Add(fc, jTextField1.getText());
            mf.refresh();
            dispose();
            
        } catch(Exception e) {
            new ErrorForm(e.toString()).setVisible(true);
        }
    }//GEN-LAST:event_jButton3ActionPerformed
    
    private void jButton4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        dispose();
    }//GEN-LAST:event_jButton4ActionPerformed
    
    /**
     * Empty, so closing the window falls back to the frame's default close operation.
     */
    private void exitForm(WindowEvent evt) {//GEN-FIRST:event_exitForm
    }//GEN-LAST:event_exitForm

    /**
     * Override point for subclasses. Anything it throws reaches the catch in the Ok handler and is
     * shown in an ErrorForm.
     */
    protected void Add(FormController f, String name) throws Exception {
        f.AddFrame(name);
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel jLabel1;
    private JButton jButton4;
    private JButton jButton3;
    private JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
    
    private MainForm mf=null;
    private FormController fc=null;
    
}
