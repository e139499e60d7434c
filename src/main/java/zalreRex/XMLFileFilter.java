/*
 * Limits a file chooser to directories and names ending in .jdml. SaveProjectForm matches this
 * filter's description text to choose XML output.
 */
package zalreRex;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class XMLFileFilter extends FileFilter
{
  public boolean accept(File f)
  {
    if(f!=null)
    {
      String s=f.getName();
      if(s.endsWith(".jdml") || f.isDirectory())
        return true;
      else
        return false;
    }
    else
      return false;
  }

  public String getDescription()
  {
    // Must stay identical to the text SaveProjectForm.Save compares against, or XML saves lose
    // their extension and format tag.
    return "JavaDON XML files (*.jdml)";
  }
}
