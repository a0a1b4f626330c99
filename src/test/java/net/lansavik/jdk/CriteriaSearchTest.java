/*
 * Drives the main window's criteria search end to end through GuiTestSupport. Each test starts a
 * window in a temporary directory, selects the criteria tab, builds query rows with the and/or
 * buttons, executes, and reads the result kanji as one string. Rows joined by "and" form a group
 * that must fully match, and "or" opens a new group. A value that does not fit its field shows a
 * message, counted in MESSAGES, instead of adding a row.
 */
package net.lansavik.jdk;

import static net.lansavik.jdk.GuiTestSupport.MESSAGES;
import static net.lansavik.jdk.GuiTestSupport.addCriteria;
import static net.lansavik.jdk.GuiTestSupport.edt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import javax.swing.JTable;
import javax.swing.JToggleButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.lansavik.jdk.data.auxi.KanjiEnums.ConditionEnum;
import net.lansavik.jdk.data.auxi.KanjiEnums.FieldEnum;
import net.lansavik.jdk.gui.windows.KanjiInfoSimpleWindow;
import net.lansavik.jdk.gui.windows.MainWindow;

class CriteriaSearchTest {

	@TempDir
	Path dir;
	MainWindow w;

	@BeforeEach
	void start() throws Exception {
		w = GuiTestSupport.start(dir, "");
		// Index 1 is the criteria tab, whose query maker the helpers below fill.
		edt(() -> w._getControlsTabbedPane().setSelectedIndex(1));
	}

	@AfterEach
	void close() throws Exception {
		// Closes every window, so info windows opened by one test are not counted by showing() in
		// the next.
		GuiTestSupport.disposeAll();
	}

	/**
	 * The And/Add button appends a row to the current group.
	 */
	private void and(FieldEnum field, ConditionEnum condition, String value) throws Exception {
		addCriteria(w, field, condition, value, w._getCriteriaTabQueryMaker_AndAddButton());
	}

	/**
	 * The Or button starts a new group with this row.
	 */
	private void or(FieldEnum field, ConditionEnum condition, String value) throws Exception {
		addCriteria(w, field, condition, value, w._getCriteriaTabQueryMaker_OrButton());
	}

	private String execute() throws Exception {
		edt(() -> w._getCriteriaTabQueryControl_ExecuteButton().doClick());
		return GuiTestSupport.results(w);
	}

	@Test
	void aQueryOfTwoGroupsShowsTheMatchingKanjiThatOpenTheirWindows() throws Exception {
		// Or stays disabled until a first row exists, since there is no group yet to follow.
		assertFalse(w._getCriteriaTabQueryMaker_OrButton().isEnabled());
		and(FieldEnum.grade, ConditionEnum.equal, "1");
		assertTrue(w._getCriteriaTabQueryMaker_OrButton().isEnabled());
		and(FieldEnum.strokeCount, ConditionEnum.less, "4");
		or(FieldEnum.meaning, ConditionEnum.contains, "water");
		// The result is the union of (grade 1 and fewer than 4 strokes) with (a meaning containing
		// "water").
		assertEquals("一人水川", execute());

		// Index 2 is the third result button, 水, which opens its simple info window.
		edt(() -> GuiTestSupport.find(w._getResultsPanel(), JToggleButton.class).get(2).doClick());
		assertEquals("Kanji 水", GuiTestSupport.showing(KanjiInfoSimpleWindow.class).get(0).getTitle());
		edt(() -> GuiTestSupport.button(w._getResultControlPanel(), "Close all windows").doClick());
		assertTrue(GuiTestSupport.showing(KanjiInfoSimpleWindow.class).isEmpty());
	}

	@Test
	void rowsOfAGroupMustAllMatchAndAnyGroupMatches() throws Exception {
		and(FieldEnum.grade, ConditionEnum.equal, "8");
		or(FieldEnum.strokeCount, ConditionEnum.greater, "5");
		and(FieldEnum.kunReading, ConditionEnum.equal, "やす.む");
		assertEquals("休亜", execute());

		edt(() -> w._getCriteriaQueryControlModify_ResetButton().doClick());
		assertFalse(w._getCriteriaTabQueryMaker_OrButton().isEnabled());
		and(FieldEnum.onReading, ConditionEnum.equal, "ス");
		// Equal compares whole values, so ス does not match the longer on readings of 水.
		assertEquals("", execute());
		and(FieldEnum.unicode, ConditionEnum.equal, "6C34");
		edt(() -> w._getCriteriaTabQuery_QueryTable().setRowSelectionInterval(0, 0));
		// Removing row 0 leaves only the Unicode row, which matches "6c34" ignoring case.
		edt(() -> w._getCriteriaQueryControlModify_RemoveButton().doClick());
		assertEquals("水", execute());
		// a kanji without the field's value does not match a number condition
		and(FieldEnum.nelsonRadical, ConditionEnum.less, "100");
		assertEquals("", execute());
	}

	@Test
	void aValueThatDoesNotFitItsFieldGivesAMessageAndAddsNothing() throws Exception {
		JTable table = w._getCriteriaTabQuery_QueryTable();
		and(FieldEnum.strokeCount, ConditionEnum.equal, "");
		and(FieldEnum.strokeCount, ConditionEnum.equal, "four");
		assertEquals(0, table.getRowCount());
		// The empty value and "four" are both refused for a number field: one message each, no
		// rows.
		assertEquals(2, MESSAGES.size());

		and(FieldEnum.strokeCount, ConditionEnum.equal, "4");
		or(FieldEnum.grade, ConditionEnum.equal, "1");
		// Modify with no row selected only adds a message.
		edt(() -> w._getCriteriaQueryControlModify_ModifyButton().doClick());
		assertEquals(3, MESSAGES.size());
		// modify replaces the selected row's field, condition and value, and keeps its "or"
		edt(() -> table.setRowSelectionInterval(1, 1));
		addCriteria(w, FieldEnum.literal, ConditionEnum.equal, "川",
				w._getCriteriaQueryControlModify_ModifyButton());
		assertEquals("or", table.getValueAt(1, 0));
		assertEquals("水川", execute());

		edt(() -> w._getCriteriaTabQueryMaker_FieldComboBox().setSelectedItem(FieldEnum.grade));
		// Grade offers nine values and the three number conditions.
		assertEquals(9, w._getCriteriaTabQueryMaker_ValueComboBox().getItemCount());
		assertEquals(3, w._getCriteriaTabQueryMaker_FulfilsComboBox().getItemCount());
		edt(() -> w._getCriteriaTabQueryMaker_InfoButton().doClick());
		assertTrue(MESSAGES.get(3).startsWith("The school grade"), MESSAGES.get(3));
	}
}
