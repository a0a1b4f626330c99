/*
 * Checks the kanji info windows, which are opened through a literal search and a click on the
 * result. Their labels and list items are read to check the data shown under the simple and the
 * extended settings. The file also checks the radical window, the stroke-order button,
 * kana-to-romaji conversion and the radical data. open resets the query after each use and returns
 * the last showing window of the wanted class, so several windows can be opened from one main
 * window.
 */
package net.lansavik.jdk;

import static net.lansavik.jdk.GuiTestSupport.button;
import static net.lansavik.jdk.GuiTestSupport.edt;
import static net.lansavik.jdk.GuiTestSupport.find;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JToggleButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.lansavik.jdk.core.winHandlers.KanjiInfoWH;
import net.lansavik.jdk.data.auxi.KanjiEnums.ConditionEnum;
import net.lansavik.jdk.data.auxi.KanjiEnums.FieldEnum;
import net.lansavik.jdk.data.auxi.KanjiEnums.RadicalTypeEnum;
import net.lansavik.jdk.data.kanji.Kanji;
import net.lansavik.jdk.data.kanji.Radical;
import net.lansavik.jdk.data.kanji.RadicalVariantTag;
import net.lansavik.jdk.gui.auxi.KanjiInfoWindow;
import net.lansavik.jdk.gui.auxi.RadicalInfoPanel;
import net.lansavik.jdk.gui.windows.KanjiInfoExtWindow;
import net.lansavik.jdk.gui.windows.KanjiInfoSimpleWindow;
import net.lansavik.jdk.gui.windows.MainWindow;
import net.lansavik.jdk.gui.windows.RadicalInfoWindow;

class KanjiInfoTest {

	@TempDir
	Path dir;

	@AfterEach
	void close() throws Exception {
		GuiTestSupport.disposeAll();
	}

	/** Opens the window of a kanji through a literal search and a click on its result; returns it. */
	private static <T extends KanjiInfoWindow> T open(MainWindow w, String literal, Class<T> type) throws Exception {
		GuiTestSupport.addCriteria(w, FieldEnum.literal, ConditionEnum.equal, literal,
				w._getCriteriaTabQueryMaker_AndAddButton());
		edt(() -> w._getCriteriaTabQueryControl_ExecuteButton().doClick());
		edt(() -> find(w._getResultsPanel(), JToggleButton.class).get(0).doClick());
		// Reset empties the query, so the next open does not AND a second literal row that nothing
		// could match.
		edt(() -> w._getCriteriaQueryControlModify_ResetButton().doClick());
		List<T> windows = GuiTestSupport.showing(type);
		// The test takes the last window of that class as the one just opened.
		return windows.get(windows.size() - 1);
	}

	/**
	 * Collects the text of every label, then each item of every list through String.valueOf, so a
	 * test can check shown values with containsAll.
	 */
	private static List<String> texts(JFrame f) {
		List<String> texts = new ArrayList<>();
		find(f.getContentPane(), JLabel.class).forEach(l -> texts.add(l.getText()));
		for (JList<?> list : find(f.getContentPane(), JList.class)) {
			for (int i = 0; i < list.getModel().getSize(); i++) {
				texts.add(String.valueOf(list.getModel().getElementAt(i)));
			}
		}
		return texts;
	}

