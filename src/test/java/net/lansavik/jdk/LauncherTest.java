/*
 * Starts the program through the test helper and checks the main window: its title and four tabs,
 * and that the test dictionary loads all seven characters. It also checks that a missing or
 * malformed dictionary gives one message and still leaves a window that opens and searches with no
 * results.
 */
package net.lansavik.jdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.lansavik.jdk.data.auxi.KanjiEnums.ConditionEnum;
import net.lansavik.jdk.data.auxi.KanjiEnums.FieldEnum;
import net.lansavik.jdk.gui.windows.MainWindow;

class LauncherTest {

	@TempDir
	Path dir;

	@AfterEach
	void close() throws Exception {
		GuiTestSupport.disposeAll();
	}

	@Test
	void startOpensTheMainWindowWithTheDictionaryLoaded() throws Exception {
		MainWindow w = GuiTestSupport.start(dir, "");
		assertEquals("Kanji Dictionary", w.getTitle());
		assertEquals(4, w._getControlsTabbedPane().getTabCount());
		assertEquals("Options", w._getControlsTabbedPane().getTitleAt(3));
		// A stroke count above 0 matches every character, so the grid lists the whole test
		// dictionary in its order.
		GuiTestSupport.addCriteria(w, FieldEnum.strokeCount, ConditionEnum.greater, "0",
				w._getCriteriaTabQueryMaker_AndAddButton());
		GuiTestSupport.edt(() -> w._getCriteriaTabQueryControl_ExecuteButton().doClick());
		assertEquals("一休森人水川亜", GuiTestSupport.results(w));
		// No dialog showed during a normal start.
		assertTrue(GuiTestSupport.MESSAGES.isEmpty());
	}

	@Test
	void aMissingOrBrokenDictionaryGivesAMessageAndTheWindowStillOpens() throws Exception {
		MainWindow w = GuiTestSupport.start(dir, "kanjiFile=" + dir.resolve("missing.xml"));
		assertTrue(w.isShowing());
		// Exactly one message, and it names the missing file.
		assertEquals(1, GuiTestSupport.MESSAGES.size());
		assertTrue(GuiTestSupport.MESSAGES.get(0).contains("missing.xml"), GuiTestSupport.MESSAGES.get(0));
		GuiTestSupport.addCriteria(w, FieldEnum.strokeCount, ConditionEnum.greater, "0",
				w._getCriteriaTabQueryMaker_AndAddButton());
		GuiTestSupport.edt(() -> w._getCriteriaTabQueryControl_ExecuteButton().doClick());
		assertEquals("", GuiTestSupport.results(w));

		Files.writeString(dir.resolve("broken.xml"), "<kanjidic2><character><literal>");
		// start clears MESSAGES, so the single message counted here comes from the broken file.
		assertTrue(GuiTestSupport.start(dir, "kanjiFile=" + dir.resolve("broken.xml")).isShowing());
		assertEquals(1, GuiTestSupport.MESSAGES.size());
	}
}
