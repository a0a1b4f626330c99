/*
 * Builds a Swing panel that shows one radical variant: a large glyph in a bordered box on top, and
 * below it six grey title rows, each followed by its value row (number, type, names, code point,
 * Unicode name, Kangxi form). The constructor stores the window handler, the radical and the
 * romanization flag, then calls initComponents, which reads all three while it creates the labels.
 * Each value label gets its text from one of the private get...String helpers, which turn a
 * missing field into "--" (or "?" for the glyph). No method updates the labels after construction,
 * so showing another radical means building a new panel. A main method builds a sample radical and
 * shows the panel in a frame.
 */
package net.lansavik.jdk.gui.auxi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;

import net.lansavik.jdk.core.main.Messages;
import net.lansavik.jdk.core.winHandlers.KanjiInfoWH;
import net.lansavik.jdk.data.auxi.KanjiEnums;
import net.lansavik.jdk.data.kanji.Kanji;
import net.lansavik.jdk.data.kanji.RadicalVariant;
import net.lansavik.jdk.data.kanji.RadicalVariantTag;

/**
 * Clase gráfica que representa un panel para mostrar la información de un
 * radical de un kanji.
 */
public class RadicalInfoPanel extends JPanel {

	private static final long serialVersionUID = -2856458921233757501L;

	/**
	 * Read only in getRadicalNameString, where it is unboxed with !romanized, so it must be
	 * non-null whenever the radical has at least one name.
	 */
	private Boolean romanized;

	/**
	 * Source of every displayed value; each helper dereferences it without a null check, so it
	 * must be non-null before initComponents runs.
	 */
	private RadicalVariantTag radical;

	/**
	 * Supplies the title texts through getMessage, the Unicode font and the edit context menu
	 * engine; all three are used only while initComponents builds the components.
	 */
	private KanjiInfoWH kiwe;

	/**
	 * Constructor, mediante KanjiInfoWH y el tag del Radical.
	 * @param kiwe
	 * @param rad
	 * @param romanized
	 */
	public RadicalInfoPanel(KanjiInfoWH kiwe, RadicalVariantTag rad,
			Boolean romanized) {
		super();
		this.kiwe = kiwe;
		this.romanized = romanized;
		this.radical = rad;

		// Must come after the three assignments above, because label texts and fonts are computed
		// from kiwe, radical and romanized while the components are created.
		initComponents();
	}

