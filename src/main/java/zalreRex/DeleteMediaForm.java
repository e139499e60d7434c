/*
 * Shows one media entry of a frame attribute, with a preview image, and asks the user to confirm
 * deleting it. The constructor stores the frame, attribute and media name, fetches a string array
 * through the controller's DeleteMedia call, and lets ShowAll fill the fields. Ok calls
 * ConfirmDeleteMedia with the same three names, refreshes the main form and disposes the window.
 * Cancel and closing the window both dispose it. Controller exceptions are shown in an ErrorForm.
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
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * This class implements media deletion form
 */

public class DeleteMediaForm extends JFrame {

    /**
     * jTextField1 shows the media name, jTextField2 its path, jTextField3 the frame and
     * jTextField4 the attribute.
     */
    private JTextField jTextField1, jTextField2, jTextField3, jTextField4;
    private JLabel jLabel1, jLabel2, jLabel3, jLabel4, jLabel5, jLabel6;
    private javax.swing.JScrollPane jScrollPane1;
    
    public DeleteMediaForm(MainForm parent_form, FormController form_controller, String frm, String attr, String mediaName) {
        initComponents ();
        this.setIconImage(new ImageIcon(getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage());
        pf = parent_form;
        fc = form_controller;
        frame = frm;
        attribute = attr;
        media = mediaName;
        try {
            data = fc.DeleteMedia(frame,attribute,media);
            // Runs only if DeleteMedia returned without throwing; otherwise the fields stay empty.
            ShowAll();
        } catch (Exception ex) {
            new ErrorForm(ex.toString()).setVisible(true);
        }
    }
    
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jTextField1 = new JTextField();
        jLabel1 = new JLabel();
        jTextField2 = new JTextField();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jTextField3 = new JTextField();
        jTextField4 = new JTextField();
        jLabel6 = new JLabel();

        getContentPane().setLayout(null);

        setTitle("Delete media");
        setResizable(false);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                exitForm(evt);
            }
        });

        jTextField1.setEditable(false);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(10, 30, 120, 20);

        jLabel1.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        jLabel1.setText("Name");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(10, 10, 41, 16);

        jTextField2.setEditable(false);
        getContentPane().add(jTextField2);
        jTextField2.setBounds(140, 30, 240, 20);

        jLabel2.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        jLabel2.setText("Path");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(140, 10, 25, 16);

        jLabel3.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        jLabel3.setText("Preview");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(10, 120, 50, 16);

        jButton1.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        jButton1.setText("Ok");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        getContentPane().add(jButton1);
        jButton1.setBounds(100, 290, 80, 26);

        jButton2.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        jButton2.setText("Cancel");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        getContentPane().add(jButton2);
        jButton2.setBounds(220, 290, 81, 26);
        
        // jLabel4 is the preview area. It sits in the scroll pane so that an image larger than 370
        // by 130 can be scrolled, and it is centred when the image is smaller.
        jScrollPane1.setAutoscrolls(true);
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setAutoscrolls(true);
        jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);
        jScrollPane1.setViewportView(jLabel4);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(13, 143, 370, 130);

        jLabel5.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        jLabel5.setText("Frame");
        getContentPane().add(jLabel5);
        jLabel5.setBounds(10, 70, 110, 16);

        jTextField3.setEditable(false);
        getContentPane().add(jTextField3);
        jTextField3.setBounds(10, 90, 160, 20);

        jTextField4.setEditable(false);
        getContentPane().add(jTextField4);
        jTextField4.setBounds(180, 90, 140, 20);

        jLabel6.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        jLabel6.setText("Attribute");
        getContentPane().add(jLabel6);
        jLabel6.setBounds(180, 70, 60, 16);

        // setSize overrides the packed size and the centring repeats the 400 by 368 constants; on
        // a 1920 by 1080 screen the window sits at (760, 356).
        pack();
        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        setSize(new java.awt.Dimension(400, 368));
        setLocation((screenSize.width-400)/2,(screenSize.height-368)/2);
    }//GEN-END:initComponents

    /**
     * The trailing true is the confirmation flag. Refresh and dispose follow only a normal return,
     * so a failed deletion keeps the form open with the error shown.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        try {
            fc.ConfirmDeleteMedia(frame,attribute,media,true);
            pf.refresh();
            this.dispose();
        } catch (Exception ex) {
            new ErrorForm(ex.toString()).setVisible(true);
        }
    }//GEN-LAST:event_jButton1ActionPerformed
    
    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        this.dispose();
    }//GEN-LAST:event_jButton2ActionPerformed
    
    /** Closes the form */
    private void exitForm(WindowEvent evt) {//GEN-FIRST:event_exitForm
        // Called when the user closes the window, so closing releases the frame just as Cancel
        // does.
        this.dispose();
    }//GEN-LAST:event_exitForm
    
    
    
    
    /**
     * Does nothing when data is null. Name and path come from data, while the frame and attribute
     * are shown from the constructor arguments.
     */
    private void ShowAll() {
        if(data != null)
        {
            jTextField1.setText(data[0]);
            jTextField2.setText(data[1]);
            jTextField3.setText(frame);
            jTextField4.setText(attribute);
            try
            {               	
            	// Clearing the text first leaves only the image in the label; the fallback text is
            	// set only if building the icon throws.
            	jLabel4.setText(null);
            	// The file name is built from the media name and resolved relative to the working
            	// directory, so the name "logo" loads RESOURCES/logo.JPG.
            	jLabel4.setIcon(new ImageIcon("RESOURCES/"+data[0]+".JPG"));
            }
            catch(Exception e){
            	jLabel4.setText("no preview available");
            }
            
                
        }
    }
    
    
    
    private JButton jButton1,jButton2;
    private MainForm pf=null;
    private FormController fc=null;
    /**
     * Index 0 holds the media name and index 1 its path; ShowAll reads no further entries.
     */
    private String[] data = null;
    private String frame = null;
    private String attribute = null;
    /**
     * Passed unchanged to both DeleteMedia and ConfirmDeleteMedia, so the confirmation matches the
     * entry shown.
     */
    private String media=null;
}
