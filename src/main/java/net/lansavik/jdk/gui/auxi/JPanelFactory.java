package net.lansavik.jdk.gui.auxi;

import java.awt.Font;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;

import net.lansavik.jdk.core.main.Messages;
import net.lansavik.jdk.data.kanji.Kanji;
import net.lansavik.jdk.data.kanji.KanjiTag;

/**
 * Crea los paneles que comparten varias ventanas.
 */
public class JPanelFactory {

	/**
	 * Creates the list of a kanji's readings, one line each with its kind: on and kun, and in
	 * the extended form also nanori, pinyin and Korean. Japanese readings are written in romaji
	 * when romanized, and Korean then in its romanization instead of hangul.
	 *
	 * @param font the font of the list.
	 * @param kt the kanji.
	 * @param extended whether the extended readings are shown.
	 * @param romanized whether the readings are written in romaji.
	 * @param menus the engine that gives the list its edit context menu.
	 * @return the list in a scroll pane.
	 */
	public static JComponent createKanjiReadingsList(Font font, KanjiTag kt, boolean extended,
			boolean romanized, EditContextMenuEngine menus) {
		// The romanized list reads "korean_r" instead of "korean_h", and a kanji without that key
		// shows no Korean line.
		String[] types = extended
				? new String[] { "ja_on", "ja_kun", "nanori", "pinyin", romanized ? "korean_r" : "korean_h" }
				: new String[] { "ja_on", "ja_kun" };
		DefaultListModel<String> model = new DefaultListModel<>();
		for (String type : types) {
			for (String reading : kt.getValues(type)) {
				// Only on, kun and nanori readings are kana, so only they go through kanaToRomaji;
				// pinyin and Korean are shown as read.
				boolean kana = type.startsWith("ja_") || type.equals("nanori");
				// Each type needs a "READING_" bundle key, "korean_r" included.
				model.addElement(Messages.get("READING_" + type) + " "
						+ (romanized && kana ? Kanji.kanaToRomaji(reading) : reading));
			}
		}
		JList<String> list = new JList<>(model);
		list.setFont(font);
		// The menu goes on the list, not on the scroll pane, so it opens over the rows.
		menus.addContextMenu(list);
		return new JScrollPane(list);
	}
}
