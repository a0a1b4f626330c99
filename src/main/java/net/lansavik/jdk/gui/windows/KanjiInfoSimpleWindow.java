/*
 * Builds a fixed-size Swing window that shows one kanji: its large literal with a stroke-order
 * button, then its classic radical, stroke count and grade, a list of meanings and a panel of
 * readings. The constructor hands the window handler, the kanji tag and the romanization flag to
 * KanjiInfoWindow, then calls initComponents. initComponents reads the inherited fields kimwh, kt
 * and romanized, and uses the superclass's string and list-model helpers to fill every widget. The
 * three private handlers send button presses and the close event back to that same handler,
 * passing this window so the handler knows which window acted. Value labels and the meaning list
 * are registered with the handler's edit context-menu engine.
 */
package net.lansavik.jdk.gui.windows;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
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
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import net.lansavik.jdk.core.main.Messages;
import net.lansavik.jdk.core.winHandlers.KanjiInfoWH;
import net.lansavik.jdk.data.kanji.KanjiTag;
import net.lansavik.jdk.gui.auxi.JPanelFactory;
import net.lansavik.jdk.gui.auxi.KanjiInfoWindow;

public class KanjiInfoSimpleWindow extends KanjiInfoWindow {

	private static final long serialVersionUID = 4223194232017462824L;

