/*
 * Builds a fixed-size Swing window that shows the details of one kanji tag. These are the large
 * literal, radical, stroke count, grade, meanings, readings, variants, four query codes, JLPT
 * level, frequency, Nelson radical, Unicode and JIS codes, dictionary references and a graph
 * string. The constructor lets the KanjiInfoWindow superclass store the handler, the tag and the
 * romanized flag. initComponents then reads those inherited values to fill each label and list,
 * nests the panels with GroupLayout and packs the frame once. Three callbacks send user actions
 * back to the KanjiInfoWH handler: the stroke-order button, the radical info button and the
 * window-closed event, each passing this window as the source.
 */
package net.lansavik.jdk.gui.windows;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import net.lansavik.jdk.core.main.Messages;
import net.lansavik.jdk.core.winHandlers.KanjiInfoWH;
import net.lansavik.jdk.data.kanji.KanjiTag;
import net.lansavik.jdk.gui.auxi.JPanelFactory;
import net.lansavik.jdk.gui.auxi.KanjiInfoWindow;

/**
 * The only fields this class declares are the Swing components listed at its end. The handler
 * kimwh, the tag kt and the romanized flag used throughout initComponents are not declared here,
 * so they come from KanjiInfoWindow. So do the value getters such as getSkipCodeString,
 * getJLPTLevelString and getDicReferencesListModel, which turn the tag's data into display text
 * and list models.
 */
public class KanjiInfoExtWindow extends KanjiInfoWindow {

    /**
     * Explicit serialization id. Swing windows are Serializable, and pinning the id keeps it from
     * being derived from the class's members, which would make it change whenever a member is
     * added or removed.
     */
    private static final long serialVersionUID = -4818000290413214901L;

