package zalreRex;

import java.awt.CardLayout;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.table.DefaultTableModel;

/**
 * This is window in which user can create chunk.
 */
public class AddChunkForm extends JFrame {

    /** Creates a new instance of AddChunkForm */
    public AddChunkForm(JFrame parentFrame, FormController controller) {
        // Must run first, because every widget that the rest of the constructor and ShowAll touch
        // is created here, so moving it later would hit null fields.
        initComponents();
        
        // The icon image is loaded from the classpath under /ICONS/ and replaces the default
        // window icon.
        this.setIconImage(new ImageIcon(getClass().getResource("/ICONS/"+"JavaDONSmall.JPG")).getImage());
        pf=parentFrame;
        fc=controller;
        // If AddChunk or ShowAll throws, the error text is shown in an ErrorForm and the window is
        // still built, left with empty or partly filled combos; ready then stays false, so the
        // frame and subframe combos never cascade.
        try {
            data=fc.AddChunk();
            ShowAll();
            // Set only after ShowAll, whose own explicit ShowSubframes calls do the first fill;
            // while false, the frame and subframe handlers ignore the action events that adding
            // the first item to a combo fires.
            ready=true;
            // The four card selectors share one group, so only one card choice stays marked; the
            // Frame\subframe\slot and Value buttons of the argument panel are left out of it and
            // are kept exclusive by their mouse handlers instead.
            buttonGroup1.add(jRadioButton3);
            buttonGroup1.add(jRadioButton4);
            buttonGroup1.add(jRadioButton5);
            buttonGroup1.add(jRadioButton6);
        } catch(Exception e) {
            new ErrorForm(e.toString()).setVisible(true);
        }
    }
    