	@Test
	void theInfoWindowsShowTheKanjisDataAndOpenItsRadicalAndStrokes() throws Exception {
		MainWindow w = GuiTestSupport.start(dir, "");
		KanjiInfoSimpleWindow water = open(w, "水", KanjiInfoSimpleWindow.class);
		List<String> simple = texts(water);
		assertTrue(simple.containsAll(List.of("水", "4", "1", "water", "On: スイ", "Kun: みず")), simple.toString());
		// the edit context menu of a label copies its text
		JLabel literal = find(water.getContentPane(), JLabel.class).stream().filter(l -> "水".equals(l.getText()))
				.findFirst().get();
		edt(() -> ((JMenuItem) literal.getComponentPopupMenu().getComponent(0)).doClick());
		assertEquals("水", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
		// The dictionary path field also has a context menu, with four items.
		assertEquals(4, w._getOptionsTab_KanjiDictPathTextField().getComponentPopupMenu().getComponentCount());

		GuiTestSupport.disposeAll();
		// Second start with extended info, romanized readings and a font file as the stroke file.
		// The readings now show in romaji: スイ becomes sui, みず becomes mizu and 수 becomes su. The
		// extended window adds the SKIP, descriptor, four-corner and frequency values, the code
		// point 6C34 and the JIS row.
		MainWindow w2 = GuiTestSupport.start(dir, "extendedInfo=true\nromanized=true\nstrokeFile="
				+ "/usr/share/fonts/opentype/ipafont-gothic/ipag.ttf");
		KanjiInfoExtWindow ext = open(w2, "水", KanjiInfoExtWindow.class);
		List<String> texts = texts(ext);
		assertTrue(texts.containsAll(List.of("水", "4", "1", "water", "On: sui", "Kun: mizu", "Nanori: uzu",
				"Pinyin: shui3", "Korean: su", "1-1-3", "3a0.1", "1223.0", "1142", "223", "--", "6C34",
				"JIS X 0208", "1-31-69", "nelson_c: 2603")), texts.toString());
		// With a usable font, S is enabled and opens a third frame titled after the kanji.
		assertTrue(button(ext.getContentPane(), "S").isEnabled());
		edt(() -> button(ext.getContentPane(), "S").doClick());
		assertEquals("Stroke order of 水", GuiTestSupport.showing(JFrame.class).get(2).getTitle());

		KanjiInfoExtWindow rest = open(w2, "休", KanjiInfoExtWindow.class);
		// For 休, the + button opens the window of its radical 人, number 9.
		edt(() -> button(rest.getContentPane(), "+").doClick());
		RadicalInfoWindow radical = GuiTestSupport.showing(RadicalInfoWindow.class).get(0);
		assertEquals("Radical 人 - 9", radical.getTitle());
		List<String> panels = texts(radical);
		assertTrue(panels.containsAll(List.of("人", "9", "亻", "9.1", "Left (hen)", "ninben", "4EBB")), panels.toString());
		// One panel is shown for each variant of radical 9: 人 and 亻.
		assertEquals(2, find(radical.getContentPane(), RadicalInfoPanel.class).size());

		// Close all windows leaves only the main window showing.
		edt(() -> button(w2._getResultControlPanel(), "Close all windows").doClick());
		assertEquals(List.of(w2), GuiTestSupport.showing(JFrame.class));
	}

	@Test
	void withoutAStrokeFontTheStrokeButtonIsDisabled() throws Exception {
		MainWindow w = GuiTestSupport.start(dir, "");
		// The default settings point strokeFile at none.ttf, which is never created, so S stays
		// disabled.
		assertFalse(button(open(w, "水", KanjiInfoSimpleWindow.class).getContentPane(), "S").isEnabled());
		// nor with a stroke file that is not a font
		GuiTestSupport.disposeAll();
		// This strokeFile line comes after the default one in the settings file and overrides it.
		w = GuiTestSupport.start(dir, "strokeFile=" + dir.resolve("kanjidic2.xml"));
		assertFalse(button(open(w, "水", KanjiInfoSimpleWindow.class).getContentPane(), "S").isEnabled());
	}

	@Test
	void kanaToRomajiFollowsHepburn() {
		// Small ゃ, ゅ and ょ merge into the syllable before them, small っ doubles the next consonant
		// (tt becomes tch in matcha), ー repeats the vowel, ん gives n, and "." and "-" pass
		// through.
		assertEquals("mizu", Kanji.kanaToRomaji("みず"));
		assertEquals("sui", Kanji.kanaToRomaji("スイ"));
		assertEquals("kyou", Kanji.kanaToRomaji("きょう"));
		assertEquals("shachuju", Kanji.kanaToRomaji("しゃちゅじゅ"));
		assertEquals("gakkou", Kanji.kanaToRomaji("がっこう"));
		assertEquals("matcha", Kanji.kanaToRomaji("まっちゃ"));
		assertEquals("koohii", Kanji.kanaToRomaji("コーヒー"));
		assertEquals("fairu", Kanji.kanaToRomaji("ファイル"));
		assertEquals("hon", Kanji.kanaToRomaji("ほん"));
		assertEquals("tsu.gu", Kanji.kanaToRomaji("つ.ぐ"));
		assertEquals("mizu-", Kanji.kanaToRomaji("みず-"));
	}

	@Test
	void radicalsHaveTheirVariants() throws Exception {
		// Radical 9 has two variants: 人 (U+4EBA) and the left form 亻.
		List<RadicalVariantTag> person = Radical.get(9).getVariants();
		assertEquals(2, person.size());
		assertEquals(0x4EBA, person.get(0).getUnicode());
		assertEquals(RadicalTypeEnum.left, person.get(1).getRadicalType());
		assertEquals("KANGXI RADICAL FLUTE", Radical.get(214).getVariants().get(0).getUnicodeName());
		// A handler made with null still maps radical 85 to 水, and a null radical to "--".
		KanjiInfoWH kiwh = new KanjiInfoWH(null);
		assertEquals("水", kiwh.getRadicalString(85));
		assertEquals("--", kiwh.getRadicalString(null));

		// the sample radical panel runs with a handler made without options
		RadicalInfoPanel.main();
		JFrame sample = GuiTestSupport.showing(JFrame.class).get(0);
		assertTrue(texts(sample).containsAll(List.of("亻", "9.2", "Left (hen)", "hito", "4EBB", "Person")));
		// packed to the panel's size, not a 1x1 frame
		assertTrue(sample.getWidth() >= 200 && sample.getHeight() >= 457, sample.getSize().toString());

		// the sample radical window shows radical 9 with the options of the settings file
		Path settings = dir.resolve("settings.properties");
		// Only romanized is set; the radical window is expected to use it.
		Files.writeString(settings, "romanized=true");
		System.setProperty("jdk.settings", settings.toString());
		RadicalInfoWindow.main(new String[0]);
		// invokeAndWait of an empty task returns only after the events queued before it, so
		// anything main posted to the event thread has run before the window is looked up.
		edt(() -> {
		});
		RadicalInfoWindow window = GuiTestSupport.showing(RadicalInfoWindow.class).get(0);
		assertEquals("Radical 人 - 9", window.getTitle());
		// With romanized on, the readings show as hito and ninben.
		assertTrue(texts(window).containsAll(List.of("人", "亻", "9.1", "hito", "ninben")), texts(window).toString());
	}
}
