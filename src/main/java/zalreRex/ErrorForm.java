/*
 * Shows an error text in a small, fixed-size, non-resizable window centred on the screen, with an
 * Ok button. The constructor builds the widgets first, then sets the window icon, then puts the
 * message into a read-only, word-wrapped text area. A click, Alt+O, Enter on the button, or the
 * close box all dispose only this window.
 */
package zalreRex;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * Simple window that shows an error message.
 *
 * @see JFrame
 */

public class ErrorForm extends JFrame {

    /**
     * Constructor
     */
    public ErrorForm(String error) {
        // Must run before the setText call below, because it is what creates jTextArea1.
        initComponents ();
        
        //icon
        Image img = new ImageIcon(this.getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage();
        setIconImage(img);
        
	// Long messages wrap at word boundaries, and the 340x50 scroll pane scrolls when they need
	// more lines.
	jTextArea1.setText(error);
    }

    /** Initialize the form */
    private void initComponents () {
        
        jScrollPane1 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jButton1 = new javax.swing.JButton();

        // With a null layout, each component is placed only by the setBounds call that follows its
        // add.
        getContentPane().setLayout(null);

        // Disposing, rather than exiting, means that showing an error does not end the program.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Error");
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                exitForm(evt);
            }
        });

        // Takes the look-and-feel button colour, so the read-only text area blends with the
        // window.
        jTextArea1.setBackground((java.awt.Color) javax.swing.UIManager.getDefaults().get("Button.background"));
        jTextArea1.setEditable(false);
        jTextArea1.setLineWrap(true);
        jTextArea1.setWrapStyleWord(true);
        jScrollPane1.setViewportView(jTextArea1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(10, 10, 340, 50);

        jButton1.setFont(new java.awt.Font("Dialog", 0, 12));
        jButton1.setMnemonic('O');
        jButton1.setText("Ok");
        jButton1.setSelected(true);
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // The Enter key closes the form while the button has focus, and the action listener covers
        // clicks and the Alt+O mnemonic.
        jButton1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton1KeyPressed(evt);
            }
        });

        getContentPane().add(jButton1);
        jButton1.setBounds(160, 70, 49, 26);

        pack();
        
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // This replaces the size from pack, since the null layout gives pack nothing to size by.
        setSize(new Dimension(363, 139));
        // Centres the window: on a 1024x768 screen it sits at x = (1024-363)/2 = 330 and y =
        // (768-139)/2 = 314.
        setLocation((screenSize.width-363)/2,(screenSize.height-139)/2);
    }

    private void jButton1KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER) {
            dispose();    
        }
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        dispose();
    }


    /**
     * Left empty, because closing is already handled by DISPOSE_ON_CLOSE.
     */
    private void exitForm(WindowEvent evt) {
    }


    // Variables declaration - do not modify
    private javax.swing.JButton jButton1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextArea jTextArea1;
    // End of variables declaration

}