	/**
	 * Creates every component first, then configures the sections from top to bottom, then nests
	 * them: RadicalPanel stacks the twelve title and value panels with no gaps, and the outer
	 * layout places RadicalLiteralPanel above RadicalPanel.
	 */
	private void initComponents() {
		RadicalLiteralPanel = new javax.swing.JPanel();
		RadicalLiteralLabel = new javax.swing.JLabel();
		RadicalPanel = new javax.swing.JPanel();
		NumberTitlePanel = new javax.swing.JPanel();
		NumberTitleLabel = new javax.swing.JLabel();
		NumberPanel = new javax.swing.JPanel();
		NumberLabel = new javax.swing.JLabel();
		TypeTitlePanel = new javax.swing.JPanel();
		TypeTitleLabel = new javax.swing.JLabel();
		TypePanel = new javax.swing.JPanel();
		TypeLabel = new javax.swing.JLabel();
		NamesTitlePanel = new javax.swing.JPanel();
		NamesTitleLabel = new javax.swing.JLabel();
		NamesPanel = new javax.swing.JPanel();
		NamesLabel = new javax.swing.JLabel();
		UnicodeTitlePanel = new javax.swing.JPanel();
		UnicodeTitleLabel = new javax.swing.JLabel();
		UnicodePanel = new javax.swing.JPanel();
		UnicodeLabel = new javax.swing.JLabel();
		UnicodeNameTitlePanel = new javax.swing.JPanel();
		UnicodeNameTitleLabel = new javax.swing.JLabel();
		UnicodeNamePanel = new javax.swing.JPanel();
		UnicodeNameLabel = new javax.swing.JLabel();
		KangxiTitlePanel = new javax.swing.JPanel();
		KangxiTitleLabel = new javax.swing.JLabel();
		KangxiPanel = new javax.swing.JPanel();
		KangxiLabel = new javax.swing.JLabel();

		// A 3-pixel black line frames the whole panel, and its explicit preferred size of 200 by
		// 457 is what a parent such as the frame in main uses when packing.
		setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(
				0, 0, 0), 3));
		setPreferredSize(new java.awt.Dimension(200, 457));

		// A near-white background with its own 3-pixel border sets the glyph box apart from the
		// grey title rows, and BorderLayout lets the single label fill it.
		RadicalLiteralPanel.setBackground(new java.awt.Color(254, 254, 254));

		RadicalLiteralPanel.setBorder(javax.swing.BorderFactory
				.createLineBorder(new java.awt.Color(0, 0, 0), 3));
		RadicalLiteralPanel.setPreferredSize(new java.awt.Dimension(114, 114));
		RadicalLiteralPanel
				.setLayout(new java.awt.BorderLayout());

		// deriveFont returns a new 90-point font, so the shared Unicode font from kiwe keeps its
		// size for the other labels that use it.
		RadicalLiteralLabel
				.setFont(kiwe.getUnicodeFont().deriveFont(90f));
		RadicalLiteralLabel
				.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		// Shows the radical's code point as a character, or "?" when the radical has no code
		// point.
		RadicalLiteralLabel.setText(getRadicalLiteral());
		RadicalLiteralLabel.setAlignmentY(0.0F);
		RadicalLiteralLabel
				.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		RadicalLiteralLabel.setMaximumSize(new java.awt.Dimension(80, 80));
		RadicalLiteralPanel.add(RadicalLiteralLabel,
				java.awt.BorderLayout.CENTER);
		// Adds the edit context menu to this label; the same call is made for every value label,
		// but none of the six title labels get it.
		kiwe.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(RadicalLiteralLabel);

		RadicalPanel.setBorder(null);
		RadicalPanel.setPreferredSize(new java.awt.Dimension(80, 491));

		// The same grey background is set on all six title panels, which is what visually
		// separates titles from values.
		NumberTitlePanel.setBackground(new java.awt.Color(145, 145, 145));

		NumberTitleLabel
				.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		// Every title text comes from kiwe.getMessage with a fixed PANELRADICALINFO_ key, so
		// titles follow the handler's messages, while values come from the radical.
		NumberTitleLabel.setText(kiwe.getMessage("PANELRADICALINFO_radicalNumber"));
		// Each title panel gets its own GroupLayout, which stretches the label across the width
		// (preferred 194, unbounded maximum) and keeps the label's natural height.
		javax.swing.GroupLayout NumberTitlePanelLayout = new javax.swing.GroupLayout(
				NumberTitlePanel);
		NumberTitlePanel.setLayout(NumberTitlePanelLayout);
		NumberTitlePanelLayout
				.setHorizontalGroup(NumberTitlePanelLayout
						.createParallelGroup(
								javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(NumberTitleLabel, javax.swing.GroupLayout.DEFAULT_SIZE,
								194, Short.MAX_VALUE));
		NumberTitlePanelLayout
				.setVerticalGroup(NumberTitlePanelLayout
						.createParallelGroup(
								javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(NumberTitleLabel));

		NumberLabel
				.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		// With number 9 and aux number 2 this is "9.2"; see getRadicalNumberString.
		NumberLabel.setText(getRadicalNumberString());
		kiwe.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(NumberLabel);

		javax.swing.GroupLayout NumberPanelLayout = new javax.swing.GroupLayout(
				NumberPanel);
		NumberPanel.setLayout(NumberPanelLayout);
		// The value label aligns with the trailing edge, prefers 194 wide and 40 high, and can
		// grow in both directions; the Type, Unicode, UnicodeName and Kangxi value panels repeat
		// this sizing.
		NumberPanelLayout
				.setHorizontalGroup(NumberPanelLayout
						.createParallelGroup(
								javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(NumberLabel,
								javax.swing.GroupLayout.Alignment.TRAILING,
								javax.swing.GroupLayout.DEFAULT_SIZE, 194,
								Short.MAX_VALUE));
		NumberPanelLayout
				.setVerticalGroup(NumberPanelLayout
						.createParallelGroup(
								javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(NumberLabel,
								javax.swing.GroupLayout.Alignment.TRAILING,
								javax.swing.GroupLayout.DEFAULT_SIZE, 40,
								Short.MAX_VALUE));

		TypeTitlePanel.setBackground(new java.awt.Color(145, 145, 145));

		TypeTitleLabel
				.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		TypeTitleLabel.setText(kiwe.getMessage("PANELRADICALINFO_radicalType"));
		javax.swing.GroupLayout TypeTitlePanelLayout = new javax.swing.GroupLayout(
				TypeTitlePanel);
		TypeTitlePanel.setLayout(TypeTitlePanelLayout);
		TypeTitlePanelLayout
				.setHorizontalGroup(TypeTitlePanelLayout
						.createParallelGroup(
								javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(TypeTitleLabel, javax.swing.GroupLayout.DEFAULT_SIZE,
								194, Short.MAX_VALUE));
		TypeTitlePanelLayout
				.setVerticalGroup(TypeTitlePanelLayout
						.createParallelGroup(
								javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(TypeTitleLabel));

		TypeLabel
				.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		// Text is a localized message chosen by the radical type, or "--" when the type is null.
		TypeLabel.setText(getRadicalTypeString());
		kiwe.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(TypeLabel);

		javax.swing.GroupLayout TypePanelLayout = new javax.swing.GroupLayout(
				TypePanel);
		TypePanel.setLayout(TypePanelLayout);
		TypePanelLayout
				.setHorizontalGroup(TypePanelLayout
						.createParallelGroup(
								javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(TypeLabel,
								javax.swing.GroupLayout.Alignment.TRAILING,
								javax.swing.GroupLayout.DEFAULT_SIZE, 194,
								Short.MAX_VALUE));
		TypePanelLayout
				.setVerticalGroup(TypePanelLayout
						.createParallelGroup(
								javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(TypeLabel, javax.swing.GroupLayout.DEFAULT_SIZE,
								40, Short.MAX_VALUE));

		NamesTitlePanel.setBackground(new java.awt.Color(145, 145, 145));

		NamesTitleLabel
				.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		NamesTitleLabel.setText(kiwe.getMessage("PANELRADICALINFO_radicalNames"));
		javax.swing.GroupLayout NamesTitlePanelLayout = new javax.swing.GroupLayout(
				NamesTitlePanel);
		NamesTitlePanel.setLayout(NamesTitlePanelLayout);
		NamesTitlePanelLayout
				.setHorizontalGroup(NamesTitlePanelLayout
						.createParallelGroup(
								javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(NamesTitleLabel,
								javax.swing.GroupLayout.DEFAULT_SIZE, 194,
								Short.MAX_VALUE));
		NamesTitlePanelLayout
				.setVerticalGroup(NamesTitlePanelLayout
						.createParallelGroup(
								javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(NamesTitleLabel));

		// The names label uses the Unicode font at its default size, so a name that is not
		// romanized still renders in its stored script.
		NamesLabel.setFont(kiwe.getUnicodeFont());
		NamesLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		// Only the first name is shown; see getRadicalNameString.
		NamesLabel.setText(getRadicalNameString());
		kiwe.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(NamesLabel);

		javax.swing.GroupLayout NamesPanelLayout = new javax.swing.GroupLayout(
				NamesPanel);
		NamesPanel.setLayout(NamesPanelLayout);
		NamesPanelLayout
				.setHorizontalGroup(NamesPanelLayout
						.createParallelGroup(
								javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(NamesLabel,
								javax.swing.GroupLayout.Alignment.TRAILING,
								javax.swing.GroupLayout.DEFAULT_SIZE, 194,
								Short.MAX_VALUE));
		// Unlike the other value rows, the names label sits between two container gaps, and the
		// lower gap can grow, so extra height goes below the text rather than into the label.
		NamesPanelLayout
				.setVerticalGroup(NamesPanelLayout
						.createParallelGroup(
								javax.swing.GroupLayout.Alignment.LEADING)
						.addGroup(
								NamesPanelLayout
										.createSequentialGroup()
										.addContainerGap()
										.addComponent(NamesLabel)
										.addContainerGap(
												javax.swing.GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)));

		UnicodeTitlePanel.setBackground(new java.awt.Color(145, 145, 145));

		UnicodeTitleLabel
				.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		UnicodeTitleLabel.setText(kiwe.getMessage("PANELRADICALINFO_radicalUnicode"));
		javax.swing.GroupLayout UnicodeTitlePanelLayout = new javax.swing.GroupLayout(
				UnicodeTitlePanel);
		UnicodeTitlePanel.setLayout(UnicodeTitlePanelLayout);
		UnicodeTitlePanelLayout
				.setHorizontalGroup(UnicodeTitlePanelLayout
						.createParallelGroup(
								javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(UnicodeTitleLabel,
								javax.swing.GroupLayout.DEFAULT_SIZE, 194,
								Short.MAX_VALUE));
		UnicodeTitlePanelLayout
				.setVerticalGroup(UnicodeTitlePanelLayout
						.createParallelGroup(
								javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(UnicodeTitleLabel));

		UnicodeLabel
				.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		// Uppercase hexadecimal code point without prefix or padding, e.g. "4EBB" for 0x4EBB.
		UnicodeLabel.setText(getRadicalUnicodeString());
		kiwe.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(UnicodeLabel);

		javax.swing.GroupLayout UnicodePanelLayout = new javax.swing.GroupLayout(
				UnicodePanel);
		UnicodePanel.setLayout(UnicodePanelLayout);
		UnicodePanelLayout
				.setHorizontalGroup(UnicodePanelLayout
						.createParallelGroup(
								javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(UnicodeLabel,
								javax.swing.GroupLayout.DEFAULT_SIZE, 194,
								Short.MAX_VALUE));
		UnicodePanelLayout
				.setVerticalGroup(UnicodePanelLayout
						.createParallelGroup(
								javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(UnicodeLabel,
								javax.swing.GroupLayout.DEFAULT_SIZE, 40,
								Short.MAX_VALUE));

		UnicodeNameTitlePanel.setBackground(new java.awt.Color(145, 145, 145));

		UnicodeNameTitleLabel
				.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		UnicodeNameTitleLabel.setText(kiwe.getMessage("PANELRADICALINFO_radicalUnicodeName"));
		javax.swing.GroupLayout UnicodeNameTitlePanelLayout = new javax.swing.GroupLayout(
				UnicodeNameTitlePanel);
		UnicodeNameTitlePanel.setLayout(UnicodeNameTitlePanelLayout);
		UnicodeNameTitlePanelLayout
				.setHorizontalGroup(UnicodeNameTitlePanelLayout
						.createParallelGroup(
								javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(UnicodeNameTitleLabel,
								javax.swing.GroupLayout.DEFAULT_SIZE, 194,
								Short.MAX_VALUE));
		UnicodeNameTitlePanelLayout
				.setVerticalGroup(UnicodeNameTitlePanelLayout
						.createParallelGroup(
								javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(UnicodeNameTitleLabel));

		UnicodeNameLabel
				.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		// The Unicode name is shown exactly as stored, or "--" when it is null.
		UnicodeNameLabel.setText(getRadicalUnicodeNameString());
		kiwe.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(UnicodeNameLabel);

		javax.swing.GroupLayout UnicodeNamePanelLayout = new javax.swing.GroupLayout(
				UnicodeNamePanel);
		UnicodeNamePanel.setLayout(UnicodeNamePanelLayout);
		UnicodeNamePanelLayout
				.setHorizontalGroup(UnicodeNamePanelLayout
						.createParallelGroup(
								javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(UnicodeNameLabel,
								javax.swing.GroupLayout.DEFAULT_SIZE, 194,
								Short.MAX_VALUE));
		UnicodeNamePanelLayout
				.setVerticalGroup(UnicodeNamePanelLayout
						.createParallelGroup(
								javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(UnicodeNameLabel,
								javax.swing.GroupLayout.DEFAULT_SIZE, 40,
								Short.MAX_VALUE));

		KangxiTitlePanel.setBackground(new java.awt.Color(145, 145, 145));

		KangxiTitleLabel
				.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		KangxiTitleLabel.setText(kiwe.getMessage("PANELRADICALINFO_radicalKangxi"));
		javax.swing.GroupLayout KangxiTitlePanelLayout = new javax.swing.GroupLayout(
				KangxiTitlePanel);
		KangxiTitlePanel.setLayout(KangxiTitlePanelLayout);
		KangxiTitlePanelLayout
				.setHorizontalGroup(KangxiTitlePanelLayout
						.createParallelGroup(
								javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(KangxiTitleLabel,
								javax.swing.GroupLayout.DEFAULT_SIZE, 194,
								Short.MAX_VALUE));
		KangxiTitlePanelLayout
				.setVerticalGroup(KangxiTitlePanelLayout
						.createParallelGroup(
								javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(KangxiTitleLabel));

		// The Kangxi value holds a glyph followed by its hex code, so it also needs the Unicode
		// font.
		KangxiLabel.setFont(kiwe.getUnicodeFont());
		KangxiLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		KangxiLabel.setText(getRadicalUnicodeKangxiString());
		kiwe.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(KangxiLabel);

		javax.swing.GroupLayout KangxiPanelLayout = new javax.swing.GroupLayout(
				KangxiPanel);
		KangxiPanel.setLayout(KangxiPanelLayout);
		KangxiPanelLayout
				.setHorizontalGroup(KangxiPanelLayout
						.createParallelGroup(
								javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(KangxiLabel,
								javax.swing.GroupLayout.Alignment.TRAILING,
								javax.swing.GroupLayout.DEFAULT_SIZE, 194,
								Short.MAX_VALUE));
		KangxiPanelLayout
				.setVerticalGroup(KangxiPanelLayout
						.createParallelGroup(
								javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(KangxiLabel,
								javax.swing.GroupLayout.DEFAULT_SIZE, 40,
								Short.MAX_VALUE));

		// The horizontal group runs a flexible 0 to 194 gap alongside the nested group of all
		// twelve panels, so RadicalPanel prefers 194 wide even if its rows are narrower, and each
		// row stretches to the full width.
		javax.swing.GroupLayout RadicalPanelLayout = new javax.swing.GroupLayout(
				RadicalPanel);
		RadicalPanel.setLayout(RadicalPanelLayout);
		RadicalPanelLayout
				.setHorizontalGroup(RadicalPanelLayout
						.createParallelGroup(
								javax.swing.GroupLayout.Alignment.LEADING)
						.addGap(0, 194, Short.MAX_VALUE)
						.addGroup(
								RadicalPanelLayout
										.createParallelGroup(
												javax.swing.GroupLayout.Alignment.LEADING)
										.addGroup(
												RadicalPanelLayout
														.createSequentialGroup()
														.addGap(0, 0, 0)
														.addGroup(
																RadicalPanelLayout
																		.createParallelGroup(
																				javax.swing.GroupLayout.Alignment.LEADING)
																		.addComponent(
																				TypeTitlePanel,
																				javax.swing.GroupLayout.DEFAULT_SIZE,
																				javax.swing.GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)
																		.addComponent(
																				NumberPanel,
																				javax.swing.GroupLayout.DEFAULT_SIZE,
																				javax.swing.GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)
																		.addComponent(
																				NumberTitlePanel,
																				javax.swing.GroupLayout.DEFAULT_SIZE,
																				javax.swing.GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)
																		.addComponent(
																				TypePanel,
																				javax.swing.GroupLayout.DEFAULT_SIZE,
																				javax.swing.GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)
																		.addComponent(
																				NamesTitlePanel,
																				javax.swing.GroupLayout.DEFAULT_SIZE,
																				javax.swing.GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)
																		.addComponent(
																				NamesPanel,
																				javax.swing.GroupLayout.DEFAULT_SIZE,
																				javax.swing.GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)
																		.addComponent(
																				UnicodeTitlePanel,
																				javax.swing.GroupLayout.DEFAULT_SIZE,
																				javax.swing.GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)
																		.addComponent(
																				UnicodePanel,
																				javax.swing.GroupLayout.DEFAULT_SIZE,
																				javax.swing.GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)
																		.addComponent(
																				UnicodeNameTitlePanel,
																				javax.swing.GroupLayout.DEFAULT_SIZE,
																				javax.swing.GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)
																		.addComponent(
																				UnicodeNamePanel,
																				javax.swing.GroupLayout.DEFAULT_SIZE,
																				javax.swing.GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)
																		.addComponent(
																				KangxiTitlePanel,
																				javax.swing.GroupLayout.DEFAULT_SIZE,
																				javax.swing.GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE)
																		.addComponent(
																				KangxiPanel,
																				javax.swing.GroupLayout.DEFAULT_SIZE,
																				javax.swing.GroupLayout.DEFAULT_SIZE,
																				Short.MAX_VALUE))
														.addGap(0, 0, 0))));
		// The vertical sequence alone sets the row order (Number, Type, Names, Unicode,
		// UnicodeName, Kangxi, each title above its value) with zero gaps. Each row is pinned to
		// its preferred height, and the parallel 0 to 337 gap makes the panel prefer at least 337
		// high; the order inside the horizontal parallel group has no effect on position.
		RadicalPanelLayout
				.setVerticalGroup(RadicalPanelLayout
						.createParallelGroup(
								javax.swing.GroupLayout.Alignment.LEADING)
						.addGap(0, 337, Short.MAX_VALUE)
						.addGroup(
								RadicalPanelLayout
										.createParallelGroup(
												javax.swing.GroupLayout.Alignment.LEADING)
										.addGroup(
												RadicalPanelLayout
														.createSequentialGroup()
														.addGap(0, 0, 0)
														.addComponent(
																NumberTitlePanel,
																javax.swing.GroupLayout.PREFERRED_SIZE,
																javax.swing.GroupLayout.DEFAULT_SIZE,
																javax.swing.GroupLayout.PREFERRED_SIZE)
														.addGap(0, 0, 0)
														.addComponent(
																NumberPanel,
																javax.swing.GroupLayout.PREFERRED_SIZE,
																javax.swing.GroupLayout.DEFAULT_SIZE,
																javax.swing.GroupLayout.PREFERRED_SIZE)
														.addGap(0, 0, 0)
														.addComponent(
																TypeTitlePanel,
																javax.swing.GroupLayout.PREFERRED_SIZE,
																javax.swing.GroupLayout.DEFAULT_SIZE,
																javax.swing.GroupLayout.PREFERRED_SIZE)
														.addGap(0, 0, 0)
														.addComponent(
																TypePanel,
																javax.swing.GroupLayout.PREFERRED_SIZE,
																javax.swing.GroupLayout.DEFAULT_SIZE,
																javax.swing.GroupLayout.PREFERRED_SIZE)
														.addGap(0, 0, 0)
														.addComponent(
																NamesTitlePanel,
																javax.swing.GroupLayout.PREFERRED_SIZE,
																javax.swing.GroupLayout.DEFAULT_SIZE,
																javax.swing.GroupLayout.PREFERRED_SIZE)
														.addGap(0, 0, 0)
														.addComponent(
																NamesPanel,
																javax.swing.GroupLayout.PREFERRED_SIZE,
																javax.swing.GroupLayout.DEFAULT_SIZE,
																javax.swing.GroupLayout.PREFERRED_SIZE)
														.addGap(0, 0, 0)
														.addComponent(
																UnicodeTitlePanel,
																javax.swing.GroupLayout.PREFERRED_SIZE,
																javax.swing.GroupLayout.DEFAULT_SIZE,
																javax.swing.GroupLayout.PREFERRED_SIZE)
														.addGap(0, 0, 0)
														.addComponent(
																UnicodePanel,
																javax.swing.GroupLayout.PREFERRED_SIZE,
																javax.swing.GroupLayout.DEFAULT_SIZE,
																javax.swing.GroupLayout.PREFERRED_SIZE)
														.addGap(0, 0, 0)
														.addComponent(
																UnicodeNameTitlePanel,
																javax.swing.GroupLayout.PREFERRED_SIZE,
																javax.swing.GroupLayout.DEFAULT_SIZE,
																javax.swing.GroupLayout.PREFERRED_SIZE)
														.addGap(0, 0, 0)
														.addComponent(
																UnicodeNamePanel,
																javax.swing.GroupLayout.PREFERRED_SIZE,
																javax.swing.GroupLayout.DEFAULT_SIZE,
																javax.swing.GroupLayout.PREFERRED_SIZE)
														.addGap(0, 0, 0)
														.addComponent(
																KangxiTitlePanel,
																javax.swing.GroupLayout.PREFERRED_SIZE,
																javax.swing.GroupLayout.DEFAULT_SIZE,
																javax.swing.GroupLayout.PREFERRED_SIZE)
														.addGap(0, 0, 0)
														.addComponent(
																KangxiPanel,
																javax.swing.GroupLayout.PREFERRED_SIZE,
																javax.swing.GroupLayout.DEFAULT_SIZE,
																javax.swing.GroupLayout.PREFERRED_SIZE)
														.addGap(0, 0, 0))));

		// In the outer layout both child panels span the full width, preferring 194. Vertically
		// the glyph box sits directly above RadicalPanel, which prefers 337 high, and both can
		// grow.
		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(layout
				.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addComponent(RadicalPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 194,
						Short.MAX_VALUE)
				.addComponent(RadicalLiteralPanel,
						javax.swing.GroupLayout.DEFAULT_SIZE, 194, Short.MAX_VALUE));
		layout.setVerticalGroup(layout
				.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(
						layout.createSequentialGroup()
								.addComponent(RadicalLiteralPanel,
										javax.swing.GroupLayout.DEFAULT_SIZE,
										javax.swing.GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE).addGap(0, 0, 0)
								.addComponent(RadicalPanel,
										javax.swing.GroupLayout.DEFAULT_SIZE, 337,
										Short.MAX_VALUE)));
	}

	/**
	 * The message key is "RADICAL_TYPE_" followed by the string form of the radical type, so the
	 * displayed text depends on what kiwe.getMessage holds for that key.
	 */
	private String getRadicalTypeString() {
		String st = null;
		if (radical.getRadicalType() != null) {
			st = kiwe.getMessage("RADICAL_TYPE_"
					+ radical.getRadicalType());
		} else {
			st = "--";
		}
		return st;
	}

	/**
	 * Character.toChars turns the code point into one char, or into a surrogate pair above U+FFFF,
	 * so supplementary code points display as one glyph; toChars throws IllegalArgumentException
	 * for a value that is not a valid code point. For example, 0x4EBB from main yields a one-char
	 * string.
	 */
	private String getRadicalLiteral() {
		String st = null;
		if (radical.getUnicode() != null) {
			st = new String(Character.toChars(radical.getUnicode()));
		} else {
			st = "?";
		}
		return st;
	}

	/**
	 * Produces the glyph, then " -- ", then the code point as uppercase hex without padding. For
	 * example, 0x2E85 from main gives that glyph followed by " -- 2E85", and a null Kangxi code
	 * point gives "--".
	 */
	private String getRadicalUnicodeKangxiString() {
		String st = null;
		if (radical.getKangxiUnicode() != null) {
			st = new String(Character.toChars(radical.getKangxiUnicode()));
			st += " -- " + String.format("%x", radical.getKangxiUnicode())
					.toUpperCase();
		} else {
			st = "--";
		}
		return st;
	}

	/**
	 * Passes the stored Unicode name through unchanged, substituting "--" only for null, so an
	 * empty name shows as an empty row.
	 */
	private String getRadicalUnicodeNameString() {
		String st = null;
		if (radical.getUnicodeName() != null) {
			st = radical.getUnicodeName();
		} else {
			st = "--";
		}
		return st;
	}

	/**
	 * %x applied to the code point and then upper-cased gives bare hex digits with no "U+" and no
	 * leading zeros, e.g. 0x4EBB becomes "4EBB". The glyph box uses the same field but falls back
	 * to "?" instead of "--".
	 */
	private String getRadicalUnicodeString() {
		String st = null;
		if (radical.getUnicode() != null) {
			st = String.format("%x", radical.getUnicode()).toUpperCase();
		} else {
			st = "--";
		}
		return st;
	}

	/**
	 * A null or empty names list yields "--". Otherwise only the first element of the list is
	 * used, and the rest are ignored. For example, with main's list ["ひと", "テスト"] only the first
	 * entry is shown, passed through Kanji.kanaToRomaji because romanized is true there.
	 */
	private String getRadicalNameString() {
		StringBuilder st = null;
		if (radical.getNames() == null || radical.getNames().size() <= 0) {
			st = new StringBuilder("--");
		} else {
			st = new StringBuilder();
			Iterator<String> names = radical.getNames().iterator();
			if (names.hasNext()) {
				String s = names.next();
				if (!romanized) {
					st.append(s);
				} else {
					st.append(Kanji.kanaToRomaji(s));
				}
			}
		}
		return st.toString();
	}

	/**
	 * The main number comes first, then "." and the aux number when one is present. For example, 9
	 * with aux 2 gives "9.2", and 9 alone gives "9"; an aux number without a main number is
	 * ignored and the result is "--".
	 */
	private String getRadicalNumberString() {
		StringBuilder st = null;
		if (radical.getNumber() != null) {
			st = new StringBuilder();
			st.append(radical.getNumber());
			if (radical.getAuxNumber() != null) {
				st.append('.').append(radical.getAuxNumber());
			}
		} else {
			st = new StringBuilder("--");
		}
		return st.toString();
	}

	/**
	 * The component fields below are assigned only in initComponents, so they stay null until the
	 * constructor has run.
	 */
	private javax.swing.JLabel KangxiLabel;

	private javax.swing.JPanel KangxiPanel;

	private javax.swing.JLabel KangxiTitleLabel;

	private javax.swing.JPanel KangxiTitlePanel;

	private javax.swing.JLabel NamesLabel;

	private javax.swing.JPanel NamesPanel;

	private javax.swing.JLabel NamesTitleLabel;

	private javax.swing.JPanel NamesTitlePanel;

	private javax.swing.JLabel NumberLabel;

	private javax.swing.JPanel NumberPanel;

	private javax.swing.JLabel NumberTitleLabel;

	private javax.swing.JPanel NumberTitlePanel;

	private javax.swing.JLabel RadicalLiteralLabel;

	private javax.swing.JPanel RadicalLiteralPanel;

	private javax.swing.JPanel RadicalPanel;

	private javax.swing.JLabel TypeLabel;

	private javax.swing.JPanel TypePanel;

	private javax.swing.JLabel TypeTitleLabel;

	private javax.swing.JPanel TypeTitlePanel;

	private javax.swing.JLabel UnicodeLabel;

	private javax.swing.JLabel UnicodeNameLabel;

	private javax.swing.JPanel UnicodeNamePanel;

	private javax.swing.JLabel UnicodeNameTitleLabel;

	private javax.swing.JPanel UnicodeNameTitlePanel;

	private javax.swing.JPanel UnicodePanel;

	private javax.swing.JLabel UnicodeTitleLabel;

	private javax.swing.JPanel UnicodeTitlePanel;

	/**
	 * A demo entry point: prints one message looked up through Messages.get, fills a
	 * RadicalVariant with sample number, type, names, code points and Unicode name, and shows the
	 * panel in a frame that exits the application when closed.
	 */
	public static void main(String... args) {
		System.out.println(Messages.get("PANELRADICALINFO_radicalNumber"));
		RadicalVariant r = new RadicalVariant(9);
		// The aux number 2 is appended after a dot to the variant's number in the number row.
		r.setAuxNumber(2);
		r.setRadicalType(KanjiEnums.RadicalTypeEnum.left);
		List<String> names = new ArrayList<>();
		names.add("ひと");
		// The second name is never displayed, because getRadicalNameString reads only the first
		// element.
		names.add("テスト");
		r.setNames(names);
		r.setUnicode(0x4EBB);
		r.setUnicodeName("Person");
		r.setKangxiUnicode(0x2E85);

		JFrame jf = new JFrame();
		jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// The window handler is built from null, and romanized is true, so the names row shows the
		// romanized form of the first name.
		jf.add(new RadicalInfoPanel(new KanjiInfoWH(null),r, true));
		// pack sizes the frame from the panel's explicit preferred size of 200 by 457 plus the
		// frame decorations.
		jf.pack();
		jf.setVisible(true);

	}

}
