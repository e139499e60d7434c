/*
 * A window that attaches a media file to a given frame and slot. A file chooser on the right picks
 * the file, and a scrolling label in the centre previews it as an image. A bottom panel holds the
 * optional media name and the read-only frame and slot names. On Ok, if a file is selected, the
 * name and the file's path go with the frame and attribute to fc.AddMedia, then the parent
 * MainForm is refreshed and the window closes. A failure is shown in an ErrorForm and keeps the
 * window open.
 */
package zalreRex;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class AddMediaForm extends javax.swing.JFrame {
    
    private MainForm pf=null;
    private FormController fc=null;
    private String frame=null;
    private String attribute=null;
    
    /** Creates new form AddMediaForm */
    public AddMediaForm(MainForm p,FormController f,String fr, String a) {
        initComponents();
        setIconImage(new ImageIcon(getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage());
        pf=p;
        fc=f;
        frame=fr;
        attribute=a;
        // Frame and slot are shown for reference only: both fields are non-editable, and Ok sends
        // the stored frame and attribute, not the field text.
        jTextField11.setText(frame);
        jTextField2.setText(attribute);
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel1 = new JPanel();
        jScrollPane1 = new JScrollPane();
        jLabel1 = new JLabel();
        jFileChooser1 = new JFileChooser();
        jPanel2 = new JPanel();
        jTextField1 = new JTextField();
        jLabel2 = new JLabel();
        jLabel61 = new JLabel();
        jTextField11 = new JTextField();
        jLabel81 = new JLabel();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jTextField2 = new JTextField();

        setTitle("Add media");
        setFont(new Font("Academy Engraved LET", 0, 10));
        addWindowListener(new WindowAdapter() {
            @Override
      public void windowClosing(WindowEvent evt) {
                exitForm(evt);
            }
        });

        // The content pane keeps the JFrame default BorderLayout, with the preview in CENTER, the
        // chooser in EAST and the form panel in SOUTH. Inside jPanel2 a null layout places each
        // field by its bounds.
        jPanel1.setLayout(new BorderLayout());

        jPanel1.setPreferredSize(new Dimension(150, 150));
        jScrollPane1.setPreferredSize(new Dimension(150, 150));
        jScrollPane1.setAutoscrolls(true);
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setMaximumSize(new Dimension(20000, 2000));
        jLabel1.setAutoscrolls(true);
        jLabel1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jScrollPane1.setViewportView(jLabel1);

        jPanel1.add(jScrollPane1, java.awt.BorderLayout.CENTER);

        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

        // Without control buttons the chooser has no approve action. Its selection is read
        // directly when Ok is pressed, and every property change it fires reruns the preview.
        jFileChooser1.setControlButtonsAreShown(false);
        jFileChooser1.setCurrentDirectory(new File("C:\\"));
        jFileChooser1.setPreferredSize(new Dimension(300, 226));
        jFileChooser1.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                jFileChooser1PropertyChange(evt);
            }
        });

        getContentPane().add(jFileChooser1, java.awt.BorderLayout.EAST);

        jPanel2.setLayout(null);

        jPanel2.setPreferredSize(new Dimension(255, 100));
        jPanel2.add(jTextField1);
        jTextField1.setBounds(10, 20, 260, 19);

        jLabel2.setFont(new Font("Dialog", 0, 12));
        jLabel2.setText("Media name");
        jPanel2.add(jLabel2);
        jLabel2.setBounds(10, 0, 70, 16);

        jLabel61.setFont(new Font("Dialog", 0, 12));
        jLabel61.setText("Frame");
        jPanel2.add(jLabel61);
        jLabel61.setBounds(280, 0, 50, 16);

        jTextField11.setEditable(false);
        jPanel2.add(jTextField11);
        jTextField11.setBounds(280, 20, 120, 19);

        jLabel81.setFont(new Font("Dialog", 0, 12));
        jLabel81.setText("Slot");
        jPanel2.add(jLabel81);
        jLabel81.setBounds(410, 0, 60, 16);

        jButton1.setFont(new Font("Dialog", 0, 12));
        jButton1.setText("Ok");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jPanel2.add(jButton1);
        jButton1.setBounds(150, 60, 81, 25);

        jButton2.setFont(new Font("Dialog", 0, 12));
        jButton2.setText("Cancel");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        jPanel2.add(jButton2);
        jButton2.setBounds(320, 60, 71, 25);

        jTextField2.setEditable(false);
        jPanel2.add(jTextField2);
        jTextField2.setBounds(410, 20, 150, 19);

        getContentPane().add(jPanel2, java.awt.BorderLayout.SOUTH);

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        // Centres a fixed 576 by 477 window. For example, on a 1920 by 1080 screen x is 672 and y
        // is 301, because integer division drops the half.
        setBounds((screenSize.width-576)/2,(screenSize.height-477)/2,576,477);
    }//GEN-END:initComponents
    
    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        String media;
        // With no file selected, Ok does nothing and shows no message.
        if(jFileChooser1.getSelectedFile()!=null) {
            media=jTextField1.getText();
            // An empty name is sent as null, so fc.AddMedia receives either a non-empty name or
            // null.
            if(media.equals("")) media=null;
            try {
                fc.AddMedia(media,jFileChooser1.getSelectedFile().toString(),frame,attribute);
                pf.refresh();
                dispose();
                
            } catch(Exception e) {
                new ErrorForm(e.toString()).setVisible(true);
            }
        }
    }//GEN-LAST:event_jButton1ActionPerformed
    
    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        dispose();
    }//GEN-LAST:event_jButton2ActionPerformed
    
    private void jFileChooser1PropertyChange(PropertyChangeEvent evt) {//GEN-FIRST:event_jFileChooser1PropertyChange
        try {
            // Clearing the text first removes an earlier "preview not available" message. The icon
            // is replaced only when a file is selected, so clearing the selection leaves the last
            // preview showing.
            jLabel1.setText(null);
            if(jFileChooser1.getSelectedFile()!=null) jLabel1.setIcon(new ImageIcon(jFileChooser1.getSelectedFile().toString()));
        } catch(Exception e) {
            // Any exception while building the preview icon becomes this message, and the form
            // stays usable.
            jLabel1.setText("preview not available");
        }
    }//GEN-LAST:event_jFileChooser1PropertyChange
    
    /** Closes the form */
    private void exitForm(WindowEvent evt) {//GEN-FIRST:event_exitForm
        // Unlike the other add forms, closing the window here disposes it, just as Cancel does.
        dispose();
    }//GEN-LAST:event_exitForm
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel jLabel81;
    private JLabel jLabel61;
    private JLabel jLabel2;
    private JLabel jLabel1;
    private JPanel jPanel2;
    private JButton jButton2;
    private JScrollPane jScrollPane1;
    private JButton jButton1;
    private JPanel jPanel1;
    private JTextField jTextField2;
    private JFileChooser jFileChooser1;
    private JTextField jTextField11;
    private JTextField jTextField1;
    // End of variables declaration//GEN-END:variables
    
}
