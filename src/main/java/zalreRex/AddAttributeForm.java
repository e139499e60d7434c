/*
 * Window for creating an attribute. On opening, it asks the FormController for domain data and
 * lists each domain's name in a combo box. Ok sends the typed name and the chosen domain back to
 * the controller, refreshes the owner window and closes. New... opens an AddDomainForm owned by
 * this window. refresh() reloads the list and selects its last entry. Any error appears in an
 * ErrorForm and leaves this window open.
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
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class AddAttributeForm extends JFrame {
  private JButton jButton3;
  private JButton jButton2;
  private JButton jButton1;
  private JComboBox jComboBox1;
  private JTextField jTextField1;
  private JLabel jLabel2;
  private JLabel jLabel1;

  public AddAttributeForm(JFrame owner, FormController controller) {
    // initComponents must run first, because ShowDomains fills the combo box it creates.
    initComponents();
    this.setIconImage( new ImageIcon( getClass().getResource(
        "/ICONS/JavaDONSmall.JPG")).getImage());
    pf = owner;
    fc = controller;
    // If loading fails, the error is shown and the window still opens with an empty domain list.
    try {
      data = fc.AddAttribute();
      ShowDomains();
    }
    catch (Exception e) {
      new ErrorForm(e.toString()).setVisible(true);
    }
  }

  private void initComponents() {
    jLabel1 = new JLabel();
    jLabel2 = new JLabel();
    jTextField1 = new JTextField();
    jComboBox1 = new JComboBox();
    jButton1 = new JButton();
    jButton2 = new JButton();
    jButton3 = new JButton();
    getContentPane().setLayout(null);
    setTitle("Add new attribute");
    setResizable(false);
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent evt) {
        exitForm(evt);
      }
    });

    jLabel1.setFont(new Font("Dialog", 0, 12));
    jLabel1.setText("Name");
    getContentPane().add(jLabel1);
    jLabel1.setBounds(20, 20, 40, 20);

    jLabel2.setFont(new Font("Dialog", 0, 12));
    jLabel2.setText("Domain");
    getContentPane().add(jLabel2);
    jLabel2.setBounds(20, 70, 50, 16);
    getContentPane().add(jTextField1);
    jTextField1.setBounds(20, 40, 90, 20);

    jComboBox1.setAutoscrolls(true);
    getContentPane().add(jComboBox1);
    jComboBox1.setBounds(20, 90, 150, 20);

    jButton1.setFont(new Font("Dialog", 0, 12));
    jButton1.setText("Ok");
    jButton1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jButton1ActionPerformed(evt);
      }
    });

    getContentPane().add(jButton1);
    jButton1.setBounds(50, 150, 70, 26);

    jButton2.setFont(new Font("Dialog", 0, 12));
    jButton2.setText("Cancel");
    jButton2.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jButton2ActionPerformed(evt);
      }
    });

    getContentPane().add(jButton2);
    jButton2.setBounds(190, 150, 73, 26);

    jButton3.setFont(new Font("Dialog", 0, 12));
    jButton3.setText("New...");
    jButton3.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jButton3ActionPerformed(evt);
      }
    });

    getContentPane().add(jButton3);
    jButton3.setBounds(180, 90, 110, 26);

    pack();
    //Center the window
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    setSize(new Dimension(311, 254));
    setLocation( (screenSize.width - 311) / 2, (screenSize.height - 254) / 2);
  }

  private void jButton3ActionPerformed(ActionEvent evt) {
    new AddDomainForm(this, fc).setVisible(true);
  }

  private void jButton1ActionPerformed(ActionEvent evt) {
    try {
      // The selected item is the domain name taken from data[i][0][0]. With nothing selected, null
      // is passed on.
      fc.AddAttribute(jTextField1.getText(),
                      (String) jComboBox1.getSelectedItem());
      // Only MainForm, AddSlotForm and EditSlotForm owners get refreshed; an owner of any other
      // type is left as is.
      if (pf instanceof MainForm) ( (MainForm) pf).refresh();
      if (pf instanceof AddSlotForm) ( (AddSlotForm) pf).refresh();
      if (pf instanceof EditSlotForm) ( (EditSlotForm) pf).refresh();
      // The window is disposed only after the controller accepted the attribute, so on an
      // exception the user can correct the input and retry.
      dispose();
    }
    catch (Exception e) {
      new ErrorForm(e.toString()).setVisible(true);
    }
  }

  private void jButton2ActionPerformed(ActionEvent evt) {
    dispose();
  }

  /**
   * No default close operation is set, so closing the window only hides it, which is JFrame's
   * default behaviour.
   */
  private void exitForm(WindowEvent evt) {

  }

  /**
   * Appends without clearing, so callers must empty the combo box first, as refresh does, or names
   * are duplicated. Null data leaves the list unchanged.
   */
  private void ShowDomains() {
    if (data != null)
      for (int i = 0; i < data.length; i++)
        jComboBox1.addItem(data[i][0][0]);
  }

  public void refresh() {
    jComboBox1.removeAllItems();
    try {
      data = fc.AddAttribute();
      ShowDomains();
      // The newest domain is assumed to be last, so it becomes the selection. On an empty list the
      // index is -1, which clears the selection.
      jComboBox1.setSelectedIndex(jComboBox1.getItemCount() - 1);
    }
    catch (Exception e) {
      new ErrorForm(e.toString()).setVisible(true);
    }
  }

  /**
   * Owning window, refreshed after a successful add.
   */
  private JFrame pf = null;
  private FormController fc = null;
  /**
   * Latest domain data from the controller, replaced on every refresh.
   */
  private String[][][] data = null;
}
