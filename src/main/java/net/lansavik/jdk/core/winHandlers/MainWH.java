package net.lansavik.jdk.core.winHandlers;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

import net.lansavik.jdk.core.main.Messages;
import net.lansavik.jdk.core.main.Options;
import net.lansavik.jdk.data.auxi.KanjiEnums.ConditionEnum;
import net.lansavik.jdk.data.auxi.KanjiEnums.ExportFormatEnum;
import net.lansavik.jdk.data.auxi.KanjiEnums.ExportStyleEnum;
import net.lansavik.jdk.data.auxi.KanjiEnums.FieldEnum;
import net.lansavik.jdk.data.auxi.KanjiEnums.SortOrderEnum;
import net.lansavik.jdk.data.kanji.Kanji;
import net.lansavik.jdk.data.kanji.KanjiDicReader;
import net.lansavik.jdk.data.kanji.KanjiTag;
import net.lansavik.jdk.gui.auxi.JDKGuiEngine;
import net.lansavik.jdk.gui.windows.AboutWindow;
import net.lansavik.jdk.gui.windows.MainWindow;
import net.lansavik.lib.swing.panel.JDrawPanel;

/**
 * Manejador de la ventana principal: guarda el diccionario cargado, la consulta, los resultados
 * y su selección, y hace lo que piden los botones de la ventana, que solo le pasan cada acción.
 */
public class MainWH {

	/**
	 * Query rows store these translated strings and "or" rows are told apart by equals, so the
	 * language must not change while this handler lives.
	 */
	private final String AND = Messages.get("WINMAIN_QUERY_DATA_cellAndString");
	private final String OR = Messages.get("WINMAIN_QUERY_DATA_cellOrString");

	private final Options options;
	private final KanjiInfoWH kiwh;
	private MainWindow win;

	/** The loaded dictionary. */
	private List<KanjiTag> kanjis = List.of();
	/** The kanji of the results grid, in its order. */
	private List<KanjiTag> results = new ArrayList<>();
	/** The results chosen for the export. */
	private final Set<KanjiTag> selected = new HashSet<>();
	/** Whether the export tab is shown, where a click on a result selects it. */
	private boolean exportMode;
	private ExportFormatEnum exportFormat = ExportFormatEnum.text;
	private ExportStyleEnum exportStyle = ExportStyleEnum.simple;
	private String exportFileName = "kanji";

	/** Rows of and/or, field, condition and value; a row with "or" starts a new group. */
	private final DefaultTableModel queryTableModel = new DefaultTableModel(new Object[] {
			Messages.get("WINMAIN_QUERY_DATA_columnAndOr"), Messages.get("WINMAIN_QUERY_DATA_columnField"),
			Messages.get("WINMAIN_QUERY_DATA_columnFulfils"), Messages.get("WINMAIN_QUERY_DATA_columnValue") }, 0) {
		private static final long serialVersionUID = 1L;

		@Override
		public boolean isCellEditable(int row, int column) {
			return false;
		}
	};

	/** Rows of number, field and order; field and order are edited in place. */
	private final DefaultTableModel exportSorterTableModel = new DefaultTableModel(new Object[] {
			Messages.get("WINMAIN_EXPORT_columnNumber"), Messages.get("WINMAIN_EXPORT_columnField"),
			Messages.get("WINMAIN_EXPORT_columnOrder") }, 0) {
		private static final long serialVersionUID = 1L;

		@Override
		public boolean isCellEditable(int row, int column) {
			// Column 0 holds the 1-based row number that the handler keeps in order; only field
			// and order are edited.
			return column > 0;
		}
	};