    /**
     * Lays out the panels with absolute bounds: jPanel6 holds four cards in a CardLayout, card2
     * for slot-to-value, card3 for slot-to-slot, card4 for slot-to-action and card5 for
     * slot-to-formula, and jPanel7 holds the radio buttons that pick among them. Each Ok, Cancel
     * and combo is wired to its own handler below, and the window is then fixed at 564 by 346
     * pixels and centred.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanel6 = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        jLabel61 = new javax.swing.JLabel();
        jLabel81 = new javax.swing.JLabel();
        jComboBox411 = new javax.swing.JComboBox();
        jComboBox511 = new javax.swing.JComboBox();
        jLabel91 = new javax.swing.JLabel();
        jComboBox611 = new javax.swing.JComboBox();
        jComboBox71 = new javax.swing.JComboBox();
        jLabel131 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel1 = new javax.swing.JLabel();
        jButton11 = new javax.swing.JButton();
        jButton21 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox();
        jLabel3 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jComboBox4 = new javax.swing.JComboBox();
        jComboBox5 = new javax.swing.JComboBox();
        jComboBox6 = new javax.swing.JComboBox();
        jComboBox7 = new javax.swing.JComboBox();
        jComboBox41 = new javax.swing.JComboBox();
        jComboBox51 = new javax.swing.JComboBox();
        jComboBox61 = new javax.swing.JComboBox();
        jLabel6 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jLabel62 = new javax.swing.JLabel();
        jComboBox412 = new javax.swing.JComboBox();
        jLabel82 = new javax.swing.JLabel();
        jComboBox512 = new javax.swing.JComboBox();
        jLabel92 = new javax.swing.JLabel();
        jComboBox612 = new javax.swing.JComboBox();
        jComboBox1 = new javax.swing.JComboBox();
        jLabel2 = new javax.swing.JLabel();
        jButton12 = new javax.swing.JButton();
        jButton22 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jLabel63 = new javax.swing.JLabel();
        jComboBox413 = new javax.swing.JComboBox();
        jLabel83 = new javax.swing.JLabel();
        jComboBox513 = new javax.swing.JComboBox();
        jLabel93 = new javax.swing.JLabel();
        jComboBox613 = new javax.swing.JComboBox();
        jComboBox72 = new javax.swing.JComboBox();
        jLabel132 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jComboBox11 = new javax.swing.JComboBox();
        jButton13 = new javax.swing.JButton();
        jButton23 = new javax.swing.JButton();
        jPanel5 = new javax.swing.JPanel();
        jComboBox6131 = new javax.swing.JComboBox();
        jComboBox5131 = new javax.swing.JComboBox();
        jComboBox4131 = new javax.swing.JComboBox();
        jRadioButton1 = new javax.swing.JRadioButton();
        jRadioButton2 = new javax.swing.JRadioButton();
        jScrollPane11 = new javax.swing.JScrollPane();
        jTable11 = new javax.swing.JTable();
        jComboBox21 = new javax.swing.JComboBox();
        jLabel4 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jPanel7 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jRadioButton3 = new javax.swing.JRadioButton();
        jRadioButton4 = new javax.swing.JRadioButton();
        jRadioButton5 = new javax.swing.JRadioButton();
        jRadioButton6 = new javax.swing.JRadioButton();

        setTitle("Add new chunk");
        setResizable(false);
        // Closing the window from its title bar takes the same path as Cancel, disposing without
        // calling the controller.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                exitForm(evt);
            }
        });

        // The cards are added under the names card2 to card5, which the top radio handlers pass to
        // CardLayout.show; renaming either side breaks the switching.
        jPanel6.setLayout(new java.awt.CardLayout());

        // With a null layout each child needs its own setBounds call or it stays at zero size and
        // is not seen.
        jPanel1.setLayout(null);

        // Style 0 is Font.PLAIN, used for every label and button font in this window.
        jLabel61.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel61.setText("Frame");
        jPanel1.add(jLabel61);
        jLabel61.setBounds(10, 20, 36, 16);

        jLabel81.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel81.setText("Subframe");
        jPanel1.add(jLabel81);
        jLabel81.setBounds(140, 20, 60, 16);

        jComboBox411.setActionCommand("");
        jComboBox411.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox411ActionPerformed(evt);
            }
        });

        jPanel1.add(jComboBox411);
        jComboBox411.setBounds(10, 40, 120, 25);

        jComboBox511.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox511ActionPerformed(evt);
            }
        });

        jPanel1.add(jComboBox511);
        jComboBox511.setBounds(140, 40, 250, 25);

        jLabel91.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel91.setText("Slot");
        jPanel1.add(jLabel91);
        jLabel91.setBounds(400, 20, 70, 16);

        jPanel1.add(jComboBox611);
        jComboBox611.setBounds(400, 40, 150, 25);

        // Relation choices for the value card; ShowAll fills it from data[1], and the same names
        // also go to jComboBox7 and jComboBox72.
        jPanel1.add(jComboBox71);
        jComboBox71.setBounds(220, 100, 110, 25);

        jLabel131.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel131.setText("Relation");
        jPanel1.add(jLabel131);
        jLabel131.setBounds(250, 80, 46, 16);

        // Starts with one empty Value/Cf row; jComboBox2 resizes it, and cells left untouched
        // reach the controller as null.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null}
            },
            new String [] {
                "Value", "Cf"
            }
        ));
        jTable1.setRowSelectionAllowed(false);
        jScrollPane1.setViewportView(jTable1);

        jPanel1.add(jScrollPane1);
        jScrollPane1.setBounds(90, 150, 450, 70);

        jLabel1.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel1.setText("Value");
        jPanel1.add(jLabel1);
        jLabel1.setBounds(90, 130, 31, 16);

        jButton11.setFont(new java.awt.Font("Dialog", 0, 12));
        jButton11.setText("Ok");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });

        jPanel1.add(jButton11);
        jButton11.setBounds(150, 240, 80, 26);

        jButton21.setFont(new java.awt.Font("Dialog", 0, 12));
        jButton21.setText("Cancel");
        jButton21.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton21ActionPerformed(evt);
            }
        });

        jPanel1.add(jButton21);
        jButton21.setBounds(310, 240, 81, 26);

        // Multiplicity sets how many Value/Cf rows the table has; the items are the strings 1 to
        // 100 added in ShowAll.
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });

        jPanel1.add(jComboBox2);
        jComboBox2.setBounds(10, 150, 70, 25);

        jLabel3.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel3.setText("Multiplicity");
        jPanel1.add(jLabel3);
        jLabel3.setBounds(10, 130, 60, 16);

        // First card added, so CardLayout shows it at start, matching the preselected Value button
        // at the top.
        jPanel6.add(jPanel1, "card2");

        jPanel2.setLayout(null);

        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });

        jPanel2.add(jComboBox4);
        jComboBox4.setBounds(10, 160, 120, 25);

        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });

        jPanel2.add(jComboBox5);
        jComboBox5.setBounds(140, 160, 250, 25);

        jPanel2.add(jComboBox6);
        jComboBox6.setBounds(400, 160, 150, 25);

        jPanel2.add(jComboBox7);
        jComboBox7.setBounds(220, 100, 110, 25);

        jComboBox41.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox41ActionPerformed(evt);
            }
        });

        jPanel2.add(jComboBox41);
        jComboBox41.setBounds(10, 40, 120, 25);

        jComboBox51.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox51ActionPerformed(evt);
            }
        });

        jPanel2.add(jComboBox51);
        jComboBox51.setBounds(140, 40, 250, 25);

        jPanel2.add(jComboBox61);
        jComboBox61.setBounds(400, 40, 150, 25);

        jLabel6.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel6.setText("Frame");
        jPanel2.add(jLabel6);
        jLabel6.setBounds(10, 20, 36, 16);

        jLabel8.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel8.setText("Subframe");
        jPanel2.add(jLabel8);
        jLabel8.setBounds(140, 20, 60, 16);

        jLabel9.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel9.setText("Slot");
        jPanel2.add(jLabel9);
        jLabel9.setBounds(400, 20, 70, 16);

        jLabel10.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel10.setText("Frame 2");
        jPanel2.add(jLabel10);
        jLabel10.setBounds(10, 140, 48, 16);

        jLabel11.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel11.setText("Subframe 2");
        jPanel2.add(jLabel11);
        jLabel11.setBounds(140, 140, 80, 16);

        jLabel12.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel12.setText("Slot 2");
        jPanel2.add(jLabel12);
        jLabel12.setBounds(400, 140, 70, 16);

        jLabel13.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel13.setText("Relation");
        jPanel2.add(jLabel13);
        jLabel13.setBounds(250, 80, 46, 16);

        jButton1.setFont(new java.awt.Font("Dialog", 0, 12));
        jButton1.setText("Ok");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jPanel2.add(jButton1);
        jButton1.setBounds(150, 240, 80, 26);

        jButton2.setFont(new java.awt.Font("Dialog", 0, 12));
        jButton2.setText("Cancel");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        jPanel2.add(jButton2);
        jButton2.setBounds(310, 240, 81, 26);

        // Slot-to-slot card: the upper row picks the first slot, the lower row the second, with
        // the relation between them.
        jPanel6.add(jPanel2, "card3");

        jPanel3.setLayout(null);

        jLabel62.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel62.setText("Frame");
        jPanel3.add(jLabel62);
        jLabel62.setBounds(10, 20, 36, 16);

        jComboBox412.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox412ActionPerformed(evt);
            }
        });

        jPanel3.add(jComboBox412);
        jComboBox412.setBounds(10, 40, 120, 25);

        jLabel82.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel82.setText("Subframe");
        jPanel3.add(jLabel82);
        jLabel82.setBounds(140, 20, 60, 16);

        jComboBox512.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox512ActionPerformed(evt);
            }
        });

        jPanel3.add(jComboBox512);
        jComboBox512.setBounds(140, 40, 250, 25);

        jLabel92.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel92.setText("Slot");
        jPanel3.add(jLabel92);
        jLabel92.setBounds(400, 20, 70, 16);

        jPanel3.add(jComboBox612);
        jComboBox612.setBounds(400, 40, 150, 25);

        jPanel3.add(jComboBox1);
        jComboBox1.setBounds(10, 100, 150, 25);

        jLabel2.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel2.setText("Action");
        jPanel3.add(jLabel2);
        jLabel2.setBounds(10, 80, 33, 16);

        jButton12.setFont(new java.awt.Font("Dialog", 0, 12));
        jButton12.setText("Ok");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });

        jPanel3.add(jButton12);
        jButton12.setBounds(150, 240, 80, 26);

        jButton22.setFont(new java.awt.Font("Dialog", 0, 12));
        jButton22.setText("Cancel");
        jButton22.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton22ActionPerformed(evt);
            }
        });

        jPanel3.add(jButton22);
        jButton22.setBounds(310, 240, 81, 26);

        // Action card: a frame, subframe and slot plus one action name from data[3].
        jPanel6.add(jPanel3, "card4");

        jPanel4.setLayout(null);

        jLabel63.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel63.setText("Frame");
        jPanel4.add(jLabel63);
        jLabel63.setBounds(10, 20, 36, 16);

        jComboBox413.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox413ActionPerformed(evt);
            }
        });

        jPanel4.add(jComboBox413);
        jComboBox413.setBounds(10, 40, 120, 25);

        jLabel83.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel83.setText("Subframe");
        jPanel4.add(jLabel83);
        jLabel83.setBounds(140, 20, 60, 16);

        jComboBox513.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox513ActionPerformed(evt);
            }
        });

        jPanel4.add(jComboBox513);
        jComboBox513.setBounds(140, 40, 250, 25);

        jLabel93.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel93.setText("Slot");
        jPanel4.add(jLabel93);
        jLabel93.setBounds(400, 20, 70, 16);

        jPanel4.add(jComboBox613);
        jComboBox613.setBounds(400, 40, 150, 25);

        jPanel4.add(jComboBox72);
        jComboBox72.setBounds(10, 100, 110, 25);

        jLabel132.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel132.setText("Relation");
        jPanel4.add(jLabel132);
        jLabel132.setBounds(10, 80, 46, 16);

        jLabel21.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel21.setText("Formula");
        jPanel4.add(jLabel21);
        jLabel21.setBounds(140, 80, 60, 16);

        jComboBox11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox11ActionPerformed(evt);
            }
        });

        jPanel4.add(jComboBox11);
        jComboBox11.setBounds(140, 100, 150, 25);

        jButton13.setFont(new java.awt.Font("Dialog", 0, 12));
        jButton13.setText("Ok");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });

        jPanel4.add(jButton13);
        jButton13.setBounds(150, 240, 80, 26);

        jButton23.setFont(new java.awt.Font("Dialog", 0, 12));
        jButton23.setText("Cancel");
        jButton23.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton23ActionPerformed(evt);
            }
        });

        jPanel4.add(jButton23);
        jButton23.setBounds(310, 240, 81, 26);

        // jPanel5 is the argument editor inside the formula card: one argument at a time is edited
        // either as a frame/subframe/slot reference or as a Value/Cf table, and jLabel4 names
        // which argument is shown.
        jPanel5.setLayout(null);

        jPanel5.setBorder(new javax.swing.border.EtchedBorder());
        jPanel5.add(jComboBox6131);
        jComboBox6131.setBounds(400, 22, 150, 25);

        jComboBox5131.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5131ActionPerformed(evt);
            }
        });

        jPanel5.add(jComboBox5131);
        jComboBox5131.setBounds(140, 22, 250, 25);

        jComboBox4131.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4131ActionPerformed(evt);
            }
        });

        jPanel5.add(jComboBox4131);
        jComboBox4131.setBounds(10, 22, 120, 25);

        jRadioButton1.setFont(new java.awt.Font("Dialog", 0, 12));
        jRadioButton1.setSelected(true);
        // The doubled backslash in the source shows as a single backslash on screen.
        jRadioButton1.setText("Frame\\subframe\\slot");
        // A mouse listener rather than an action listener, so the handler runs on press, before
        // the click toggles the button.
        jRadioButton1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jRadioButton1MousePressed(evt);
            }
        });

        jPanel5.add(jRadioButton1);
        jRadioButton1.setBounds(10, 2, 160, 20);

        jRadioButton2.setFont(new java.awt.Font("Dialog", 0, 12));
        jRadioButton2.setText("Value");
        jRadioButton2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jRadioButton2MousePressed(evt);
            }
        });

        jPanel5.add(jRadioButton2);
        jRadioButton2.setBounds(10, 50, 56, 24);

        jTable11.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null}
            },
            new String [] {
                "Value", "Cf"
            }
        ));
        // Disabled at start because reference mode is preselected; the mode handlers enable either
        // the table with its row combo or the three reference combos.
        jTable11.setRowSelectionAllowed(false);
        jTable11.setEnabled(false);
        jScrollPane11.setViewportView(jTable11);

        jPanel5.add(jScrollPane11);
        jScrollPane11.setBounds(90, 55, 460, 45);

        jComboBox21.setEnabled(false);
        jComboBox21.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox21ActionPerformed(evt);
            }
        });

        jPanel5.add(jComboBox21);
        jComboBox21.setBounds(10, 75, 70, 25);

        // The argument editor sits below the formula row, between it and the Ok and Cancel
        // buttons.
        jPanel4.add(jPanel5);
        jPanel5.setBounds(0, 130, 560, 105);

        jLabel4.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Must keep the form arg followed by a number, because StoreArgument parses everything
        // after the first three characters as the one-based argument number.
        jLabel4.setText("arg1");
        jPanel4.add(jLabel4);
        jLabel4.setBounds(380, 105, 50, 16);

        // >> moves to the next argument and << to the previous one, each saving the shown argument
        // first.
        jButton3.setText(">>");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        jPanel4.add(jButton3);
        jButton3.setBounds(430, 100, 50, 26);

        jButton4.setText("<<");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });

        jPanel4.add(jButton4);
        jButton4.setBounds(330, 100, 48, 26);

        jPanel6.add(jPanel4, "card5");

        getContentPane().add(jPanel6, java.awt.BorderLayout.CENTER);

        // 0 is FlowLayout.LEFT, so the label and radio buttons line up from the left edge.
        jPanel7.setLayout(new java.awt.FlowLayout(0));

        jPanel7.setBorder(new javax.swing.border.EtchedBorder());
        jLabel5.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel5.setText("Relate a slot with:   ");
        jPanel7.add(jLabel5);

        jRadioButton3.setFont(new java.awt.Font("Dialog", 0, 12));
        // Preselected to match card2, the card CardLayout shows first.
        jRadioButton3.setSelected(true);
        jRadioButton3.setText("Value");
        jRadioButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton3ActionPerformed(evt);
            }
        });

        jPanel7.add(jRadioButton3);

        jRadioButton4.setFont(new java.awt.Font("Dialog", 0, 12));
        jRadioButton4.setText("Slot");
        jRadioButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton4ActionPerformed(evt);
            }
        });

        jPanel7.add(jRadioButton4);

        jRadioButton5.setFont(new java.awt.Font("Dialog", 0, 12));
        jRadioButton5.setText("Action");
        jRadioButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton5ActionPerformed(evt);
            }
        });

        jPanel7.add(jRadioButton5);

        jRadioButton6.setFont(new java.awt.Font("Dialog", 0, 12));
        jRadioButton6.setText("Formula");
        jRadioButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton6ActionPerformed(evt);
            }
        });

        jPanel7.add(jRadioButton6);

        getContentPane().add(jPanel7, java.awt.BorderLayout.NORTH);

        // pack is followed by a fixed size, so the final size is 564 by 346 whatever the preferred
        // sizes are; the location centres it, e.g. on a 1280 by 1024 screen the top-left corner
        // lands at (358, 339).
        pack();
        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        setSize(new java.awt.Dimension(564, 346));
        setLocation((screenSize.width-564)/2,(screenSize.height-346)/2);
    }//GEN-END:initComponents

    /**
     * Shows the formula card; like the three handlers below it only swaps the visible card, so
     * input on hidden cards stays as entered until that card's Ok sends it.
     */
    private void jRadioButton6ActionPerformed(java.awt.event.ActionEvent evt) {
        CardLayout c=(CardLayout)jPanel6.getLayout();
        c.show(jPanel6,"card5");
    }