    /**
     * Creates new form KanjiInfoExtWindow
     */
    public KanjiInfoExtWindow(KanjiInfoWH kimwh, KanjiTag kt, boolean romanized){
        // Java runs this call first anyway, and it is what makes kimwh, kt and romanized available
        // to initComponents. That method takes no parameters and reads all three as inherited
        // fields, so the superclass must have stored them by the time it runs.
        super(kimwh, kt, romanized);
        // Builds, fills, lays out and packs the whole form, so the window has its final size when
        // the constructor returns. Nothing in this class calls setVisible, so the window is not
        // shown here.
        initComponents();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        ExtendedKanjiInfoPanel = new JPanel();
        KanjiLiteralPanel = new JPanel();
        StrokeButton = new JButton();
        KanjiLiteralLabel = new JLabel();
        KanjiInfoPanel = new JPanel();
        RadicalTitle = new JPanel();
        RadicalTitleLabel = new JLabel();
        RadicalPanel = new JPanel();
        RadicalLabel = new JLabel();
        RadicalMoreInfoButton = new JButton();
        StrokeCountTitlePanel = new JPanel();
        StrokeCountTitleLabel = new JLabel();
        StrokeCountPanel = new JPanel();
        StrokeCountLabel = new JLabel();
        GradeTitlePanel = new JPanel();
        GradeTitleLabel = new JLabel();
        GradePanel = new JPanel();
        GradeLabel = new JLabel();
        KanjiMeaningPanel = new JPanel();
        MeaningsTitlePanel = new JPanel();
        MeaningsTitleLabel = new JLabel();
        MeaningsScrollPane = new JScrollPane();
        // The three list fields are declared as raw JList, so the diamond here has no type
        // argument to infer from. Because the fields are raw, the later setModel calls are
        // unchecked, which is what the annotation on this method suppresses.
        MeaningsList = new JList<>();
        KanjiReadingsPanel = new JPanel();
        ReadingsTitlePanel = new JPanel();
        ReadingsTitleLabel = new JLabel();
        ReadingsPanel = new JPanel();
        VariantQueryPanel = new JPanel();
        VariantsTitlePanel = new JPanel();
        VariantsTitleLabel = new JLabel();
        VariantsPanel = new JPanel();
        VariantsScrollPane = new JScrollPane();
        VariantsList = new JList<>();
        QueryTitlePanel = new JPanel();
        QueryTitleLabel = new JLabel();
        QueryPanel = new JPanel();
        SkipCodeTitlePanel = new JPanel();
        SkipCodeTitleLabel = new JLabel();
        SkipCodePanel = new JPanel();
        SkipCodeLabel = new JLabel();
        SpahnHadamitzkyTitlePanel = new JPanel();
        SpahnHadamitzkyTitleLabel = new JLabel();
        SpahnHadamitzkyPanel = new JPanel();
        SpahnHadamitzkyLabel = new JLabel();
        FourCornerTitlePanel = new JPanel();
        FourCornerTitleLabel = new JLabel();
        FourCornerPanel = new JPanel();
        FourCornerLabel = new JLabel();
        DeRooTitlePanel = new JPanel();
        DeRooTitleLabel = new JLabel();
        DeRooPanel = new JPanel();
        DeRooLabel = new JLabel();
        ExtraInfoPanel = new JPanel();
        JLPTLevelTitlePanel = new JPanel();
        JLPTLevelTitleLabel = new JLabel();
        FrequencyTitlePanel = new JPanel();
        FrequencyTitleLabel = new JLabel();
        NelsonRadicalTitlePanel = new JPanel();
        NelsonRadicalTitleLabel = new JLabel();
        JLPTLevelLabel = new JLabel();
        FrequencyLabel = new JLabel();
        NelsonRadicalLabel = new JLabel();
        UnicodeTitlePanel = new JPanel();
        UnicodeTitleLabel = new JLabel();
        UnicodeLabel = new JLabel();
        JisCodeTitlePanel = new JPanel();
        JisCodeTitleLabel = new JLabel();
        JisCodePanel = new JPanel();
        JisCharsetLabel = new JLabel();
        JisCodeLabel = new JLabel();
        DicReferencesPanel = new JPanel();
        DicReferencesTitlePanel = new JPanel();
        DicReferencesTitleLabel = new JLabel();
        DicReferencesScrollPane = new JScrollPane();
        DicReferencesList = new JList<>();
        GraphPanel = new JPanel();
        GraphTitlePanel = new JPanel();
        GraphTitleLabel = new JLabel();
        GraphLabel = new JLabel();

        // Disposing rather than hiding releases the native window and is what makes the
        // windowClosed event fire. The listener registered below depends on that event to notify
        // the handler. With HIDE_ON_CLOSE only windowClosing would be delivered, so
        // formWindowClosed would never run when the user closes the window.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // The localized template from Messages gets the kanji's string form as its only format
        // argument. The kanji appears in the title only if the template holds a matching specifier
        // such as %s. Extra arguments are ignored, but an incompatible specifier such as %d throws
        // an IllegalFormatConversionException here, during construction.
        setTitle(String.format(Messages.get("WINKANJIINFO_name"), kt.toString()));
        setIconImages(super.getIcons());
        // The window is not resizable, so the size fixed by pack at the end of this method is the
        // size the user sees. The fixed pixel widths in the layouts below add up to exactly that
        // size.
        setResizable(false);
        // The anonymous adapter overrides only windowClosed and forwards it to formWindowClosed.
        // Every other window event keeps WindowAdapter's empty default, so no other window event
        // reaches the handler.
        addWindowListener(new WindowAdapter() {
            @Override
			public void windowClosed(WindowEvent evt) {
                formWindowClosed(evt);
            }
        });

        // Outer container with a 3-pixel black border. Each section panel below also draws its own
        // 3-pixel black line, and the top-level layout puts zero gaps between sections. Two
        // touching sections therefore show a 6-pixel seam (3 + 3), while the outside edge of the
        // window is 3 + 3 from this panel and the section it wraps.
        ExtendedKanjiInfoPanel.setBackground(new Color(122, 159, 168));
        ExtendedKanjiInfoPanel.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0), 3));

        KanjiLiteralPanel.setBackground(new Color(254, 254, 254));
        KanjiLiteralPanel.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0), 3));
        // With a null layout the two children are placed only by their setBounds calls, so their
        // coordinates must match this panel's size. The outer layout makes the panel 142 wide: the
        // 3-pixel border on each side plus the 136-pixel label, since 3 + 136 + 3 = 142.
        KanjiLiteralPanel.setLayout(null);

        // A 9-point version of the handler's Unicode font keeps the one-letter caption inside the
        // 20x20 bounds set below.
        StrokeButton.setFont(kimwh.getUnicodeFont().deriveFont(9f));
        StrokeButton.setText("S");
        StrokeButton.setAlignmentY(0.0F);
        StrokeButton.setHorizontalTextPosition(SwingConstants.CENTER);
        StrokeButton.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent evt) {
                StrokeButtonActionPerformed(evt);
            }
        });
        // The button is added before the label, so it holds z-order index 0 and Swing paints it on
        // top. Its bounds, x 116 to 136 and y 104 to 124, overlap the label's area, x 3 to 139 and
        // y 3 to 123. Adding the button after the label would let the large kanji glyph's label
        // cover it.
        KanjiLiteralPanel.add(StrokeButton);
        // Under a null layout nothing else sizes a child, so without this call the button would
        // stay 0 by 0 and be invisible. The position puts it in the lower-right corner, just
        // inside the 3-pixel border on the right.
        StrokeButton.setBounds(116, 104, 20, 20);

        // The handler is asked about stroke-order data for the tag's Unicode reference. When it
        // reports none, the button is greyed out, so user clicks reach StrokeButtonActionPerformed
        // only for kanji that have that data.
        if (!kimwh.hasStrokeOrder(kt.getUnicodeRef()))
            StrokeButton.setEnabled(false);

        // The 90-point glyph is centred inside the 136 by 120 bounds given below, which start just
        // inside the 3-pixel border. The label is added after the button, so it sits under the
        // button where the two overlap.
        KanjiLiteralLabel.setFont(kimwh.getUnicodeFont().deriveFont(90f));
        KanjiLiteralLabel.setHorizontalAlignment(SwingConstants.CENTER);
        KanjiLiteralLabel.setText(kt.toString());
        KanjiLiteralLabel.setAlignmentY(0.0F);
        KanjiLiteralLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        KanjiLiteralLabel.setMaximumSize(new Dimension(80, 80));
        KanjiLiteralPanel.add(KanjiLiteralLabel);
        KanjiLiteralLabel.setBounds(3, 3, 136, 120);
        // The label is registered with the GUI engine's edit context menu. The same call follows
        // each value label and list in this form: the radical, stroke count, grade, meanings,
        // variants, the four codes, JLPT, frequency, Nelson radical, Unicode, the JIS charset and
        // code, dictionary references and graph. The readings list gets the same engine through
        // the factory instead.
        kimwh.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(KanjiLiteralLabel);

        KanjiInfoPanel.setBackground(new Color(254, 254, 254));
        KanjiInfoPanel.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0), 3));
        KanjiInfoPanel.setPreferredSize(new Dimension(104, 104));

        // Every section title strip in this form uses this grey. Only the four code title rows
        // inside the query grid use other colours.
        RadicalTitle.setBackground(new Color(145, 145, 145));

        RadicalTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        RadicalTitleLabel.setText(kimwh.getMessage("WINKANJIINFO_PanelTitle_Radical"));
        RadicalTitleLabel.setHorizontalTextPosition(SwingConstants.CENTER);

        // In the title strip layout, the label stretches across the strip's width, preferring 136
        // pixels, and keeps its own height, so the strip is one text line tall. The same pattern
        // of a horizontal stretch plus a vertical natural height repeats for most title and value
        // strips below.
        GroupLayout RadicalTitleLayout = new GroupLayout(RadicalTitle);
        RadicalTitle.setLayout(RadicalTitleLayout);
        RadicalTitleLayout.setHorizontalGroup(
            RadicalTitleLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(RadicalTitleLabel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 136, Short.MAX_VALUE)
        );
        RadicalTitleLayout.setVerticalGroup(
            RadicalTitleLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(RadicalTitleLabel)
        );

        RadicalLabel.setFont(kimwh.getUnicodeFont());
        RadicalLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // The label shows the handler's string for the tag's classic radical, drawn in the same
        // Unicode font as the literal. RadicalMoreInfoButtonActionPerformed later passes this same
        // classic radical to the handler, so the button acts on the radical shown here.
        RadicalLabel.setText(kimwh.getRadicalString(kt.getClassicRadical()));
        kimwh.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(RadicalLabel);

        // Equal minimum, preferred and maximum sizes pin the "+" button at 23x23 for layouts that
        // honour them. The vertical group of RadicalPanel, however, passes an explicit preferred
        // height of 17, so in practice the button is 23 wide and 17 high.
        RadicalMoreInfoButton.setFont(kimwh.getUnicodeFont().deriveFont(10f));
        RadicalMoreInfoButton.setText("+");
        RadicalMoreInfoButton.setHorizontalTextPosition(SwingConstants.CENTER);
        RadicalMoreInfoButton.setMaximumSize(new Dimension(23, 23));
        RadicalMoreInfoButton.setMinimumSize(new Dimension(23, 23));
        RadicalMoreInfoButton.setPreferredSize(new Dimension(23, 23));
        RadicalMoreInfoButton.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent evt) {
                RadicalMoreInfoButtonActionPerformed(evt);
            }
        });

        // Horizontally, the radical text starts 47 pixels in and sits in a fixed 42-pixel slot.
        // The button follows after a small related gap, so 47 + 42 = 89 pixels come before that
        // gap, and a trailing container gap keeps the button off the right edge. Vertically, both
        // share a baseline, and the zero bottom gap leaves no space under the row.
        GroupLayout RadicalPanelLayout = new GroupLayout(RadicalPanel);
        RadicalPanel.setLayout(RadicalPanelLayout);
        RadicalPanelLayout.setHorizontalGroup(
            RadicalPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, RadicalPanelLayout.createSequentialGroup()
                .addGap(47, 47, 47)
                .addComponent(RadicalLabel, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(RadicalMoreInfoButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        RadicalPanelLayout.setVerticalGroup(
            RadicalPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(RadicalPanelLayout.createSequentialGroup()
                .addGroup(RadicalPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(RadicalLabel)
                    .addComponent(RadicalMoreInfoButton, GroupLayout.PREFERRED_SIZE, 17, Short.MAX_VALUE))
                .addGap(0, 0, 0))
        );

        StrokeCountTitlePanel.setBackground(new Color(145, 145, 145));

        StrokeCountTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        StrokeCountTitleLabel.setText(kimwh.getMessage("WINKANJIINFO_PanelTitle_StrokeCount"));
        StrokeCountTitleLabel.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout StrokeCountTitlePanelLayout = new GroupLayout(StrokeCountTitlePanel);
        StrokeCountTitlePanel.setLayout(StrokeCountTitlePanelLayout);
        StrokeCountTitlePanelLayout.setHorizontalGroup(
            StrokeCountTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(StrokeCountTitleLabel, GroupLayout.DEFAULT_SIZE, 136, Short.MAX_VALUE)
        );
        StrokeCountTitlePanelLayout.setVerticalGroup(
            StrokeCountTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(StrokeCountTitleLabel)
        );

        StrokeCountLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // This getter, like getGradeString and getMeaningListModel, is called without the super
        // prefix used by the later getters. None of them is declared in this class, so each call
        // still reaches the inherited base-class method.
        StrokeCountLabel.setText(getStrokeCountString());
        kimwh.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(StrokeCountLabel);

        GroupLayout StrokeCountPanelLayout = new GroupLayout(StrokeCountPanel);
        StrokeCountPanel.setLayout(StrokeCountPanelLayout);
        StrokeCountPanelLayout.setHorizontalGroup(
            StrokeCountPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(StrokeCountLabel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 136, Short.MAX_VALUE)
        );
        StrokeCountPanelLayout.setVerticalGroup(
            StrokeCountPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(StrokeCountLabel)
        );

        GradeTitlePanel.setBackground(new Color(145, 145, 145));

        GradeTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        GradeTitleLabel.setText(kimwh.getMessage("WINKANJIINFO_PanelTitle_Grade"));

        GroupLayout GradeTitlePanelLayout = new GroupLayout(GradeTitlePanel);
        GradeTitlePanel.setLayout(GradeTitlePanelLayout);
        GradeTitlePanelLayout.setHorizontalGroup(
            GradeTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(GradeTitleLabel, GroupLayout.DEFAULT_SIZE, 136, Short.MAX_VALUE)
        );
        GradeTitlePanelLayout.setVerticalGroup(
            GradeTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(GradeTitleLabel)
        );

        GradeLabel.setHorizontalAlignment(SwingConstants.CENTER);
        GradeLabel.setText(getGradeString());
        kimwh.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(GradeLabel);


        GroupLayout GradePanelLayout = new GroupLayout(GradePanel);
        GradePanel.setLayout(GradePanelLayout);
        GradePanelLayout.setHorizontalGroup(
            GradePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(GradeLabel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 136, Short.MAX_VALUE)
        );
        GradePanelLayout.setVerticalGroup(
            GradePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(GradeLabel)
        );

        // Stacks three title and value pairs with zero gaps: radical, stroke count, grade. Only
        // GradePanel has an unbounded maximum height, so any height beyond the preferred sum goes
        // to the grade row. The outer layout fixes this whole panel at 97 pixels tall, directly
        // under the 127-pixel literal panel.
        GroupLayout KanjiInfoPanelLayout = new GroupLayout(KanjiInfoPanel);
        KanjiInfoPanel.setLayout(KanjiInfoPanelLayout);
        KanjiInfoPanelLayout.setHorizontalGroup(
            KanjiInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(StrokeCountTitlePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(GradeTitlePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(RadicalTitle, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(RadicalPanel, GroupLayout.DEFAULT_SIZE, 136, Short.MAX_VALUE)
            .addComponent(StrokeCountPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(GradePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        KanjiInfoPanelLayout.setVerticalGroup(
            KanjiInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(KanjiInfoPanelLayout.createSequentialGroup()
                .addComponent(RadicalTitle, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(RadicalPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(StrokeCountTitlePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(StrokeCountPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(GradeTitlePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(GradePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        KanjiMeaningPanel.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0), 3));

        MeaningsTitlePanel.setBackground(new Color(145, 145, 145));

        MeaningsTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        MeaningsTitleLabel.setText(kimwh.getMessage("WINKANJIINFO_PanelTitle_Meanings"));

        // The Meanings title prefers 190 pixels, the same as the scroll pane below it. With the
        // 3-pixel borders that makes the meanings section 196 pixels wide (190 + 6), one of the
        // three widths that add up to the right-hand column.
        GroupLayout MeaningsTitlePanelLayout = new GroupLayout(MeaningsTitlePanel);
        MeaningsTitlePanel.setLayout(MeaningsTitlePanelLayout);
        MeaningsTitlePanelLayout.setHorizontalGroup(
            MeaningsTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(MeaningsTitleLabel, GroupLayout.DEFAULT_SIZE, 190, Short.MAX_VALUE)
        );
        MeaningsTitlePanelLayout.setVerticalGroup(
            MeaningsTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(MeaningsTitleLabel)
        );

        // The list's model comes from the base class and is set once. Nothing in this class
        // replaces it afterwards, and the scroll pane below provides scrolling when the meanings
        // exceed the 203-pixel preferred height.
        MeaningsList.setBackground(new Color(237, 236, 235));
        MeaningsList.setModel(getMeaningListModel());
        MeaningsScrollPane.setViewportView(MeaningsList);
        kimwh.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(MeaningsList);

        GroupLayout KanjiMeaningPanelLayout = new GroupLayout(KanjiMeaningPanel);
        KanjiMeaningPanel.setLayout(KanjiMeaningPanelLayout);
        KanjiMeaningPanelLayout.setHorizontalGroup(
            KanjiMeaningPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(MeaningsTitlePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(MeaningsScrollPane, GroupLayout.DEFAULT_SIZE, 190, Short.MAX_VALUE)
        );
        // The title keeps its natural height and the scroll pane takes the rest. Its preferred
        // height of 203 and unbounded maximum let the list absorb whatever height the top row of
        // the outer layout gives this section.
        KanjiMeaningPanelLayout.setVerticalGroup(
            KanjiMeaningPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(KanjiMeaningPanelLayout.createSequentialGroup()
                .addComponent(MeaningsTitlePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(MeaningsScrollPane, GroupLayout.DEFAULT_SIZE, 203, Short.MAX_VALUE))
        );

        KanjiReadingsPanel.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0), 3));
        KanjiReadingsPanel.setPreferredSize(new Dimension(204, 40));

        ReadingsTitlePanel.setBackground(new Color(145, 145, 145));

        ReadingsTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        ReadingsTitleLabel.setText(kimwh.getMessage("WINKANJIINFO_PanelTitle_Readings"));
        ReadingsTitleLabel.setHorizontalTextPosition(SwingConstants.CENTER);

        GroupLayout ReadingsTitlePanelLayout = new GroupLayout(ReadingsTitlePanel);
        ReadingsTitlePanel.setLayout(ReadingsTitlePanelLayout);
        ReadingsTitlePanelLayout.setHorizontalGroup(
            ReadingsTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(ReadingsTitleLabel, GroupLayout.DEFAULT_SIZE, 183, Short.MAX_VALUE)
        );
        ReadingsTitlePanelLayout.setVerticalGroup(
            ReadingsTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(ReadingsTitleLabel, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
        );

        ReadingsPanel.setBackground(new Color(0, 255, 0));
        // add without a constraint puts the factory's component in BorderLayout's CENTER slot, so
        // it fills the whole panel. The tag, the inherited romanized flag, the Unicode font and
        // the context-menu engine are all passed in, so the factory builds and registers the
        // readings display itself.
        ReadingsPanel.setLayout(new BorderLayout());
        ReadingsPanel.add(JPanelFactory.createKanjiReadingsList(kimwh.getUnicodeFont(), kt, true, romanized, kimwh.getJDKGuiEngine().getEditContextMenuEngine()));

        GroupLayout KanjiReadingsPanelLayout = new GroupLayout(KanjiReadingsPanel);
        KanjiReadingsPanel.setLayout(KanjiReadingsPanelLayout);
        // The readings content is fixed at 183 pixels wide while its title strip stretches. The
        // outer layout fixes this section at 189 pixels, and the 3-pixel border on each side
        // explains the difference: 183 + 3 + 3 = 189.
        KanjiReadingsPanelLayout.setHorizontalGroup(
            KanjiReadingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(ReadingsTitlePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(ReadingsPanel, GroupLayout.PREFERRED_SIZE, 183, GroupLayout.PREFERRED_SIZE)
        );
        KanjiReadingsPanelLayout.setVerticalGroup(
            KanjiReadingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(KanjiReadingsPanelLayout.createSequentialGroup()
                .addComponent(ReadingsTitlePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(ReadingsPanel, GroupLayout.DEFAULT_SIZE, 202, Short.MAX_VALUE))
        );

        // This section stacks the variants title, a 154 by 60 variants area, the query-codes title
        // and the code grid. Its preferred width is 154 + 3 + 3 = 160 pixels.
        VariantQueryPanel.setBackground(new Color(0, 255, 0));
        VariantQueryPanel.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0), 3));

        VariantsTitlePanel.setBackground(new Color(145, 145, 145));

        VariantsTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        VariantsTitleLabel.setText(kimwh.getMessage("WINKANJIINFO_PanelTitle_Variants"));

        GroupLayout VariantsTitlePanelLayout = new GroupLayout(VariantsTitlePanel);
        VariantsTitlePanel.setLayout(VariantsTitlePanelLayout);
        VariantsTitlePanelLayout.setHorizontalGroup(
            VariantsTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(VariantsTitleLabel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 154, Short.MAX_VALUE)
        );
        VariantsTitlePanelLayout.setVerticalGroup(
            VariantsTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(VariantsTitleLabel)
        );

        // The scroll pane sits in CENTER, so it takes the panel's full area. The VariantQueryPanel
        // layout fixes that area at 154 by 60 pixels, so a long variants list scrolls inside that
        // fixed height instead of growing the section.
        VariantsPanel.setLayout(new BorderLayout());

        VariantsList.setModel(super.getVariantsListModel());
        VariantsScrollPane.setViewportView(VariantsList);
        kimwh.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(VariantsList);

        VariantsPanel.add(VariantsScrollPane, BorderLayout.CENTER);

        QueryTitlePanel.setBackground(new Color(145, 145, 145));

        QueryTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        QueryTitleLabel.setText(kimwh.getMessage("WINKANJIINFO_PanelTitle_QueryCodes"));

        GroupLayout QueryTitlePanelLayout = new GroupLayout(QueryTitlePanel);
        QueryTitlePanel.setLayout(QueryTitlePanelLayout);
        QueryTitlePanelLayout.setHorizontalGroup(
            QueryTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(QueryTitleLabel, GroupLayout.DEFAULT_SIZE, 154, Short.MAX_VALUE)
        );
        QueryTitlePanelLayout.setVerticalGroup(
            QueryTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(QueryTitleLabel)
        );

        QueryPanel.setBackground(new Color(0, 255, 0));
        // A grid of 8 rows and 1 column gives each row equal height. Exactly eight panels are
        // added below, a title and a value for each of four codes, so the grid has one column.
        // With rows fixed, GridLayout computes columns as (components + rows - 1) / rows. A ninth
        // panel would therefore give (9 + 7) / 8 = 2 columns and split the list sideways.
        QueryPanel.setLayout(new GridLayout(8, 1));

        SkipCodeTitlePanel.setBackground(Color.green);

        SkipCodeTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        SkipCodeTitleLabel.setText(kimwh.getMessage("WINKANJIINFO_PanelTitle_QueryCodes_SKIP"));

        GroupLayout SkipCodeTitlePanelLayout = new GroupLayout(SkipCodeTitlePanel);
        SkipCodeTitlePanel.setLayout(SkipCodeTitlePanelLayout);
        SkipCodeTitlePanelLayout.setHorizontalGroup(
            SkipCodeTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(SkipCodeTitleLabel, GroupLayout.DEFAULT_SIZE, 154, Short.MAX_VALUE)
        );
        // Each code row prefers 16 pixels of height. GridLayout's preferred height is the tallest
        // row preference times the row count, here 16 * 8 = 128. That matches the 128-pixel
        // preferred height the section layout asks for the grid.
        SkipCodeTitlePanelLayout.setVerticalGroup(
            SkipCodeTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(SkipCodeTitleLabel, GroupLayout.DEFAULT_SIZE, 16, Short.MAX_VALUE)
        );

        // Add order sets grid order. SKIP comes first, then Spahn-Hadamitzky, Four Corner and De
        // Roo, each title directly followed by its value row.
        QueryPanel.add(SkipCodeTitlePanel);

        SkipCodeLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // The code string comes from the base class, and the label is centred in its cell like the
        // other three code values.
        SkipCodeLabel.setText(super.getSkipCodeString());
        kimwh.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(SkipCodeLabel);

        GroupLayout SkipCodePanelLayout = new GroupLayout(SkipCodePanel);
        SkipCodePanel.setLayout(SkipCodePanelLayout);
        SkipCodePanelLayout.setHorizontalGroup(
            SkipCodePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(SkipCodeLabel, GroupLayout.DEFAULT_SIZE, 154, Short.MAX_VALUE)
        );
        SkipCodePanelLayout.setVerticalGroup(
            SkipCodePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(SkipCodeLabel, GroupLayout.DEFAULT_SIZE, 16, Short.MAX_VALUE)
        );

        QueryPanel.add(SkipCodePanel);

        SpahnHadamitzkyTitlePanel.setBackground(Color.orange);

        SpahnHadamitzkyTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        SpahnHadamitzkyTitleLabel.setText(kimwh.getMessage("WINKANJIINFO_PanelTitle_QueryCodes_SpahnHadamitzky"));

        GroupLayout SpahnHadamitzkyTitlePanelLayout = new GroupLayout(SpahnHadamitzkyTitlePanel);
        SpahnHadamitzkyTitlePanel.setLayout(SpahnHadamitzkyTitlePanelLayout);
        SpahnHadamitzkyTitlePanelLayout.setHorizontalGroup(
            SpahnHadamitzkyTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(SpahnHadamitzkyTitleLabel, GroupLayout.DEFAULT_SIZE, 154, Short.MAX_VALUE)
        );
        SpahnHadamitzkyTitlePanelLayout.setVerticalGroup(
            SpahnHadamitzkyTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(SpahnHadamitzkyTitleLabel, GroupLayout.DEFAULT_SIZE, 16, Short.MAX_VALUE)
        );

        QueryPanel.add(SpahnHadamitzkyTitlePanel);

        SpahnHadamitzkyLabel.setHorizontalAlignment(SwingConstants.CENTER);
        SpahnHadamitzkyLabel.setText(super.getSpahnHadamitzkyCodeString());
        kimwh.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(SpahnHadamitzkyLabel);

        GroupLayout SpahnHadamitzkyPanelLayout = new GroupLayout(SpahnHadamitzkyPanel);
        SpahnHadamitzkyPanel.setLayout(SpahnHadamitzkyPanelLayout);
        SpahnHadamitzkyPanelLayout.setHorizontalGroup(
            SpahnHadamitzkyPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(SpahnHadamitzkyLabel, GroupLayout.DEFAULT_SIZE, 154, Short.MAX_VALUE)
        );
        SpahnHadamitzkyPanelLayout.setVerticalGroup(
            SpahnHadamitzkyPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(SpahnHadamitzkyLabel, GroupLayout.DEFAULT_SIZE, 16, Short.MAX_VALUE)
        );

        QueryPanel.add(SpahnHadamitzkyPanel);

        FourCornerTitlePanel.setBackground(Color.red);

        FourCornerTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        FourCornerTitleLabel.setText(kimwh.getMessage("WINKANJIINFO_PanelTitle_QueryCodes_FourCorner"));

        GroupLayout FourCornerTitlePanelLayout = new GroupLayout(FourCornerTitlePanel);
        FourCornerTitlePanel.setLayout(FourCornerTitlePanelLayout);
        FourCornerTitlePanelLayout.setHorizontalGroup(
            FourCornerTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(FourCornerTitleLabel, GroupLayout.DEFAULT_SIZE, 154, Short.MAX_VALUE)
        );
        FourCornerTitlePanelLayout.setVerticalGroup(
            FourCornerTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(FourCornerTitleLabel, GroupLayout.DEFAULT_SIZE, 16, Short.MAX_VALUE)
        );

        QueryPanel.add(FourCornerTitlePanel);

        FourCornerLabel.setHorizontalAlignment(SwingConstants.CENTER);
        FourCornerLabel.setText(super.getFourCornerString());
        kimwh.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(FourCornerLabel);

        GroupLayout FourCornerPanelLayout = new GroupLayout(FourCornerPanel);
        FourCornerPanel.setLayout(FourCornerPanelLayout);
        FourCornerPanelLayout.setHorizontalGroup(
            FourCornerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(FourCornerLabel, GroupLayout.DEFAULT_SIZE, 154, Short.MAX_VALUE)
        );
        FourCornerPanelLayout.setVerticalGroup(
            FourCornerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(FourCornerLabel, GroupLayout.DEFAULT_SIZE, 16, Short.MAX_VALUE)
        );

        QueryPanel.add(FourCornerPanel);

        DeRooTitlePanel.setBackground(Color.cyan);

        DeRooTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        DeRooTitleLabel.setText(kimwh.getMessage("WINKANJIINFO_PanelTitle_QueryCodes_DeRoo"));

        GroupLayout DeRooTitlePanelLayout = new GroupLayout(DeRooTitlePanel);
        DeRooTitlePanel.setLayout(DeRooTitlePanelLayout);
        DeRooTitlePanelLayout.setHorizontalGroup(
            DeRooTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(DeRooTitleLabel, GroupLayout.DEFAULT_SIZE, 154, Short.MAX_VALUE)
        );
        DeRooTitlePanelLayout.setVerticalGroup(
            DeRooTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(DeRooTitleLabel, GroupLayout.DEFAULT_SIZE, 16, Short.MAX_VALUE)
        );

        QueryPanel.add(DeRooTitlePanel);

        DeRooLabel.setHorizontalAlignment(SwingConstants.CENTER);
        DeRooLabel.setText(super.getDeRooCodeString());
        kimwh.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(DeRooLabel);

        GroupLayout DeRooPanelLayout = new GroupLayout(DeRooPanel);
        DeRooPanel.setLayout(DeRooPanelLayout);
        DeRooPanelLayout.setHorizontalGroup(
            DeRooPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(DeRooLabel, GroupLayout.DEFAULT_SIZE, 154, Short.MAX_VALUE)
        );
        DeRooPanelLayout.setVerticalGroup(
            DeRooPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(DeRooLabel, GroupLayout.DEFAULT_SIZE, 16, Short.MAX_VALUE)
        );

        QueryPanel.add(DeRooPanel);

        // All four strips are left-aligned in one column. The variants area and the title strips
        // are 154 pixels wide, and the grid's preferred width is also 154, since each grid cell
        // prefers 154 pixels.
        GroupLayout VariantQueryPanelLayout = new GroupLayout(VariantQueryPanel);
        VariantQueryPanel.setLayout(VariantQueryPanelLayout);
        VariantQueryPanelLayout.setHorizontalGroup(
            VariantQueryPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(VariantsTitlePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(VariantsPanel, GroupLayout.PREFERRED_SIZE, 154, GroupLayout.PREFERRED_SIZE)
            .addComponent(QueryTitlePanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(QueryPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The two titles keep their natural heights and the variants area is fixed at 60 pixels.
        // The grid prefers 128 pixels and has an unbounded maximum, so any extra height the outer
        // top row gives this section goes to the code rows.
        VariantQueryPanelLayout.setVerticalGroup(
            VariantQueryPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(VariantQueryPanelLayout.createSequentialGroup()
                .addComponent(VariantsTitlePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(VariantsPanel, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(QueryTitlePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(QueryPanel, GroupLayout.DEFAULT_SIZE, 128, Short.MAX_VALUE))
        );

        ExtraInfoPanel.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0), 3));
        ExtraInfoPanel.setPreferredSize(new Dimension(128, 128));

        JLPTLevelTitlePanel.setBackground(new Color(145, 145, 145));

        JLPTLevelTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        JLPTLevelTitleLabel.setText(kimwh.getMessage("WINKANJIINFO_PanelTitle_JLPTLevel"));

        GroupLayout JLPTLevelTitlePanelLayout = new GroupLayout(JLPTLevelTitlePanel);
        JLPTLevelTitlePanel.setLayout(JLPTLevelTitlePanelLayout);
        JLPTLevelTitlePanelLayout.setHorizontalGroup(
            JLPTLevelTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(JLPTLevelTitleLabel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 136, Short.MAX_VALUE)
        );
        JLPTLevelTitlePanelLayout.setVerticalGroup(
            JLPTLevelTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(JLPTLevelTitleLabel)
        );

        FrequencyTitlePanel.setBackground(new Color(145, 145, 145));

        FrequencyTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        FrequencyTitleLabel.setText(kimwh.getMessage("WINKANJIINFO_PanelTitle_Frequency"));

        GroupLayout FrequencyTitlePanelLayout = new GroupLayout(FrequencyTitlePanel);
        FrequencyTitlePanel.setLayout(FrequencyTitlePanelLayout);
        FrequencyTitlePanelLayout.setHorizontalGroup(
            FrequencyTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(FrequencyTitleLabel, GroupLayout.DEFAULT_SIZE, 136, Short.MAX_VALUE)
        );
        FrequencyTitlePanelLayout.setVerticalGroup(
            FrequencyTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(FrequencyTitleLabel)
        );

        NelsonRadicalTitlePanel.setBackground(new Color(145, 145, 145));

        NelsonRadicalTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        NelsonRadicalTitleLabel.setText(kimwh.getMessage("WINKANJIINFO_PanelTitle_NelsonRadical"));

        GroupLayout NelsonRadicalTitlePanelLayout = new GroupLayout(NelsonRadicalTitlePanel);
        NelsonRadicalTitlePanel.setLayout(NelsonRadicalTitlePanelLayout);
        NelsonRadicalTitlePanelLayout.setHorizontalGroup(
            NelsonRadicalTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(NelsonRadicalTitleLabel, GroupLayout.DEFAULT_SIZE, 136, Short.MAX_VALUE)
        );
        NelsonRadicalTitlePanelLayout.setVerticalGroup(
            NelsonRadicalTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(NelsonRadicalTitleLabel)
        );

        // These three value labels are added straight to ExtraInfoPanel without a wrapper panel,
        // unlike the value labels in KanjiInfoPanel. Their text comes from the inherited JLPT,
        // frequency and Nelson radical getters.
        JLPTLevelLabel.setHorizontalAlignment(SwingConstants.CENTER);
        JLPTLevelLabel.setText(super.getJLPTLevelString());
        kimwh.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(JLPTLevelLabel);

        FrequencyLabel.setHorizontalAlignment(SwingConstants.CENTER);
        FrequencyLabel.setText(super.getFrequencyString());
        kimwh.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(FrequencyLabel);

        NelsonRadicalLabel.setHorizontalAlignment(SwingConstants.CENTER);
        NelsonRadicalLabel.setText(super.getNelsonRadicalString());
        kimwh.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(NelsonRadicalLabel);

        UnicodeTitlePanel.setBackground(new Color(145, 145, 145));

        UnicodeTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        UnicodeTitleLabel.setText(kimwh.getMessage("WINKANJIINFO_PanelTitle_Unicode"));

        GroupLayout UnicodeTitlePanelLayout = new GroupLayout(UnicodeTitlePanel);
        UnicodeTitlePanel.setLayout(UnicodeTitlePanelLayout);
        UnicodeTitlePanelLayout.setHorizontalGroup(
            UnicodeTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(UnicodeTitleLabel, GroupLayout.DEFAULT_SIZE, 136, Short.MAX_VALUE)
        );
        UnicodeTitlePanelLayout.setVerticalGroup(
            UnicodeTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(UnicodeTitleLabel)
        );

        UnicodeLabel.setHorizontalAlignment(SwingConstants.CENTER);
        UnicodeLabel.setText(super.getUnicodeString());
        kimwh.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(UnicodeLabel);

        JisCodeTitlePanel.setBackground(new Color(145, 145, 145));

        JisCodeTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        JisCodeTitleLabel.setText(kimwh.getMessage("WINKANJIINFO_PanelTitle_JIS"));

        GroupLayout JisCodeTitlePanelLayout = new GroupLayout(JisCodeTitlePanel);
        JisCodeTitlePanel.setLayout(JisCodeTitlePanelLayout);
        JisCodeTitlePanelLayout.setHorizontalGroup(
            JisCodeTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(JisCodeTitleLabel, GroupLayout.DEFAULT_SIZE, 136, Short.MAX_VALUE)
        );
        JisCodeTitlePanelLayout.setVerticalGroup(
            JisCodeTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(JisCodeTitleLabel)
        );

        // The charset name is drawn in red and placed above the code value in JisCodePanel, so the
        // two JIS lines are told apart by colour as well as by order.
        JisCharsetLabel.setForeground(Color.red);
        JisCharsetLabel.setHorizontalAlignment(SwingConstants.CENTER);
        JisCharsetLabel.setText(super.getJisCharset());
        kimwh.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(JisCharsetLabel);

        JisCodeLabel.setHorizontalAlignment(SwingConstants.CENTER);
        JisCodeLabel.setText(super.getJisCodeString());
        kimwh.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(JisCodeLabel);

        // The code label is fixed at 136 pixels while the charset label can stretch, so the
        // panel's preferred width is 136. That equals the inner width of the 142-pixel left column
        // once its 3-pixel borders are removed.
        GroupLayout JisCodePanelLayout = new GroupLayout(JisCodePanel);
        JisCodePanel.setLayout(JisCodePanelLayout);
        JisCodePanelLayout.setHorizontalGroup(
            JisCodePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(JisCodeLabel, GroupLayout.PREFERRED_SIZE, 136, GroupLayout.PREFERRED_SIZE)
            .addComponent(JisCharsetLabel, GroupLayout.DEFAULT_SIZE, 136, Short.MAX_VALUE)
        );
        // Charset on top, a 2-pixel gap, then the code, followed by a 12-pixel gap. That last gap
        // adds empty space at the bottom of the JIS block inside ExtraInfoPanel.
        JisCodePanelLayout.setVerticalGroup(
            JisCodePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(JisCodePanelLayout.createSequentialGroup()
                .addComponent(JisCharsetLabel)
                .addGap(2, 2, 2)
                .addComponent(JisCodeLabel)
                .addGap(12, 12, 12))
        );

        // Every title strip stretches to the panel's width, and the value labels prefer 136
        // pixels. The JIS panel stays at its preferred width, so the whole column lines up at the
        // 136-pixel inner width.
        GroupLayout ExtraInfoPanelLayout = new GroupLayout(ExtraInfoPanel);
        ExtraInfoPanel.setLayout(ExtraInfoPanelLayout);
        ExtraInfoPanelLayout.setHorizontalGroup(
            ExtraInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(JLPTLevelTitlePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(JLPTLevelLabel, GroupLayout.DEFAULT_SIZE, 136, Short.MAX_VALUE)
            .addComponent(FrequencyTitlePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(FrequencyLabel, GroupLayout.DEFAULT_SIZE, 136, Short.MAX_VALUE)
            .addComponent(NelsonRadicalTitlePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(NelsonRadicalLabel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 136, Short.MAX_VALUE)
            .addComponent(UnicodeTitlePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(UnicodeLabel, GroupLayout.DEFAULT_SIZE, 136, Short.MAX_VALUE)
            .addComponent(JisCodeTitlePanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(JisCodePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        // Each title sits directly on its value with no gap, and one pixel separates consecutive
        // pairs. The JIS title and its panel have one pixel between them, unlike the other pairs.
        // There is no trailing gap, so if the outer layout's fixed 171-pixel height is more than
        // the content needs, the spare space stays empty at the bottom.
        ExtraInfoPanelLayout.setVerticalGroup(
            ExtraInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(ExtraInfoPanelLayout.createSequentialGroup()
                .addComponent(JLPTLevelTitlePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(JLPTLevelLabel)
                .addGap(1, 1, 1)
                .addComponent(FrequencyTitlePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(FrequencyLabel)
                .addGap(1, 1, 1)
                .addComponent(NelsonRadicalTitlePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(NelsonRadicalLabel)
                .addGap(1, 1, 1)
                .addComponent(UnicodeTitlePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(UnicodeLabel)
                .addGap(1, 1, 1)
                .addComponent(JisCodeTitlePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(1, 1, 1)
                .addComponent(JisCodePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        DicReferencesPanel.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0), 3));

        DicReferencesTitlePanel.setBackground(new Color(145, 145, 145));

        DicReferencesTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        DicReferencesTitleLabel.setText(kimwh.getMessage("WINKANJIINFO_PanelTitle_DicReferences"));

        GroupLayout DicReferencesTitlePanelLayout = new GroupLayout(DicReferencesTitlePanel);
        DicReferencesTitlePanel.setLayout(DicReferencesTitlePanelLayout);
        // The title label is fixed at 539 pixels. Adding the 3-pixel borders gives a 545-pixel
        // section, which equals the top row's 196 + 189 + 160 = 545. That is why the dictionary
        // and graph sections line up with the three sections above them.
        DicReferencesTitlePanelLayout.setHorizontalGroup(
            DicReferencesTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(DicReferencesTitleLabel, GroupLayout.PREFERRED_SIZE, 539, GroupLayout.PREFERRED_SIZE)
        );
        DicReferencesTitlePanelLayout.setVerticalGroup(
            DicReferencesTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(DicReferencesTitlePanelLayout.createSequentialGroup()
                .addComponent(DicReferencesTitleLabel)
                .addGap(0, 0, 0))
        );

        DicReferencesList.setModel(super.getDicReferencesListModel());
        DicReferencesScrollPane.setViewportView(DicReferencesList);
        kimwh.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(DicReferencesList);

        GroupLayout DicReferencesPanelLayout = new GroupLayout(DicReferencesPanel);
        DicReferencesPanel.setLayout(DicReferencesPanelLayout);
        DicReferencesPanelLayout.setHorizontalGroup(
            DicReferencesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(DicReferencesTitlePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addComponent(DicReferencesScrollPane, GroupLayout.DEFAULT_SIZE, 539, Short.MAX_VALUE)
        );
        // The title keeps its natural height and the scroll pane prefers 114 pixels with an
        // unbounded maximum. In the outer layout this section is the one that stretches to fill
        // the bottom row beside ExtraInfoPanel.
        DicReferencesPanelLayout.setVerticalGroup(
            DicReferencesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(DicReferencesPanelLayout.createSequentialGroup()
                .addComponent(DicReferencesTitlePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(DicReferencesScrollPane, GroupLayout.DEFAULT_SIZE, 114, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        GraphPanel.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0), 3));

        GraphTitlePanel.setBackground(new Color(145, 145, 145));

        GraphTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        GraphTitleLabel.setText(kimwh.getMessage("WINKANJIINFO_PanelTitle_Graph"));

        GroupLayout GraphTitlePanelLayout = new GroupLayout(GraphTitlePanel);
        GraphTitlePanel.setLayout(GraphTitlePanelLayout);
        GraphTitlePanelLayout.setHorizontalGroup(
            GraphTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(GraphTitleLabel, GroupLayout.PREFERRED_SIZE, 539, GroupLayout.PREFERRED_SIZE)
        );
        GraphTitlePanelLayout.setVerticalGroup(
            GraphTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GraphTitlePanelLayout.createSequentialGroup()
                .addComponent(GraphTitleLabel)
                .addGap(0, 0, 0))
        );

        // The graph string from the base class goes into a plain label. This is the last value
        // label that gets the edit context menu.
        GraphLabel.setText(super.getGraphString());
        kimwh.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(GraphLabel);

        GroupLayout GraphPanelLayout = new GroupLayout(GraphPanel);
        GraphPanel.setLayout(GraphPanelLayout);
        // The label is indented 12 pixels and fixed at 527 pixels, so 12 + 527 = 539, the same
        // width as the title strip above it. That keeps the graph text flush with the 539-pixel
        // inner width shared with the dictionary section.
        GraphPanelLayout.setHorizontalGroup(
            GraphPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GraphPanelLayout.createSequentialGroup()
                .addGroup(GraphPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(GraphTitlePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(GraphPanelLayout.createSequentialGroup()
                        .addGap(12, 12, 12)
                        .addComponent(GraphLabel, GroupLayout.PREFERRED_SIZE, 527, GroupLayout.PREFERRED_SIZE)))
                .addGap(0, 0, 0))
        );
        GraphPanelLayout.setVerticalGroup(
            GraphPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GraphPanelLayout.createSequentialGroup()
                .addComponent(GraphTitlePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(GraphLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The left column is 142 pixels wide and holds ExtraInfo, KanjiInfo and the literal. The
        // right column holds the dictionary section and, in a parallel group that is not
        // resizable, the meanings, readings and variant sections in a row with the graph section.
        // Both right-hand parts come to 545 pixels, so the inner width is 142 + 545 = 687. With
        // the 3-pixel outer border the panel is 693 pixels wide.
        GroupLayout ExtendedKanjiInfoPanelLayout = new GroupLayout(ExtendedKanjiInfoPanel);
        ExtendedKanjiInfoPanel.setLayout(ExtendedKanjiInfoPanelLayout);
        ExtendedKanjiInfoPanelLayout.setHorizontalGroup(
            ExtendedKanjiInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(ExtendedKanjiInfoPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(ExtendedKanjiInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(ExtraInfoPanel, GroupLayout.DEFAULT_SIZE, 142, Short.MAX_VALUE)
                    .addComponent(KanjiInfoPanel, GroupLayout.DEFAULT_SIZE, 142, Short.MAX_VALUE)
                    .addComponent(KanjiLiteralPanel, GroupLayout.DEFAULT_SIZE, 142, Short.MAX_VALUE))
                .addGap(0, 0, 0)
                .addGroup(ExtendedKanjiInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(DicReferencesPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(ExtendedKanjiInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                        .addGroup(ExtendedKanjiInfoPanelLayout.createSequentialGroup()
                            .addComponent(KanjiMeaningPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addGap(0, 0, 0)
                            .addComponent(KanjiReadingsPanel, GroupLayout.PREFERRED_SIZE, 189, GroupLayout.PREFERRED_SIZE)
                            .addGap(0, 0, 0)
                            .addComponent(VariantQueryPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addComponent(GraphPanel, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
            )
        );
        // The top row is a parallel group that is not resizable, so it takes the tallest preferred
        // child height and stretches the others to it. The readings section prefers 224, and the
        // literal plus KanjiInfo give 127 + 97 = 224, so both sides meet. The bottom row sets the
        // 171-pixel ExtraInfoPanel beside the dictionary and graph sections, and zero gaps keep
        // every seam at the doubled 3-pixel border.
        ExtendedKanjiInfoPanelLayout.setVerticalGroup(
            ExtendedKanjiInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(ExtendedKanjiInfoPanelLayout.createSequentialGroup()
                .addGroup(ExtendedKanjiInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(VariantQueryPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(KanjiMeaningPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(KanjiReadingsPanel, GroupLayout.DEFAULT_SIZE, 224, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, ExtendedKanjiInfoPanelLayout.createSequentialGroup()
                        .addComponent(KanjiLiteralPanel, GroupLayout.DEFAULT_SIZE, 127, Short.MAX_VALUE)
                        .addGap(0, 0, 0)
                        .addComponent(KanjiInfoPanel, GroupLayout.PREFERRED_SIZE, 97, GroupLayout.PREFERRED_SIZE)))
                .addGap(0, 0, 0)
                .addGroup(ExtendedKanjiInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(ExtraInfoPanel, GroupLayout.PREFERRED_SIZE, 171, GroupLayout.PREFERRED_SIZE)
                    .addGroup(GroupLayout.Alignment.TRAILING, ExtendedKanjiInfoPanelLayout.createSequentialGroup()
                        .addComponent(DicReferencesPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(0, 0, 0)
                        .addComponent(GraphPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addGap(0, 0, 0))
        );

        // The content pane holds only the outer panel, at its preferred size with zero gaps. The
        // frame's size is therefore that panel's preferred size plus the window decorations.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(ExtendedKanjiInfoPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(ExtendedKanjiInfoPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // pack must come after every layout above, because it computes the frame size from the
        // finished preferred sizes. Since the window was made non-resizable earlier, the size
        // computed here is the one that stays.
        pack();
    }// </editor-fold>

    /**
     * The handler receives this window so it knows which kanji window made the request. The button
     * is disabled when the handler reports no stroke-order data, so user clicks arrive here only
     * when that data exists.
     */
    private void StrokeButtonActionPerformed(ActionEvent evt) {
        kimwh.InvokeStrokeOrderFont(this);
    }

    /**
     * The handler gets the same classic radical number that produced RadicalLabel's text, together
     * with this window as the source.
     */
    private void RadicalMoreInfoButtonActionPerformed(ActionEvent evt) {
        kimwh.radicalInfoButtonPressed(kt.getClassicRadical(), this);
    }

    /**
     * Runs only after the window has been disposed, which DISPOSE_ON_CLOSE makes happen on a user
     * close; a dispose() call from elsewhere also triggers it. In either case the handler is told
     * that this instance is finished.
     */
    private void formWindowClosed(WindowEvent evt) {
        kimwh.windowClosed(this);
    }

    // Variables declaration
    private JPanel DeRooPanel;
    private JLabel DeRooLabel;
    private JPanel DeRooTitlePanel;
    private JLabel DeRooTitleLabel;
    private JScrollPane DicReferencesScrollPane;
    private JLabel DicReferencesTitleLabel;
    private JPanel DicReferencesTitlePanel;
    /**
     * Raw JList, like MeaningsList and VariantsList; the unchecked warning that its setModel call
     * raises is the one suppressed on initComponents.
     */
    private JList DicReferencesList;
    private JPanel DicReferencesPanel;
    private JPanel ExtraInfoPanel;
    /**
     * The sole child of the content pane, with every section nested inside it. Its preferred size,
     * 693 pixels wide by the sums in its layout, decides the packed window size.
     */
    private JPanel ExtendedKanjiInfoPanel;
    private JLabel FourCornerLabel;
    private JPanel FourCornerPanel;
    private JLabel FourCornerTitleLabel;
    private JPanel FourCornerTitlePanel;
    private JLabel FrequencyLabel;
    private JLabel FrequencyTitleLabel;
    private JPanel FrequencyTitlePanel;
    private JPanel GradePanel;
    private JLabel GradeLabel;
    private JLabel GradeTitleLabel;
    private JPanel GradeTitlePanel;
    private JLabel GraphLabel;
    private JPanel GraphPanel;
    private JLabel GraphTitleLabel;
    private JPanel GraphTitlePanel;
    private JLabel JLPTLevelLabel;
    private JLabel JLPTLevelTitleLabel;
    private JPanel JLPTLevelTitlePanel;
    private JLabel JisCharsetLabel;
    private JPanel JisCodePanel;
    private JLabel JisCodeTitleLabel;
    private JPanel JisCodeTitlePanel;
    private JLabel JisCodeLabel;
    private JPanel KanjiInfoPanel;
    private JLabel KanjiLiteralLabel;
    /**
     * The only panel with a null layout. Its two children keep the fixed bounds given in
     * initComponents and are not repositioned if the panel changes size.
     */
    private JPanel KanjiLiteralPanel;
    private JPanel KanjiMeaningPanel;
    private JPanel KanjiReadingsPanel;
    private JList MeaningsList;
    private JScrollPane MeaningsScrollPane;
    private JLabel MeaningsTitleLabel;
    private JPanel MeaningsTitlePanel;
    private JLabel NelsonRadicalLabel;
    private JLabel NelsonRadicalTitleLabel;
    private JPanel NelsonRadicalTitlePanel;
    /**
     * The 8-row grid holding the four code title and value pairs, whose preferred height comes to
     * 8 * 16 = 128 pixels.
     */
    private JPanel QueryPanel;
    private JLabel QueryTitleLabel;
    private JPanel QueryTitlePanel;
    private JLabel RadicalLabel;
    private JButton RadicalMoreInfoButton;
    private JPanel RadicalPanel;
    /**
     * The title strip for the radical row. It is named without the Panel suffix its siblings use,
     * but it is laid out the same way as the other grey title strips.
     */
    private JPanel RadicalTitle;
    private JLabel RadicalTitleLabel;
    private JPanel ReadingsPanel;
    private JLabel ReadingsTitleLabel;
    private JPanel ReadingsTitlePanel;
    private JLabel SkipCodeLabel;
    private JPanel SkipCodePanel;
    private JLabel SkipCodeTitleLabel;
    private JPanel SkipCodeTitlePanel;
    private JPanel SpahnHadamitzkyPanel;
    private JPanel SpahnHadamitzkyTitlePanel;
    private JLabel SpahnHadamitzkyLabel;
    private JLabel SpahnHadamitzkyTitleLabel;
    /**
     * Disabled at construction when the handler reports no stroke-order data for the tag. Nothing
     * in this class enables it again later.
     */
    private JButton StrokeButton;
    private JLabel StrokeCountLabel;
    private JPanel StrokeCountPanel;
    private JLabel StrokeCountTitleLabel;
    private JPanel StrokeCountTitlePanel;
    private JLabel UnicodeLabel;
    private JLabel UnicodeTitleLabel;
    private JPanel UnicodeTitlePanel;
    private JPanel VariantQueryPanel;
    private JList VariantsList;
    private JPanel VariantsPanel;
    private JScrollPane VariantsScrollPane;
    private JLabel VariantsTitleLabel;
    private JPanel VariantsTitlePanel;
    // End of variables declaration
}
