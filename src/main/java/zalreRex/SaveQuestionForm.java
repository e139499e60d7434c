/*
 * Asks whether to save the current project before an action that would replace or close it. The
 * caller passes an action code: 1 creates a new project, 2 opens an existing one, and 3 closes the
 * main form. Yes hands that code to SaveProjectForm, which runs the action only after a successful
 * save. No runs the action at once, and Cancel just closes the prompt. Each button answers both a
 * mouse click and Enter while it has focus, through parallel handler pairs that must be kept in
 * step.
 */
package zalreRex;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class SaveQuestionForm extends JFrame
{
  public SaveQuestionForm(MainForm mainForm, FormController formController, String projectName, int action)
  {
    super();
    initComponents();
    setIconImage(new ImageIcon(getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage());
    fc=formController;
    name=projectName;
    mf=mainForm;
    ind=action;
    // name is shown on the second label line and is also passed on to SaveProjectForm.
    jLabel2.setText(name);
  }

  private void initComponents()
  {
    jLabel1=new JLabel();
    jButton1=new JButton();
    jButton2=new JButton();
    jLabel2=new JLabel();
    jButton3=new JButton();

    // With no layout manager, each component's position and size come only from the setBounds
    // calls below.
    getContentPane().setLayout(null);

    setTitle("Save project");
    setResizable(false);
    addWindowListener(new WindowAdapter()
                      {
                        public void windowClosing(WindowEvent evt)
                        {
                          exitForm(evt);
                        }
                      }
                     );

    jLabel1.setFont(new Font("Dialog", Font.PLAIN, 12));
    jLabel1.setText("Do you want to save the current project?");
    getContentPane().add(jLabel1);
    jLabel1.setBounds(30, 30, 230, 16);

    jButton1.setFont(new Font("Dialog", Font.PLAIN, 12));
    jButton1.setMnemonic('Y');
    jButton1.setText("Yes");
    jButton1.setSelected(true);
    jButton1.addActionListener(new ActionListener()
                               {
                                 public void actionPerformed(ActionEvent evt)
                                 {
                                   jButton1ActionPerformed(evt);
                                 }
                               }
                              );
    jButton1.addKeyListener(new KeyAdapter()
                            {
                              public void keyPressed(KeyEvent evt)
                              {
                                jButton1KeyPressed(evt);
                              }
                            }
                           );
    getContentPane().add(jButton1);
    jButton1.setBounds(10, 80, 81, 26);

    jButton2.setFont(new Font("Dialog", Font.PLAIN, 12));
    jButton2.setMnemonic('N');
    jButton2.setText("No");
    jButton2.addActionListener(new ActionListener()
                               {
                                 public void actionPerformed(ActionEvent evt)
                                 {
                                   jButton2ActionPerformed(evt);
                                 }
                               }
                              );
    jButton2.addKeyListener(new KeyAdapter()
                            {
                              public void keyPressed(KeyEvent evt)
                              {
                                jButton2KeyPressed(evt);
                              }
                            }
                           );
    getContentPane().add(jButton2);
    jButton2.setBounds(110, 80, 81, 26);
    getContentPane().add(jLabel2);
    jLabel2.setBounds(30, 50, 230, 16);

    jButton3.setFont(new Font("Dialog", Font.PLAIN, 12));
    jButton3.setMnemonic('C');
    jButton3.setText("Cancel");
    jButton3.addActionListener(new ActionListener()
                               {
                                 public void actionPerformed(ActionEvent evt)
                                 {
                                   jButton3ActionPerformed(evt);
                                 }
                               }
                              );
    jButton3.addKeyListener(new KeyAdapter()
                            {
                              public void keyPressed(KeyEvent evt)
                              {
                                jButton3KeyPressed(evt);
                              }
                            }
                           );
    getContentPane().add(jButton3);
    jButton3.setBounds(200, 80, 73, 26);
    // pack() is followed by an explicit setSize, so the window is a fixed 296 by 164. On a 1920 by
    // 1080 screen that centers it at ((1920-296)/2, (1080-164)/2) = (812, 458).
    pack();
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    setSize(new Dimension(296, 164));
    setLocation((screenSize.width - 296) / 2, (screenSize.height - 164) / 2);
  }

  /**
   * Enter on a focused button does not click it here, so each key handler repeats its button's
   * click behaviour by hand.
   */
  private void jButton3KeyPressed(KeyEvent evt)
  {
    if(evt.getKeyCode()==KeyEvent.VK_ENTER)
      dispose();
  }

  private void jButton2KeyPressed(KeyEvent evt)
  {
    if(evt.getKeyCode()==KeyEvent.VK_ENTER)
    {
      // Same action switch as jButton2ActionPerformed and SaveProjectForm.OpenForm. The prompt
      // closes afterwards whatever the action code is.
      switch(ind)
      {
        case 1:fc.CreateNewProject(); mf.SetProjectFile(null); mf.refresh(); mf.SetEdited(false); break;
        case 2:new OpenExistingProjectForm(mf,fc).setVisible(true); break;
        case 3:mf.dispose(); break;
      }
      dispose();
    }
  }

  private void jButton1KeyPressed(KeyEvent evt)
  {
    if(evt.getKeyCode()==KeyEvent.VK_ENTER)
    {
      (new SaveProjectForm(mf,fc,name,ind)).setVisible(true);
      dispose();
    }
  }

  private void jButton3ActionPerformed(ActionEvent evt)
  {
    dispose();
  }

  private void jButton1ActionPerformed(ActionEvent evt)
  {
    (new SaveProjectForm(mf,fc,name,ind)).setVisible(true);
    dispose();
  }

  private void jButton2ActionPerformed(ActionEvent evt)
  {
    switch(ind)
    {
      case 1:fc.CreateNewProject(); mf.SetProjectFile(null); mf.refresh(); mf.SetEdited(false); break;
      case 2:new OpenExistingProjectForm(mf,fc).setVisible(true); break;
      case 3:mf.dispose(); break;
    }
    dispose();
  }

  private void exitForm(WindowEvent evt)
  {
  }

  private JButton jButton3;
  private JButton jButton2;
  private JButton jButton1;
  private JLabel jLabel2;
  private JLabel jLabel1;
  private FormController fc=null;
  private String name=null;
  private MainForm mf=null;
  private int ind=-1;
}
