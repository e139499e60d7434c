/*
 * Shows a frame's name together with its slots, subframes and parent frames, and asks the user to
 * confirm deleting it. The constructor fetches a four-level string array through the controller's
 * DeleteFrame call. It copies parts of that array into one text field and three text areas, one
 * line per entry. Ok calls ConfirmDeleteFrame, refreshes the main form and disposes the window,
 * while Cancel only disposes it. Exceptions from either controller call appear in an ErrorForm.
 */
package zalreRex;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * This class implements frame deletion form
 */

public class DeleteFrameForm extends JFrame {

    private JLabel jLabel1, jLabel2, jLabel3, jLabel4;
    private JTextField jTextField1;
    /**
     * jTextArea1 lists slots, jTextArea2 subframes and jTextArea3 parent frames, each inside its
     * own scroll pane.
     */
    private JTextArea jTextArea1, jTextArea2, jTextArea3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    
    
    
    
    
    
    public DeleteFrameForm(MainForm parent_form, FormController form_controller, String frm) {
        initComponents ();
        this.setIconImage(new ImageIcon(getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage());
        mf=parent_form;
        fc=form_controller;
        frame=frm;
        try {
            // Filling runs in the order name, slots, subframes, parents inside one try block, so
            // an exception part-way leaves the earlier areas filled and the later ones empty.
            data=fc.DeleteFrame(frame);
            jTextField1.setText(data[0][0][0][0]);
            // Only this level is null-checked, and a null slot list skips the loop and leaves the
            // area empty. For slot i, the displayed text is element [1][0] of data[1][i].
            if(data[1] != null)
                for(int i = 0; i < data[1].length; i++) {
                    jTextArea1.append(data[1][i][1][0]+"\n");
                }
            // Subframes come from data[2][0], and entry i shows its element [0].
            if(data[2][0] != null)
                for(int i = 0; i < data[2][0].length; i++) {
                    jTextArea2.append(data[2][0][i][0]+"\n");
                }
            // Parent frames come from data[3][0][0], a flat list whose strings are appended
            // directly.
            if(data[3][0][0] != null)
                for(int i = 0; i < data[3][0][0].length; i++) {
                    // Each entry is followed by a newline, so two parents A and B give "A\nB\n"
                    // with a trailing empty line.
                    jTextArea3.append(data[3][0][0][i]+"\n");
                }   
        } catch(Exception ex) {
            new ErrorForm(ex.toString()).setVisible(true);
        }
    }
    
    
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jLabel1 = new JLabel();
        jTextField1 = new JTextField();
        jLabel2 = new JLabel();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTextArea1 = new JTextArea();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextArea2 = new JTextArea();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTextArea3 = new JTextArea();

        getContentPane().setLayout(null);

        setTitle("Delete frame");
        setResizable(false);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                exitForm(evt);
            }
        });

        jLabel1.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        jLabel1.setText("Name");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(20, 10, 41, 16);

        jTextField1.setEditable(false);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(20, 30, 80, 20);

        jLabel2.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        jLabel2.setText("Slots");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(20, 60, 28, 16);

        jButton1.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        jButton1.setText("Ok");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        getContentPane().add(jButton1);
        jButton1.setBounds(40, 350, 81, 26);

        jButton2.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        jButton2.setText("Cancel");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        getContentPane().add(jButton2);
        jButton2.setBounds(180, 350, 81, 26);

        jLabel3.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        jLabel3.setText("Subframes");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(20, 160, 70, 16);

        jLabel4.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        jLabel4.setText("Parent frames");
        getContentPane().add(jLabel4);
        jLabel4.setBounds(20, 270, 90, 16);

        jScrollPane1.setViewportView(jTextArea1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(23, 83, 250, 70);

        jScrollPane2.setViewportView(jTextArea2);

        getContentPane().add(jScrollPane2);
        jScrollPane2.setBounds(23, 183, 250, 80);


        jScrollPane3.setViewportView(jTextArea3);

        getContentPane().add(jScrollPane3);
        jScrollPane3.setBounds(23, 293, 250, 40);

        // setSize overrides the packed size and the centring repeats the 298 by 432 constants; on
        // a 1920 by 1080 screen the top-left corner is (811, 324).
        pack();
        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        setSize(new java.awt.Dimension(298, 432));
        setLocation((screenSize.width-298)/2,(screenSize.height-432)/2);
    }//GEN-END:initComponents

    /**
     * Passes true as the confirmation flag. Refresh and dispose happen only if ConfirmDeleteFrame
     * returns normally; otherwise the window stays open behind the error.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        try {
            fc.ConfirmDeleteFrame(frame, true);
            mf.refresh();
            this.dispose();
        } catch (Exception ex) {
            new ErrorForm(ex.toString()).setVisible(true);
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        this.dispose();
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Empty body, so closing the window is handled only by the frame's default close operation.
     */
    private void exitForm(WindowEvent evt) {//GEN-FIRST:event_exitForm
    }//GEN-LAST:event_exitForm

    private JButton jButton1, jButton2;
    
    private MainForm mf=null;
    private FormController fc=null;
    private String frame=null;
    /**
     * Indexed by category first: 0 for the name, 1 for slots, 2 for subframes and 3 for parent
     * frames.
     */
    private String[][][][] data=null;
}
