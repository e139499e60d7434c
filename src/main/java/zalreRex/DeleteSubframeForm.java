/*
 * Confirmation window for removing one subframe from a frame. The constructor asks the form
 * controller for the subframe's details through DeleteSubframe and shows them in read-only fields.
 * Only the Ok button performs the removal: it calls ConfirmDeleteSubframe, refreshes the main form
 * and closes. Cancel closes without contacting the controller. A failure in either controller call
 * opens an ErrorForm and leaves this window open.
 */
package zalreRex;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Form for deleting selected <b>subframe</b>.
 */
public class DeleteSubframeForm extends JFrame {
    
    /** Creates new delete subframe form.
     * @param pf Main form.
     * @param fc Form controller.
     * @param frame Name of frame.
     * @param subframe Name of subframe.
     */
    public DeleteSubframeForm(MainForm pf, FormController fc, String frame, String subframe) {
        // The components must exist before the try block below writes into them through
        // ShowSubframe.
        initComponents();
        setIconImage(new ImageIcon(getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage());
        
        this.pf = pf;
        this.fc = fc;
        this.frame = frame;
        this.subframe = subframe;
        
        try {
            // If this call throws, data stays null and ShowSubframe is skipped, so every field
            // stays empty. Ok still sends the frame and subframe names held from the constructor.
            data = fc.DeleteSubframe(frame, subframe);
            ShowSubframe();
        }
        catch(Exception e) {
            new ErrorForm(e.toString()).setVisible(true);
        }
    }
    
    private void initComponents() {
        jTextField1 = new JTextField();
        jLabel1 = new JLabel();
        jTextField2 = new JTextField();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jTextField3 = new JTextField();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jTextField4 = new JTextField();
        // With no layout manager, each component appears only where its own setBounds call places
        // it.
        getContentPane().setLayout(null);
        
        setTitle("Delete subframe");
        setResizable(false);
        // exitForm has an empty body, so closing the window falls back to JFrame's default close
        // operation.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                exitForm(evt);
            }
        });

        jTextField1.setEditable(false);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(20, 40, 100, 20);

        jLabel1.setFont(new Font("Dialog", 0, 12));
        jLabel1.setText("Frame name");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(20, 20, 80, 16);
        
        jTextField2.setEditable(false);
        getContentPane().add(jTextField2);
        jTextField2.setBounds(140, 40, 100, 20);

        jLabel2.setFont(new Font("Dialog", 0, 12));
        jLabel2.setText("Subframe name");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(140, 20, 100, 16);
        
        jLabel3.setFont(new Font("Dialog", 0, 12));
        jLabel3.setText("Subframe type");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(140, 70, 90, 16);
        
        jLabel4.setFont(new Font("Dialog", 0, 12));
        jLabel4.setText("Multiplicity");
        getContentPane().add(jLabel4);
        jLabel4.setBounds(140, 130, 130, 16);

        jTextField3.setEditable(false);
        getContentPane().add(jTextField3);
        jTextField3.setBounds(140, 150, 63, 20);
        
        jButton1.setFont(new Font("Dialog", 0, 12));
        jButton1.setText("Ok");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1);
        jButton1.setBounds(30, 200, 81, 26);

        jButton2.setFont(new Font("Dialog", 0, 12));
        jButton2.setText("Cancel");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton2);
        jButton2.setBounds(170, 200, 81, 26);

        jTextField4.setEditable(false);
        getContentPane().add(jTextField4);
        jTextField4.setBounds(140, 90, 100, 20);

        // pack is followed by a fixed setSize, so the final window size is 289 by 283. The window
        // is then centred: on a 1920-pixel-wide screen the x position is (1920-289)/2 = 815.
        pack();
        
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setSize(new Dimension(289, 283));
        setLocation((screenSize.width-289)/2,(screenSize.height-283)/2);
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        try {
            // The deletion is confirmed first and the main form refreshed afterwards, so the main
            // form shows the state after removal. If either call throws, dispose is not reached
            // and the form stays open with the error.
            fc.ConfirmDeleteSubframe(frame, subframe, true);
            pf.refresh();
            this.dispose();
        }
        catch(Exception e) {
            new ErrorForm(e.toString()).setVisible(true);
        }
    }

    private void jButton2ActionPerformed(ActionEvent evt) {
        this.dispose();
    }

    private void exitForm(WindowEvent evt) {

    }
    
    // Shows selected subframe
    private void ShowSubframe() {
        // The frame name comes from the constructor argument, so it is shown even when loading
        // data failed.
        if(frame!=null)
            jTextField1.setText(frame);
        if(data!=null) {
            // data must hold at least three entries. Entry 0 goes to the subframe name field,
            // entry 1 to the type field below it and entry 2 to the multiplicity field. A shorter
            // array throws inside the constructor's try block and shows an ErrorForm.
            jTextField2.setText(data[0]);
            jTextField4.setText(data[1]);
            jTextField3.setText(data[2]);
        }
    }


    private JButton jButton2;
    private JButton jButton1;
    private JTextField jTextField4;
    private JTextField jTextField3;
    private JTextField jTextField2;
    private JTextField jTextField1;
    private JLabel jLabel4;
    private JLabel jLabel3;
    private JLabel jLabel2;
    private JLabel jLabel1;
    
    private MainForm pf = null;
    private FormController fc = null;
    private String frame = null;
    private String subframe = null;
    /**
     * Filled by the controller in the constructor; null when that call failed.
     */
    private String[] data = null;    
}
