/*
 * Main window of the knowledge base editor. refresh() pulls the whole project from fc.GetProject()
 * as nested string arrays, rebuilds two trees and three lists from it, then sets the edited flag.
 * Menu items are built by AddItem from small opener lambdas. These read the current selection with
 * Selected, SelectedClause, FirstWord or ChunkName and pass it through Need, so a missing
 * selection becomes an error message instead of a form. The project file and the edited flag drive
 * the title, and the flag decides whether New, Open and Exit first open a SaveQuestionForm.
 */
package zalreRex;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.WindowConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The editor's main window. It shows the whole knowledge base from fc.GetProject(): the frames as
 * a tree, the attributes, domains and chunks as lists and the rules with their If and Then
 * clauses as a tree. Its menus open the forms that change the knowledge base on what the user
 * has selected; every form calls refresh() after a change.
 */
public class MainForm extends JFrame {

    /** Creates new form MainForm */
    public MainForm(FormController f) {
        // Widgets first; refresh() below fills the trees and lists created there.
        initComponents();
        setIconImage(new ImageIcon(getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage());
        fc=f;
        // refresh() sets the edited flag, so the flag is cleared right after it to start unedited.
        refresh();
        SetEdited(false);
    }

    /**
     * Starts the editor with a new, empty project.
     */
    public static void main(String[] args) {
        // Creates the controller and an empty project before the window reads them through
        // refresh().
        FormController fc=new FormController();
        fc.CreateNewProject();
        new MainForm(fc).setVisible(true);
    }

    private void initComponents() {
        jTree1 = new JTree();
        jTree2 = new JTree();
        jList1 = new JList();
        jList2 = new JList();
        jList3 = new JList();
        getContentPane().setLayout(null);

        // Closing asks first, as File/Exit does; the program ends once this window is disposed.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                Exit();
            }
            public void windowClosed(WindowEvent evt) {
                // Fires after this window is disposed, for example by Exit() when nothing is
                // unsaved, and ends the program.
                System.exit(0);
            }
        });

        jTree1.setCellRenderer(new FrameRenderer());
        // Frames fill the left column; the other four views share the right part of the 900 by 660
        // window.
        AddView("Frames", jTree1, 10, 5, 300, 580);
        AddView("Attributes", jList1, 320, 5, 275, 190);
        AddView("Domains", jList2, 605, 5, 275, 190);
        AddView("Chunks", jList3, 320, 205, 560, 160);
        AddView("Rules", jTree2, 320, 375, 560, 210);

        JMenuBar bar=new JMenuBar();
        JMenu menu=AddMenu(bar, "File");
        AddItem(menu, "New", () -> {
            // With unsaved changes the SaveQuestionForm is shown instead, and the project is left
            // as it is.
            if (edited) return new SaveQuestionForm(this, fc, ProjectName(), 1);
            // SetEdited(false) must come after refresh(), which sets the flag to true.
            fc.CreateNewProject(); SetProjectFile(null); refresh(); SetEdited(false);
            return null;
        });
        AddItem(menu, "Open...", () -> edited ? new SaveQuestionForm(this, fc, ProjectName(), 2) : new OpenExistingProjectForm(this, fc));
        AddItem(menu, "Save...", () -> new SaveProjectForm(this, fc, ProjectName(), 0));
        // The consultation runs on its own QFormController, not on this editor's fc.
        AddItem(menu, "Consultation...", () -> new QuestionForm(new QFormController()));
        AddItem(menu, "Exit", () -> { Exit(); return null; });

        menu=AddMenu(bar, "Frame");
        AddItem(menu, "Add frame...", () -> new AddFrameForm(this, fc));
        // An empty prefix matches the first node below the root, so this gives the frame's name
        // wherever in that frame's branch the selection lies.
        AddItem(menu, "Delete frame...", () -> new DeleteFrameForm(this, fc, Need(Selected(jTree1, ""), "a frame")));
        menu.addSeparator();
        AddItem(menu, "Add slot...", () -> new AddSlotForm(this, fc, Need(Selected(jTree1, ""), "a frame")));
        // Both names come from one selection: with FRAMES > car > SLOTS > ATTRIBUTE: colour
        // selected, the frame is "car" and the attribute "colour"; a selection above the slot
        // gives null and the Need error.
        AddItem(menu, "Edit slot...", () -> new EditSlotForm(this, fc, Need(Selected(jTree1, ""), "a slot"), Need(Selected(jTree1, ATTRIBUTE), "a slot")));
        AddItem(menu, "Delete slot...", () -> new DeleteSlotForm(this, fc, Need(Selected(jTree1, ""), "a slot"), Need(Selected(jTree1, ATTRIBUTE), "a slot")));
        AddItem(menu, "Add media...", () -> new AddMediaForm(this, fc, Need(Selected(jTree1, ""), "a slot"), Need(Selected(jTree1, ATTRIBUTE), "a slot")));
        // The selection must reach an "M: " media node below the slot, so that frame, attribute
        // and media name are all found on its path.
        AddItem(menu, "Delete media...", () -> new DeleteMediaForm(this, fc, Need(Selected(jTree1, ""), "a media"), Need(Selected(jTree1, ATTRIBUTE), "a media"), Need(Selected(jTree1, MEDIA), "a media")));
        menu.addSeparator();
        AddItem(menu, "Add subframe...", () -> new AddSubframeForm(this, fc, Need(Selected(jTree1, ""), "a frame")));
        AddItem(menu, "Delete subframe...", () -> new DeleteSubframeForm(this, fc, Need(Selected(jTree1, ""), "a subframe"), Need(Selected(jTree1, SUBFRAME), "a subframe")));
        AddItem(menu, "Add parent frame...", () -> new AddParentFrameForm(this, fc, Need(Selected(jTree1, ""), "a frame")));
        AddItem(menu, "Delete parent frame...", () -> new DeleteParentFrameForm(this, fc, Need(Selected(jTree1, ""), "a parent frame"), Need(Selected(jTree1, PARENT), "a parent frame")));

        menu=AddMenu(bar, "Attribute");
        AddItem(menu, "Add attribute...", () -> new AddAttributeForm(this, fc));
        // List entries read "name : domain", and the first word is the name.
        AddItem(menu, "Edit attribute...", () -> new EditAttributeForm(this, fc, Need(FirstWord(jList1), "an attribute")));
        AddItem(menu, "Delete attribute...", () -> new DeleteAttributeForm(this, fc, Need(FirstWord(jList1), "an attribute")));

        menu=AddMenu(bar, "Domain");
        AddItem(menu, "Add domain...", () -> new AddDomainForm(this, fc));
        AddItem(menu, "Edit domain...", () -> new EditDomainForm(this, fc, Need(FirstWord(jList2), "a domain")));
        AddItem(menu, "Delete domain...", () -> new DeleteDomainForm(this, fc, Need(FirstWord(jList2), "a domain")));

        menu=AddMenu(bar, "Chunk");
        AddItem(menu, "Add chunk...", () -> new AddChunkForm(this, fc));
        // Chunk entries are the display strings from the project, and ChunkName takes the name out
        // of their last parentheses.
        AddItem(menu, "Edit chunk...", () -> new EditChunkForm(this, fc, Need(ChunkName((String)jList3.getSelectedValue()), "a chunk")));
        AddItem(menu, "Delete chunk...", () -> new DeleteChunkForm(this, fc, Need(ChunkName((String)jList3.getSelectedValue()), "a chunk")));

        menu=AddMenu(bar, "Rule");
        AddItem(menu, "Add rule...", () -> new AddRuleForm(this, fc));
        AddItem(menu, "Edit rule...", () -> new EditRuleForm(this, fc, Need(Selected(jTree2, ""), "a rule")));
        AddItem(menu, "Delete rule...", () -> new DeleteRuleForm(this, fc, Need(Selected(jTree2, ""), "a rule")));
        menu.addSeparator();
        AddItem(menu, "Add If clause...", () -> new AddIfClauseForm(this, fc, Need(Selected(jTree2, ""), "a rule")));
        // The rule comes from the path's first level and the chunk from a clause node under IF; a
        // selected Then clause gives null and the error.
        AddItem(menu, "Edit If clause...", () -> new EditIfClauseForm(this, fc, Need(Selected(jTree2, ""), "an If clause"), Need(SelectedClause("IF"), "an If clause")));
        AddItem(menu, "Delete If clause...", () -> new DeleteIfClauseForm(this, fc, Need(Selected(jTree2, ""), "an If clause"), Need(SelectedClause("IF"), "an If clause")));
        menu.addSeparator();
        AddItem(menu, "Add Then clause...", () -> new AddThenClauseForm(this, fc, Need(Selected(jTree2, ""), "a rule")));
        AddItem(menu, "Edit Then clause...", () -> new EditThenClauseForm(this, fc, Need(Selected(jTree2, ""), "a Then clause"), Need(SelectedClause("THEN"), "a Then clause")));
        AddItem(menu, "Delete Then clause...", () -> new DeleteThenClauseForm(this, fc, Need(Selected(jTree2, ""), "a Then clause"), Need(SelectedClause("THEN"), "a Then clause")));

        menu=AddMenu(bar, "Help");
        AddItem(menu, "About...", () -> new About());
        setJMenuBar(bar);

        pack();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setSize(new Dimension(900, 660));
        setLocation((screenSize.width-900)/2,(screenSize.height-660)/2);
    }

    /**
     * Places a titled, scrolling view of the component.
     */
    private void AddView(String title, java.awt.Component view, int x, int y, int width, int height) {
        JLabel label=new JLabel(title);
        label.setFont(new Font("Dialog", 0, 12));
        getContentPane().add(label);
        label.setBounds(x, y, width, 16);
        JScrollPane scroll=new JScrollPane(view);
        getContentPane().add(scroll);
        // The label takes the top 16 pixels and the scroll pane starts 20 pixels down, so Frames
        // at (10, 5, 300, 580) gets its pane from y 25 to 585.
        scroll.setBounds(x, y+20, width, height-20);
    }

    private JMenu AddMenu(JMenuBar bar, String text) {
        JMenu menu=new JMenu(text);
        menu.setFont(new Font("Dialog", 0, 12));
        bar.add(menu);
        return menu;
    }

    /**
     * A menu item that shows the form its opener returns; whatever the opener throws, such as a
     * missing selection, is shown in an ErrorForm.
     */
    private void AddItem(JMenu menu, String text, Opener opener) {
        JMenuItem item=new JMenuItem(text);
        item.setFont(new Font("Dialog", 0, 12));
        item.addActionListener(evt -> {
            try {
                // Openers that act on their own, such as Exit, or New without unsaved changes,
                // return null and show nothing.
                JFrame form=opener.Open();
                if (form!=null) form.setVisible(true);
            } catch(Exception e) {
                // Covers Need failures and exceptions from the opener or from a form's constructor
                // alike.
                new ErrorForm(e.toString()).setVisible(true);
            }
        });
        menu.add(item);
    }

    private interface Opener {
        JFrame Open() throws Exception;
    }

    private void Exit() {
        // The SaveQuestionForm decides what follows; without changes the window is disposed and
        // windowClosed ends the program.
        if (edited) new SaveQuestionForm(this, fc, ProjectName(), 3).setVisible(true);
        else dispose();
    }

    private static String Need(String selected, String what) throws Exception {
        // The message reaches the user through AddItem's catch, shown for example as
        // "java.lang.Exception: Select a frame first".
        if (selected==null) throw new Exception("Select "+what+" first");
        return selected;
    }

    /**
     * The name in the selected tree path: the first word of its first node whose label starts
     * with prefix, below the root. With "" that is the frame or the rule.
     */
    private static String Selected(JTree tree, String prefix) {
        TreePath path=tree.getSelectionPath();
        // Starts at 1 to skip the root node; a null path gives null.
        for (int i=1; path!=null && i<path.getPathCount(); i++) {
            String s=Label(path, i);
            // Strips the prefix and keeps the text up to the first space: "SUBFRAME: wheel (a, b)"
            // with SUBFRAME gives "wheel", and with "" a rule node "r1 (AND, importance 5)" gives
            // "r1".
            if (s.startsWith(prefix)) return s.substring(prefix.length()).split(" ")[0];
        }
        return null;
    }

    /**
     * The chunk of the clause selected under the rule's IF or THEN node.
     */
    private String SelectedClause(String part) {
        TreePath path=jTree2.getSelectionPath();
        // A clause node sits at depth 3, as in RULES > rule > IF > clause; shallower selections or
        // the other part give null.
        if (path==null || path.getPathCount()<4 || !Label(path, 2).equals(part)) return null;
        return ChunkName(Label(path, 3));
    }

    private static String Label(TreePath path, int i) {
        // Every node is built by Node with a String label, so the casts hold for trees that
        // refresh() builds.
        return (String)((DefaultMutableTreeNode)path.getPathComponent(i)).getUserObject();
    }

    private static String FirstWord(JList list) {
        String s=(String)list.getSelectedValue();
        // No selection gives null, which Need turns into an error.
        return s==null ? null : s.split(" ")[0];
    }

    /**
     * A chunk is named by the text in the last parentheses of its display string.
     */
    private static String ChunkName(String chunk) {
        if (chunk==null) return null;
        // "c1 x (abc)" gives "abc"; text without parentheses makes substring throw, and AddItem's
        // catch reports it.
        return chunk.substring(chunk.lastIndexOf('(')+1, chunk.lastIndexOf(')'));
    }

    private static DefaultMutableTreeNode Node(DefaultMutableTreeNode parent, String label) {
        DefaultMutableTreeNode node=new DefaultMutableTreeNode(label);
        parent.add(node);
        return node;
    }

    private static void Show(JTree tree, DefaultMutableTreeNode root) {
        tree.setModel(new DefaultTreeModel(root));
        // getRowCount() grows as rows expand, so the loop reaches and opens every node down to the
        // leaves.
        for (int i=0; i<tree.getRowCount(); i++) tree.expandRow(i);
    }

    private String ProjectName() {
        // Only the file name, without its directory, is shown.
        return file==null ? "new project" : file.getName();
    }

    private void ShowTitle() {
        setTitle("Knowledge base editor - "+ProjectName()+(edited ? " *" : ""));
    }

    /**
     * Shows the project again after a change, which marks it edited.
     */
    public void refresh() {
        try {
            // Indexes used below: [0] frames, [1][0] attributes, [2][0][0] domains,
            // [5][0][0][0][0] chunk strings and [7][0][0] rules.
            String[][][][][][] data=fc.GetProject();

            DefaultMutableTreeNode root=new DefaultMutableTreeNode("FRAMES");
            for (String[][][][] f : data[0]) {
                // Per frame: [0][0][0][0] is its name, [1] its slots, [2][0] its subframes and
                // [3][0][0] its parent frame names.
                DefaultMutableTreeNode frame=Node(root, f[0][0][0][0]);
                DefaultMutableTreeNode slots=Node(frame, "SLOTS");
                // Slot layout: [0] is the question array or null, [1][0] the attribute, [1][1] the
                // description or null, and from [2] onward one {name, path} media entry each.
                for (String[][] slot : f[1]) {
                    DefaultMutableTreeNode s=Node(slots, ATTRIBUTE+slot[1][0]);
                    Node(Node(s, "DESCRIPTION"), slot[1][1]==null ? "" : slot[1][1]);
                    if (slot[0]!=null) {
                        DefaultMutableTreeNode q=Node(s, "QUESTION");
                        Node(q, "Q: "+slot[0][0]);
                        // Example: {"Colour?", "SINGLE", "red", "blue"} gives Q: Colour?, ANSWER:
                        // SINGLE, A: red and A: blue.
                        if (slot[0].length>1) Node(q, "ANSWER: "+slot[0][1]);
                        for (int i=2; i<slot[0].length; i++) Node(q, "A: "+slot[0][i]);
                    }
                    DefaultMutableTreeNode media=Node(s, "MEDIA");
                    for (int i=2; i<slot.length; i++) Node(Node(media, MEDIA+slot[i][0]), "PATH: "+slot[i][1]);
                }
                DefaultMutableTreeNode subframes=Node(frame, "SUBFRAMES");
                for (String[] sf : f[2][0]) Node(subframes, SUBFRAME+sf[0]+" ("+sf[1]+", "+sf[2]+")");
                DefaultMutableTreeNode parents=Node(frame, "PARENT FRAMES");
                for (String p : f[3][0][0]) Node(parents, PARENT+p);
            }
            Show(jTree1, root);

            String[] attributes=new String[data[1][0].length];
            for (int i=0; i<attributes.length; i++) {
                String[][][] a=data[1][0][i];
                // Attributes without a domain show nothing after the colon, the same text
                // DeleteAttributeForm builds.
                attributes[i]=a[0][0][0]+" : "+(a[1]==null ? "" : a[1][0][0]);
            }
            jList1.setListData(attributes);

            String[][][] domains=data[2][0][0];
            String[] d=new String[domains.length];
            for (int i=0; i<d.length; i++) d[i]=domains[i][0][0]+" : "+domains[i][1][0];
            jList2.setListData(d);

            jList3.setListData(data[5][0][0][0][0]);

            root=new DefaultMutableTreeNode("RULES");
            for (String[][] r : data[7][0][0]) {
                // The rule's name comes first, so Selected(jTree2, "") takes it back as the first
                // word; [2] holds the If clause strings and [3] the Then clause strings.
                DefaultMutableTreeNode rule=Node(root, r[0][0]+" ("+r[1][0]+", importance "+r[4][0]+")");
                DefaultMutableTreeNode clauses=Node(rule, "IF");
                for (String c : r[2]) Node(clauses, c);
                clauses=Node(rule, "THEN");
                for (String c : r[3]) Node(clauses, c);
            }
            Show(jTree2, root);
        } catch(Exception e) {
            // A failed load keeps the old views, and the flag below is still set.
            new ErrorForm(e.toString()).setVisible(true);
        }
        // Set even on failure; the constructor and New clear it again after calling refresh().
        SetEdited(true);
    }

    /**
     * The file the project was opened from or saved to; null for a new project.
     */
    public void SetProjectFile(File f) {
        file=f;
        // The title follows the new name at once.
        ShowTitle();
    }

    public void SetEdited(boolean b) {
        edited=b;
        ShowTitle();
    }

    /**
     * Label prefixes that refresh() writes and Selected() searches for; both must use the same
     * text.
     */
    private static final String ATTRIBUTE="ATTRIBUTE: ";
    private static final String MEDIA="M: ";
    private static final String SUBFRAME="SUBFRAME: ";
    private static final String PARENT="PARENT FRAME: ";

    private FormController fc=null;
    private File file=null;
    /**
     * True once refresh() has run after a change; New, Open and Exit check it.
     */
    private boolean edited=false;

    private JTree jTree1;
    private JTree jTree2;
    private JList jList1;
    private JList jList2;
    private JList jList3;
}
