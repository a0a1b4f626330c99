/*
 * Tests the options tab. Save writes settings.properties in the test folder, display options apply
 * at once to later searches and windows, and the language applies only at the next start. A
 * dictionary path that cannot be read is refused, and About shows the licence texts.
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
import java.util.Properties;

import javax.swing.JEditorPane;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.lansavik.jdk.core.main.Launcher;
import net.lansavik.jdk.core.main.Messages;
import net.lansavik.jdk.data.auxi.KanjiEnums.ConditionEnum;
import net.lansavik.jdk.data.auxi.KanjiEnums.FieldEnum;
import net.lansavik.jdk.gui.windows.AboutWindow;
import net.lansavik.jdk.gui.windows.KanjiInfoExtWindow;
import net.lansavik.jdk.gui.windows.MainWindow;

class OptionsTest {

	@TempDir
	Path dir;

	@AfterEach
	void close() throws Exception {
		GuiTestSupport.disposeAll();
		// The second start may have switched the messages to Spanish; setting English back keeps
		// the texts other tests compare against.
		Messages.setLanguage("en");
	}

	/**
	 * Loads the settings file on each call, so it sees what Save just wrote.
	 */
	private Properties saved() throws Exception {
		Properties p = new Properties();
		p.load(Files.newBufferedReader(dir.resolve("settings.properties")));
		return p;
	}

	/**
	 * The query is not reset, so calling this again with the same literal ANDs an identical row
	 * and still matches that one character.
	 */
	private static String search(MainWindow w, String literal) throws Exception {
		GuiTestSupport.addCriteria(w, FieldEnum.literal, ConditionEnum.equal, literal,
				w._getCriteriaTabQueryMaker_AndAddButton());
		edt(() -> w._getCriteriaTabQueryControl_ExecuteButton().doClick());
		return GuiTestSupport.find(w._getResultsPanel(), JToggleButton.class).get(0).getText();
	}

	@Test
	void savedOptionsAreUsedAtOnceAndAtTheNextStart() throws Exception {
		MainWindow w = GuiTestSupport.start(dir, "");
		assertEquals(dir.resolve("kanjidic2.xml").toString(), w._getOptionsTab_KanjiDictPathTextField().getText());
		assertFalse(w._getOptionsTab_KanaToRomajiCheckBox().isSelected());
		assertEquals("水", search(w, "水"));
		edt(() -> {
			// Index 1 of the language box is saved as "es".
			w._getOptionsTab_LanguajeComboBox().setSelectedIndex(1);
			w._getOptionsTab_ExtendedInfoCheckBox().setSelected(true);
			w._getOptionsTab_ExtendedIKanjiListCheckBox().setSelected(true);
			w._getOptionsTab_KanaToRomajiCheckBox().setSelected(true);
			button(w._getOptionsTabPanel(), "Save").doClick();
		});
		assertEquals("Options saved. The language changes at the next start.", MESSAGES.get(0));
		assertEquals("es", saved().getProperty("language"));
		assertEquals("true", saved().getProperty("romanized"));
		// The extended list with romaji shows the literal, its on reading in romaji and its
		// meaning on one result button.
		assertEquals("水  sui  water", search(w, "水"));
		edt(() -> GuiTestSupport.find(w._getResultsPanel(), JToggleButton.class).get(0).doClick());
		// With extended info on, a click opens the extended info window.
		assertEquals(1, GuiTestSupport.showing(KanjiInfoExtWindow.class).size());

		GuiTestSupport.disposeAll();
		// Started again outside the helper, so it reads the same settings file named by
		// jdk.settings, now in Spanish.
		Launcher.main();
		MainWindow again = GuiTestSupport.showing(MainWindow.class).get(0);
		assertEquals("Diccionario de kanji", again.getTitle());
		assertTrue(again._getOptionsTab_ExtendedIKanjiListCheckBox().isSelected());
	}

	@Test
	void anUnreadableDictionaryPathGivesAMessageAndTheDictionaryStays() throws Exception {
		MainWindow w = GuiTestSupport.start(dir, "");
		String path = w._getOptionsTab_KanjiDictPathTextField().getText();
		edt(() -> {
			w._getOptionsTab_KanjiDictPathTextField().setText(dir.resolve("missing.xml").toString());
			button(w._getOptionsTabPanel(), "Save").doClick();
		});
		assertTrue(MESSAGES.get(0).startsWith("The dictionary file " + dir.resolve("missing.xml")), MESSAGES.get(0));
		// The refused path is neither saved nor left in the field, and searches still use the
		// loaded dictionary.
		assertEquals(path, saved().getProperty("kanjiFile"));
		assertEquals(path, w._getOptionsTab_KanjiDictPathTextField().getText());
		assertEquals("水", search(w, "水"));
	}

	@Test
	void aboutShowsTheLicences() throws Exception {
		MainWindow w = GuiTestSupport.start(dir, "");
		// Clicked through invokeLater rather than edt, so the test thread does not wait for the
		// click to finish and instead polls until the window shows.
		SwingUtilities.invokeLater(() -> button(w._getOptionsTabPanel(), "About").doClick());
		while (GuiTestSupport.showing(AboutWindow.class).isEmpty()) {
			Thread.sleep(50);
		}
		AboutWindow about = GuiTestSupport.showing(AboutWindow.class).get(0);
		assertEquals("About", about.getTitle());
		StringBuilder licences = new StringBuilder();
		GuiTestSupport.find(about.getContentPane(), JEditorPane.class).forEach(p -> licences.append(p.getText()));
		// indexOf above 0 needs both names to appear after the start of the text.
		assertTrue(licences.indexOf("KANJIDIC2") > 0 && licences.indexOf("BSD") > 0, licences.toString());
	}
}
