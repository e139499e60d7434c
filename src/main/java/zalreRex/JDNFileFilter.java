package zalreRex;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * JDNFileFilter is used to implement file save and open dialog boxes.
 *
 * @see javax.swing.filechooser.FileFilter
 */
public class JDNFileFilter extends FileFilter{
    
    /**
     * Whether the given file is accepted by this filter.
     */
    public boolean accept(File f) {
          // A null file is rejected; directories are accepted so the user can browse into them.
          if (f != null) {
             String filename = f.getName();
             // The extension test is case-sensitive, so "P.JDN" is not shown.
             if (filename.endsWith(".jdn") || f.isDirectory())
                return true;
      }
      return false;
   }

   /**
     * The description of this filter.
   */
    public String getDescription(){
        return "JavaDON binary files (*.jdn)";
    }

}