	/** Shows the "or" rows of the query apart from the "and" rows. */
	private final DefaultTableCellRenderer queryTableCellRenderer = new DefaultTableCellRenderer() {
		private static final long serialVersionUID = 1L;

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			if (!isSelected) {
				// Only unselected cells are colored so the selection highlight stays; the else
				// branch is needed because the renderer component is reused for every cell.
				c.setBackground(OR.equals(table.getValueAt(row, 0)) ? new Color(255, 228, 181) : table.getBackground());
			}
			return c;
		}
	};

	private final DefaultComboBoxModel<FieldEnum> criteriaFieldComboBoxModel = new DefaultComboBoxModel<>(
			FieldEnum.CHOOSABLE.toArray(new FieldEnum[0]));
	private final DefaultComboBoxModel<ExportFormatEnum> exportFormatModel = new DefaultComboBoxModel<>(
			ExportFormatEnum.values());
	private final DefaultComboBoxModel<ExportStyleEnum> exportStyleModel = new DefaultComboBoxModel<>(
			ExportStyleEnum.values());
	private final DefaultComboBoxModel<String> optionLanguageComboBoxModel = new DefaultComboBoxModel<>();

	/**
	 * @param options the program's options.
	 */
	public MainWH(Options options) {
		this.options = options;
		this.kiwh = new KanjiInfoWH(options);
		// No field at start, so the condition and value boxes stay untouched until the user picks
		// one.
		criteriaFieldComboBoxModel.setSelectedItem(null);
		for (String language : Options.LANGUAGES) {
			// Added in the order of Options.LANGUAGES; showOptions and saveConfig convert by
			// index.
			optionLanguageComboBoxModel.addElement(Messages.get("LANGUAGE_" + language));
		}
		// Or needs a group before it, so it is enabled only when the query has rows
		queryTableModel.addTableModelListener(e -> {
			// The listener uses win, so the window must be set before any query row changes.
			boolean rows = queryTableModel.getRowCount() > 0;
			win._getCriteriaTabQueryMaker_OrButton().setEnabled(rows);
			win._getDrawTabAndOr_OrButton().setEnabled(rows);
		});
	}

	public void setWindow(MainWindow window) {
		this.win = window;
	}

	/**
	 * Once the window is built: shows the options in the options tab, gives the sorting table
	 * its editors, shows the results panel and the window.
	 */
	public void start() {
		showOptions();
		TableColumnModel columns = win._getExportTabSorting_SortingTable().getColumnModel();
		// Columns 1 and 2 are the field and order columns of the sorting model.
		columns.getColumn(1).setCellEditor(new DefaultCellEditor(new JComboBox<>(FieldEnum.CHOOSABLE.toArray())));
		columns.getColumn(2).setCellEditor(new DefaultCellEditor(new JComboBox<>(SortOrderEnum.values())));
		// Sets exportMode from the tab shown first and fills the results panel.
		tabChangedActionPerformed(win._getControlsTabbedPane().getSelectedIndex());
		win.setVisible(true);
	}

	/**
	 * Loads a KANJIDIC2 file; when it cannot be read, says so and keeps the loaded dictionary.
	 *
	 * @return whether the file was loaded.
	 */
	public boolean loadDictionary(String path) {
		try {
			// The whole list is replaced; on failure the previous dictionary (empty at start)
			// stays, and results refresh only on the next query.
			kanjis = KanjiDicReader.read(new File(path));
			return true;
		} catch (IOException e) {
			showMessage(String.format(Messages.get("MSG_dictionaryError"), path, e.getMessage()));
			return false;
		}
	}

	private void showMessage(String text) {
		JOptionPane.showMessageDialog(win, text);
	}

	// Texts, models and resources of the window

	public String getMessage(String key) {
		return Messages.get(key);
	}

	public List<Image> getIcons() {
		return kiwh.getIcons();
	}

	public Font getUnicodeFont() {
		return kiwh.getUnicodeFont();
	}

	public JDKGuiEngine getJDKGuiEngine() {
		return kiwh.getJDKGuiEngine();
	}

	public DefaultTableModel getQueryTableModel() {
		return queryTableModel;
	}

	public TableCellRenderer getQueryTableCellRenderer() {
		return queryTableCellRenderer;
	}

	public DefaultComboBoxModel<FieldEnum> getCriteriaFieldComboBoxModel() {
		return criteriaFieldComboBoxModel;
	}

	public DefaultComboBoxModel<ExportFormatEnum> getExportFormatModel() {
		return exportFormatModel;
	}

	public DefaultComboBoxModel<ExportStyleEnum> getExportStyleModel() {
		return exportStyleModel;
	}

	public DefaultTableModel getExportSorterTableModel() {
		return exportSorterTableModel;
	}

	public DefaultComboBoxModel<String> getOptionLanguageComboBoxModel() {
		return optionLanguageComboBoxModel;
	}

	// Results

	/**
	 * On the export tab (2) the results show the export controls and a click selects; on the
	 * others they show the window controls and a click opens the kanji's window.
	 */
	public void tabChangedActionPerformed(int index) {
		// The export tab is recognised by its position 2; moving tabs changes this, as does index
		// 0 for the drawing tab below.
		exportMode = index == 2;
		showResults();
	}

	/**
	 * Fills the results panel with a button per result (the literal, or with its reading and
	 * meaning in the extended list) and the controls of the tab.
	 */
	private void showResults() {
		boolean extended = options.getExtendedList();
		// Zero rows lets GridLayout grow: 6 buttons per row in the simple list, one per row in the
		// extended one.
		JPanel grid = new JPanel(new GridLayout(0, extended ? 1 : 6));
		Font font = getUnicodeFont().deriveFont(extended ? 14f : 24f);
		for (KanjiTag k : results) {
			// A button shows as pressed only in export mode and when its kanji is selected.
			JToggleButton b = new JToggleButton(extended ? extendedLabel(k) : k.toString(),
					exportMode && selected.contains(k));
			b.setFont(font);
			b.setHorizontalAlignment(extended ? SwingConstants.LEFT : SwingConstants.CENTER);
			b.addActionListener(e -> {
				if (exportMode) {
					if (b.isSelected()) {
						selected.add(k);
					} else {
						selected.remove(k);
					}
				} else {
					// Outside export mode the toggle is released at once, so it acts as a plain
					// button.
					b.setSelected(false);
					kiwh.openKanjiWindow(k);
				}
			});
			grid.add(b);
		}
		JPanel top = new JPanel(new BorderLayout());
		// At NORTH of a BorderLayout the grid keeps its preferred height instead of stretching
		// over the scroll pane.
		top.add(grid, BorderLayout.NORTH);
		JScrollPane scroll = new JScrollPane(top);
		scroll.getVerticalScrollBar().setUnitIncrement(16);
		JPanel panel = win._getResultsPanel();
		// The panel is already shown, so after replacing its content it needs revalidate and
		// repaint.
		panel.removeAll();
		panel.add(scroll, BorderLayout.CENTER);
		panel.add(exportMode ? win._getResultExportControlPanel() : win._getResultControlPanel(), BorderLayout.SOUTH);
		panel.revalidate();
		panel.repaint();
	}

	private String extendedLabel(KanjiTag k) {
		List<String> readings = new ArrayList<>(k.getValues("ja_on"));
		readings.addAll(k.getValues("ja_kun"));
		// On readings come before kun readings; only the first is shown, "--" when there is none.
		String reading = readings.isEmpty() ? "--" : readings.get(0);
		List<String> meanings = k.getValues("meaning");
		return k + "  " + (options.getRomanized() ? Kanji.kanaToRomaji(reading) : reading) + "  "
				+ (meanings.isEmpty() ? "--" : meanings.get(0));
	}

	public void exportResultDisposeAllWindowsButtonPressed() {
		kiwh.disposeAllWindows();
	}

	public void exportResultPanelSelectAllButtonPressed() {
		selected.addAll(results);
		showResults();
	}

	public void exportResultPanelResetButtonPressed() {
		selected.clear();
		showResults();
	}

	public void exportResultPanelInvertButtonPressed() {
		for (KanjiTag k : results) {
			// remove returns false when the kanji was not selected, so one call toggles it:
			// selected {A} over results [A, B] becomes {B}.
			if (!selected.remove(k)) {
				selected.add(k);
			}
		}
		showResults();
	}

	// Criteria search

	/**
	 * Refills the condition and value boxes for the chosen field (the values where the field has
	 * few) and enables them with the info button.
	 */
	public void updateChoosableQueryComboBoxes() {
		FieldEnum field = (FieldEnum) criteriaFieldComboBoxModel.getSelectedItem();
		if (field == null) {
			return;
		}
		List<ConditionEnum> conditions = field.isNumeric() ? ConditionEnum.NUMERIC : ConditionEnum.TEXT;
		List<Integer> choices = new ArrayList<>();
		// Fields with few values get a list: grade 1 to 10 without 7 (9 values), jlpt 1 to 4,
		// classic radical 1 to 214; other fields get an empty list and a typed value.
		int max = field == FieldEnum.grade ? 10 : field == FieldEnum.jlpt ? 4 : field == FieldEnum.classicRadical ? 214 : 0;
		for (int i = 1; i <= max; i++) {
			if (field != FieldEnum.grade || i != 7) {
				choices.add(i);
			}
		}
		win._getCriteriaTabQueryMaker_FulfilsComboBox().setModel(new DefaultComboBoxModel<>(conditions.toArray()));
		win._getCriteriaTabQueryMaker_ValueComboBox().setModel(new DefaultComboBoxModel<>(choices.toArray()));
		win._getCriteriaTabQueryMaker_FulfilsComboBox().setEnabled(true);
		win._getCriteriaTabQueryMaker_ValueComboBox().setEnabled(true);
		win._getCriteriaTabQueryMaker_InfoButton().setEnabled(true);
	}

	public void _criteriaTabQueryMaker_InfoButtonPressed() {
		FieldEnum field = (FieldEnum) criteriaFieldComboBoxModel.getSelectedItem();
		JOptionPane.showMessageDialog(win, Messages.get("FIELD_INFO_" + field.name()), field.toString(),
				JOptionPane.INFORMATION_MESSAGE);
	}

	public void addAndQueryButtonPressed() {
		addQueryRow(AND);
	}

	public void orQueryButtonPressed() {
		addQueryRow(OR);
	}

	private void addQueryRow(String andOr) {
		Object[] row = getQueryMakerRow(andOr);
		if (row != null) {
			queryTableModel.addRow(row);
		}
	}

	/**
	 * @return the query maker's row, or null, with a message, when its value does not fit the
	 *         field (empty, or not a number for a number field).
	 */
	private Object[] getQueryMakerRow(String andOr) {
		FieldEnum field = (FieldEnum) criteriaFieldComboBoxModel.getSelectedItem();
		JComboBox<?> valueBox = win._getCriteriaTabQueryMaker_ValueComboBox();
		String value = String.valueOf(valueBox.getEditor().getItem()).trim();
		// At most nine digits, so a number field's value stays below 1,000,000,000 and fits in an
		// int.
		if (field == null || value.isEmpty() || (field.isNumeric() && !value.matches("\\d{1,9}"))) {
			showMessage(Messages.get("MSG_wrongValue"));
			return null;
		}
		return new Object[] { andOr, field, win._getCriteriaTabQueryMaker_FulfilsComboBox().getSelectedItem(), value };
	}

	/**
	 * Replaces the selected row with the query maker's values; the row keeps its and/or.
	 */
	public void QueryModifierModifyButtonPressed() {
		int row = win._getCriteriaTabQuery_QueryTable().getSelectedRow();
		if (row < 0) {
			showMessage(Messages.get("MSG_noRowSelected"));
			return;
		}
		// The row's own and/or is passed in, and the loop from column 1 leaves it in place.
		Object[] values = getQueryMakerRow((String) queryTableModel.getValueAt(row, 0));
		for (int i = 1; values != null && i < values.length; i++) {
			queryTableModel.setValueAt(values[i], row, i);
		}
	}

	/**
	 * Removes the row selected in the query table of the tab shown.
	 */
	public void QueryModifierRemoveButtonPressed() {
		// Both tables show queryTableModel, so the selected row of either indexes the same rows.
		JTable table = win._getControlsTabbedPane().getSelectedIndex() == 0 ? win._getDrawTab_QueryTable()
				: win._getCriteriaTabQuery_QueryTable();
		int row = table.getSelectedRow();
		if (row < 0) {
			showMessage(Messages.get("MSG_noRowSelected"));
			return;
		}
		queryTableModel.removeRow(row);
	}

	public void QueryModifierResetButtonPressed() {
		queryTableModel.setRowCount(0);
	}

	/**
	 * Shows the kanji of the dictionary that fulfil the query: those that fulfil every row of one
	 * of its groups.
	 */
	public void executeQuery() {
		results = new ArrayList<>();
		for (KanjiTag k : kanjis) {
			if (matchesQuery(k)) {
				results.add(k);
			}
		}
		// The selection referred to the previous results, so it is dropped with them.
		selected.clear();
		showResults();
	}

	/**
	 * Rows form groups split by "or" rows, and a kanji matches when one group holds fully: [and A,
	 * and B, or C] means (A and B) or C. An empty query matches nothing, and the first row's
	 * and/or is ignored.
	 */
	private boolean matchesQuery(KanjiTag k) {
		boolean group = queryTableModel.getRowCount() > 0;
		for (int row = 0; row < queryTableModel.getRowCount(); row++) {
			if (row > 0 && OR.equals(queryTableModel.getValueAt(row, 0))) {
				// A finished group that held ends the check without evaluating later rows.
				if (group) {
					return true;
				}
				group = true;
			}
			// Once a row of a group fails, && skips the rest of that group's rows.
			group = group && ((ConditionEnum) queryTableModel.getValueAt(row, 2)).matches(
					(FieldEnum) queryTableModel.getValueAt(row, 1), k, (String) queryTableModel.getValueAt(row, 3));
		}
		return group;
	}

	// Drawing search

	private JDrawPanel getDrawPanel() {
		return win._getDrawTabDrawer_KanjiDrawPanel();
	}

	public void drawResetButtonPressed() {
		getDrawPanel().reset();
	}

	public void drawRemoveLastLineButtonPressed() {
		getDrawPanel().removeLastLine();
	}

	public void drawRemoveLastStrokeButtonPressed() {
		getDrawPanel().removeLastStroke();
	}

	public void drawAndButtonPressed() {
		addDrawQueryRow(AND);
	}

	public void drawOrButtonPressed() {
		addDrawQueryRow(OR);
	}

	/**
	 * Adds the drawing to the query as its stroke count; an empty drawing gives a message.
	 */
	private void addDrawQueryRow(String andOr) {
		int strokes = getDrawPanel().getStrokeCount();
		if (strokes == 0) {
			showMessage(Messages.get("MSG_emptyDrawing"));
			return;
		}
		// Stored like a typed value: the stroke count as text with the condition equal.
		queryTableModel.addRow(new Object[] { andOr, FieldEnum.strokeCount, ConditionEnum.equal, String.valueOf(strokes) });
	}

	public void executeDrawQuery() {
		// The drawing rows share the query table, so the same query runs.
		executeQuery();
	}

	// Export

	/**
	 * Keeps the chosen format and refills its styles.
	 */
	public void _exportTabAs_formatComboBoxSelectionModified() {
		exportFormat = (ExportFormatEnum) exportFormatModel.getSelectedItem();
		// Emptying the model clears its selection, which is why the style handler checks for null.
		exportStyleModel.removeAllElements();
		for (ExportStyleEnum style : ExportStyleEnum.values()) {
			exportStyleModel.addElement(style);
		}
	}

	/**
	 * Keeps the chosen style.
	 */
	public void _exportTabAs_styleComboBoxSelectionModified() {
		if (exportStyleModel.getSelectedItem() != null) {
			exportStyle = (ExportStyleEnum) exportStyleModel.getSelectedItem();
		}
	}

	public void changeExportPath() {
		chooseFile(win._getExportTabAs_PathTextField(), JFileChooser.DIRECTORIES_ONLY);
	}

	/**
	 * Asks for the name of the export's file, without its extension.
	 */
	public void exportMoreButtonPressed() {
		String name = JOptionPane.showInputDialog(win, Messages.get("MSG_exportFileName"), exportFileName);
		// Cancel (null) or a blank name keeps the previous one.
		if (name != null && !name.isBlank()) {
			exportFileName = name.trim();
		}
	}

	public void exportSorterAddButtonPressed() {
		// Numbers are 1-based; a new row sorts by literal, ascending.
		exportSorterTableModel.addRow(new Object[] { exportSorterTableModel.getRowCount() + 1, FieldEnum.literal,
				SortOrderEnum.ascending });
	}

	public void exportSorterRemoveButtonPressed() {
		int row = win._getExportTabSorting_SortingTable().getSelectedRow();
		if (row >= 0) {
			exportSorterTableModel.removeRow(row);
			// Renumbers 1, 2, ... after a removal so the numbers stay consecutive.
			for (int i = 0; i < exportSorterTableModel.getRowCount(); i++) {
				exportSorterTableModel.setValueAt(i + 1, i, 0);
			}
		}
	}

	public void exportSorterResetButtonPressed() {
		exportSorterTableModel.setRowCount(0);
	}

	/**
	 * @return the order of the sorting rows, the first row first.
	 */
	private Comparator<KanjiTag> getSorter() {
		// Starts from a comparator that ties everything, so no sorting rows keeps the order;
		// List.sort is stable, so ties keep the results order too.
		Comparator<KanjiTag> sorter = (a, b) -> 0;
		for (int row = 0; row < exportSorterTableModel.getRowCount(); row++) {
			FieldEnum field = (FieldEnum) exportSorterTableModel.getValueAt(row, 1);
			Comparator<KanjiTag> c = field::compare;
			sorter = sorter.thenComparing(exportSorterTableModel.getValueAt(row, 2) == SortOrderEnum.descending
					? c.reversed() : c);
		}
		return sorter;
	}

	public void exportRearrangeButtonPressed() {
		results.sort(getSorter());
		showResults();
	}

	/**
	 * Writes the selected results, sorted, in the chosen format and style to the file of the
	 * chosen name in the chosen folder.
	 */
	public void exportExportButtonPressed() {
		File dir = new File(win._getExportTabAs_PathTextField().getText().trim());
		List<KanjiTag> list = new ArrayList<>();
		// Taken from results rather than from the HashSet so the grid order holds before sorting.
		for (KanjiTag k : results) {
			if (selected.contains(k)) {
				list.add(k);
			}
		}
		if (list.isEmpty()) {
			showMessage(Messages.get("MSG_exportNothingSelected"));
			return;
		}
		if (dir.getPath().isEmpty() || !dir.isDirectory()) {
			showMessage(Messages.get("MSG_exportNoFolder"));
			return;
		}
		list.sort(getSorter());
		// The default name gives kanji plus a dot and the format's extension; an existing file of
		// that name is truncated.
		File file = new File(dir, exportFileName + "." + exportFormat.extension);
		boolean html = exportFormat == ExportFormatEnum.html;
		try (PrintWriter out = new PrintWriter(file, StandardCharsets.UTF_8)) {
			if (html) {
				out.println("<html><head><meta charset=\"UTF-8\"><title>" + exportFileName
						+ "</title></head><body><table border=\"1\"><tr>");
				for (FieldEnum field : exportStyle.fields()) {
					out.println("<th>" + field + "</th>");
				}
				out.println("</tr>");
			}
			for (KanjiTag k : list) {
				out.print(html ? "<tr>" : "");
				for (FieldEnum field : exportStyle.fields()) {
					String text = field.text(k);
					// "&" is escaped first so the "&lt;" from "<" is not escaped again; in text
					// each field gets a "field: text" line.
					out.println(html ? "<td>" + text.replace("&", "&amp;").replace("<", "&lt;") + "</td>"
							: field + ": " + text);
				}
				// In text each kanji ends with an empty line.
				out.println(html ? "</tr>" : "");
			}
			out.print(html ? "</table></body></html>\n" : "");
		} catch (IOException e) {
			showMessage(String.format(Messages.get("MSG_exportError"), file, e.getMessage()));
			return;
		}
		showMessage(String.format(Messages.get("MSG_exportDone"), file));
	}

	// Options

	/**
	 * Shows the options' current values in the options tab.
	 */
	private void showOptions() {
		win._getOptionsTab_LanguajeComboBox().setSelectedIndex(
				List.of(Options.LANGUAGES).indexOf(options.getLanguage()));
		win._getOptionsTab_KanjiDictPathTextField().setText(options.getKanjiFile());
		win._getOptionsTab_StrokesPathTextField().setText(options.getStrokeFile());
		win._getOptionsTab_ExtendedInfoCheckBox().setSelected(options.getExtendedInfo());
		win._getOptionsTab_ExtendedIKanjiListCheckBox().setSelected(options.getExtendedList());
		win._getOptionsTab_KanaToRomajiCheckBox().setSelected(options.getRomanized());
	}

	public void kanjiFileChoose() {
		chooseFile(win._getOptionsTab_KanjiDictPathTextField(), JFileChooser.FILES_ONLY);
	}

	public void strokeFileChoose() {
		chooseFile(win._getOptionsTab_StrokesPathTextField(), JFileChooser.FILES_ONLY);
	}

	/**
	 * Opens a file chooser at the field's path and puts the chosen path in the field.
	 */
	private void chooseFile(JTextField field, int mode) {
		JFileChooser chooser = new JFileChooser(field.getText());
		chooser.setFileSelectionMode(mode);
		if (chooser.showOpenDialog(win) == JFileChooser.APPROVE_OPTION) {
			field.setText(chooser.getSelectedFile().getPath());
		}
	}

	/**
	 * Saves the options of the options tab and uses them: a new dictionary path is loaded (and
	 * kept only when it loads), the stroke file, info window, list and romaji at once, the
	 * language at the next start.
	 */
	public void saveConfig() {
		String kanjiFile = win._getOptionsTab_KanjiDictPathTextField().getText().trim();
		// Only a changed path is loaded; when it fails the old path stays in the options and
		// loadDictionary has shown the message.
		if (!kanjiFile.equals(options.getKanjiFile()) && loadDictionary(kanjiFile)) {
			options.setKanjiFile(kanjiFile);
		}
		String language = Options.LANGUAGES[win._getOptionsTab_LanguajeComboBox().getSelectedIndex()];
		// Compared before being set; Messages is not changed here, so the new language shows only
		// after a restart.
		boolean newLanguage = !language.equals(options.getLanguage());
		options.setLanguage(language);
		options.setStrokeFile(win._getOptionsTab_StrokesPathTextField().getText().trim());
		options.setExtendedInfo(win._getOptionsTab_ExtendedInfoCheckBox().isSelected());
		options.setExtendedList(win._getOptionsTab_ExtendedIKanjiListCheckBox().isSelected());
		options.setRomanized(win._getOptionsTab_KanaToRomajiCheckBox().isSelected());
		// Shown again so the dictionary field falls back to the path actually kept after a failed
		// load.
		showOptions();
		// Rebuilds the results so the extended list and romaji options apply at once.
		showResults();
		try {
			options.save();
		} catch (IOException e) {
			showMessage(String.format(Messages.get("MSG_saveError"), e.getMessage()));
			return;
		}
		showMessage(Messages.get(newLanguage ? "MSG_savedLanguage" : "MSG_saved"));
	}

	public void optionsAboutButtonPressed() {
		new AboutWindow(new AboutWH(), win, true).setVisible(true);
	}
}
