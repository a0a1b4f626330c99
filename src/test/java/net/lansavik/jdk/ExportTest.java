/*
 * Exercises the export tab after a grade-1 search: selecting results, building rows in the sorting
 * table and rearranging the results grid by them, then writing the selection as an HTML or text
 * file into a folder. The setup searches and switches to the export tab. press looks for a button
 * by its text in the export tab first and falls back to the results panel. Dialog texts are read
 * from MESSAGES, which the helper fills as it closes each option pane.
 */
package net.lansavik.jdk;

import static net.lansavik.jdk.GuiTestSupport.MESSAGES;
import static net.lansavik.jdk.GuiTestSupport.button;
import static net.lansavik.jdk.GuiTestSupport.edt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JTable;
import javax.swing.JToggleButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.lansavik.jdk.data.auxi.KanjiEnums.ConditionEnum;
import net.lansavik.jdk.data.auxi.KanjiEnums.ExportFormatEnum;
import net.lansavik.jdk.data.auxi.KanjiEnums.ExportStyleEnum;
import net.lansavik.jdk.data.auxi.KanjiEnums.FieldEnum;
import net.lansavik.jdk.data.auxi.KanjiEnums.SortOrderEnum;
import net.lansavik.jdk.gui.windows.MainWindow;

class ExportTest {

	@TempDir
	Path dir;
	/**
	 * The window of the current test, set again before each test.
	 */
	MainWindow w;

	@BeforeEach
	void searchGradeOne() throws Exception {
		w = GuiTestSupport.start(dir, "");
		// Grade 1 matches six of the seven test characters, all but 亜.
		GuiTestSupport.addCriteria(w, FieldEnum.grade, ConditionEnum.equal, "1",
				w._getCriteriaTabQueryMaker_AndAddButton());
		edt(() -> w._getCriteriaTabQueryControl_ExecuteButton().doClick());
		// Tab index 2 holds the export controls the tests use.
		edt(() -> w._getControlsTabbedPane().setSelectedIndex(2));
	}

	@AfterEach
	void close() throws Exception {
		GuiTestSupport.disposeAll();
	}

	/** Presses a button of the export tab, or else of the results panel. */
	private void press(String text) throws Exception {
		// Takes the first export-tab button with that text in component order. If there is none,
		// button() searches the results panel, and its Optional.get throws NoSuchElementException
		// when that fails too.
		edt(() -> GuiTestSupport.find(w._getExportTabPanel(), javax.swing.AbstractButton.class).stream()
				.filter(b -> text.equals(b.getText())).findFirst()
				.orElseGet(() -> button(w._getResultsPanel(), text)).doClick());
	}

	/**
	 * Sets the field (column 1) and the order (column 2) of an existing sorting row. The tests
	 * press Add first to create each row.
	 */
	private void sortBy(int row, FieldEnum field, SortOrderEnum order) throws Exception {
		edt(() -> {
			JTable table = w._getExportTabSorting_SortingTable();
			table.setValueAt(field, row, 1);
			table.setValueAt(order, row, 2);
		});
	}

	@Test
	void theSelectedResultsAreWrittenSortedToTheFile() throws Exception {
		// All, then Invert twice, leaves every result selected, since the two inverts cancel out.
		press("All");
		press("Invert");
		press("Invert");
		press("Add");
		// Descending stroke count orders the results 森 12, 休 6, 水 4, 川 3, 人 2, 一 1.
		sortBy(0, FieldEnum.strokeCount, SortOrderEnum.descending);
		press("Rearrange");
		assertEquals("森休水川人一", GuiTestSupport.results(w));
		// a click selects on the export tab: 川 is left out
		edt(() -> GuiTestSupport.find(w._getResultsPanel(), JToggleButton.class).get(3).doClick());
		edt(() -> w._getExportTabAs_PathTextField().setText(dir.toString()));
		// An input dialog during the exports is answered with "list", which names both files
		// written below.
		GuiTestSupport.input = "list";
		press("More options");
		edt(() -> {
			w._getExportTabAs_FormatComboBox().setSelectedItem(ExportFormatEnum.html);
			w._getExportTabAs_StyleComboBox().setSelectedItem(ExportStyleEnum.extended);
		});
		// Two exports of the same selection and style: HTML first, then plain text.
		press("Export");
		edt(() -> w._getExportTabAs_FormatComboBox().setSelectedItem(ExportFormatEnum.text));
		press("Export");

		String html = Files.readString(dir.resolve("list.html"));
		// (?s) lets .* cross line breaks, so the pattern only checks that 森, 休, 水, 人 and 一 appear
		// in that order.
		assertTrue(html.matches("(?s).*森.*休.*水.*人.*一.*"), html);
		assertFalse(html.contains("<td>川</td>"));
		// The extended style adds the SKIP code of 水 (1-1-3) and a dictionary references column.
		assertTrue(html.contains("<td>1-1-3</td>") && html.contains("<th>Dictionary references</th>"), html);
		String text = Files.readString(dir.resolve("list.txt"));
		// Each record is a block of "Label: value" lines ended by an empty line, in sort order, so
		// 森 comes first.
		assertTrue(text.startsWith("Literal: 森\nClassic radical: 75\nStroke count: 12\nGrade: 1\n"
				+ "Meaning: forest, woods\nOn reading: シン\nKun reading: もり\n\nLiteral: 休\n"), text);
		assertFalse(text.contains("SKIP"));
		// The last message comes from the second, text export.
		assertEquals("Exported to " + dir.resolve("list.txt"), MESSAGES.get(MESSAGES.size() - 1));
	}

	@Test
	void sortingRowsOrderByTheFirstThenTheNext() throws Exception {
		// Three Adds make three rows; the third is selected and removed below, leaving two.
		press("Add");
		press("Add");
		press("Add");
		sortBy(0, FieldEnum.jlpt, SortOrderEnum.ascending);
		sortBy(1, FieldEnum.meaning, SortOrderEnum.descending);
		edt(() -> w._getExportTabSorting_SortingTable().setRowSelectionInterval(2, 2));
		press("Remove");
		assertEquals(2, w._getExportTabSorting_SortingTable().getRowCount());
		press("Rearrange");
		// JLPT 4 for 一人休水川, 3 for 森; meanings descending within the level
		assertEquals("森水川休人一", GuiTestSupport.results(w));
		// Reset empties the sorting table.
		press("Reset");
		assertEquals(0, w._getExportTabSorting_SortingTable().getRowCount());
	}

	@Test
	void nothingSelectedOrNoFolderGivesAMessageAndNoFile() throws Exception {
		edt(() -> w._getExportTabAs_PathTextField().setText(dir.toString()));
		// With nothing selected, Export only shows message 0.
		press("Export");
		assertEquals("Select the results to export first.", MESSAGES.get(0));
		press("All");
		// All then Invert selects nothing again, so this Export gives message 1. With everything
		// selected but a folder that does not exist, the third Export gives message 2.
		press("Invert");
		press("Export");
		edt(() -> w._getExportTabAs_PathTextField().setText(dir.resolve("none").toString()));
		press("All");
		press("Export");
		assertEquals("Choose an existing folder to export to.", MESSAGES.get(2));
		assertFalse(Files.exists(dir.resolve("kanji.txt")));
	}
}
