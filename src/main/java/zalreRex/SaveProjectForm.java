/*
 * Shows a save-file chooser for the current project, writes the project through FormController in
 * binary or XML form depending on the active filter, then updates MainForm and carries out the
 * action the caller put off. The last save location lives in config.dat as two serialized strings
 * tagged "OpenDir:" and "SaveDir:". The constructor reads that file to position the chooser, and a
 * successful Save rewrites it through ChangeSaveDirectory.
 */
package zalreRex;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.filechooser.FileFilter;

public class SaveProjectForm extends JFrame
{
  public SaveProjectForm(MainForm mainForm, FormController formController, String projectName, int action)
  {
    super();
    initComponents();
    setIconImage(new ImageIcon(getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage());
    JDNFileFilter jdn=new JDNFileFilter();
    XMLFileFilter xml=new XMLFileFilter();
    jFileChooser1.addChoosableFileFilter(jdn);
    jFileChooser1.addChoosableFileFilter(xml);
    mf=mainForm;
    fc=formController;
    name=projectName;
    // The action code is passed unchanged from SaveQuestionForm and is consumed by OpenForm only
    // after a successful save.
    ind=action;
    try
    {
      File cdName=new File("config.dat");
      boolean ex=cdName.exists();
      String o=null, s=null;
      if (ex)
      {
        // The two entries are read in file order, and either one may hold the SaveDir tag, so both
        // positions are checked below. A read failure leaves o and s null and the chooser keeps
        // its default directory.
        try(ObjectInputStream ois=new ObjectInputStream(new FileInputStream(cdName)))
        {
          o=(String)ois.readObject();
          s=(String)ois.readObject();
        }
        catch(Exception ezz){}
        if(o!=null && o.startsWith("SaveDir:"))
          jFileChooser1.setCurrentDirectory(new File(o.substring(o.indexOf(':')+1)));
        else if(s!=null && s.startsWith("SaveDir:"))
          jFileChooser1.setCurrentDirectory(new File(s.substring(s.indexOf(':')+1)));
      }
      else
      {
        try
        {
          // With no config.dat yet, both entries are seeded with config.dat's own absolute path,
          // OpenDir first and then SaveDir, the same order ChangeSaveDirectory keeps.
          ObjectOutputStream oos=new ObjectOutputStream(new FileOutputStream(cdName));
          o="OpenDir:"+cdName.getAbsolutePath();
          oos.writeObject(o);
          s="SaveDir:"+cdName.getAbsolutePath();
          oos.writeObject(s);
          oos.close();
          jFileChooser1.setCurrentDirectory(new File(cdName.getAbsolutePath()));
        }
        catch(Exception e){}
      }
    }
    catch(Exception exc){}
  }

  private void initComponents()
  {
    jFileChooser1=new JFileChooser();
    setTitle("Save project");
    addWindowListener(new WindowAdapter()
                      {
                        public void windowClosing(WindowEvent evt)
                        {
                          exitForm(evt);
                        }
                      }
                     );

    jFileChooser1.setCurrentDirectory(new File("C:\\Program Files\\netbeans-4.0"));
    jFileChooser1.setDialogType(JFileChooser.SAVE_DIALOG);
    jFileChooser1.addActionListener(new ActionListener()
                                    {
                                      public void actionPerformed(ActionEvent evt)
                                      {
                                        jFileChooser1ActionPerformed(evt);
                                      }
                                    }
                                   );

    getContentPane().add(jFileChooser1, BorderLayout.CENTER);

    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // Centers a 408 by 334 window; on a 1920 by 1080 screen the origin is ((1920-408)/2,
    // (1080-334)/2) = (756, 373).
    setBounds((screenSize.width - 408) / 2, (screenSize.height - 334) / 2, 408, 334);
  }

  private void jFileChooser1ActionPerformed(ActionEvent evt)
  {
    // JFileChooser reports its Save and Cancel buttons through these action command strings. Any
    // other command is ignored.
    if(evt.getActionCommand().equals("ApproveSelection"))
      Save();
    if(evt.getActionCommand().equals("CancelSelection"))
      dispose();
  }

  private void exitForm(WindowEvent evt)
  {
  }
  /**
   * Runs the action deferred behind the save prompt: 1 starts a fresh unsaved project, 2 opens the
   * project-opening form, and 3 closes the main window. Any other code does nothing.
   * SaveQuestionForm holds the same switch twice, so the three copies must change together.
   */
  private void OpenForm()
  {
    switch(ind)
    {
      case 1:fc.CreateNewProject(); mf.SetProjectFile(null); mf.refresh(); mf.SetEdited(false); break;
      case 2:new OpenExistingProjectForm(mf,fc).setVisible(true); break;
      case 3:mf.dispose(); break;
    }
  }

  private void ChangeSaveDirectory(String s)
  {
    try
    {
      File cdName=new File("config.dat");
      boolean ex=cdName.exists();
      String o=null, sv=null;
      if (ex)
      {
        try(ObjectInputStream ois=new ObjectInputStream(new FileInputStream(cdName)))
        {
          o=(String)ois.readObject();
          sv=(String)ois.readObject();
        }
        catch(Exception e){}
      }
      // Only the entry already tagged SaveDir is replaced, so the OpenDir entry and the order are
      // kept. For example, ("OpenDir:/a", "SaveDir:/b") saved to "/c/p.jdn" becomes ("OpenDir:/a",
      // "SaveDir:/c/p.jdn"). When neither entry is tagged SaveDir, the empty slot is filled, or
      // else the second one is overwritten.
      if(o!=null && o.startsWith("SaveDir:"))
        o="SaveDir:"+s;
      else if(sv!=null && sv.startsWith("SaveDir:"))
        sv="SaveDir:"+s;
      else if(o==null && sv==null)
        o="SaveDir:"+s;
      else if(o==null)
        o="SaveDir:"+s;
      else
        sv="SaveDir:"+s;
      try
      {
        ObjectOutputStream oos=new ObjectOutputStream(new FileOutputStream(cdName));
        if(o!=null)
          oos.writeObject(o);
        if(sv!=null)
          oos.writeObject(sv);
        oos.close();
      }
      catch(Exception er){}
    }
    catch(Exception ae)
    {
      System.out.println(ae);
    }
  }

  public void Save()
  {
    String s=null, s1=null;
    File f=jFileChooser1.getSelectedFile();
    File f1=null;
    if(f!=null)
      s=f.getAbsolutePath();
    FileFilter ff=jFileChooser1.getFileFilter();
    // The extension is chosen by matching the filter's description text exactly, so these strings
    // must equal what the filters return. Picking "/x/proj" under the XML filter gives
    // s="/x/proj.jdml" and format tag s1="JDML", while the binary filter leaves s1 null.
    if(ff!=null && ff.getDescription().equals("JavaDON binary files (*.jdn)") && !s.endsWith(".jdn"))
    {
      s+=".jdn";
      f1=new File(s);
    }
    if(ff!=null && ff.getDescription().equals("JavaDON XML files (*.jdml)") && !s.endsWith(".jdml"))
    {
      s+=".jdml";
      f1=new File(s);
      s1="JDML";
    }
    try
    {
      fc.SaveProject(s,s1);
      // f1 is set only when an extension was added; otherwise the file exactly as chosen becomes
      // the project file.
      if(f1==null)
        mf.SetProjectFile(f);
      else
        mf.SetProjectFile(f1);
      mf.refresh();
      mf.SetEdited(false);
      // Runs only after SaveProject returns, so a failed save skips the directory update and the
      // deferred action, and leaves this window open behind the error form.
      ChangeSaveDirectory(s);
      OpenForm();
      dispose();
    }
    catch(Exception e)
    {
      (new ErrorForm(e.toString())).setVisible(true);
    }
  }

  private JFileChooser jFileChooser1;
  private FormController fc=null;
  private MainForm mf=null;
  private String name=null;
  private int ind=-1;
}
