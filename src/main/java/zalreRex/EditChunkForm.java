/*
 * Swing window for editing one stored chunk of type OARV, OAROA, OAAc or OARF, with one CardLayout
 * card per type. The constructor gets two things from FormController.EditChunk. One is a catalogue
 * of frames, subframes, slots, relations, formulas and actions, which ShowAll loads into every
 * combo box. The other is the chunk description, which ShowChunk uses to enable and preselect the
 * matching card. Frame, subframe and slot combos are chained through ShowSubframes and ShowSlots,
 * so ready stays false until loading ends and selections must go frame, then subframe, then slot.
 * Each Ok button passes the selections to a per-type FormController edit method, refreshes
 * MainForm and disposes the window.
 */
package zalreRex;

import java.awt.CardLayout;

import javax.swing.table.DefaultTableModel;

/**
 * Form for editing chunk.
 *
 */
public class EditChunkForm extends javax.swing.JFrame {
    
    /**
     * Creates new form EditChunkForm
     * 
     * @param m MainForm to pass to
     * @param f FormController to pass to
     * @param c chunk to edit
     */
    public EditChunkForm(MainForm m,FormController f,String c) {
        // initComponents must run before anything else here: ShowAll and ShowChunk fill, select
        // and enable the combo boxes and tables it creates, and the handlers it wires carry frame
        // selections down into the subframe and slot lists.
        initComponents();
        this.setIconImage(new javax.swing.ImageIcon(getClass().getResource("/ICONS/JavaDONSmall.JPG")).getImage());    
        mf=m;
        fc=f;
        chunk=c;
        try
        {
            // EditChunk packs two differently shaped results into one nine-level array. pom[1] is
            // the eight-level catalogue kept in data. The chunk description sits two levels deep
            // inside pom[0] and is reached by taking index 0 seven times. Any exception from the
            // call skips the rest of the constructor.
            String[][][][][][][][][] pom=fc.EditChunk(chunk);
            // data[0] lists frames, with the name at data[0][i][0][0][0][0][0][0], the frame's own
            // slots under [i][1][0][0] and its subframes under [i][2]. data[1], data[2] and
            // data[3] each hold, under five zero indices, a table of relations, formulas and
            // actions whose column 0 is the displayed name; a formula's argument count is in
            // column 2.
            data=pom[1];
            // Row 0 of chunkref starts with the chunk type code, followed by that type's fields in
            // a fixed order that ShowChunk reads by position; further rows carry the OARF
            // arguments or the OARV values and cfs.
            chunkref=pom[0][0][0][0][0][0][0];
            
            // ShowAll runs while ready is still false, so the frame and subframe handlers fired by
            // its addItem calls return at once and ShowAll seeds the chains itself. ready is set
            // before ShowChunk so that its frame selections do rebuild the subframe and slot
            // lists.
            ShowAll();
        
            ready=true;
            ShowChunk();
        }
        catch(Exception e)
        {
            // The error is shown in a separate ErrorForm and the constructor still returns
            // normally, so the caller gets this window even if only some of it was filled or
            // enabled.
            new ErrorForm(e.toString()).setVisible(true);
        }
        
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents()//GEN-BEGIN:initComponents
    {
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
        jButton4 = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jPanel5 = new javax.swing.JPanel();
        jComboBox6131 = new javax.swing.JComboBox();
        jComboBox5131 = new javax.swing.JComboBox();
        jComboBox4131 = new javax.swing.JComboBox();
        jRadioButton1 = new javax.swing.JRadioButton();
        jRadioButton2 = new javax.swing.JRadioButton();
        jScrollPane11 = new javax.swing.JScrollPane();
        jTable11 = new javax.swing.JTable();
        jComboBox21 = new javax.swing.JComboBox();

        // Closing the window disposes it without sending anything to the controller, the same
        // outcome as each card's Cancel button.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Edit chunk");
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter()
            {
                public void windowClosing(java.awt.event.WindowEvent evt)
                {
                    exitForm(evt);
                }
            }
            );

        // Four cards share this panel, one per chunk type: card3 edits OARV, card4 OAROA, card5
        // OAAc and card6 OARF, and ShowChunk picks one by the type code. If none is picked,
        // CardLayout keeps showing the first one added, card3.
        jPanel6.setLayout(new java.awt.CardLayout());

        // Each card uses absolute positioning, so every child below is placed by its own setBounds
        // call, and the fixed window size set at the end must still fit them.
        jPanel1.setLayout(null);

        // Every label, combo, table and button is created disabled; ShowChunk enables only the
        // controls of the card that matches the chunk's type, so the other cards stay inert.
        jLabel61.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel61.setText("Frame");
        jLabel61.setEnabled(false);
        jPanel1.add(jLabel61);
        jLabel61.setBounds(10, 20, 36, 16);

        jLabel81.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel81.setText("Subframe");
        jLabel81.setEnabled(false);
        jPanel1.add(jLabel81);
        jLabel81.setBounds(140, 20, 60, 16);

        // Frame combo of the OARV card; changing it rebuilds jComboBox511 through ShowSubframes
        // with code 411, and that in turn rebuilds the slot combo jComboBox611.
        jComboBox411.setActionCommand("");
        jComboBox411.setEnabled(false);
        jComboBox411.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent evt)
                {
                    jComboBox411ActionPerformed(evt);
                }
            }
            );

        jPanel1.add(jComboBox411);
        jComboBox411.setBounds(10, 40, 120, 25);

        jComboBox511.setEnabled(false);
        jComboBox511.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent evt)
                {
                    jComboBox511ActionPerformed(evt);
                }
            }
            );

        jPanel1.add(jComboBox511);
        jComboBox511.setBounds(140, 40, 250, 25);

        jLabel91.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel91.setText("Slot");
        jLabel91.setEnabled(false);
        jPanel1.add(jLabel91);
        jLabel91.setBounds(400, 20, 70, 16);

        // The slot combo has no handler, because nothing depends on it; it is read only when Ok is
        // pressed.
        jComboBox611.setEnabled(false);
        jPanel1.add(jComboBox611);
        jComboBox611.setBounds(400, 40, 150, 25);

        jComboBox71.setEnabled(false);
        jPanel1.add(jComboBox71);
        jComboBox71.setBounds(220, 100, 110, 25);

        jLabel131.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel131.setText("Relation");
        jLabel131.setEnabled(false);
        jPanel1.add(jLabel131);
        jLabel131.setBounds(250, 80, 46, 16);

        jScrollPane1.setEnabled(false);
        // Starts with one empty Value/Cf row to match multiplicity 1, which ShowAll preselects;
        // ShowChunk then replaces the rows with the chunk's stored values and cfs.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(new Object[][]
                {
                    {null, null}
                }
                , new String [] {
                    "Value", "Cf"
                }

                ));
        jTable1.setRowSelectionAllowed(false);
        jTable1.setEnabled(false);
        jScrollPane1.setViewportView(jTable1);

        jPanel1.add(jScrollPane1);
        jScrollPane1.setBounds(90, 150, 450, 70);

        jLabel1.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel1.setText("Value");
        jLabel1.setEnabled(false);
        jPanel1.add(jLabel1);
        jLabel1.setBounds(90, 130, 31, 16);

        jButton11.setFont(new java.awt.Font("Dialog", 0, 12));
        jButton11.setText("Ok");
        jButton11.setEnabled(false);
        jButton11.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent evt)
                {
                    jButton11ActionPerformed(evt);
                }
            }
            );

        jPanel1.add(jButton11);
        jButton11.setBounds(150, 240, 80, 26);

        jButton21.setFont(new java.awt.Font("Dialog", 0, 12));
        jButton21.setText("Cancel");
        jButton21.setEnabled(false);
        jButton21.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent evt)
                {
                    jButton21ActionPerformed(evt);
                }
            }
            );

        jPanel1.add(jButton21);
        jButton21.setBounds(310, 240, 81, 26);

        // Multiplicity combo, filled with "1" to "100" by ShowAll. Its handler sets the row count
        // of jTable1 to the chosen number, and its text is also passed to the controller on save.
        jComboBox2.setEnabled(false);
        jComboBox2.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent evt)
                {
                    jComboBox2ActionPerformed(evt);
                }
            }
            );

        jPanel1.add(jComboBox2);
        jComboBox2.setBounds(10, 150, 70, 25);

        jLabel3.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel3.setText("Multiplicity");
        jLabel3.setEnabled(false);
        jPanel1.add(jLabel3);
        jLabel3.setBounds(10, 130, 60, 16);

        jPanel6.add(jPanel1, "card3");

        // card4 panel: an upper frame/subframe/slot row (jComboBox41, 51, 61) and a lower "2" row
        // (jComboBox4, 5, 6), linked by the relation combo jComboBox7 placed between them.
        jPanel2.setLayout(null);

        // jComboBox4 is the frame of the lower "2" row even though its number is lower; its
        // handler uses code 4 to rebuild jComboBox5 and then jComboBox6.
        jComboBox4.setEnabled(false);
        jComboBox4.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent evt)
                {
                    jComboBox4ActionPerformed(evt);
                }
            }
            );

        jPanel2.add(jComboBox4);
        jComboBox4.setBounds(10, 160, 120, 25);

        jComboBox5.setEnabled(false);
        jComboBox5.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent evt)
                {
                    jComboBox5ActionPerformed(evt);
                }
            }
            );

        jPanel2.add(jComboBox5);
        jComboBox5.setBounds(140, 160, 250, 25);

        jComboBox6.setEnabled(false);
        jPanel2.add(jComboBox6);
        jComboBox6.setBounds(400, 160, 150, 25);

        jComboBox7.setEnabled(false);
        jPanel2.add(jComboBox7);
        jComboBox7.setBounds(220, 100, 110, 25);

        jComboBox41.setEnabled(false);
        jComboBox41.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent evt)
                {
                    jComboBox41ActionPerformed(evt);
                }
            }
            );

        jPanel2.add(jComboBox41);
        jComboBox41.setBounds(10, 40, 120, 25);

        jComboBox51.setEnabled(false);
        jComboBox51.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent evt)
                {
                    jComboBox51ActionPerformed(evt);
                }
            }
            );

        jPanel2.add(jComboBox51);
        jComboBox51.setBounds(140, 40, 250, 25);

        jComboBox61.setEnabled(false);
        jPanel2.add(jComboBox61);
        jComboBox61.setBounds(400, 40, 150, 25);

        jLabel6.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel6.setText("Frame");
        jLabel6.setEnabled(false);
        jPanel2.add(jLabel6);
        jLabel6.setBounds(10, 20, 36, 16);

        jLabel8.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel8.setText("Subframe");
        jLabel8.setEnabled(false);
        jPanel2.add(jLabel8);
        jLabel8.setBounds(140, 20, 60, 16);

        jLabel9.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel9.setText("Slot");
        jLabel9.setEnabled(false);
        jPanel2.add(jLabel9);
        jLabel9.setBounds(400, 20, 70, 16);

        jLabel10.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel10.setText("Frame 2");
        jLabel10.setEnabled(false);
        jPanel2.add(jLabel10);
        jLabel10.setBounds(10, 140, 48, 16);

        jLabel11.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel11.setText("Subframe 2");
        jLabel11.setEnabled(false);
        jPanel2.add(jLabel11);
        jLabel11.setBounds(140, 140, 80, 16);

        jLabel12.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel12.setText("Slot 2");
        jLabel12.setEnabled(false);
        jPanel2.add(jLabel12);
        jLabel12.setBounds(400, 140, 70, 16);

        jLabel13.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel13.setText("Relation");
        jLabel13.setEnabled(false);
        jPanel2.add(jLabel13);
        jLabel13.setBounds(250, 80, 46, 16);

        jButton1.setFont(new java.awt.Font("Dialog", 0, 12));
        jButton1.setText("Ok");
        jButton1.setEnabled(false);
        jButton1.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent evt)
                {
                    jButton1ActionPerformed(evt);
                }
            }
            );

        jPanel2.add(jButton1);
        jButton1.setBounds(150, 240, 80, 26);

        jButton2.setFont(new java.awt.Font("Dialog", 0, 12));
        jButton2.setText("Cancel");
        jButton2.setEnabled(false);
        jButton2.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent evt)
                {
                    jButton2ActionPerformed(evt);
                }
            }
            );

        jPanel2.add(jButton2);
        jButton2.setBounds(310, 240, 81, 26);

        jPanel6.add(jPanel2, "card4");

        // card5 panel: one frame/subframe/slot row plus the action list jComboBox1, whose items
        // come from data[3].
        jPanel3.setLayout(null);

        jLabel62.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel62.setText("Frame");
        jLabel62.setEnabled(false);
        jPanel3.add(jLabel62);
        jLabel62.setBounds(10, 20, 36, 16);

        jComboBox412.setEnabled(false);
        jComboBox412.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent evt)
                {
                    jComboBox412ActionPerformed(evt);
                }
            }
            );

        jPanel3.add(jComboBox412);
        jComboBox412.setBounds(10, 40, 120, 25);

        jLabel82.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel82.setText("Subframe");
        jLabel82.setEnabled(false);
        jPanel3.add(jLabel82);
        jLabel82.setBounds(140, 20, 60, 16);

        jComboBox512.setEnabled(false);
        jComboBox512.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent evt)
                {
                    jComboBox512ActionPerformed(evt);
                }
            }
            );

        jPanel3.add(jComboBox512);
        jComboBox512.setBounds(140, 40, 250, 25);

        jLabel92.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel92.setText("Slot");
        jLabel92.setEnabled(false);
        jPanel3.add(jLabel92);
        jLabel92.setBounds(400, 20, 70, 16);

        jComboBox612.setEnabled(false);
        jPanel3.add(jComboBox612);
        jComboBox612.setBounds(400, 40, 150, 25);

        jComboBox1.setEnabled(false);
        jPanel3.add(jComboBox1);
        jComboBox1.setBounds(10, 100, 150, 25);

        jLabel2.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel2.setText("Action");
        jLabel2.setEnabled(false);
        jPanel3.add(jLabel2);
        jLabel2.setBounds(10, 80, 33, 16);

        jButton12.setFont(new java.awt.Font("Dialog", 0, 12));
        jButton12.setText("Ok");
        jButton12.setEnabled(false);
        jButton12.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent evt)
                {
                    jButton12ActionPerformed(evt);
                }
            }
            );

        jPanel3.add(jButton12);
        jButton12.setBounds(150, 240, 80, 26);

        jButton22.setFont(new java.awt.Font("Dialog", 0, 12));
        jButton22.setText("Cancel");
        jButton22.setEnabled(false);
        jButton22.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent evt)
                {
                    jButton22ActionPerformed(evt);
                }
            }
            );

        jPanel3.add(jButton22);
        jButton22.setBounds(310, 240, 81, 26);

        jPanel6.add(jPanel3, "card5");

        // card6 panel: a frame/subframe/slot row, the relation jComboBox72, the formula
        // jComboBox11, the argument pager (<<, label, >>) and the nested argument editor jPanel5.
        jPanel4.setLayout(null);

        jLabel63.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel63.setText("Frame");
        jLabel63.setEnabled(false);
        jPanel4.add(jLabel63);
        jLabel63.setBounds(10, 20, 36, 16);

        jComboBox413.setEnabled(false);
        jComboBox413.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent evt)
                {
                    jComboBox413ActionPerformed(evt);
                }
            }
            );

        jPanel4.add(jComboBox413);
        jComboBox413.setBounds(10, 40, 120, 25);

        jLabel83.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel83.setText("Subframe");
        jLabel83.setEnabled(false);
        jPanel4.add(jLabel83);
        jLabel83.setBounds(140, 20, 60, 16);

        jComboBox513.setEnabled(false);
        jComboBox513.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent evt)
                {
                    jComboBox513ActionPerformed(evt);
                }
            }
            );

        jPanel4.add(jComboBox513);
        jComboBox513.setBounds(140, 40, 250, 25);

        jLabel93.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel93.setText("Slot");
        jLabel93.setEnabled(false);
        jPanel4.add(jLabel93);
        jLabel93.setBounds(400, 20, 70, 16);

        jComboBox613.setEnabled(false);
        jPanel4.add(jComboBox613);
        jComboBox613.setBounds(400, 40, 150, 25);

        jComboBox72.setEnabled(false);
        jPanel4.add(jComboBox72);
        jComboBox72.setBounds(10, 100, 110, 25);

        jLabel132.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel132.setText("Relation");
        jLabel132.setEnabled(false);
        jPanel4.add(jLabel132);
        jLabel132.setBounds(10, 80, 46, 16);

        jLabel21.setFont(new java.awt.Font("Dialog", 0, 12));
        jLabel21.setText("Formula");
        jLabel21.setEnabled(false);
        jPanel4.add(jLabel21);
        jLabel21.setBounds(140, 80, 60, 16);

        // Formula combo. Unlike the frame and subframe combos, its handler is not gated by ready,
        // so every selection change, including ones made while ShowAll and ShowChunk run, resets
        // arguments to the chosen formula's size.
        jComboBox11.setEnabled(false);
        jComboBox11.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent evt)
                {
                    jComboBox11ActionPerformed(evt);
                }
            }
            );

        jPanel4.add(jComboBox11);
        jComboBox11.setBounds(140, 100, 150, 25);

        jButton13.setFont(new java.awt.Font("Dialog", 0, 12));
        jButton13.setText("Ok");
        jButton13.setEnabled(false);
        jButton13.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent evt)
                {
                    jButton13ActionPerformed(evt);
                }
            }
            );

        jPanel4.add(jButton13);
        jButton13.setBounds(150, 240, 80, 26);

        jButton23.setFont(new java.awt.Font("Dialog", 0, 12));
        jButton23.setText("Cancel");
        jButton23.setEnabled(false);
        jButton23.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent evt)
                {
                    jButton23ActionPerformed(evt);
                }
            }
            );

        jPanel4.add(jButton23);
        jButton23.setBounds(310, 240, 81, 26);

        // The pager buttons move between formula arguments; the current position is kept only in
        // jLabel4's text.
        jButton4.setText("<<");
        jButton4.setEnabled(false);
        jButton4.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent evt)
                {
                    jButton4ActionPerformed(evt);
                }
            }
            );

        jPanel4.add(jButton4);
        jButton4.setBounds(330, 100, 48, 26);

        jLabel4.setFont(new java.awt.Font("Dialog", 0, 12));
        // StoreArgument recovers the argument number by dropping the first three characters of
        // this text, so the "arg" prefix must stay exactly three characters long.
        jLabel4.setText("arg1");
        jLabel4.setEnabled(false);
        jPanel4.add(jLabel4);
        jLabel4.setBounds(390, 105, 30, 16);

        jButton3.setText(">>");
        jButton3.setEnabled(false);
        jButton3.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent evt)
                {
                    jButton3ActionPerformed(evt);
                }
            }
            );

        jPanel4.add(jButton3);
        jButton3.setBounds(430, 100, 50, 26);

        // Argument editor. With radio 1 the current argument is edited as a frame/subframe/slot
        // reference using the three combos. With radio 2 it is edited as a list of value/cf rows
        // whose count comes from jComboBox21.
        jPanel5.setLayout(null);

        jPanel5.setBorder(new javax.swing.border.EtchedBorder());
        jComboBox6131.setEnabled(false);
        jPanel5.add(jComboBox6131);
        jComboBox6131.setBounds(400, 22, 150, 25);

        jComboBox5131.setEnabled(false);
        jComboBox5131.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent evt)
                {
                    jComboBox5131ActionPerformed(evt);
                }
            }
            );

        jPanel5.add(jComboBox5131);
        jComboBox5131.setBounds(140, 22, 250, 25);

        jComboBox4131.setEnabled(false);
        jComboBox4131.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent evt)
                {
                    jComboBox4131ActionPerformed(evt);
                }
            }
            );

        jPanel5.add(jComboBox4131);
        jComboBox4131.setBounds(10, 22, 120, 25);

        jRadioButton1.setFont(new java.awt.Font("Dialog", 0, 12));
        // Radio 1 starts selected, so an argument shown for the first time defaults to reference
        // mode.
        jRadioButton1.setSelected(true);
        jRadioButton1.setText("Frame\\subframe\\slot");
        jRadioButton1.setEnabled(false);
        // The radios are not in a ButtonGroup; their mousePressed handlers clear the other button
        // and switch which controls are enabled.
        jRadioButton1.addMouseListener(new java.awt.event.MouseAdapter()
            {
                public void mousePressed(java.awt.event.MouseEvent evt)
                {
                    jRadioButton1MousePressed(evt);
                }
            }
            );

        jPanel5.add(jRadioButton1);
        jRadioButton1.setBounds(10, 2, 160, 20);

        jRadioButton2.setFont(new java.awt.Font("Dialog", 0, 12));
        jRadioButton2.setText("Value");
        jRadioButton2.setEnabled(false);
        jRadioButton2.addMouseListener(new java.awt.event.MouseAdapter()
            {
                public void mousePressed(java.awt.event.MouseEvent evt)
                {
                    jRadioButton2MousePressed(evt);
                }
            }
            );

        jPanel5.add(jRadioButton2);
        jRadioButton2.setBounds(10, 50, 56, 24);

        jScrollPane11.setEnabled(false);
        // The single empty row matters: the argument-reset code writes null into row 0, columns 0
        // and 1, of this table, which needs that row to exist.
        jTable11.setModel(new javax.swing.table.DefaultTableModel(new Object[][]
                {
                    {null, null}
                }
                , new String [] {
                    "Value", "Cf"
                }

                ));
        jTable11.setRowSelectionAllowed(false);
        jTable11.setEnabled(false);
        jScrollPane11.setViewportView(jTable11);

        jPanel5.add(jScrollPane11);
        jScrollPane11.setBounds(90, 55, 460, 45);

        // Row-count combo for a value argument, filled with "1" to "100" by ShowAll; item index
        // k-1 holds "k".
        jComboBox21.setAutoscrolls(true);
        jComboBox21.setEnabled(false);
        jComboBox21.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(java.awt.event.ActionEvent evt)
                {
                    jComboBox21ActionPerformed(evt);
                }
            }
            );

        jPanel5.add(jComboBox21);
        jComboBox21.setBounds(10, 75, 70, 25);

        // jPanel5 sits inside card6 below the formula row, so it is shown and hidden together with
        // that card.
        jPanel4.add(jPanel5);
        jPanel5.setBounds(0, 130, 560, 105);

        jPanel6.add(jPanel4, "card6");

        getContentPane().add(jPanel6, java.awt.BorderLayout.CENTER);

        pack();
        // The window is fixed at 569 by 342 and centred. On a 1920 by 1080 screen it is placed at
        // (675, 369), since integer division truncates (1920-569)/2 and (1080-342)/2.
        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        this.setSize(new java.awt.Dimension(569, 342));
        this.setLocation((screenSize.width-569)/2,(screenSize.height-342)/2);
    }//GEN-END:initComponents

    /**
     * Choosing a formula discards all argument state. arguments gets one null entry per argument
     * of the new formula, taken from column 2 of its catalogue row, so a count of "3" gives three
     * empty arguments and the editor returns to arg1 with one blank row. A non-numeric count
     * throws NumberFormatException out of the handler.
     */
    private void jComboBox11ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jComboBox11ActionPerformed
    {//GEN-HEADEREND:event_jComboBox11ActionPerformed
        // The inner sizes of 0 are placeholders; each entry is replaced by a [1][3] reference or a
        // [rows][2] value list when StoreArgument saves it.
        arguments=new String[Integer.parseInt(data[2][0][0][0][0][0][jComboBox11.getSelectedIndex()][2])][0][0];
        for(int i=0;i<arguments.length;i++)
            arguments[i]=null;
        jLabel4.setText("arg1");
        // Index 0 holds "1", so the jComboBox21 handler cuts the table to one row before that
        // row's cells are cleared.
        jComboBox21.setSelectedIndex(0);        
        jTable11.setValueAt(null,0,0);
        jTable11.setValueAt(null,0,1);
    }//GEN-LAST:event_jComboBox11ActionPerformed

    /**
     * The ">>" handler saves the argument on screen, then shows the next one. From "arg2",
     * StoreArgument returns 1, the label becomes "arg3" and arguments[2] is loaded. On the last
     * argument the test below fails, so only the save happens.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton3ActionPerformed
    {//GEN-HEADEREND:event_jButton3ActionPerformed
        int i=StoreArgument();
        if(arguments.length>i+1)
        {
            jLabel4.setText("arg"+String.valueOf(i+2));
            // A null entry means the argument was never stored; the reset branch at the end
            // handles it.
            if(arguments[i+1]!=null)
            {
                // Shape decides the mode: StoreArgument and ShowChunk always build a reference as
                // [1][3] and a value list as [rows][2], so even a one-row value list fails this
                // test.
                if(arguments[i+1].length==1 && arguments[i+1][0].length==3)
                {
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
                    // The frame is set first because, with ready set, selecting it runs its
                    // handler, which rebuilds the subframe and slot combos; a subframe or slot
                    // chosen earlier would be undone. A name not found in the list leaves the
                    // selection where the rebuild put it.
                    for(int j=0;j<this.jComboBox4131.getItemCount();j++)
                    {
                        if(arguments[i+1][0][0].equals((String)jComboBox4131.getItemAt(j)))
                        {
                            jComboBox4131.setSelectedIndex(j);
                        }
                    }
                    if(arguments[i+1][0][1]!=null)
                    {
                        for(int j=0;j<this.jComboBox5131.getItemCount();j++)
                        {
                            if(arguments[i+1][0][1].equals((String)jComboBox5131.getItemAt(j)))
                            {
                                jComboBox5131.setSelectedIndex(j);
                            }
                        }
                    }
                    else
                    {
                        // A null subframe maps to the blank item at index 0, which makes ShowSlots
                        // list the frame's own slots.
                        jComboBox5131.setSelectedIndex(0);
                    }
                    // The slot is set last, after the subframe handler has rebuilt jComboBox6131
                    // for the chosen subframe.
                    for(int j=0;j<this.jComboBox6131.getItemCount();j++)
                    {
                        if(arguments[i+1][0][2].equals((String)jComboBox6131.getItemAt(j)))
                        {
                            jComboBox6131.setSelectedIndex(j);
                        }
                    }
                }
                else
                {
                    jRadioButton2.setSelected(true);
                    jRadioButton1.setSelected(false);
                    jComboBox21.setEnabled(true);
                    jTable11.setEnabled(true);
                    jComboBox4131.setEnabled(false);
                    jComboBox5131.setEnabled(false);
                    jComboBox6131.setEnabled(false);                    
                    String[] pom2=new String[2];
                    pom2[0]="Value";
                    pom2[1]="Cf";                                    
                    DefaultTableModel m=(DefaultTableModel)jTable11.getModel();
                    // The index is rows-1 because item k-1 is "k". A three-row argument selects
                    // index 2, whose handler resizes the table to 3 rows, and setDataVector then
                    // fills them with the stored value/cf pairs.
                    jComboBox21.setSelectedIndex(arguments[i+1].length-1);
                    m.setDataVector(arguments[i+1],pom2);                   
                }
            }
            else
            {
                // An argument never visited is shown in reference mode with an empty one-row value
                // table, as for a freshly chosen formula.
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
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * The "<<" handler saves the argument on screen, then shows the previous one. From "arg3",
     * StoreArgument returns 2, the label becomes "arg2" and arguments[1] is loaded. On "arg1" the
     * index is 0, so only the save happens.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton4ActionPerformed
    {//GEN-HEADEREND:event_jButton4ActionPerformed
        int i=StoreArgument();
        if(i>0)
        {
            jLabel4.setText("arg"+String.valueOf(i));
            if(arguments[i-1]!=null)
            {                
                if(arguments[i-1].length==1 && arguments[i-1][0].length==3)
                {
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
                    for(int j=0;j<this.jComboBox4131.getItemCount();j++)
                    {
                        if(arguments[i-1][0][0].equals((String)jComboBox4131.getItemAt(j)))
                        {
                            jComboBox4131.setSelectedIndex(j);
                        }
                    }
                    if(arguments[i-1][0][1]!=null)
                    {
                        for(int j=0;j<this.jComboBox5131.getItemCount();j++)
                        {
                            if(arguments[i-1][0][1].equals((String)jComboBox5131.getItemAt(j)))
                            {
                                jComboBox5131.setSelectedIndex(j);
                            }
                        }
                    }
                    else
                    {
                        jComboBox5131.setSelectedIndex(0);
                    }
                    for(int j=0;j<this.jComboBox6131.getItemCount();j++)
                    {
                        if(arguments[i-1][0][2].equals((String)jComboBox6131.getItemAt(j)))
                        {
                            jComboBox6131.setSelectedIndex(j);
                        }
                    }
                }
                else
                {
                    jRadioButton2.setSelected(true);
                    jRadioButton1.setSelected(false);
                    jComboBox21.setEnabled(true);
                    jTable11.setEnabled(true);
                    jComboBox4131.setEnabled(false);
                    jComboBox5131.setEnabled(false);
                    jComboBox6131.setEnabled(false);                    
                    String[] pom2=new String[2];
                    pom2[0]="Value";
                    pom2[1]="Cf";                                    
                    DefaultTableModel m=(DefaultTableModel)jTable11.getModel();
                    jComboBox21.setSelectedIndex(arguments[i-1].length-1);
                    m.setDataVector(arguments[i-1],pom2);                   
                }
            }
            else
            {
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
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * The frame and subframe handlers of all cards follow one pattern: they do nothing until the
     * constructor sets ready, and after that they rebuild the dependent lists for the new
     * selection. The last argument is the number in the firing combo's name, which ShowSubframes
     * and ShowSlots map to the combo to rebuild.
     */
    private void jComboBox5131ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jComboBox5131ActionPerformed
    {//GEN-HEADEREND:event_jComboBox5131ActionPerformed
        if(ready==true)
            ShowSlots(jComboBox4131.getSelectedIndex(),jComboBox5131.getSelectedIndex(),5131);
    }//GEN-LAST:event_jComboBox5131ActionPerformed

    /**
     * A frame change rebuilds the subframe list, which then rebuilds the slot list with the
     * frame's own slots.
     */
    private void jComboBox4131ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jComboBox4131ActionPerformed
    {//GEN-HEADEREND:event_jComboBox4131ActionPerformed
        if(ready==true)
            ShowSubframes(jComboBox4131.getSelectedIndex(),4131);
    }//GEN-LAST:event_jComboBox4131ActionPerformed

    /**
     * Without a ButtonGroup, a click toggles a radio button's selection. An already selected
     * button is therefore cleared here first, and the click's toggle turns it back on, so either
     * way the button ends up selected. The controls are then switched to value mode.
     */
    private void jRadioButton2MousePressed(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jRadioButton2MousePressed
    {//GEN-HEADEREND:event_jRadioButton2MousePressed
        if(jRadioButton2.isSelected()==true)
            jRadioButton2.setSelected(false);
            
        // Only the enabled state changes; the argument's data in arguments is untouched until
        // StoreArgument reads the radio state on paging or Ok.
        jRadioButton1.setSelected(false);
        jComboBox21.setEnabled(true);
        jTable11.setEnabled(true);
        jComboBox4131.setEnabled(false);
        jComboBox5131.setEnabled(false);
        jComboBox6131.setEnabled(false);
    }//GEN-LAST:event_jRadioButton2MousePressed

    /**
     * Mirror of the radio 2 handler: it keeps radio 1 selected after the click and switches the
     * editor to reference mode.
     */
    private void jRadioButton1MousePressed(java.awt.event.MouseEvent evt)//GEN-FIRST:event_jRadioButton1MousePressed
    {//GEN-HEADEREND:event_jRadioButton1MousePressed
        if(jRadioButton1.isSelected()==true)
            jRadioButton1.setSelected(false);
            
        jRadioButton2.setSelected(false);
        jComboBox21.setEnabled(false);
        jTable11.setEnabled(false);
        jComboBox4131.setEnabled(true);
        jComboBox5131.setEnabled(true);
        jComboBox6131.setEnabled(true);  
    }//GEN-LAST:event_jRadioButton1MousePressed

    /**
     * Sets the OARV value table to the chosen multiplicity. Choosing "3" gives three rows, either
     * by adding empty rows at the bottom or by dropping the last rows and their contents.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jComboBox2ActionPerformed
    {//GEN-HEADEREND:event_jComboBox2ActionPerformed
        DefaultTableModel m=(DefaultTableModel)jTable1.getModel();
        m.setRowCount(Integer.parseInt((String)jComboBox2.getSelectedItem()));
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Runs on a user choice and also when the pager, the formula handler or ShowChunk select an
     * index, in each case before they set the table's cells.
     */
    private void jComboBox21ActionPerformed(java.awt.event.ActionEvent evt)
    {
        // The same for the value table of a formula argument.
        DefaultTableModel m=(DefaultTableModel)jTable11.getModel();
        m.setRowCount(Integer.parseInt((String)jComboBox21.getSelectedItem()));
    }

    private void jComboBox513ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jComboBox513ActionPerformed
    {//GEN-HEADEREND:event_jComboBox513ActionPerformed
        if(ready==true)
            ShowSlots(jComboBox413.getSelectedIndex(),jComboBox513.getSelectedIndex(),513);
    }//GEN-LAST:event_jComboBox513ActionPerformed

    private void jComboBox413ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jComboBox413ActionPerformed
    {//GEN-HEADEREND:event_jComboBox413ActionPerformed
        if(ready==true)
            ShowSubframes(jComboBox413.getSelectedIndex(),413);
    }//GEN-LAST:event_jComboBox413ActionPerformed

    private void jComboBox512ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jComboBox512ActionPerformed
    {//GEN-HEADEREND:event_jComboBox512ActionPerformed
        if(ready==true)
            ShowSlots(jComboBox412.getSelectedIndex(),jComboBox512.getSelectedIndex(),512);
    }//GEN-LAST:event_jComboBox512ActionPerformed

    private void jComboBox412ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jComboBox412ActionPerformed
    {//GEN-HEADEREND:event_jComboBox412ActionPerformed
        if(ready==true)
            ShowSubframes(jComboBox412.getSelectedIndex(),412);
    }//GEN-LAST:event_jComboBox412ActionPerformed

    /**
     * Codes 5 and 4 serve the lower "2" row of the OAROA card.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jComboBox5ActionPerformed
    {//GEN-HEADEREND:event_jComboBox5ActionPerformed
        if(ready==true)
            ShowSlots(jComboBox4.getSelectedIndex(),jComboBox5.getSelectedIndex(),5);  
    }//GEN-LAST:event_jComboBox5ActionPerformed

    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jComboBox4ActionPerformed
    {//GEN-HEADEREND:event_jComboBox4ActionPerformed
        if(ready==true)
            ShowSubframes(jComboBox4.getSelectedIndex(),4);    
    }//GEN-LAST:event_jComboBox4ActionPerformed

    private void jComboBox51ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jComboBox51ActionPerformed
    {//GEN-HEADEREND:event_jComboBox51ActionPerformed
        if(ready==true)
            ShowSlots(jComboBox41.getSelectedIndex(),jComboBox51.getSelectedIndex(),51);      
    }//GEN-LAST:event_jComboBox51ActionPerformed

    private void jComboBox41ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jComboBox41ActionPerformed
    {//GEN-HEADEREND:event_jComboBox41ActionPerformed
        if(ready==true)
            ShowSubframes(jComboBox41.getSelectedIndex(),41);
    }//GEN-LAST:event_jComboBox41ActionPerformed

    private void jComboBox511ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jComboBox511ActionPerformed
    {//GEN-HEADEREND:event_jComboBox511ActionPerformed
        if(ready==true)
            ShowSlots(jComboBox411.getSelectedIndex(),jComboBox511.getSelectedIndex(),511);
    }//GEN-LAST:event_jComboBox511ActionPerformed

    private void jComboBox411ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jComboBox411ActionPerformed
    {//GEN-HEADEREND:event_jComboBox411ActionPerformed
        if(ready==true)
            ShowSubframes(jComboBox411.getSelectedIndex(),411);
    }//GEN-LAST:event_jComboBox411ActionPerformed

    /**
     * OARF Ok: StoreArgument runs first so that the argument still on screen is written into
     * arguments before the whole array is sent; its returned index is not needed here. Arguments
     * that were never shown are sent as null entries.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton13ActionPerformed
    {//GEN-HEADEREND:event_jButton13ActionPerformed
        int i=StoreArgument();
        String s=null;
        // The blank first item means no subframe and is sent as null, the same form ShowChunk
        // reads back as no subframe.
        if(jComboBox513.getSelectedItem()!=null && (String)jComboBox513.getSelectedItem()!="")
        {
            s=(String)jComboBox513.getSelectedItem();
        }
        try
        {        
            // Argument order: chunk name, frame, subframe, slot, relation, formula, arguments. On
            // success MainForm is refreshed and the window disposed; on an exception the error is
            // shown and the window stays open with the edits intact.
            fc.EditOARFChunk(chunk,(String)jComboBox413.getSelectedItem(),s,(String)jComboBox613.getSelectedItem(),(String)jComboBox72.getSelectedItem(),(String)jComboBox11.getSelectedItem(),arguments);
            mf.refresh();
            this.dispose();
        }
        catch(Exception e)
        {
            new ErrorForm(e.toString()).setVisible(true);
        }
    }//GEN-LAST:event_jButton13ActionPerformed

    /**
     * OAAc Ok: sends the chunk name, frame, subframe (null when blank), slot and action, with
     * success and failure handled as in the other Ok buttons.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton12ActionPerformed
    {//GEN-HEADEREND:event_jButton12ActionPerformed
        String s=null;
        if(jComboBox512.getSelectedItem()!=null && (String)jComboBox512.getSelectedItem()!="")
        {
            s=(String)jComboBox512.getSelectedItem();
        }
        try
        {        
            fc.EditOAAcChunk(chunk,(String)jComboBox412.getSelectedItem(),s,(String)jComboBox612.getSelectedItem(),(String)jComboBox1.getSelectedItem());
            mf.refresh();
            this.dispose();
        }
        catch(Exception e)
        {
            new ErrorForm(e.toString()).setVisible(true);
        }
    }//GEN-LAST:event_jButton12ActionPerformed

    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton11ActionPerformed
    {//GEN-HEADEREND:event_jButton11ActionPerformed
        // One value and one cf per table row. The row count follows the multiplicity box, and
        // empty cells are sent as null. A value still being typed is taken too.
        if(jTable1.isEditing()) jTable1.getCellEditor().stopCellEditing();
        String[] v=new String[jTable1.getRowCount()];
        String[] c=new String[jTable1.getRowCount()];
        for(int i=0;i<jTable1.getRowCount();i++)
        {
            v[i]=(String)jTable1.getValueAt(i,0);
            c[i]=(String)jTable1.getValueAt(i,1);
        }
        String s=null;
        if(jComboBox511.getSelectedItem()!=null && (String)jComboBox511.getSelectedItem()!="")
        {
            s=(String)jComboBox511.getSelectedItem();
        }
        try
        {        
            // Values and cfs travel as two parallel arrays whose length is the table's row count,
            // which the multiplicity combo sets whenever its selection changes; the multiplicity
            // itself goes as the combo's text.
            fc.EditOARVChunk(chunk,(String)jComboBox411.getSelectedItem(),s,(String)jComboBox611.getSelectedItem(),(String)jComboBox71.getSelectedItem(),v,(String)jComboBox2.getSelectedItem(),c);
            mf.refresh();
            this.dispose();
        }
        catch(Exception e)
        {
            new ErrorForm(e.toString()).setVisible(true);
        }
    }//GEN-LAST:event_jButton11ActionPerformed

    /**
     * OAROA Ok: each row's blank subframe becomes null on its own. The arguments follow the
     * positions ShowChunk reads from chunkref row 0: frame, subframe, slot, relation, then frame
     * 2, subframe 2, slot 2.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton1ActionPerformed
    {//GEN-HEADEREND:event_jButton1ActionPerformed
        String s=null;
        String s2=null;
        if(jComboBox51.getSelectedItem()!=null && (String)jComboBox51.getSelectedItem()!="")
        {
            s=(String)jComboBox51.getSelectedItem();
        }
        if(jComboBox5.getSelectedItem()!=null && (String)jComboBox5.getSelectedItem()!="")
        {
            s2=(String)jComboBox5.getSelectedItem();
        }
        try
        {        
            fc.EditOAROAChunk(chunk,(String)jComboBox41.getSelectedItem(),s,(String)jComboBox61.getSelectedItem(),(String)jComboBox7.getSelectedItem(),(String)jComboBox4.getSelectedItem(),s2,(String)jComboBox6.getSelectedItem());
            mf.refresh();
            this.dispose();
        }
        catch(Exception e)
        {
            new ErrorForm(e.toString()).setVisible(true);
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Cancel on each card just disposes the window; nothing is sent, and arguments is discarded
     * with it.
     */
    private void jButton23ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton23ActionPerformed
    {//GEN-HEADEREND:event_jButton23ActionPerformed
        this.dispose();
    }//GEN-LAST:event_jButton23ActionPerformed

    private void jButton22ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton22ActionPerformed
    {//GEN-HEADEREND:event_jButton22ActionPerformed
        this.dispose();
    }//GEN-LAST:event_jButton22ActionPerformed

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton2ActionPerformed
    {//GEN-HEADEREND:event_jButton2ActionPerformed
        this.dispose();
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton21ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton21ActionPerformed
    {//GEN-HEADEREND:event_jButton21ActionPerformed
        this.dispose();
    }//GEN-LAST:event_jButton21ActionPerformed
    ////////////////////
    // Popunjavanje
    /////////////////////
    
    /**
     * Fills the combo boxes with multiplicities, relations, formulas, actions and frames
     */
    private void ShowAll()
    {
        // Without a catalogue every combo stays empty and the subframe/slot chains are never
        // seeded.
        if(data!=null)
        {
            // Item index k-1 holds "k"; the row-count handlers parse the text, and the code that
            // shows stored rows selects index rows-1.
            for(int i=1;i<=100;i++)
            {
                jComboBox2.addItem(String.valueOf(i));
                jComboBox21.addItem(String.valueOf(i));
            }
            // Makes "1" the OARV multiplicity, so jTable1 starts with one row.
            jComboBox2.setSelectedIndex(0);
            // Relation names go to all three relation combos, one on each card that has a
            // relation; a null table leaves them empty.
            if(data[1][0][0][0][0][0]!=null)
            {
                for(int i=0;i<data[1][0][0][0][0][0].length;i++)
                {
                    jComboBox7.addItem(data[1][0][0][0][0][0][i][0]);
                    jComboBox71.addItem(data[1][0][0][0][0][0][i][0]);
                    jComboBox72.addItem(data[1][0][0][0][0][0][i][0]);
                }
            }
            // Adding the first formula makes it the selection, which runs the ungated formula
            // handler and sizes arguments for that formula before any chunk is shown.
            if(data[2][0][0][0][0][0]!=null)
            {
                for(int i=0;i<data[2][0][0][0][0][0].length;i++)
                {
                    jComboBox11.addItem(data[2][0][0][0][0][0][i][0]);
                }
            }
            // Actions fill only the OAAc card's action combo.
            if(data[3][0][0][0][0][0]!=null)
            {
                for(int i=0;i<data[3][0][0][0][0][0].length;i++)
                {
                    jComboBox1.addItem(data[3][0][0][0][0][0][i][0]);
                }
            }
            // All six frame combos get the same names in the same order, so index i in any of them
            // means data[0][i]; ShowSubframes and ShowSlots rely on this.
            if(data[0]!=null)
            {
                for(int i=0;i<data[0].length;i++)
                {
                    jComboBox4.addItem(data[0][i][0][0][0][0][0][0]);
                    jComboBox41.addItem(data[0][i][0][0][0][0][0][0]);
                    jComboBox411.addItem(data[0][i][0][0][0][0][0][0]);
                    jComboBox412.addItem(data[0][i][0][0][0][0][0][0]);
                    jComboBox413.addItem(data[0][i][0][0][0][0][0][0]);
                    jComboBox4131.addItem(data[0][i][0][0][0][0][0][0]);
                }
                // These are called directly because the handlers are still gated by ready; each
                // call rebuilds one subframe list and then its slot list for the first frame.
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
    private int StoreArgument()
    {
        // The label numbers the argument from one: "arg12" gives the substring "12" and index 11.
        int i=Integer.parseInt(jLabel4.getText().substring(3))-1;
        // Saves what is on screen into arguments[i]. A reference becomes one row
        // {frame, subframe, slot}, with an empty subframe stored as null. Values become one
        // {value, cf} row per table row. If neither radio button is selected, arguments[i] keeps
        // its old content.
        if(jRadioButton1.isSelected()==true)
        {
            arguments[i]=new String[1][3];
            arguments[i][0][0]=(String)jComboBox4131.getSelectedItem();
            if(jComboBox5131.getSelectedItem()!=null && !((String)jComboBox5131.getSelectedItem()).equals(""))
            {
                arguments[i][0][1]=(String)jComboBox5131.getSelectedItem();
            }
            else
            {
                arguments[i][0][1]=null;
            }            
            arguments[i][0][2]=(String)jComboBox6131.getSelectedItem();
        }
        if(jRadioButton2.isSelected()==true)
        {
            // A cell still being edited is committed first, so its text reaches the model before
            // getValueAt reads it.
            if(jTable11.isEditing()) jTable11.getCellEditor().stopCellEditing();
            // The row count is whatever jComboBox21 last set, so the stored list has one value/cf
            // pair per visible row, with empty cells as null.
            arguments[i]=new String[jTable11.getRowCount()][2];
            for(int j=0;j<arguments[i].length;j++)
            {
                arguments[i][j][0]=(String)jTable11.getValueAt(j,0);
                arguments[i][j][1]=(String)jTable11.getValueAt(j,1);
            }
        }
        return i;
    }

    /**
     * Fills JComboBox of subframes when frame changed
     * @param ind index of frame
     * @param combo JComboBox to show
     */
    private void ShowSubframes(int ind,int combo)
    {
        // The code names the frame combo that changed and so selects the subframe combo to
        // rebuild: 4 gives jComboBox5, 41 gives 51, 411 gives 511, 412 gives 512, 413 gives 513
        // and 4131 gives 5131. Any other code does nothing, and without frame data nothing is
        // touched.
        if(data[0]!=null)
        {
            switch(combo)
            {
                case 4:
                    jComboBox5.removeAllItems();
                    // Added before the subframes, this item puts subframe j at combo index j+1,
                    // which ShowSlots relies on.
                    jComboBox5.addItem("");
                    // Subframe names sit at data[0][ind][2][i][0][0][0][0]; a frame with no
                    // subframe table keeps only the blank item.
                    if(data[0][ind][2]!=null)
                    {
                        for(int i=0;i<data[0][ind][2].length;i++)
                            jComboBox5.addItem(data[0][ind][2][i][0][0][0][0]);                    
                    }
                    // After the rebuild, the blank item added first is the selection, so this
                    // index is 0 and ShowSlots lists the frame's own slots.
                    ShowSlots(ind,jComboBox5.getSelectedIndex(),5);
                    break;
                case 41:
                    jComboBox51.removeAllItems();
                    jComboBox51.addItem("");
                    if(data[0][ind][2]!=null)
                        for(int i=0;i<data[0][ind][2].length;i++)
                        {
                            jComboBox51.addItem(data[0][ind][2][i][0][0][0][0]);
                        }
                    ShowSlots(ind,jComboBox51.getSelectedIndex(),51);
                    break;
                case 411:
                    jComboBox511.removeAllItems();
                    jComboBox511.addItem("");
                    if(data[0][ind][2]!=null)
                        for(int i=0;i<data[0][ind][2].length;i++)
                        {
                            jComboBox511.addItem(data[0][ind][2][i][0][0][0][0]);
                        }
                    ShowSlots(ind,jComboBox511.getSelectedIndex(),511);
                    break;
                case 412:
                    jComboBox512.removeAllItems();
                    jComboBox512.addItem("");
                    if(data[0][ind][2]!=null)
                        for(int i=0;i<data[0][ind][2].length;i++)
                        {
                            jComboBox512.addItem(data[0][ind][2][i][0][0][0][0]);
                        }
                    ShowSlots(ind,jComboBox512.getSelectedIndex(),512);
                    break;
                case 413:
                    jComboBox513.removeAllItems();
                    jComboBox513.addItem("");
                    if(data[0][ind][2]!=null)
                        for(int i=0;i<data[0][ind][2].length;i++)
                        {
                            jComboBox513.addItem(data[0][ind][2][i][0][0][0][0]);
                        }
                    ShowSlots(ind,jComboBox513.getSelectedIndex(),513);
                    break;
                case 4131:
                    jComboBox5131.removeAllItems();
                    jComboBox5131.addItem("");
                    if(data[0][ind][2]!=null)
                        for(int i=0;i<data[0][ind][2].length;i++)
                        {
                            jComboBox5131.addItem(data[0][ind][2][i][0][0][0][0]);
                        }
                    ShowSlots(ind,jComboBox5131.getSelectedIndex(),5131);
                    break;
            }
        }
    }

    /**
     * Shows slots for selected subframe
     * @param ind index of frame
     * @param ind2 index of subframe
     * @param combo JComboBox to populate
     */
    private void ShowSlots(int ind,int ind2,int combo)
    {
        // ind2 is a subframe combo index. 0 (the blank item) lists the frame's own slots from
        // data[0][ind][1][0][0], and k above 0 lists the slots of subframe k-1 from
        // data[0][ind][2][k-1][1], with each name at [i][1][0]. Selecting the third entry, index
        // 2, shows the slots of subframe 1. A negative ind2 leaves the slot combo empty.
        if(data[0]!=null)
        {
            // The code is the number of the subframe combo: 5, 51, 511, 512, 513 and 5131 rebuild
            // jComboBox6, 61, 611, 612, 613 and 6131.
            switch(combo)
            {
                case 5:                    
                    jComboBox6.removeAllItems();
                    if(ind2==0 && data[0][ind][1][0][0]!=null)
                    {
                        for(int i=0;i<data[0][ind][1][0][0].length;i++)
                            jComboBox6.addItem(data[0][ind][1][0][0][i][1][0]);                    
                    }
                    if(ind2>0 && data[0][ind][2][ind2-1][1]!=null)
                    {
                        for(int i=0;i<data[0][ind][2][ind2-1][1].length;i++)
                            jComboBox6.addItem(data[0][ind][2][ind2-1][1][i][1][0]);                    
                    }
                    break;
                case 51:
                    jComboBox61.removeAllItems();
                    if(ind2==0 && data[0][ind][1][0][0]!=null)
                    {
                        for(int i=0;i<data[0][ind][1][0][0].length;i++)
                            jComboBox61.addItem(data[0][ind][1][0][0][i][1][0]);                    
                    }
                    if(ind2>0 && data[0][ind][2][ind2-1][1]!=null)
                    {
                        for(int i=0;i<data[0][ind][2][ind2-1][1].length;i++)
                            jComboBox61.addItem(data[0][ind][2][ind2-1][1][i][1][0]);                    
                    }
                    break;
                case 511:
                    jComboBox611.removeAllItems();
                    if(ind2==0 && data[0][ind][1][0][0]!=null)
                    {
                        for(int i=0;i<data[0][ind][1][0][0].length;i++)
                            jComboBox611.addItem(data[0][ind][1][0][0][i][1][0]);                    
                    }
                    if(ind2>0 && data[0][ind][2][ind2-1][1]!=null)
                    {
                        for(int i=0;i<data[0][ind][2][ind2-1][1].length;i++)
                            jComboBox611.addItem(data[0][ind][2][ind2-1][1][i][1][0]);                    
                    }
                    break;
                case 512:
                    jComboBox612.removeAllItems();
                    if(ind2==0 && data[0][ind][1][0][0]!=null)
                    {
                        for(int i=0;i<data[0][ind][1][0][0].length;i++)
                            jComboBox612.addItem(data[0][ind][1][0][0][i][1][0]);                    
                    }
                    if(ind2>0 && data[0][ind][2][ind2-1][1]!=null)
                    {
                        for(int i=0;i<data[0][ind][2][ind2-1][1].length;i++)
                            jComboBox612.addItem(data[0][ind][2][ind2-1][1][i][1][0]);                    
                    }
                    break;
                case 513:
                    jComboBox613.removeAllItems();
                    if(ind2==0 && data[0][ind][1][0][0]!=null)
                    {
                        for(int i=0;i<data[0][ind][1][0][0].length;i++)
                            jComboBox613.addItem(data[0][ind][1][0][0][i][1][0]);                    
                    }
                    if(ind2>0 && data[0][ind][2][ind2-1][1]!=null)
                    {
                        for(int i=0;i<data[0][ind][2][ind2-1][1].length;i++)
                            jComboBox613.addItem(data[0][ind][2][ind2-1][1][i][1][0]);                    
                    }
                    break;
                case 5131:
                    jComboBox6131.removeAllItems();
                    if(ind2==0 && data[0][ind][1][0][0]!=null)
                    {
                        for(int i=0;i<data[0][ind][1][0][0].length;i++)
                            jComboBox6131.addItem(data[0][ind][1][0][0][i][1][0]);                    
                    }
                    if(ind2>0 && data[0][ind][2][ind2-1][1]!=null)
                    {
                        for(int i=0;i<data[0][ind][2][ind2-1][1].length;i++)
                            jComboBox6131.addItem(data[0][ind][2][ind2-1][1][i][1][0]);                    
                    }
                    break;
            }
        }
    }

    /**
     * Shows details of the chunk
     */
    private void ShowChunk()
    {
        // Without chunk data nothing is enabled; a type code other than the four below leaves
        // every control disabled and the first card, card3, showing.
        if(data!=null && chunkref!=null)
        {
            // OAROA row 0: type, frame, subframe (null for none), slot, relation, frame 2,
            // subframe 2, slot 2.
            if(chunkref[0][0].equals("OAROA"))
            {
                jComboBox4.setEnabled(true);
                jComboBox5.setEnabled(true);
                jComboBox6.setEnabled(true);
                jComboBox7.setEnabled(true);
                jComboBox41.setEnabled(true);
                jComboBox51.setEnabled(true);
                jComboBox61.setEnabled(true);
                jLabel6.setEnabled(true);
                jLabel8.setEnabled(true);
                jLabel9.setEnabled(true);
                jLabel10.setEnabled(true);
                jLabel11.setEnabled(true);
                jLabel12.setEnabled(true);
                jLabel13.setEnabled(true);
                jButton1.setEnabled(true);
                jButton2.setEnabled(true);
                // Both frames are chosen before any subframe, and subframes before slots, because
                // each frame selection, with ready set, rebuilds its subframe and slot lists and
                // would undo earlier choices.
                for(int i=0;i<jComboBox41.getItemCount();i++)
                {
                    if(chunkref[0][1].equals((String)jComboBox41.getItemAt(i)))
                    {
                        jComboBox41.setSelectedIndex(i);
                    }
                }
                for(int i=0;i<jComboBox4.getItemCount();i++)
                {
                    if(chunkref[0][5].equals((String)jComboBox4.getItemAt(i)))
                    {
                        jComboBox4.setSelectedIndex(i);
                    }
                }
                // A null subframe picks the blank item. Otherwise the search starts at 1 to skip
                // it, and an unknown name leaves the blank item that the rebuild selected.
                if(chunkref[0][2]==null)
                {
                    jComboBox51.setSelectedIndex(0);
                }
                else
                    for(int i=1;i<jComboBox51.getItemCount();i++)
                    {
                        if(chunkref[0][2].equals((String)jComboBox51.getItemAt(i)))
                        {
                            jComboBox51.setSelectedIndex(i);
                        }
                    }
                if(chunkref[0][6]==null)
                {
                    jComboBox5.setSelectedIndex(0);
                }
                else
                    for(int i=1;i<jComboBox5.getItemCount();i++)
                    {
                        if(chunkref[0][6].equals((String)jComboBox5.getItemAt(i)))
                        {
                            jComboBox5.setSelectedIndex(i);
                        }
                    }
                
                // Slot and relation names are compared by calling equals on the chunk's strings,
                // so a null there throws a NullPointerException, which the constructor reports
                // through ErrorForm.
                for(int i=0;i<jComboBox61.getItemCount();i++)
                {
                    if(chunkref[0][3].equals((String)jComboBox61.getItemAt(i)))
                    {
                        jComboBox61.setSelectedIndex(i);
                    }
                }
                for(int i=0;i<jComboBox6.getItemCount();i++)
                {
                    if(chunkref[0][7].equals((String)jComboBox6.getItemAt(i)))
                    {
                        jComboBox6.setSelectedIndex(i);
                    }
                }
                for(int i=0;i<jComboBox7.getItemCount();i++)
                {
                    if(chunkref[0][4].equals((String)jComboBox7.getItemAt(i)))
                    {
                        jComboBox7.setSelectedIndex(i);
                    }
                }
                CardLayout c=(CardLayout)jPanel6.getLayout();
                c.show(jPanel6,"card4");
            }
            // OARF row 0: type, frame, subframe, slot, relation, formula; each following row is
            // one argument.
            if(chunkref[0][0].equals("OARF"))
            {         
                jComboBox413.setEnabled(true);
                jComboBox513.setEnabled(true);
                jComboBox613.setEnabled(true);
                jComboBox4131.setEnabled(true);
                jComboBox5131.setEnabled(true);
                jComboBox6131.setEnabled(true);
                jComboBox72.setEnabled(true);
                jComboBox11.setEnabled(true);
                jLabel63.setEnabled(true);
                jLabel83.setEnabled(true);
                jLabel93.setEnabled(true);
                jLabel132.setEnabled(true);
                jLabel21.setEnabled(true);
                jLabel4.setEnabled(true);
                jButton13.setEnabled(true);
                jButton23.setEnabled(true);
                jButton3.setEnabled(true);
                jButton4.setEnabled(true);
                jRadioButton1.setEnabled(true);
                jRadioButton2.setEnabled(true);
                for(int i=0;i<jComboBox413.getItemCount();i++)
                {
                    if(chunkref[0][1].equals((String)jComboBox413.getItemAt(i)))
                    {
                        jComboBox413.setSelectedIndex(i);
                    }
                }
                if(chunkref[0][2]==null)
                {
                    jComboBox513.setSelectedIndex(0);
                }
                else
                    for(int i=1;i<jComboBox513.getItemCount();i++)
                    {
                        if(chunkref[0][2].equals((String)jComboBox513.getItemAt(i)))
                        {
                            jComboBox513.setSelectedIndex(i);
                        }
                    }         
                for(int i=0;i<jComboBox613.getItemCount();i++)
                {
                    if(chunkref[0][3].equals((String)jComboBox613.getItemAt(i)))
                    {
                        jComboBox613.setSelectedIndex(i);
                    }
                }
                for(int i=0;i<jComboBox72.getItemCount();i++)
                {
                    if(chunkref[0][4].equals((String)jComboBox72.getItemAt(i)))
                    {
                        jComboBox72.setSelectedIndex(i);
                    }
                }
                // The formula is selected before arguments is built from the chunk, because its
                // handler may replace arguments with nulls sized to the formula; in the other
                // order the stored arguments would be lost.
                for(int i=0;i<jComboBox11.getItemCount();i++)
                {
                    if(chunkref[0][5].equals((String)jComboBox11.getItemAt(i)))
                    {
                        jComboBox11.setSelectedIndex(i);
                    }
                }
                // There is one entry per argument row in chunkref, so the count comes from the
                // chunk rather than from the formula's declared count.
                arguments=new String[chunkref.length-1][0][0];
                for(int i=0;i<arguments.length;i++)
                {
                    // a frame\subframe\slot argument has three parts, a value argument is written as "(value;cf)"
                    if(chunkref[i+1].length==3 && chunkref[i+1][0].indexOf('(')<0)
                    {
                        arguments[i]=new String[1][3];
                        arguments[i][0][0]=chunkref[i+1][0];
                        arguments[i][0][1]=chunkref[i+1][1];
                        arguments[i][0][2]=chunkref[i+1][2];
                    }
                    else
                    {
                        arguments[i]=new String[chunkref[i+1].length][2];
                        for(int j=0;j<chunkref[i+1].length;j++)
                        {                        
                            // Each value entry reads "(value;cf)". The text between the first '('
                            // and the last ')' is split at its last ';', so "(12.5;0.8)" gives
                            // value "12.5" and cf "0.8", and "(a;b;0.9)" gives value "a;b". A
                            // three-entry row whose first entry has '(' is read as a value list.
                            String pom=chunkref[i+1][j];
                            pom=pom.substring(pom.indexOf('(')+1,pom.lastIndexOf(')'));
                            arguments[i][j][1]=pom.substring(pom.lastIndexOf(';')+1);
                            pom=pom.substring(0,pom.lastIndexOf(';'));
                            arguments[i][j][0]=pom;
                        }  
                    }
                }  
                // The editor opens on the first argument, matching the "arg1" label; a chunk with
                // no argument rows makes arguments[0] throw, and the constructor catches it.
                if(arguments[0].length==1 && arguments[0][0].length==3)
                {
                    jRadioButton1.setSelected(true);
                    jComboBox21.setEnabled(false);
                    jTable11.setEnabled(false);
                    jComboBox4131.setEnabled(true);
                    jComboBox5131.setEnabled(true);
                    jComboBox6131.setEnabled(true);
                    jRadioButton2.setSelected(false);
                    // Reference mode still resets the value table to one blank row, so switching
                    // to value mode later starts empty.
                    jComboBox21.setSelectedIndex(0);        
                    jTable11.setValueAt(null,0,0);
                    jTable11.setValueAt(null,0,1);
                    for(int j=0;j<this.jComboBox4131.getItemCount();j++)
                    {
                        if(arguments[0][0][0].equals((String)jComboBox4131.getItemAt(j)))
                        {
                            jComboBox4131.setSelectedIndex(j);
                        }
                    }
                    if(arguments[0][0][1]!=null)
                    {
                        for(int j=0;j<this.jComboBox5131.getItemCount();j++)
                        {
                            if(arguments[0][0][1].equals((String)jComboBox5131.getItemAt(j)))
                            {
                                jComboBox5131.setSelectedIndex(j);
                            }
                        }
                    }
                    else
                    {
                        jComboBox5131.setSelectedIndex(0);
                    }
                    for(int j=0;j<this.jComboBox6131.getItemCount();j++)
                    {
                        if(arguments[0][0][2].equals((String)jComboBox6131.getItemAt(j)))
                        {
                            jComboBox6131.setSelectedIndex(j);
                        }
                    }
                }
                else
                {
                    jRadioButton2.setSelected(true);
                    jRadioButton1.setSelected(false);
                    jComboBox21.setEnabled(true);
                    jTable11.setEnabled(true);
                    jComboBox4131.setEnabled(false);
                    jComboBox5131.setEnabled(false);
                    jComboBox6131.setEnabled(false);                    
                    String[] pom2=new String[2];
                    pom2[0]="Value";
                    pom2[1]="Cf";                                    
                    DefaultTableModel m=(DefaultTableModel)jTable11.getModel();
                    // Index rows-1 selects "rows", which resizes the table before setDataVector
                    // fills it.
                    jComboBox21.setSelectedIndex(arguments[0].length-1);
                    m.setDataVector(arguments[0],pom2);                   
                }     
                CardLayout c=(CardLayout)jPanel6.getLayout();
                c.show(jPanel6,"card6");
            }
            // OAAc row 0: type, frame, subframe, slot, action; the steps mirror the OARV and OARF
            // branches.
            if(chunkref[0][0].equals("OAAc"))
            {
                jComboBox412.setEnabled(true);
                jComboBox512.setEnabled(true);
                jComboBox612.setEnabled(true);
                jComboBox1.setEnabled(true);
                jLabel62.setEnabled(true);
                jLabel82.setEnabled(true);
                jLabel92.setEnabled(true);
                jLabel2.setEnabled(true);
                jButton12.setEnabled(true);
                jButton22.setEnabled(true);
                for(int i=0;i<jComboBox412.getItemCount();i++)
                {
                    if(chunkref[0][1].equals((String)jComboBox412.getItemAt(i)))
                    {
                        jComboBox412.setSelectedIndex(i);
                    }
                }
                if(chunkref[0][2]==null)
                {
                    jComboBox512.setSelectedIndex(0);
                }
                else
                    for(int i=1;i<jComboBox512.getItemCount();i++)
                    {
                        if(chunkref[0][2].equals((String)jComboBox512.getItemAt(i)))
                        {
                            jComboBox512.setSelectedIndex(i);
                        }
                    }
                for(int i=0;i<jComboBox612.getItemCount();i++)
                {
                    if(chunkref[0][3].equals((String)jComboBox612.getItemAt(i)))
                    {
                        jComboBox612.setSelectedIndex(i);
                    }
                }
                for(int i=0;i<jComboBox1.getItemCount();i++)
                {
                    if(chunkref[0][4].equals((String)jComboBox1.getItemAt(i)))
                    {
                        jComboBox1.setSelectedIndex(i);
                    }
                }
                CardLayout c=(CardLayout)jPanel6.getLayout();
                c.show(jPanel6,"card5");
            }
            // OARV row 0: type, frame, subframe, slot, relation, multiplicity. Row 1 holds the
            // values and row 2 the cfs, paired by position.
            if(chunkref[0][0].equals("OARV"))
            { 
                jComboBox411.setEnabled(true);
                jComboBox511.setEnabled(true);
                jComboBox611.setEnabled(true);
                jComboBox71.setEnabled(true);
                jComboBox2.setEnabled(true);
                jLabel61.setEnabled(true);
                jLabel81.setEnabled(true);
                jLabel91.setEnabled(true);
                jLabel131.setEnabled(true);
                jLabel1.setEnabled(true);
                jLabel3.setEnabled(true);
                jButton11.setEnabled(true);
                jButton21.setEnabled(true);
                jTable1.setEnabled(true);
                for(int i=0;i<jComboBox411.getItemCount();i++)
                {
                    if(chunkref[0][1].equals((String)jComboBox411.getItemAt(i)))
                    {
                        jComboBox411.setSelectedIndex(i);
                    }
                }
                if(chunkref[0][2]==null)
                {
                    jComboBox511.setSelectedIndex(0);
                }
                else
                    for(int i=1;i<jComboBox511.getItemCount();i++)
                    {
                        if(chunkref[0][2].equals((String)jComboBox511.getItemAt(i)))
                        {
                            jComboBox511.setSelectedIndex(i);
                        }
                    }
                for(int i=0;i<jComboBox611.getItemCount();i++)
                {
                    if(chunkref[0][3].equals((String)jComboBox611.getItemAt(i)))
                    {
                        jComboBox611.setSelectedIndex(i);
                    }
                }
                for(int i=0;i<jComboBox71.getItemCount();i++)
                {
                    if(chunkref[0][4].equals((String)jComboBox71.getItemAt(i)))
                    {
                        jComboBox71.setSelectedIndex(i);
                    }
                }
                for(int i=0;i<jComboBox2.getItemCount();i++)
                {
                    if(chunkref[0][5].equals((String)jComboBox2.getItemAt(i)))
                    {
                        jComboBox2.setSelectedIndex(i);
                    }
                }
                // Pairs value i with cf i into table rows; the row count follows row 1, and row 2
                // must be at least as long.
                String[][] pom=new String[chunkref[1].length][2];
                for(int i=0;i<chunkref[1].length;i++)
                {
                    pom[i][0]=chunkref[1][i];
                    pom[i][1]=chunkref[2][i];
                }
                DefaultTableModel m=(DefaultTableModel)jTable1.getModel();
                String[] pom2=new String[2];
                pom2[0]="Value";
                pom2[1]="Cf";    
                // Filled after the multiplicity selection, so that selection's resize does not
                // decide the rows; the rows shown are the chunk's own values.
                m.setDataVector(pom,pom2);
                CardLayout c=(CardLayout)jPanel6.getLayout();
                c.show(jPanel6,"card3");
            }
        }        
    }
    
    /** Called when the window is closing; the default close operation disposes the form */
    private void exitForm(java.awt.event.WindowEvent evt)//GEN-FIRST:event_exitForm
    {//GEN-HEADEREND:event_exitForm
        
    }//GEN-LAST:event_exitForm
        
    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JButton jButton23;
    private javax.swing.JButton jButton22;
    private javax.swing.JButton jButton21;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel63;
    /**
     * jComboBox21: number of value rows for the formula argument on screen; the table's rows
     * follow its selection.
     */
    private javax.swing.JComboBox jComboBox21;
    private javax.swing.JLabel jLabel132;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel131;
    private javax.swing.JComboBox jComboBox61;
    private javax.swing.JComboBox jComboBox5131;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton11;
    private javax.swing.JComboBox jComboBox513;
    private javax.swing.JRadioButton jRadioButton2;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JComboBox jComboBox512;
    private javax.swing.JRadioButton jRadioButton1;
    private javax.swing.JComboBox jComboBox511;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel12;
    /**
     * jLabel4: holds "argN", the only record of which formula argument is on screen; both pager
     * buttons and StoreArgument read it.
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
    /**
     * jTable1: OARV value/cf table, read row by row when its card's Ok is pressed.
     */
    private javax.swing.JTable jTable1;
    private javax.swing.JComboBox jComboBox4;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel83;
    /**
     * jTable11: value/cf rows of the current formula argument, copied into arguments by
     * StoreArgument when in value mode.
     */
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
    /** Main form of application */
    private MainForm mf=null;
    /** Form Controller of application */
    private FormController fc=null;
    /** Data about frames and slots */
    private String[][][][][][][][] data=null;
    /** Chunk name */
    private String chunk=null;
    /** Chunk reference */
    private String[][] chunkref=null;
    /** Arguments of chunk */
    private String[][][] arguments=null;
    /** Set once the combo boxes are filled; combo box handlers do nothing before that */
    private boolean ready=false;
    
}
