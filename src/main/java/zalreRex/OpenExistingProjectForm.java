package zalreRex;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;

/**
 * Open an existing project.
 *
 * @see JDNFileFilter
 */
public class OpenExistingProjectForm extends JFrame {

   private JFileChooser jFileChooser1;

   /** Creates new form */
   public OpenExistingProjectForm(JFrame parent, Object controller) {

      initComponents ();

      //icon
      java.awt.Image img = new ImageIcon(this.getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage();
      setIconImage(img);
        
      //Create the file filters
      JDNFileFilter filter = new JDNFileFilter();
      // Both .jdn and XML filters are offered; the user picks which is active.
      jFileChooser1.addChoosableFileFilter(filter);
      XMLFileFilter filter2 = new XMLFileFilter();
      jFileChooser1.addChoosableFileFilter(filter2);

      //Ok, let's keep a copy of main form and the form controller just in case
      mf = parent;
      fc = controller;
        
      //From config file, the directory for Open and Save
      try{
         // config.dat is resolved against the working directory. It holds up to two serialized
         // Strings, each prefixed "OpenDir:" or "SaveDir:", in either order.
         File path = new File("config.dat");
         String dir1= null,dir2=null;
         //Does the configuration file already exist?
         if (path.exists()) {
            // A read failure leaves dir1 or dir2 null, and the stored starting folder is then
            // skipped. The path is the text after the first colon, so "OpenDir:C:\p\a.jdn" gives
            // "C:\p\a.jdn".
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(path))) {
               //Read object
               dir1=(String)in.readObject();
               dir2=(String)in.readObject();
            } catch (Exception e) {}
            //Load filechooser window in the last visit dir
            if (dir1!=null && dir1.startsWith("OpenDir:"))
               jFileChooser1.setCurrentDirectory(new File(dir1.substring(dir1.indexOf(':')+1)));
            //Otherwise use the second entry if it holds the Open dir
            else if (dir2!=null && dir2.startsWith("OpenDir:"))
               jFileChooser1.setCurrentDirectory(new File(dir2.substring(dir2.indexOf(':')+1)));
         } else {
            // A new config.dat stores its own path under both keys; setCurrentDirectory given a
            // file uses its parent folder.
            try {
               //Write object
               //There is no config.dat file, lets create one with the config file location as default dir
               ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path));
               dir1="OpenDir:"+path.getAbsolutePath();
               out.writeObject(dir1);
               dir2="SaveDir:"+path.getAbsolutePath();
               out.writeObject(dir2);
               out.close();
               jFileChooser1.setCurrentDirectory(new File(path.getAbsolutePath()));
            } catch (Exception e) {}
         }
      } catch (Exception e) {}

   } /** Initialize the form */
    private void initComponents () {

      jFileChooser1 = new javax.swing.JFileChooser();

      setTitle("Open project");
      addWindowListener(new java.awt.event.WindowAdapter() {
         public void windowClosing(java.awt.event.WindowEvent evt) {
            exitForm(evt);
         }
      });

      // This starting folder is replaced by the constructor when config.dat supplies one.
      jFileChooser1.setCurrentDirectory(new java.io.File("C:\\forte4j\\bin"));
      jFileChooser1.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            jFileChooser1ActionPerformed(evt);
         }
      });

      getContentPane().add(jFileChooser1, java.awt.BorderLayout.CENTER);

      pack();
        
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      setSize(new Dimension(400, 300));
      setLocation((screenSize.width-400)/2,(screenSize.height-300)/2);

   }

   //Open or Cancel button has been clicked
   private void jFileChooser1ActionPerformed(ActionEvent evt) {
      // These strings are the JFileChooser approve and cancel action commands.
      if (evt.getActionCommand().equals("ApproveSelection")) {
         Open();
      }
      if (evt.getActionCommand().equals("CancelSelection")) {
         dispose();
      }
   }

   private void exitForm(WindowEvent evt) {
   }

   private void ChangeOpenDirectory(String dir){
      try{		
         File path = new File("config.dat");
         // A missing or short config.dat leaves entries null. The Open entry is replaced where it
         // is; otherwise it takes a free slot, or the second slot if both hold other keys.
         String dir1= null,dir2=null;
         //Does the configuration file already exist?
         if (path.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(path))) {
               //Read object
               dir1=(String)in.readObject();
               dir2=(String)in.readObject();
            } catch (Exception e) {}
         }	
         //Replace the Open dir entry, or put it in a free slot
         if (dir1!=null && dir1.startsWith("OpenDir:"))
            dir1="OpenDir:"+dir;
         else if (dir2!=null && dir2.startsWith("OpenDir:"))
            dir2="OpenDir:"+dir;
         else if (dir1==null && dir2==null)
            dir1="OpenDir:"+dir;
         else if (dir1==null)
            dir1="OpenDir:"+dir;
         else
            dir2="OpenDir:"+dir;
         try {
            //Write object
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path));
            // Only non-null entries are written, so the file never holds a null.
            if (dir1!=null)
               out.writeObject(dir1);
            if (dir2!=null)
               out.writeObject(dir2);
            out.close();
         } catch (Exception e) {}
      } catch (Exception e) {System.out.println(e);}
    }
	 
   //Open an exiting project
   public void Open(){
      try{
         //Open project and handle possible exceptions
         File f = jFileChooser1.getSelectedFile();
         // fc may be either controller type, and the project is loaded into whichever it is.
         if (fc instanceof FormController) ((FormController)fc).OpenExistingProject(f);
         if (fc instanceof QFormController) ((QFormController)fc).OpenExistingProject(f);
            String s = f.getName();
            // Runs only after a successful load. The file path is stored; the chooser later opens
            // in its parent folder.
            ChangeOpenDirectory(f.getAbsolutePath());
            //Set project name
            if(mf instanceof MainForm) {
               ((MainForm)mf).SetProjectFile(f);
               ((MainForm)mf).refresh();
               ((MainForm)mf).SetEdited(false);
            }
            // A QuestionForm requires fc to be a QFormController, since it is cast for forward
            // chaining.
            if(mf instanceof QuestionForm){
               ((QuestionForm)mf).SetProjectName(s);
               ((QFormController)fc).ForwardChaining(mf);
            }
            dispose();
         } catch (Exception e){
            // On any failure the error is shown and this chooser stays open for another try.
            ErrorForm err = new ErrorForm(e.toString());
            err.setVisible(true);
         }
   }

    
   //Variables declaration - do not modify
   private JFrame mf = null;
   private Object fc = null;
     
}
