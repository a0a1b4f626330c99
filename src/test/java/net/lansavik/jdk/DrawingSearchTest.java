/*
 * Drives the draw tab of the main window, with each test starting a fresh program in its own temp
 * folder and disposing every window afterwards. Lines go into the drawing panel on the event
 * thread, and the test checks how the panel groups them into strokes. The And and Or buttons then
 * turn the drawing into a stroke-count row of the query, and Execute runs that query against the
 * test dictionary.
 */
package net.lansavik.jdk;

import static net.lansavik.jdk.GuiTestSupport.button;
import static net.lansavik.jdk.GuiTestSupport.edt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.lansavik.jdk.gui.windows.MainWindow;
import net.lansavik.lib.swing.panel.JDrawPanel;

class DrawingSearchTest {

	/**
	 * JUnit makes a new empty folder for each test, and start copies the dictionary and writes the
	 * settings file into it.
	 */
	@TempDir
	Path dir;

	@AfterEach
	void close() throws Exception {
		GuiTestSupport.disposeAll();
	}

	@Test
	void theDrawnStrokesSearchByTheirCount() throws Exception {
		MainWindow w = GuiTestSupport.start(dir, "");
		JDrawPanel panel = w._getDrawTabDrawer_KanjiDrawPanel();
		// Five lines give four strokes, because the third line starts exactly where the second
		// ends (30,120), so those two join into one stroke.
		edt(() -> {
			panel.addLine(new Point(20, 30), new Point(120, 30));
			panel.addLine(new Point(30, 50), new Point(30, 120));
			panel.addLine(new Point(30, 120), new Point(110, 120));
			panel.addLine(new Point(70, 20), new Point(70, 130));
			panel.addLine(new Point(20, 80), new Point(120, 80));
		});
		assertEquals(4, panel.getStrokeCount());
		// Removing the last line drops the fifth stroke, which had only one line, leaving three
		// strokes. Removing the last stroke then drops the fourth, leaving two.
		edt(() -> button(w.getContentPane(), "Remove last line").doClick());
		edt(() -> button(w.getContentPane(), "Remove last stroke").doClick());
		assertEquals(2, panel.getStrokeCount());
		edt(() -> w._getDrawTabAndOr_AndAddButton().doClick());
		// The row count is read from the criteria tab's table and the field from the draw tab's
		// table, so the test expects both tabs to show the same query.
		assertEquals(1, w._getCriteriaTabQuery_QueryTable().getRowCount());
		assertEquals("Stroke count", String.valueOf(w._getDrawTab_QueryTable().getValueAt(0, 1)));
		edt(() -> w._getDrawTab_ExecuteButton().doClick());
		// Of the test dictionary, only 人 matches a count of two.
		assertEquals("人", GuiTestSupport.results(w));
	}

	@Test
	void linesJoinTheirStrokeAndGoOneByOne() throws Exception {
		MainWindow w = GuiTestSupport.start(dir, "");
		JDrawPanel panel = w._getDrawTabDrawer_KanjiDrawPanel();
		// With nothing drawn, And only gives a message. Or stays disabled until the query has a
		// row to join with.
		edt(() -> w._getDrawTabAndOr_AndAddButton().doClick());
		assertEquals(1, GuiTestSupport.MESSAGES.size());
		assertFalse(w._getDrawTabAndOr_OrButton().isEnabled());

		edt(() -> {
			panel.addLine(new Point(10, 10), new Point(50, 10));
			// starts where the last line ends: the same stroke turns
			panel.addLine(new Point(52, 12), new Point(52, 60));
		});
		// (52,12) lies two pixels from (50,10), so both lines form one stroke. Removing the second
		// line keeps that stroke, and removing the first empties the panel.
		assertEquals(1, panel.getStrokeCount());
		edt(panel::removeLastLine);
		assertEquals(1, panel.getStrokeCount());
		edt(panel::removeLastLine);
		assertEquals(0, panel.getStrokeCount());
		// Three separate parallel lines give three strokes.
		edt(() -> {
			panel.addLine(new Point(10, 10), new Point(50, 10));
			panel.addLine(new Point(10, 40), new Point(50, 40));
			panel.addLine(new Point(10, 70), new Point(50, 70));
		});
		assertEquals(3, panel.getStrokeCount());
		edt(() -> w._getDrawTabAndOr_AndAddButton().doClick());
		assertTrue(w._getDrawTabAndOr_OrButton().isEnabled());
		// Reset clears the drawing but keeps the query row, so the next Or becomes row 1.
		edt(() -> button(w.getContentPane(), "Reset").doClick());
		assertEquals(0, panel.getStrokeCount());
		edt(() -> panel.addLine(new Point(10, 10), new Point(50, 10)));
		edt(() -> w._getDrawTabAndOr_OrButton().doClick());
		assertEquals("or", w._getDrawTab_QueryTable().getValueAt(1, 0));
		edt(() -> w._getDrawTab_ExecuteButton().doClick());
		// Three strokes or one gives 一 and 川, in the dictionary's order.
		assertEquals("一川", GuiTestSupport.results(w));
	}
}