    private void jRadioButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        CardLayout c=(CardLayout)jPanel6.getLayout();
        c.show(jPanel6,"card4");
    }

    private void jRadioButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        CardLayout c=(CardLayout)jPanel6.getLayout();
        c.show(jPanel6,"card3");
    }

    private void jRadioButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        CardLayout c=(CardLayout)jPanel6.getLayout();
        c.show(jPanel6,"card2");
    }

    /**
     * StoreArgument saves the argument on screen and returns its zero-based index i, so the
     * previous one is i-1, shown as arg i; e.g. on arg3 it returns 2, arguments[1] is loaded and
     * the label becomes arg2. At the first argument i is 0 and the view stays, though that
     * argument is still saved.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        int i=StoreArgument();
        if(i>0) {
            jLabel4.setText("arg"+String.valueOf(i));
            // A null entry was never saved, so the editor is reset to reference mode with a blank
            // one-row table.
            if(arguments[i-1]!=null) {
                // A single row three wide is a frame/subframe/slot reference as StoreArgument
                // writes it; anything else is a Value/Cf table, whose rows are two wide, so even a
                // one-row value argument is told apart by its width.
                if((arguments[i-1].length==1)&&(arguments[i-1][0].length==3)) {
                    jRadioButton1.setSelected(true);
                    jComboBox21.setEnabled(false);
                    jTable11.setEnabled(false);
                    jComboBox4131.setEnabled(true);
                    jComboBox5131.setEnabled(true);
                    jComboBox6131.setEnabled(true);
                    jRadioButton2.setSelected(false);
                    // Index 0 holds the item 1, and selecting it fires jComboBox21ActionPerformed,
                    // which sets the table to one row before its cells are cleared.
                    jComboBox21.setSelectedIndex(0);
                    jTable11.setValueAt(null,0,0);
                    jTable11.setValueAt(null,0,1);
                    // Frame, subframe and slot must be matched in this order: selecting a frame
                    // fires its handler, which rebuilds the subframe and slot lists, and selecting
                    // a subframe rebuilds the slots, so a slot chosen earlier would be wiped. If
                    // no item matches, the current selection stays.
                    for(int j=0;j<jComboBox4131.getItemCount();j++) {
                        if((arguments[i-1][0][0].equals((String)jComboBox4131.getItemAt(j)))) jComboBox4131.setSelectedIndex(j);
                    }
                    // A null subframe means the slot belongs to the frame itself, which is the
                    // blank entry at index 0.
                    if(arguments[i-1][0][1]!=null) {
                        for(int j=0;j<jComboBox5131.getItemCount();j++) {
                            if((arguments[i-1][0][1].equals((String)jComboBox5131.getItemAt(j)))) jComboBox5131.setSelectedIndex(j);
                        }
                    } else jComboBox5131.setSelectedIndex(0);
                    for(int j=0;j<jComboBox6131.getItemCount();j++) {
                        if((arguments[i-1][0][2].equals((String)jComboBox6131.getItemAt(j)))) jComboBox6131.setSelectedIndex(j);
                    }
                } else {
                    // Value mode: the table side is enabled and the reference combos disabled
                    // before the stored rows are loaded.
                    jRadioButton2.setSelected(true);
                    jRadioButton1.setSelected(false);
                    jComboBox21.setEnabled(true);
                    jTable11.setEnabled(true);
                    jComboBox4131.setEnabled(false);
                    jComboBox5131.setEnabled(false);
                    jComboBox6131.setEnabled(false);
                    String pom2[]=new String[2];
                    pom2[0]="Value";
                    pom2[1]="Cf";
                    DefaultTableModel model=(DefaultTableModel)jTable11.getModel();
                    // Item index n-1 holds the string n, so a three-row argument selects index 2
                    // and the handler resizes the table to three rows; setDataVector then puts in
                    // the stored rows under the same two column names.
                    jComboBox21.setSelectedIndex(arguments[i-1].length-1);
                    model.setDataVector(arguments[i-1],pom2);
                }
            } else {
                jRadioButton1.setSelected(true);
                jComboBox21.setEnabled(false);
                jTable11.setEnabled(false);
                jComboBox4131.setEnabled(true);
                jComboBox5131.setEnabled(true);
                jComboBox6131.setEnabled(true);
                jRadioButton2.setSelected(false);
                jComboBox21.setSelectedIndex(0);
                jTable11.setValueAt(null,0,0);
                jTable11.setValueAt(null,0,1);
            }
        }
    }

    /**
     * Saves the argument on screen and shows the next one when it exists. With i the zero-based
     * index shown, the next is i+1, labelled arg i+2; e.g. for three arguments on arg1, 3 > 1
     * holds and arguments[1] is shown as arg2, while on arg3 the test 3 > 3 fails and the view
     * stays.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        int i=StoreArgument();
        if(arguments.length>(i+1)) {
            jLabel4.setText("arg"+String.valueOf(i+2));
            // The restore rules match the << handler, applied to index i+1: null resets to a blank
            // reference, one row three wide restores the reference combos, anything else restores
            // the value table.
            if(arguments[i+1]!=null) {
                if((arguments[i+1].length==1)&&(arguments[i+1][0].length==3)) {
                    jRadioButton1.setSelected(true);
                    jComboBox21.setEnabled(false);
                    jTable11.setEnabled(false);
                    jComboBox4131.setEnabled(true);
                    jComboBox5131.setEnabled(true);
                    jComboBox6131.setEnabled(true);
                    jRadioButton2.setSelected(false);
                    jComboBox21.setSelectedIndex(0);
                    jTable11.setValueAt(null,0,0);
                    jTable11.setValueAt(null,0,1);
                    for(int j=0;j<jComboBox4131.getItemCount();j++) {
                        if((arguments[i+1][0][0].equals((String)jComboBox4131.getItemAt(j)))) jComboBox4131.setSelectedIndex(j);
                    }
                    if(arguments[i+1][0][1]!=null) {
                        for(int j=0;j<jComboBox5131.getItemCount();j++) {
                            if((arguments[i+1][0][1].equals((String)jComboBox5131.getItemAt(j)))) jComboBox5131.setSelectedIndex(j);
                        }
                    } else jComboBox5131.setSelectedIndex(0);
                    for(int j=0;j<jComboBox6131.getItemCount();j++) {
                        if((arguments[i+1][0][2].equals((String)jComboBox6131.getItemAt(j)))) jComboBox6131.setSelectedIndex(j);
                    }
                } else {
                    jRadioButton2.setSelected(true);
                    jRadioButton1.setSelected(false);
                    jComboBox21.setEnabled(true);
                    jTable11.setEnabled(true);
                    jComboBox4131.setEnabled(false);
                    jComboBox5131.setEnabled(false);
                    jComboBox6131.setEnabled(false);
                    String pom2[]=new String[2];
                    pom2[0]="Value";
                    pom2[1]="Cf";
                    DefaultTableModel model=(DefaultTableModel)jTable11.getModel();
                    jComboBox21.setSelectedIndex(arguments[i+1].length-1);
                    model.setDataVector(arguments[i+1],pom2);
                }
            } else {
                jRadioButton1.setSelected(true);
                jComboBox21.setEnabled(false);
                jTable11.setEnabled(false);
                jComboBox4131.setEnabled(true);
                jComboBox5131.setEnabled(true);
                jComboBox6131.setEnabled(true);
                jRadioButton2.setSelected(false);
                jComboBox21.setSelectedIndex(0);
                jTable11.setValueAt(null,0,0);
                jTable11.setValueAt(null,0,1);
            }
        }
    }

    /**
     * Picking a formula rebuilds arguments with one entry per argument, the count parsed from
     * column 2 of that formula's row in data[2]; e.g. a row holding 3 gives three null entries and
     * the view returns to arg1, dropping any earlier argument input. It is not guarded by ready,
     * so it also runs when ShowAll adds the first formula, which selects it. A non-numeric count
     * throws NumberFormatException.
     */
    private void jComboBox11ActionPerformed(java.awt.event.ActionEvent evt) {
        arguments=new String[Integer.parseInt(data[2][0][0][0][0][0][jComboBox11.getSelectedIndex()][2])][0][0];
        // new String[n][0][0] fills each entry with an empty array; resetting them to null makes
        // them read as not yet entered, which the << and >> handlers test for.
        for(int i=0;i<arguments.length;i++) {arguments[i]=null;}
        jLabel4.setText("arg1");
        // Back to one blank row for the first argument; the index change resizes the table through
        // jComboBox21ActionPerformed, while the mode buttons and reference combos are left as they
        // were.
        jComboBox21.setSelectedIndex(0);
        jTable11.setValueAt(null,0,0);
        jTable11.setValueAt(null,0,1);
    }

    /**
     * The items are the strings 1 to 100, so the parse yields the row count; setRowCount drops
     * rows from the end or appends empty ones, keeping the rows before the cut.
     */
    private void jComboBox21ActionPerformed(java.awt.event.ActionEvent evt) {
        DefaultTableModel model=(DefaultTableModel)jTable11.getModel();
        model.setRowCount(Integer.parseInt((String)jComboBox21.getSelectedItem()));
    }

    /**
     * Runs only once ready is set; code 5131 tells ShowSlots to refill the argument editor's slot
     * combo.
     */
    private void jComboBox5131ActionPerformed(java.awt.event.ActionEvent evt) {
        if(ready) ShowSlots(jComboBox4131.getSelectedIndex(),jComboBox5131.getSelectedIndex(),5131);
    }

    private void jComboBox4131ActionPerformed(java.awt.event.ActionEvent evt) {
        if(ready) ShowSubframes(jComboBox4131.getSelectedIndex(),4131);
    }

    /**
     * Buttons 1 and 2 are not in a group, so this press handler keeps them exclusive by hand: it
     * clears this button if already on, so the click that follows turns it back on instead of off,
     * clears the other button, enables the Value table side and disables the reference combos.
     */
    private void jRadioButton2MousePressed(java.awt.event.MouseEvent evt) {
        if(jRadioButton2.isSelected()) jRadioButton2.setSelected(false);
        jRadioButton1.setSelected(false);
        jComboBox21.setEnabled(true);
        jTable11.setEnabled(true);
        jComboBox4131.setEnabled(false);
        jComboBox5131.setEnabled(false);
        jComboBox6131.setEnabled(false);
    }

    /**
     * The mirror of the Value press handler: the click leaves this button on, the Value button
     * off, and enables the three reference combos while disabling the table and its row combo.
     */
    private void jRadioButton1MousePressed(java.awt.event.MouseEvent evt) {
        if(jRadioButton1.isSelected()) jRadioButton1.setSelected(false);
        jRadioButton2.setSelected(false);
        jComboBox21.setEnabled(false);
        jTable11.setEnabled(false);
        jComboBox4131.setEnabled(true);
        jComboBox5131.setEnabled(true);
        jComboBox6131.setEnabled(true);
    }

    /**
     * Saves the argument on screen before sending, so edits to the visible argument are included.
     * On success the parent is refreshed only when it is one of the five form types tested, and
     * any other parent is left as is. Any exception, from the label parse or the controller, shows
     * an ErrorForm and keeps this window open for correction.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            int i=StoreArgument();
            String s=null;
            // A blank subframe, the entry added first by ShowSubframes, is sent as null so the
            // chunk refers to the frame's own slot.
            if((jComboBox513.getSelectedItem()!=null)&&((String)jComboBox513.getSelectedItem()!=""))
                s=(String)jComboBox513.getSelectedItem();
            // Sends frame, subframe, slot, relation, formula name and the whole arguments array,
            // including entries still null for arguments never visited.
            fc.AddOARFChunk((String)jComboBox413.getSelectedItem(),s,(String)jComboBox613.getSelectedItem(),(String)jComboBox72.getSelectedItem(),(String)jComboBox11.getSelectedItem(),arguments);
            if(pf instanceof MainForm) ((MainForm)pf).refresh();
            if(pf instanceof AddIfClauseForm) ((AddIfClauseForm)pf).refresh();
            if(pf instanceof EditIfClauseForm) ((EditIfClauseForm)pf).refresh();
            if(pf instanceof AddThenClauseForm) ((AddThenClauseForm)pf).refresh();
            if(pf instanceof EditThenClauseForm) ((EditThenClauseForm)pf).refresh();
            dispose();
        } catch(Exception e) {
            new ErrorForm(e.toString()).setVisible(true);
        }
    }

    /**
     * Action chunk: the frame, the subframe or null when blank, the slot and the chosen action go
     * to the controller; on failure the window stays open with an ErrorForm.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {
        String s=null;
        if((jComboBox512.getSelectedItem()!=null)&&((String)jComboBox512.getSelectedItem()!=""))
            s=(String)jComboBox512.getSelectedItem();
        try {
            fc.AddOAAcChunk((String)jComboBox412.getSelectedItem(),s,(String)jComboBox612.getSelectedItem(),(String)jComboBox1.getSelectedItem());
            if(pf instanceof MainForm) ((MainForm)pf).refresh();
            if(pf instanceof AddIfClauseForm) ((AddIfClauseForm)pf).refresh();
            if(pf instanceof EditIfClauseForm) ((EditIfClauseForm)pf).refresh();
            if(pf instanceof AddThenClauseForm) ((AddThenClauseForm)pf).refresh();
            if(pf instanceof EditThenClauseForm) ((EditThenClauseForm)pf).refresh();
            dispose();
        } catch(Exception e) {
            new ErrorForm(e.toString()).setVisible(true);
        }
    }

    /**
     * Slot-to-slot chunk: both sides are read the same way, each subframe becoming null when its
     * blank entry is chosen, with the relation passed between the two sides.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        String s=null;
        String s2=null;
        if((jComboBox51.getSelectedItem()!=null)&&((String)jComboBox51.getSelectedItem()!=""))
            s=(String)jComboBox51.getSelectedItem();
        if((jComboBox5.getSelectedItem()!=null)&&((String)jComboBox5.getSelectedItem()!=""))
            s2=(String)jComboBox5.getSelectedItem();
        try {
            // Argument order is first frame, subframe, slot, then relation, then second frame,
            // subframe, slot.
            fc.AddOAROAChunk((String)jComboBox41.getSelectedItem(),s,(String)jComboBox61.getSelectedItem(),(String)jComboBox7.getSelectedItem(),(String)jComboBox4.getSelectedItem(),s2,(String)jComboBox6.getSelectedItem());
            if(pf instanceof MainForm) ((MainForm)pf).refresh();
            if(pf instanceof AddIfClauseForm) ((AddIfClauseForm)pf).refresh();
            if(pf instanceof EditIfClauseForm) ((EditIfClauseForm)pf).refresh();
            if(pf instanceof AddThenClauseForm) ((AddThenClauseForm)pf).refresh();
            if(pf instanceof EditThenClauseForm) ((EditThenClauseForm)pf).refresh();
            dispose();
        } catch(Exception e) {
            new ErrorForm(e.toString()).setVisible(true);
        }
    }

    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {
        // A value still being typed is taken too.
        if (jTable1.isEditing()) jTable1.getCellEditor().stopCellEditing();
        // The table is copied into parallel arrays, v for values and c for certainty factors, one
        // element per row; e.g. multiplicity 2 gives arrays of length 2, and any cell never filled
        // is null.
        String v[]=new String[jTable1.getRowCount()];
        String c[]=new String[jTable1.getRowCount()];
        for(int i=0;i<jTable1.getRowCount();i++) {
            v[i]=(String)jTable1.getValueAt(i,0);
            c[i]=(String)jTable1.getValueAt(i,1);
        }
        String s=null;
        if((jComboBox511.getSelectedItem()!=null)&&((String)jComboBox511.getSelectedItem()!=""))
            s=(String)jComboBox511.getSelectedItem();
        try {
            // The multiplicity is also sent, as the selected string, alongside the row arrays it
            // sized.
            fc.AddOARVChunk((String)jComboBox411.getSelectedItem(),s,(String)jComboBox611.getSelectedItem(),(String)jComboBox71.getSelectedItem(),v,(String)jComboBox2.getSelectedItem(),c);
            if(pf instanceof MainForm) ((MainForm)pf).refresh();
            if(pf instanceof AddIfClauseForm) ((AddIfClauseForm)pf).refresh();
            if(pf instanceof EditIfClauseForm) ((EditIfClauseForm)pf).refresh();
            if(pf instanceof AddThenClauseForm) ((AddThenClauseForm)pf).refresh();
            if(pf instanceof EditThenClauseForm) ((EditThenClauseForm)pf).refresh();
            dispose();
        } catch(Exception e) {
            new ErrorForm(e.toString()).setVisible(true);
        }
}

    /**
     * Each frame combo handler refills its own subframe combo, and each subframe handler its own
     * slot combo, with a code equal to the combo's number suffix; all of them are skipped until
     * ready is set.
     */
    private void jComboBox513ActionPerformed(java.awt.event.ActionEvent evt) {
        if(ready) ShowSlots(jComboBox413.getSelectedIndex(),jComboBox513.getSelectedIndex(),513);
    }

    private void jComboBox413ActionPerformed(java.awt.event.ActionEvent evt) {
        if(ready) ShowSubframes(jComboBox413.getSelectedIndex(),413);
    }

    private void jComboBox512ActionPerformed(java.awt.event.ActionEvent evt) {
        if(ready) ShowSlots(jComboBox412.getSelectedIndex(),jComboBox512.getSelectedIndex(),512);
    }

    private void jComboBox412ActionPerformed(java.awt.event.ActionEvent evt) {
        if(ready) ShowSubframes(jComboBox412.getSelectedIndex(),412);
    }

    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {
        if(ready) ShowSlots(jComboBox4.getSelectedIndex(),jComboBox5.getSelectedIndex(),5);
    }

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {
        if(ready) ShowSubframes(jComboBox4.getSelectedIndex(),4);
    }

    private void jComboBox51ActionPerformed(java.awt.event.ActionEvent evt) {
        if(ready) ShowSlots(jComboBox41.getSelectedIndex(),jComboBox51.getSelectedIndex(),51);
    }

    private void jComboBox41ActionPerformed(java.awt.event.ActionEvent evt) {
        if(ready) ShowSubframes(jComboBox41.getSelectedIndex(),41);
    }

    private void jComboBox511ActionPerformed(java.awt.event.ActionEvent evt) {
        if(ready) ShowSlots(jComboBox411.getSelectedIndex(),jComboBox511.getSelectedIndex(),511);
    }

    private void jComboBox411ActionPerformed(java.awt.event.ActionEvent evt) {
        if(ready) ShowSubframes(jComboBox411.getSelectedIndex(),411);
    }

    /**
     * Same resizing as for the argument table: choosing 3 keeps the first rows up to three and
     * adds empty ones to reach three.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {
        DefaultTableModel model=(DefaultTableModel)jTable1.getModel();
        model.setRowCount(Integer.parseInt((String)jComboBox2.getSelectedItem()));
    }

    /**
     * Cancel on any card only disposes; nothing is sent to the controller and the parent is not
     * refreshed.
     */
    private void jButton23ActionPerformed(java.awt.event.ActionEvent evt) {
            dispose();
    }

    private void jButton22ActionPerformed(java.awt.event.ActionEvent evt) {
            dispose();
    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
            dispose();
    }

    private void jButton21ActionPerformed(java.awt.event.ActionEvent evt) {
            dispose();
    }

    /**
     * Closing the window disposes it.
     */
    private void exitForm(java.awt.event.WindowEvent evt) {
        dispose();
    }
    
    /**
     * Fills all combos from data once, at construction. Relation names from data[1] go to all
     * three relation combos, formula names from data[2] to the formula combo and action names from
     * data[3] to the action combo, each read from column 0 of its row. Frame names from data[0] go
     * to all six frame combos, and then each frame combo's subframe and slot lists are built by
     * direct calls, since ready is still false and the handlers skip.
     */
    private void ShowAll() {
        if(data!=null) {
            // Starts at 1, so a row count of zero cannot be picked, and item index k always holds
            // k+1.
            for(int i=1;i<=100;i++) {
                jComboBox2.addItem(String.valueOf(i));
                jComboBox21.addItem(String.valueOf(i));
            }
            jComboBox2.setSelectedIndex(0);
            jComboBox21.setSelectedIndex(0);
            // A null list leaves the matching combos empty.
            if(data[1][0][0][0][0][0]!=null) {
                for(int i=0;i<data[1][0][0][0][0][0].length;i++) {
                    jComboBox7.addItem(data[1][0][0][0][0][0][i][0]);
                    jComboBox71.addItem(data[1][0][0][0][0][0][i][0]);
                    jComboBox72.addItem(data[1][0][0][0][0][0][i][0]);
                }
            }
            if(data[2][0][0][0][0][0]!=null) {
                for(int i=0;i<data[2][0][0][0][0][0].length;i++)
                    jComboBox11.addItem(data[2][0][0][0][0][0][i][0]);
            }
            if(data[3][0][0][0][0][0]!=null) {
                for(int i=0;i<data[3][0][0][0][0][0].length;i++)
                    jComboBox1.addItem(data[3][0][0][0][0][0][i][0]);
            }
            
            if(data[0]!=null) {
                for(int i=0;i<data[0].length;i++) {
                    // The same index i names one frame in all six combos, so the index a frame
                    // combo reports can be used directly as ind in ShowSubframes and ShowSlots.
                    jComboBox4.addItem(data[0][i][0][0][0][0][0][0]);
                    jComboBox41.addItem(data[0][i][0][0][0][0][0][0]);
                    jComboBox411.addItem(data[0][i][0][0][0][0][0][0]);
                    jComboBox412.addItem(data[0][i][0][0][0][0][0][0]);
                    jComboBox413.addItem(data[0][i][0][0][0][0][0][0]);
                    jComboBox4131.addItem(data[0][i][0][0][0][0][0][0]);
                }
                // Each call fills one subframe combo for the frame now selected, then its slot
                // combo.
                ShowSubframes(jComboBox4.getSelectedIndex(),4);
                ShowSubframes(jComboBox41.getSelectedIndex(),41);
                ShowSubframes(jComboBox411.getSelectedIndex(),411);
                ShowSubframes(jComboBox412.getSelectedIndex(),412);
                ShowSubframes(jComboBox413.getSelectedIndex(),413);
                ShowSubframes(jComboBox4131.getSelectedIndex(),4131);
            }
        }
    }
    
    /**
     * Stores the argument on screen in arguments and returns its index.
     */
    private int StoreArgument() {
        // The label reads argN, so the characters from index 3 on are the one-based number; e.g.
        // arg2 gives index 1.
        int i=Integer.parseInt(jLabel4.getText().substring(3))-1;
        // Reference mode stores a 1 by 3 array of frame, subframe and slot; a blank subframe
        // becomes null, which the restore code maps back to the blank entry.
        if(jRadioButton1.isSelected()) {
            arguments[i]=new String[1][3];
            arguments[i][0][0]=(String)jComboBox4131.getSelectedItem();
            if((jComboBox5131.getSelectedItem()!=null)&&(!((String)jComboBox5131.getSelectedItem()).equals("")))
                arguments[i][0][1]=(String)jComboBox5131.getSelectedItem();
                else arguments[i][0][1]=null;
            arguments[i][0][2]=(String)jComboBox6131.getSelectedItem();
        }
        // Value mode stores one two-wide row per table row. If neither mode button is on, the
        // entry is left untouched and its index is still returned.
        if(jRadioButton2.isSelected()) {
            // Commits an open cell edit first, so a value still being typed is saved.
            if (jTable11.isEditing()) jTable11.getCellEditor().stopCellEditing();
            arguments[i]=new String[jTable11.getRowCount()][2];
            for(int j=0;j<arguments[i].length;j++) {
                arguments[i][j][0]=(String)jTable11.getValueAt(j,0);
                arguments[i][j][1]=(String)jTable11.getValueAt(j,1);
            }
        }
        // Returned even for the last or first argument; the callers decide whether a neighbour
        // exists.
        return i;
    }

    /**
     * Refills the subframe combo named by combo with the subframes of frame ind, read from
     * data[0][ind][2], then rebuilds its slot combo. Entry 0 is always a blank meaning no
     * subframe, so subframe i appears at index i+1. Codes other than the six listed do nothing.
     */
    private void ShowSubframes(int ind,int combo) {
        if(data[0]!=null) {
            switch(combo) {
                case 4:
                    jComboBox5.removeAllItems();
                    jComboBox5.addItem("");
                    // A null subframe list leaves only the blank entry.
                    if(data[0][ind][2]!=null)
                        for(int i=0;i<data[0][ind][2].length;i++) {
                            jComboBox5.addItem(data[0][ind][2][i][0][0][0][0]);
                        }
                    // After the clear and refill the blank stays selected, so the selected index
                    // is 0 and the slot combo lists the frame's own slots.
                    ShowSlots(ind,jComboBox5.getSelectedIndex(),5);
                    break;
                case 41:
                    jComboBox51.removeAllItems();
                    jComboBox51.addItem("");
                    if(data[0][ind][2]!=null)
                        for(int i=0;i<data[0][ind][2].length;i++) {
                            jComboBox51.addItem(data[0][ind][2][i][0][0][0][0]);
                        }
                    ShowSlots(ind,jComboBox51.getSelectedIndex(),51);
                    break;
                case 411:
                    jComboBox511.removeAllItems();
                    jComboBox511.addItem("");
                    if(data[0][ind][2]!=null)
                        for(int i=0;i<data[0][ind][2].length;i++) {
                            jComboBox511.addItem(data[0][ind][2][i][0][0][0][0]);
                        }
                    ShowSlots(ind,jComboBox511.getSelectedIndex(),511);
                    break;
                case 412:
                    jComboBox512.removeAllItems();
                    jComboBox512.addItem("");
                    if(data[0][ind][2]!=null)
                        for(int i=0;i<data[0][ind][2].length;i++) {
                            jComboBox512.addItem(data[0][ind][2][i][0][0][0][0]);
                        }
                    ShowSlots(ind,jComboBox512.getSelectedIndex(),512);
                    break;
                case 413:
                    jComboBox513.removeAllItems();
                    jComboBox513.addItem("");
                    if(data[0][ind][2]!=null)
                        for(int i=0;i<data[0][ind][2].length;i++) {
                            jComboBox513.addItem(data[0][ind][2][i][0][0][0][0]);
                        }
                    ShowSlots(ind,jComboBox513.getSelectedIndex(),513);
                    break;
                case 4131:
                    jComboBox5131.removeAllItems();
                    jComboBox5131.addItem("");
                    if(data[0][ind][2]!=null)
                        for(int i=0;i<data[0][ind][2].length;i++) {
                            jComboBox5131.addItem(data[0][ind][2][i][0][0][0][0]);
                        }
                    ShowSlots(ind,jComboBox5131.getSelectedIndex(),5131);
                    break;
            }
        }
    }
    
    /**
     * Refills the slot combo named by combo for frame ind. With ind2 0, the blank subframe entry,
     * it lists the frame's own slots from data[0][ind][1][0][0]; with ind2 above 0 it lists the
     * slots of subframe ind2-1, offset by the blank, e.g. ind2 2 reads subframe 1. Each slot name
     * sits at [1][0] of its entry, and with ind2 -1, nothing selected, the combo is left empty.
     */
    private void ShowSlots(int ind,int ind2,int combo) {
        if(data[0]!=null) {
            switch(combo) {
                case 5:
                    // Cleared first, so repeated calls, which can come from both the subframe
                    // combo's own event and the ShowSubframes call, do not pile up duplicates.
                    jComboBox6.removeAllItems();
                    if(ind2==0) {
                        // A null slot list leaves the combo empty.
                        if(data[0][ind][1][0][0]!=null)
                            for(int i=0;i<data[0][ind][1][0][0].length;i++) {
                                jComboBox6.addItem(data[0][ind][1][0][0][i][1][0]);
                            }
                    }
                    if(ind2>0) {
                        // The subframe's slot list may be null, in which case no slots are
                        // offered.
                        if(data[0][ind][2][ind2-1][1]!=null)
                        for(int i=0;i<data[0][ind][2][ind2-1][1].length;i++) {
                            jComboBox6.addItem(data[0][ind][2][ind2-1][1][i][1][0]);
                        }
                    }
                    break;
                case 51:
                    jComboBox61.removeAllItems();
                    if(ind2==0) {
                        if(data[0][ind][1][0][0]!=null)
                        for(int i=0;i<data[0][ind][1][0][0].length;i++) {
                            jComboBox61.addItem(data[0][ind][1][0][0][i][1][0]);
                        }
                    }
                    if(ind2>0) {
                        if(data[0][ind][2][ind2-1][1]!=null)
                        for(int i=0;i<data[0][ind][2][ind2-1][1].length;i++) {
                            jComboBox61.addItem(data[0][ind][2][ind2-1][1][i][1][0]);
                        }
                    }
                    break;
                case 511:
                    jComboBox611.removeAllItems();
                    if(ind2==0) {
                        if(data[0][ind][1][0][0]!=null)
                        for(int i=0;i<data[0][ind][1][0][0].length;i++) {
                            jComboBox611.addItem(data[0][ind][1][0][0][i][1][0]);
                        }
                    }
                    if(ind2>0) {
                        if(data[0][ind][2][ind2-1][1]!=null)
                        for(int i=0;i<data[0][ind][2][ind2-1][1].length;i++) {
                            jComboBox611.addItem(data[0][ind][2][ind2-1][1][i][1][0]);
                        }
                    }
                    break;
                case 512:
                    jComboBox612.removeAllItems();
                    if(ind2==0) {
                        if(data[0][ind][1][0][0]!=null)
                        for(int i=0;i<data[0][ind][1][0][0].length;i++) {
                            jComboBox612.addItem(data[0][ind][1][0][0][i][1][0]);
                        }
                    }
                    if(ind2>0) {
                        if(data[0][ind][2][ind2-1][1]!=null)
                        for(int i=0;i<data[0][ind][2][ind2-1][1].length;i++) {
                            jComboBox612.addItem(data[0][ind][2][ind2-1][1][i][1][0]);
                        }
                    }
                    break;
                case 513:
                    jComboBox613.removeAllItems();
                    if(ind2==0) {
                        if(data[0][ind][1][0][0]!=null)
                        for(int i=0;i<data[0][ind][1][0][0].length;i++) {
                            jComboBox613.addItem(data[0][ind][1][0][0][i][1][0]);
                        }
                    }
                    if(ind2>0) {
                        if(data[0][ind][2][ind2-1][1]!=null)
                        for(int i=0;i<data[0][ind][2][ind2-1][1].length;i++) {
                            jComboBox613.addItem(data[0][ind][2][ind2-1][1][i][1][0]);
                        }
                    }
                    break;
                case 5131:
                    jComboBox6131.removeAllItems();
                    if(ind2==0) {
                        if(data[0][ind][1][0][0]!=null)
                        for(int i=0;i<data[0][ind][1][0][0].length;i++) {
                            jComboBox6131.addItem(data[0][ind][1][0][0][i][1][0]);
                        }
                    }
                    if(ind2>0) {
                        if(data[0][ind][2][ind2-1][1]!=null)
                        for(int i=0;i<data[0][ind][2][ind2-1][1].length;i++) {
                            jComboBox6131.addItem(data[0][ind][2][ind2-1][1][i][1][0]);
                        }
                    }
                    break;
            }
        }
    }
    
    //Controller
    private FormController fc=null;
    //Frame that call this form
    private JFrame pf=null;
    //array of frames and subframes
    private String data[][][][][][][][]=null;
    //arguments for OARF chunk
    private String[][][] arguments=null;
    //If all components are ready -> true
    private boolean ready=false;
    private javax.swing.JButton jButton23;
    private javax.swing.JButton jButton22;
    private javax.swing.JButton jButton21;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel63;
    private javax.swing.JComboBox jComboBox21;
    private javax.swing.JLabel jLabel132;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel131;
    /**
     * Groups only the four card selectors along the top; the two argument mode buttons are handled
     * by hand.
     */
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JComboBox jComboBox61;
    private javax.swing.JComboBox jComboBox5131;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton11;
    private javax.swing.JRadioButton jRadioButton6;
    private javax.swing.JRadioButton jRadioButton5;
    private javax.swing.JRadioButton jRadioButton4;
    private javax.swing.JRadioButton jRadioButton3;
    private javax.swing.JComboBox jComboBox513;
    private javax.swing.JRadioButton jRadioButton2;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JComboBox jComboBox512;
    private javax.swing.JRadioButton jRadioButton1;
    private javax.swing.JComboBox jComboBox511;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel12;
    /**
     * Holds the current argument as argN; StoreArgument and both arrow buttons depend on that
     * text.
     */
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JComboBox jComboBox11;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel93;
    private javax.swing.JComboBox jComboBox51;
    private javax.swing.JLabel jLabel92;
    private javax.swing.JLabel jLabel91;
    private javax.swing.JComboBox jComboBox6131;
    private javax.swing.JScrollPane jScrollPane11;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JComboBox jComboBox7;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JTable jTable1;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel83;
    private javax.swing.JTable jTable11;
    private javax.swing.JComboBox jComboBox41;
    private javax.swing.JLabel jLabel82;
    private javax.swing.JLabel jLabel81;
    private javax.swing.JComboBox jComboBox613;
    private javax.swing.JComboBox jComboBox612;
    private javax.swing.JComboBox jComboBox611;
    private javax.swing.JComboBox jComboBox413;
    private javax.swing.JComboBox jComboBox412;
    private javax.swing.JComboBox jComboBox411;
    private javax.swing.JComboBox jComboBox4131;
    private javax.swing.JComboBox jComboBox72;
    private javax.swing.JComboBox jComboBox71;
    // End of variables declaration//GEN-END:variables
    
}