	/**
	 * Creates new form KanjiInfoSimpleWindow
	 */
	public KanjiInfoSimpleWindow(KanjiInfoWH kimwh, KanjiTag kt, boolean romanized) {
		// The superclass receives the handler, tag and flag first, and initComponents reads them
		// back through the inherited fields, so it has to run after this call.
		super(kimwh, kt, romanized);
		initComponents();
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	private void initComponents() {

		// Every widget is created before any is configured, because the layouts further down refer
		// to panels and labels from across the whole tree.
		SimpleKanjiInfoPanel = new JPanel();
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
		MeaningsList = new JList<String>();
		KanjiReadingsPanel = new JPanel();
		ReadingsTitlePanel = new JPanel();
		ReadingsTitleLabel = new JLabel();
		ReadingsPanel = new JPanel();

		// DISPOSE_ON_CLOSE matters here: the windowClosed event fires only once the window is
		// disposed, so with HIDE_ON_CLOSE the handler would never learn that the window went away.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		// The message is a format pattern whose placeholder receives the kanji itself, so the
		// title names the character shown.
		setTitle( String.format(Messages.get("WINKANJIINFO_name"), kt.toString() ) );
		setIconImages(super.getIcons());
		// The window is not resizable because the layout groups below are tuned to fixed pixel
		// sizes; pack() at the end sets the final size.
		setResizable(false);
		// Closing is routed through formWindowClosed so the handler is told when this window is
		// gone.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(WindowEvent evt) {
				formWindowClosed(evt);
			}
		});

		SimpleKanjiInfoPanel.setBackground(new Color(122, 159, 168));
		SimpleKanjiInfoPanel.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0), 3));

		KanjiLiteralPanel.setBackground(new Color(254, 254, 254));
		KanjiLiteralPanel.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0), 3));
		// A null layout means children are placed only by their setBounds calls, so the button and
		// the big literal are positioned by hand in panel coordinates.
		KanjiLiteralPanel.setLayout(null);

		// A small derived font and a single letter keep the text inside the button's 20 by 20
		// bounds.
		StrokeButton.setFont(kimwh.getUnicodeFont().deriveFont(9.0F)); // NOI18N
		StrokeButton.setText("S");
		StrokeButton.setAlignmentY(0.0F);
		StrokeButton.setHorizontalTextPosition(SwingConstants.CENTER);
		StrokeButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				StrokeButtonActionPerformed(evt);
			}
		});
		// The button is added before the literal label, and Swing paints lower-index children on
		// top. Where the label's bounds (x 3 to 129, y 3 to 113) overlap the button's (x 110 to
		// 130, y 100 to 120), the button stays visible and receives the clicks.
		KanjiLiteralPanel.add(StrokeButton);
		StrokeButton.setBounds(110, 100, 20, 20);
		// The button stays enabled only when the handler reports stroke-order data for the kanji's
		// unicode reference. Otherwise it is greyed out, so StrokeButtonActionPerformed cannot be
		// reached.
		if( !this.kimwh.hasStrokeOrder( this.kt.getUnicodeRef() ) ) {
			StrokeButton.setEnabled(false);
		}

		// A 90-point version of the handler's unicode font makes the glyph fill most of the
		// literal panel, which the outer layout fixes at 124 pixels high.
		KanjiLiteralLabel.setFont(kimwh.getUnicodeFont().deriveFont(90.0F)); // NOI18N
		KanjiLiteralLabel.setHorizontalAlignment(SwingConstants.CENTER);
		KanjiLiteralLabel.setText(kt.toString());
		KanjiLiteralLabel.setAlignmentY(0.0F);
		KanjiLiteralLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		KanjiLiteralLabel.setMaximumSize(new Dimension(80, 80));
		KanjiLiteralPanel.add(KanjiLiteralLabel);
		KanjiLiteralLabel.setBounds(3, 3, 126, 110);
		// Registering the label with the edit context-menu engine gives it that engine's menu. The
		// radical, stroke count, grade and meaning widgets get the same treatment below.
		kimwh.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(KanjiLiteralLabel);

		KanjiInfoPanel.setBackground(new Color(254, 254, 254));
		KanjiInfoPanel.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0), 3));
		KanjiInfoPanel.setPreferredSize(new Dimension(104, 104));

		RadicalTitle.setBackground(new Color(145, 145, 145));

		RadicalTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
		RadicalTitleLabel.setText( Messages.get("KANJI_CLASSIC_RADICAL") );
		RadicalTitleLabel.setHorizontalTextPosition(SwingConstants.CENTER);

		// Each title strip follows one pattern: a grey panel whose GroupLayout stretches its
		// centred label from a preferred 128 pixels up to Short.MAX_VALUE. The strip therefore
		// fills whatever width its parent column gets.
		GroupLayout RadicalTitleLayout = new GroupLayout(RadicalTitle);
		RadicalTitle.setLayout(RadicalTitleLayout);
		RadicalTitleLayout.setHorizontalGroup(
				RadicalTitleLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(RadicalTitleLabel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 128, Short.MAX_VALUE)
				);
		RadicalTitleLayout.setVerticalGroup(
				RadicalTitleLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(RadicalTitleLabel)
				);

		RadicalLabel.setFont( kimwh.getUnicodeFont() );
		RadicalLabel.setHorizontalAlignment(SwingConstants.CENTER);
		// The radical text comes from the handler, keyed by the tag's classic radical. It is drawn
		// in the unicode font so the radical glyph can render.
		RadicalLabel.setText( kimwh.getRadicalString( kt.getClassicRadical() ) );
		kimwh.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(RadicalLabel);

		RadicalMoreInfoButton.setFont(kimwh.getUnicodeFont().deriveFont(10.0F)); // NOI18N
		RadicalMoreInfoButton.setText("+");
		RadicalMoreInfoButton.setHorizontalTextPosition(SwingConstants.CENTER);
		// Setting the minimum, maximum and preferred sizes all to 23 pixels pins the button to a
		// square that the radical row is laid out around.
		RadicalMoreInfoButton.setMaximumSize(new Dimension(23, 23));
		RadicalMoreInfoButton.setMinimumSize(new Dimension(23, 23));
		RadicalMoreInfoButton.setPreferredSize(new Dimension(23, 23));
		RadicalMoreInfoButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				RadicalMoreInfoButtonActionPerformed(evt);
			}
		});

		GroupLayout RadicalPanelLayout = new GroupLayout(RadicalPanel);
		RadicalPanel.setLayout(RadicalPanelLayout);
		// At preferred size the row runs: a flexible gap of 46, the 35-pixel radical label, a gap
		// of 18, the 23-pixel button and a gap of 6. That gives 46+35+18+23+6 = 128, the same
		// width as the title strips. Any extra width goes into the leading gap, which pushes the
		// label and button to the right.
		RadicalPanelLayout.setHorizontalGroup(
				RadicalPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING, 
						RadicalPanelLayout.createSequentialGroup()
						.addContainerGap(46, Short.MAX_VALUE)
						.addComponent(RadicalLabel, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
						.addGap(18, 18, 18)
						.addComponent(RadicalMoreInfoButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addGap(6, 6, 6))
				);
		// The label and button share a baseline. The button may grow from 17 pixels, but the info
		// panel's layout fixes this row at 18 pixels high.
		RadicalPanelLayout.setVerticalGroup(
				RadicalPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(RadicalPanelLayout.createSequentialGroup()
						.addGroup(RadicalPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(RadicalMoreInfoButton, GroupLayout.PREFERRED_SIZE, 17, Short.MAX_VALUE)
								.addComponent(RadicalLabel))
						.addContainerGap())
				);

		StrokeCountTitlePanel.setBackground(new Color(145, 145, 145));

		StrokeCountTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
		StrokeCountTitleLabel.setText( Messages.get("KANJI_STROKE_COUNT") );
		StrokeCountTitleLabel.setHorizontalTextPosition(SwingConstants.CENTER);

		GroupLayout StrokeCountTitlePanelLayout = new GroupLayout(StrokeCountTitlePanel);
		StrokeCountTitlePanel.setLayout(StrokeCountTitlePanelLayout);
		StrokeCountTitlePanelLayout.setHorizontalGroup(
				StrokeCountTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(StrokeCountTitleLabel, GroupLayout.DEFAULT_SIZE, 128, Short.MAX_VALUE)
				);
		StrokeCountTitlePanelLayout.setVerticalGroup(
				StrokeCountTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(StrokeCountTitleLabel)
				);

		StrokeCountLabel.setHorizontalAlignment(SwingConstants.CENTER);
		// The stroke count and grade strings come from helpers inherited from KanjiInfoWindow.
		StrokeCountLabel.setText( this.getStrokeCountString() );
		kimwh.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(StrokeCountLabel);

		GroupLayout StrokeCountPanelLayout = new GroupLayout(StrokeCountPanel);
		StrokeCountPanel.setLayout(StrokeCountPanelLayout);
		StrokeCountPanelLayout.setHorizontalGroup(
				StrokeCountPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(StrokeCountLabel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 128, Short.MAX_VALUE)
				);
		StrokeCountPanelLayout.setVerticalGroup(
				StrokeCountPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(StrokeCountLabel)
				);

		GradeTitlePanel.setBackground(new Color(145, 145, 145));

		GradeTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
		GradeTitleLabel.setText( Messages.get("KANJI_GRADE") );

		GroupLayout GradeTitlePanelLayout = new GroupLayout(GradeTitlePanel);
		GradeTitlePanel.setLayout(GradeTitlePanelLayout);
		GradeTitlePanelLayout.setHorizontalGroup(
				GradeTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(GradeTitleLabel, GroupLayout.DEFAULT_SIZE, 128, Short.MAX_VALUE)
				);
		GradeTitlePanelLayout.setVerticalGroup(
				GradeTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(GradeTitleLabel)
				);

		GradeLabel.setHorizontalAlignment(SwingConstants.CENTER);
		GradeLabel.setText( this.getGradeString() );
		kimwh.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(GradeLabel);

		GroupLayout GradePanelLayout = new GroupLayout(GradePanel);
		GradePanel.setLayout(GradePanelLayout);
		// Unlike the other value rows, the grade label sits between container gaps, with a
		// 104-pixel preferred width.
		GradePanelLayout.setHorizontalGroup(
				GradePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GradePanelLayout.createSequentialGroup()
						.addContainerGap()
						.addComponent(GradeLabel, GroupLayout.DEFAULT_SIZE, 104, Short.MAX_VALUE)
						.addContainerGap())
				);
		GradePanelLayout.setVerticalGroup(
				GradePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(GradeLabel)
				);

		// Every row stretches to the column width. Vertically the six rows stack (radical title,
		// radical, stroke count title, stroke count, grade title, grade) with zero gaps, so the
		// strips touch and read as one table.
		GroupLayout KanjiInfoPanelLayout = new GroupLayout(KanjiInfoPanel);
		KanjiInfoPanel.setLayout(KanjiInfoPanelLayout);
		KanjiInfoPanelLayout.setHorizontalGroup(
				KanjiInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(StrokeCountTitlePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(GradeTitlePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(RadicalTitle, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(RadicalPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(StrokeCountPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(GradePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				);
		KanjiInfoPanelLayout.setVerticalGroup(
				KanjiInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(KanjiInfoPanelLayout.createSequentialGroup()
						.addComponent(RadicalTitle, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addGap(0, 0, 0)
						.addComponent(RadicalPanel, GroupLayout.PREFERRED_SIZE, 18, GroupLayout.PREFERRED_SIZE)
						.addGap(0, 0, 0)
						.addComponent(StrokeCountTitlePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addGap(0, 0, 0)
						.addComponent(StrokeCountPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addGap(0, 0, 0)
						.addComponent(GradeTitlePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addGap(0, 0, 0)
						.addComponent(GradePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				);

		KanjiMeaningPanel.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0), 3));

		MeaningsTitlePanel.setBackground(new Color(145, 145, 145));

		MeaningsTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
		MeaningsTitleLabel.setText( Messages.get("KANJI_MEANING") );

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

		MeaningsList.setBackground(new Color(237, 236, 235));
		// The list model comes from the inherited getMeaningListModel. The scroll pane keeps a
		// long list of meanings inside the fixed window.
		MeaningsList.setModel( this.getMeaningListModel() );
		MeaningsScrollPane.setViewportView(MeaningsList);
		kimwh.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(MeaningsList);

		GroupLayout KanjiMeaningPanelLayout = new GroupLayout(KanjiMeaningPanel);
		KanjiMeaningPanel.setLayout(KanjiMeaningPanelLayout);
		KanjiMeaningPanelLayout.setHorizontalGroup(
				KanjiMeaningPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(MeaningsTitlePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(MeaningsScrollPane, GroupLayout.DEFAULT_SIZE, 190, Short.MAX_VALUE)
				);
		// Below the title strip, the scroll pane prefers 202 pixels but may grow, so it absorbs
		// whatever height the outer layout gives this panel.
		KanjiMeaningPanelLayout.setVerticalGroup(
				KanjiMeaningPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(KanjiMeaningPanelLayout.createSequentialGroup()
						.addComponent(MeaningsTitlePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addGap(0, 0, 0)
						.addComponent(MeaningsScrollPane, GroupLayout.DEFAULT_SIZE, 202, Short.MAX_VALUE))
				);

		KanjiReadingsPanel.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0), 3));
		KanjiReadingsPanel.setPreferredSize(new Dimension(204, 40));

		ReadingsTitlePanel.setBackground(new Color(145, 145, 145));

		ReadingsTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
		ReadingsTitleLabel.setText( Messages.get("KANJI_READING") );
		ReadingsTitleLabel.setHorizontalTextPosition(SwingConstants.CENTER);

		GroupLayout ReadingsTitlePanelLayout = new GroupLayout(ReadingsTitlePanel);
		ReadingsTitlePanel.setLayout(ReadingsTitlePanelLayout);
		ReadingsTitlePanelLayout.setHorizontalGroup(
				ReadingsTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(ReadingsTitleLabel, GroupLayout.DEFAULT_SIZE, 199, Short.MAX_VALUE)
				);
		// The readings title is fixed at 16 pixels high, unlike the other title strips, which take
		// their label's preferred height.
		ReadingsTitlePanelLayout.setVerticalGroup(
				ReadingsTitlePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(ReadingsTitleLabel, GroupLayout.PREFERRED_SIZE, 16, GroupLayout.PREFERRED_SIZE)
				);

		// With BorderLayout, the single readings component added next (with no constraint, so in
		// CENTER) fills the whole panel.
		ReadingsPanel.setLayout(new BorderLayout());

		// JPanelFactory builds the readings list from the unicode font, the kanji tag, the
		// inherited romanized flag and the edit context-menu engine, so romanization is decided by
		// the flag passed to the constructor.
		ReadingsPanel.add(JPanelFactory.createKanjiReadingsList(kimwh.getUnicodeFont(), kt, false, this.romanized, kimwh.getJDKGuiEngine().getEditContextMenuEngine() ));

		GroupLayout KanjiReadingsPanelLayout = new GroupLayout(KanjiReadingsPanel);
		KanjiReadingsPanel.setLayout(KanjiReadingsPanelLayout);
		KanjiReadingsPanelLayout.setHorizontalGroup(
				KanjiReadingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(ReadingsTitlePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addComponent(ReadingsPanel, GroupLayout.DEFAULT_SIZE, 199, Short.MAX_VALUE)
				);
		KanjiReadingsPanelLayout.setVerticalGroup(
				KanjiReadingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(KanjiReadingsPanelLayout.createSequentialGroup()
						.addComponent(ReadingsTitlePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addGap(0, 0, 0)
						.addComponent(ReadingsPanel, GroupLayout.DEFAULT_SIZE, 201, Short.MAX_VALUE))
				);

		// The outer arrangement is a left column (literal panel over info panel), then the meaning
		// panel at its preferred width, then a 205-pixel readings panel, all with zero gaps.
		// Vertically the left column is fixed at 124 + 99 = 223 pixels, which matches the readings
		// panel's 223-pixel default. The meaning panel, whose maximum is Short.MAX_VALUE inside a
		// non-resizable parallel group, is stretched to that same height.
		GroupLayout SimpleKanjiInfoPanelLayout = new GroupLayout(SimpleKanjiInfoPanel);
		SimpleKanjiInfoPanel.setLayout(SimpleKanjiInfoPanelLayout);
		SimpleKanjiInfoPanelLayout.setHorizontalGroup(
				SimpleKanjiInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(SimpleKanjiInfoPanelLayout.createSequentialGroup()
						.addGroup(SimpleKanjiInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
								.addComponent(KanjiInfoPanel, GroupLayout.DEFAULT_SIZE, 134, Short.MAX_VALUE)
								.addComponent(KanjiLiteralPanel, GroupLayout.DEFAULT_SIZE, 134, Short.MAX_VALUE))
						.addGap(0, 0, 0)
						.addComponent(KanjiMeaningPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addGap(0, 0, 0)
						.addComponent(KanjiReadingsPanel, GroupLayout.PREFERRED_SIZE, 205, GroupLayout.PREFERRED_SIZE))
				);
		SimpleKanjiInfoPanelLayout.setVerticalGroup(
				SimpleKanjiInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(SimpleKanjiInfoPanelLayout.createSequentialGroup()
						.addGroup(SimpleKanjiInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
								.addComponent(KanjiReadingsPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 223, Short.MAX_VALUE)
								.addGroup(GroupLayout.Alignment.LEADING, SimpleKanjiInfoPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
										.addComponent(KanjiMeaningPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.addGroup(GroupLayout.Alignment.LEADING, SimpleKanjiInfoPanelLayout.createSequentialGroup()
												.addComponent(KanjiLiteralPanel, GroupLayout.PREFERRED_SIZE, 124, GroupLayout.PREFERRED_SIZE)
												.addGap(0, 0, 0)
												.addComponent(KanjiInfoPanel, GroupLayout.PREFERRED_SIZE, 99, GroupLayout.PREFERRED_SIZE))))
						.addGap(0, 0, 0))
				);

		// The content pane holds only the outer panel, at its preferred size, so pack() sizes the
		// window exactly around it.
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(SimpleKanjiInfoPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				);
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(SimpleKanjiInfoPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				);

		// pack() comes last because it computes the window size from the preferred sizes, which
		// exist only once every layout above is installed.
		pack();
	}

	/**
	 * Passes the kanji's classic radical and this window to the handler; what opens in response is
	 * decided by the handler.
	 */
	private void RadicalMoreInfoButtonActionPerformed(ActionEvent evt) {
		// ask for the radical
		kimwh.radicalInfoButtonPressed( this.kt.getClassicRadical(), this );
	}

	/**
	 * Runs once the window has been disposed; the handler receives this window so it can stop
	 * tracking it.
	 */
	private void formWindowClosed(WindowEvent evt) {
		// notify the window handler
		kimwh.windowClosed(this);
	}

	/**
	 * Reachable only while the stroke button is enabled, that is, when the handler reported
	 * stroke-order data for this kanji.
	 */
	private void StrokeButtonActionPerformed(java.awt.event.ActionEvent evt) {
		// open the stroke font
		kimwh.InvokeStrokeOrderFont(this);
	}

	// Variables declaration
	private javax.swing.JPanel GradePanel;
	/**
	 * The widget fields are assigned only in initComponents, so they are null until the
	 * constructor has run it.
	 */
	private javax.swing.JLabel GradeLabel;
	private javax.swing.JPanel KanjiInfoPanel;
	private javax.swing.JPanel StrokeCountPanel;
	private javax.swing.JLabel StrokeCountLabel;
	private javax.swing.JButton RadicalMoreInfoButton;
	private javax.swing.JLabel KanjiLiteralLabel;
	private javax.swing.JPanel KanjiLiteralPanel;
	private javax.swing.JScrollPane MeaningsScrollPane;
	private javax.swing.JLabel RadicalTitleLabel;
	private javax.swing.JPanel KanjiMeaningPanel;
	private javax.swing.JButton StrokeButton;
	private javax.swing.JList<String> MeaningsList;
	private javax.swing.JPanel ReadingsPanel;
	private javax.swing.JPanel SimpleKanjiInfoPanel;
	private javax.swing.JLabel RadicalLabel;
	private javax.swing.JPanel GradeTitlePanel;
	private javax.swing.JLabel GradeTitleLabel;
	private javax.swing.JPanel StrokeCountTitlePanel;
	private javax.swing.JLabel StrokeCountTitleLabel;
	private javax.swing.JPanel ReadingsTitlePanel;
	private javax.swing.JLabel ReadingsTitleLabel;
	private javax.swing.JPanel RadicalTitle;
	private javax.swing.JPanel RadicalPanel;
	private javax.swing.JLabel MeaningsTitleLabel;
	private javax.swing.JPanel MeaningsTitlePanel;
	private javax.swing.JPanel KanjiReadingsPanel;
}
