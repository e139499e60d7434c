/*
 * Consultation window that shows the actions an inference engine sends and hands the user's
 * answers back to it. ExecuteActions queues each received action array, ShowNext moves the head
 * into current and lays it out, and the Ok handler stores any answer through
 * QFormController.AddWMEChunk before showing the next queued action. Only when the queue is empty
 * does Ok call ContinueFC, so the engine gets control back once per list it sent. In each action,
 * row [0][0] holds the action name, frame, subframe and attribute; when there is more than one
 * row, [1] holds the slot's question and media rows and [2] holds the values to display, or null.
 */
package zalreRex;

import TelnoMex.UIInterface;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * Consultation window: opens a saved knowledge base, runs forward chaining on it through its
 * QFormController and carries out the actions the inference engine sends, one at a time. The
 * engine waits after each list it sends until this window calls ContinueFC().
 */
public class QuestionForm extends JFrame implements UIInterface {

    /** Creates new form QuestionForm */
    public QuestionForm(QFormController q) {
        // initComponents creates every widget field, so it must run before anything touches them;
        // the icon comes from a classpath resource that has to be present for ImageIcon to be
        // built.
        initComponents();
        setIconImage(new ImageIcon(getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage());
        qfc=q;
    }

    private void initComponents() {
        jButton1 = new JButton();
        jLabel1 = new JLabel();
        jTextArea1 = new JTextArea();
        jList1 = new JList();
        jLabel2 = new JLabel();
        jTextField1 = new JTextField();
        jLabel3 = new JLabel();
        jTextField2 = new JTextField();
        jPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        jButton2 = new JButton();
        // With a null layout every widget below is placed only by its own setBounds, so moving one
        // means changing its coordinates by hand.
        getContentPane().setLayout(null);

        setTitle("Consultation");
        setResizable(false);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                exitForm(evt);
            }
        });

        jButton1.setFont(new Font("Dialog", 0, 12));
        jButton1.setText("Open...");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1);
        jButton1.setBounds(20, 10, 90, 26);

        jLabel1.setFont(new Font("Dialog", 0, 12));
        getContentPane().add(jLabel1);
        jLabel1.setBounds(130, 15, 330, 16);

        jTextArea1.setEditable(false);
        jTextArea1.setLineWrap(true);
        jTextArea1.setWrapStyleWord(true);
        JScrollPane scroll=new JScrollPane(jTextArea1);
        getContentPane().add(scroll);
        scroll.setBounds(20, 45, 440, 80);

        scroll=new JScrollPane(jList1);
        getContentPane().add(scroll);
        scroll.setBounds(20, 135, 290, 150);

        jLabel2.setFont(new Font("Dialog", 0, 12));
        jLabel2.setText("Other value");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(330, 135, 130, 16);

        getContentPane().add(jTextField1);
        jTextField1.setBounds(330, 155, 130, 20);

        jLabel3.setFont(new Font("Dialog", 0, 12));
        jLabel3.setText("Cf");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(330, 185, 60, 16);

        // The Cf field starts at 1.0, and its text is copied unchanged to the certainty factor of
        // every answered value.
        jTextField2.setText("1.0");
        getContentPane().add(jTextField2);
        jTextField2.setBounds(330, 205, 60, 20);

        scroll=new JScrollPane(jPanel1);
        getContentPane().add(scroll);
        scroll.setBounds(20, 295, 440, 150);

        jButton2.setFont(new Font("Dialog", 0, 12));
        jButton2.setText("Ok");
        // Ok stays disabled until ShowNext puts an action on show.
        jButton2.setEnabled(false);
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton2);
        jButton2.setBounds(200, 455, 81, 26);

        // pack is followed by a fixed 490 by 530 size, and the window is centred by halving the
        // spare screen space; on a 1920 by 1080 screen it lands at (715, 275).
        pack();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setSize(new Dimension(490, 530));
        setLocation((screenSize.width-490)/2,(screenSize.height-530)/2);
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        // OpenExistingProjectForm loads the file into qfc, calls SetProjectName and starts the
        // forward chaining.
        new OpenExistingProjectForm(this,qfc).setVisible(true);
    }

    /**
     * Answers the question on show, or goes on after a shown value. A value the attribute's
     * domain refuses comes back as an exception and leaves the question open.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        try {
            // Any action name that begins with ask_question, media variants included, takes an
            // answer; other actions only move on.
            if (current[0][0][0].startsWith("ask_question")) {
                List selected=jList1.getSelectedValuesList();
                // Selected answers take precedence over the typed text. With yes and no selected
                // under MULTIPLE the values are {yes, no}; with nothing selected, the Other value
                // field becomes the single value.
                String[] values=selected.isEmpty() ? new String[] {jTextField1.getText()} : (String[])selected.toArray(new String[0]);
                String[] cfs=new String[values.length];
                Arrays.fill(cfs,jTextField2.getText());
                // Every value gets the same Cf text, and the count is the number of values as a
                // string, so two answers with Cf 0.9 send "2" and {0.9, 0.9}. A throw here comes
                // before current is cleared, which is what keeps the question on show.
                qfc.AddWMEChunk("WME"+current[0][0][1],current[0][0][2],current[0][0][3],values,String.valueOf(values.length),cfs);
                // Actions queued with this one show the answer as the slot's value.
                for (Object o : actions) {
                    String[][][] queued=(String[][][])o;
                    // Indexes 1 up to 4 compare frame, subframe and attribute. A queued show_value
                    // for Patient:fever therefore receives {values, cfs} as its [2], even though
                    // the engine built it before the answer existed.
                    if (Arrays.equals(queued[0][0],1,4,current[0][0],1,4)) queued[2]=new String[][] {values,cfs};
                }
            }
            current=null;
            jButton2.setEnabled(false);
            // The engine waits after each list, so ContinueFC is called only once every action
            // from that list has been shown and confirmed.
            if (actions.isEmpty()) qfc.ContinueFC();
            else ShowNext();
        } catch(Exception e) {
            // Nothing is reset here, so the same action stays current and Ok stays enabled for
            // another try.
            new ErrorForm(e.toString()).setVisible(true);
        }
    }

    private void exitForm(WindowEvent evt) {
    }

    /**
     * Shows the name of the file the consultation runs on, and drops what an earlier one left.
     */
    public void SetProjectName(String name) {
        jLabel1.setText(name);
        // Clearing the queue and current keeps leftovers of an earlier consultation from being
        // shown, and lets the next ExecuteActions show its first action at once.
        actions.clear();
        current=null;
    }

    /**
     * Queues the engine's actions; the first is shown unless one is already on show.
     */
    public void ExecuteActions(LinkedList actionList) {
        actions.addAll(actionList);
        // ShowNext removes the head, so actionList must not be empty when nothing is on show, or
        // removeFirst throws NoSuchElementException.
        if (current==null) ShowNext();
    }

    private void ShowNext() {
        // The head leaves the queue here, so the Ok handler's loop over actions sees only those
        // still waiting.
        current=(String[][][])actions.removeFirst();
        String action=current[0][0][0];
        // Each action starts from an empty answer list, Other value field and media panel; the Cf
        // field keeps whatever the user typed.
        jList1.setListData(new String[0]);
        jTextField1.setText("");
        jPanel1.removeAll();
        jButton2.setEnabled(true);
        // A single-row action, or one named stop, ends the consultation: anything still queued is
        // dropped and Ok stays disabled, so this window never calls ContinueFC again.
        if (current.length==1 || action.equals("stop")) {
            jTextArea1.setText("The consultation has ended.");
            jButton2.setEnabled(false);
            actions.clear();
        } else {
            // The slot label is the frame, then .subframe only when there is one, then :attribute,
            // for example Car.wheel:pressure, or Patient:fever when the subframe is null.
            String slot=current[0][0][1]+(current[0][0][2]==null ? "" : "."+current[0][0][2])+":"+current[0][0][3];
            if (action.startsWith("ask_question")) {
                // The slot's question row: its text, SINGLE or MULTIPLE, then the answers.
                String[] q=current[1][0];
                // A missing or empty question text falls back to the slot label with a question
                // mark, as in Patient:diagnosis ?.
                jTextArea1.setText(q==null || q[0]==null || q[0].isEmpty() ? slot+" ?" : q[0]);
                // Answers start at index 2 of the question row; a row holding only text and mode
                // leaves the list empty, so only the Other value field can answer.
                if (q!=null && q.length>2) jList1.setListData(Arrays.copyOfRange(q,2,q.length));
                // Anything but MULTIPLE, including a missing mode, limits the list to one
                // selection.
                jList1.setSelectionMode(q!=null && q.length>1 && "MULTIPLE".equals(q[1]) ?
                        ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
            } else if (action.startsWith("show_value")) {
                String text=slot+" = ";
                // A null [2] means no value is known. Otherwise values and Cfs pair by index, each
                // followed by a space, so flu with Cf 0.8 reads Patient:diagnosis = flu (Cf 0.8)
                // with a trailing space.
                if (current[2]==null) text+="unknown";
                else for (int i=0;i<current[2][0].length;i++) text+=current[2][0][i]+" (Cf "+current[2][1][i]+") ";
                jTextArea1.setText(text);
            } else {
                jTextArea1.setText(action+" is not implemented: "+slot+" is not read.");
            }
            // For any action name ending in media, rows from index 2 of [1] each give a label name
            // and an image file path.
            if (action.endsWith("media")) {
                // A missing image file shows as the media name alone.
                for (int i=2;i<current[1].length;i++) jPanel1.add(new JLabel(current[1][i][0],new ImageIcon(current[1][i][1]),JLabel.LEFT));
            }
        }
        // The panel's children changed, so it must be laid out and painted again for the removed
        // and added labels to appear.
        jPanel1.revalidate();
        jPanel1.repaint();
    }

    /**
     * Controller that owns the knowledge base and the engine; set once in the constructor.
     */
    private QFormController qfc=null;
    /**
     * Actions received but not yet shown, in the order the engine sent them; each element is a
     * String[][][].
     */
    private LinkedList actions=new LinkedList();
    /**
     * The action on show, or null when none is; ExecuteActions checks for null to decide whether
     * to show one at once.
     */
    private String[][][] current=null;

    private JButton jButton1;
    private JLabel jLabel1;
    private JTextArea jTextArea1;
    private JList jList1;
    private JLabel jLabel2;
    private JTextField jTextField1;
    private JLabel jLabel3;
    private JTextField jTextField2;
    private JPanel jPanel1;
    private JButton jButton2;
}
