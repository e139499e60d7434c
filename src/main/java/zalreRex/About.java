/*
 * Fixed-size About window holding a single Ok button placed at absolute coordinates. The window
 * centres itself on the screen. Pressing Ok, or closing the window, disposes only this frame.
 */
package zalreRex;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

public class About extends JFrame {
  private JButton jButton1;

  public About() {
    initComponents();
  }

  private void initComponents() {
    jButton1 = new JButton();
    getContentPane().setLayout(null);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    setTitle("About");
    setResizable(false);
    addWindowListener(new WindowAdapter() {
      // exitForm does nothing, so closing the window relies entirely on DISPOSE_ON_CLOSE.
      public void windowClosing(WindowEvent evt) {
        exitForm(evt);
      }
    });

    jButton1.setFont(new Font("Dialog", 0, 12));
    jButton1.setMnemonic('O');
    jButton1.setText("Ok");
    jButton1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jButton1ActionPerformed(evt);
      }
    });

    getContentPane().add(jButton1);
    jButton1.setBounds(120, 200, 81, 26);

    pack();
    //Center the window
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // The explicit size overrides the packed size. The 313x300 values are repeated in the centring
    // arithmetic, so both places must change together. Example: on a 1920x1080 screen the window
    // lands at (803, 390).
    setSize(new Dimension(313, 300));
    setLocation( (screenSize.width - 313) / 2, (screenSize.height - 300) / 2);
  }

  private void jButton1ActionPerformed(ActionEvent evt) {
    dispose();
  }

  private void exitForm(WindowEvent evt) {
  }

}
