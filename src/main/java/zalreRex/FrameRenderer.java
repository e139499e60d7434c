/*
 * Picks the icon for each JTree cell. It first lets DefaultTreeCellRenderer set the text and
 * colours, then overrides the icon by row and by the node's text prefix. Row 0 gets the root icon,
 * other rows are tested against a fixed list of prefixes, and unmatched text gets a leaf or branch
 * frame icon. Each renderer instance loads all of its icons once, from /ICONS on the classpath.
 */
package zalreRex;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

public class FrameRenderer extends DefaultTreeCellRenderer{
	Icon rooticon    		= new ImageIcon(getClass().getResource("/ICONS/Frames.JPG"));
	Icon pficon      		= new ImageIcon(getClass().getResource("/ICONS/ParentFrames.JPG"));
	Icon sficon      		= new ImageIcon(getClass().getResource("/ICONS/Subframes.JPG"));	
	Icon sloticon    		= new ImageIcon(getClass().getResource("/ICONS/AttributeSmall.JPG"));
	Icon slotsicon   		= new ImageIcon(getClass().getResource("/ICONS/Slots.JPG"));
	Icon descriptionicon   = new ImageIcon(getClass().getResource("/ICONS/Description.JPG"));
	Icon questionicon 	    = new ImageIcon(getClass().getResource("/ICONS/Question.JPG"));
	Icon questionfieldicon = new ImageIcon(getClass().getResource("/ICONS/QuestionField.JPG"));
	Icon mediaicon         = new ImageIcon(getClass().getResource("/ICONS/Media.JPG"));
	Icon medianameicon      = new ImageIcon(getClass().getResource("/ICONS/MediaName.JPG"));
	Icon framefieldicon    = new ImageIcon(getClass().getResource("/ICONS/FrameField.JPG"));
	Icon frameicon			  = new ImageIcon(getClass().getResource("/ICONS/FrameSmall.JPG"));
	
	
	public Component getTreeCellRendererComponent(JTree tree,
							  Object value,
							  boolean sel,
							  boolean expanded,
							  boolean leaf,
							  int row,
							  boolean hasFocus){
		// Must come first, because it sets the default icon that the setIcon calls below replace,
		// and it configures this same component that is returned.
		super.getTreeCellRendererComponent(tree, value, sel,
										   expanded, leaf, row,
										   hasFocus);
		// Row 0 is the first displayed row, so that row always takes the root icon whatever its
		// text.
		if(row==0){
				setIcon(rooticon);	
		}else{
			 DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
			 // This assumes every other row holds a DefaultMutableTreeNode with a String user
			 // object; anything else fails the cast, and a null string fails on startsWith.
			 String s = (String)node.getUserObject();
			 // Matching is case-sensitive and by prefix, so a node named "ATTRIBUTES x" would also
			 // take the attribute icon; the first matching test wins.
			 if (s.startsWith ("SLOTS")) 
				setIcon (slotsicon);  				
			 else if (s.startsWith ("SUBFRAMES")) 
				setIcon (sficon);    				
			 else if (s.startsWith ("PARENT FRAMES")) 
				setIcon (pficon);  
			 else if (s.startsWith ("ATTRIBUTE"))
				setIcon (sloticon); 
			 else if (s.startsWith ("DESCRIPTION"))
				setIcon (descriptionicon); 
			 else if (s.startsWith ("QUESTION"))
				setIcon (questionicon); 			 
			 else if (s.startsWith ("MEDIA"))
				setIcon (mediaicon);
			 else if (s.startsWith ("M:"))
                setIcon (medianameicon);
			 else if (s.startsWith ("SUBFRAME:") || s.startsWith("PARENT FRAME:"))
				setIcon (frameicon);
			 else if (s.startsWith ("Q:") || s.startsWith("A:") || s.startsWith("ANSWER") || s.startsWith("PATH"))
				setIcon (questionfieldicon);
			 else {
			 	// The fallback separates ends of branches from nodes with children, for example a
			 	// frame name with no children gets framefieldicon.
			 	if (leaf) {
					setIcon (framefieldicon);
			    }else{
					setIcon (frameicon);
			    }
		 	  }
		   }
		return this;
	}
	

}
