package net.lansavik.jdk.core.winHandlers;

import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import net.lansavik.jdk.core.main.Messages;
import net.lansavik.jdk.core.main.Options;
import net.lansavik.jdk.data.kanji.KanjiTag;
import net.lansavik.jdk.data.kanji.Radical;
import net.lansavik.jdk.gui.auxi.JDKGuiEngine;
import net.lansavik.jdk.gui.auxi.KanjiInfoWindow;
import net.lansavik.jdk.gui.windows.KanjiInfoExtWindow;
import net.lansavik.jdk.gui.windows.KanjiInfoSimpleWindow;
import net.lansavik.jdk.gui.windows.RadicalInfoWindow;

/**
 * Manejador de las ventanas de información de kanji, de radicales y del orden de trazos: las
 * abre, sabe cuáles siguen abiertas y les da los textos, la fuente, los iconos y los datos de
 * los radicales.
 */
public class KanjiInfoWH {

	private final Options options;
	/**
	 * Windows opened through show; a window leaves the list when windowClosed is called with it,
	 * as the stroke window's listener does.
	 */
	private final List<Window> windows = new ArrayList<>();
	private String strokePath;
	private Font strokeFont;

	/**
	 * @param options the program's options; without them (null) the handler still gives the
	 *            texts, the font, the icons and the context menus.
	 */
	public KanjiInfoWH(Options options) {
		this.options = options;
	}

	public Options getOptions() {
		return options;
	}

	public List<Image> getIcons() {
		return JDKGuiEngine.getInstance().getIcons();
	}

	public JDKGuiEngine getJDKGuiEngine() {
		return JDKGuiEngine.getInstance();
	}

	public Font getUnicodeFont() {
		return JDKGuiEngine.getInstance().getUnicodeFont();
	}

	public String getMessage(String key) {
		return Messages.get(key);
	}

	/**
	 * @param number a classic radical number, or null.
	 * @return the radical's character, or "--" without a number.
	 */
	public String getRadicalString(Integer number) {
		if (number == null) {
			return "--";
		}
		// Takes the first variant's code point; Character.toChars gives two chars for a code point
		// above U+FFFF.
		return new String(Character.toChars(Radical.get(number).getVariants().get(0).getUnicode()));
	}

	/**
	 * @return whether the stroke file of the options is loaded and draws that code point.
	 */
	public boolean hasStrokeOrder(int codePoint) {
		Font font = getStrokeFont();
		// False both when the font cannot be read and when it has no glyph for the code point.
		return font != null && font.canDisplay(codePoint);
	}

	/**
	 * The font of the stroke file, read again when the options name another file; null when it
	 * cannot be read.
	 */
	private synchronized Font getStrokeFont() {
		// Without options the path is null, equal to the initial strokePath, so no file is read
		// and the font stays null.
		String path = options == null ? null : options.getStrokeFile();
		if (!Objects.equals(path, strokePath)) {
			strokePath = path;
			// Cleared first so a failed read leaves null rather than the previous file's font; the
			// failure is cached until the path changes.
			strokeFont = null;
			try {
				strokeFont = Font.createFont(Font.TRUETYPE_FONT, new File(path));
			} catch (FontFormatException | IOException e) {
				// no stroke order without a readable font
			}
		}
		return strokeFont;
	}

	/**
	 * Opens the information window of a kanji: the extended one when the options say so, with
	 * the readings in romaji when they say so.
	 */
	public void openKanjiWindow(KanjiTag kanji) {
		// Needs options, unlike the texts and icons; the Boolean getters are never null, so
		// unboxing them is sound.
		KanjiInfoWindow w = options.getExtendedInfo()
				? new KanjiInfoExtWindow(this, kanji, options.getRomanized())
				: new KanjiInfoSimpleWindow(this, kanji, options.getRomanized());
		show(w);
	}

	/**
	 * Opens a window with the window's kanji drawn large with the stroke order font.
	 */
	public void InvokeStrokeOrderFont(KanjiInfoWindow window) {
		JFrame frame = new JFrame(String.format(Messages.get("WINSTROKES_name"), window.getKanji()));
		JLabel label = new JLabel(window.getKanji().toString(), SwingConstants.CENTER);
		// A font from Font.createFont has a size of 1 point, so it is scaled to 300 points here.
		label.setFont(getStrokeFont().deriveFont(300f));
		frame.add(label);
		// Disposing is what fires windowClosed, which takes the frame out of the handler's list.
		frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(WindowEvent e) {
				KanjiInfoWH.this.windowClosed(frame);
			}
		});
		frame.pack();
		show(frame);
	}

	/**
	 * Opens the window of a classic radical, with a panel per variant.
	 */
	public void radicalInfoButtonPressed(Integer number, KanjiInfoWindow window) {
		// A kanji without a classic radical number opens nothing.
		if (number != null) {
			show(new RadicalInfoWindow(this, Radical.get(number)));
		}
	}

	private void show(Window w) {
		windows.add(w);
		// Must come before setVisible; the platform placement only applies to a window not yet
		// shown.
		w.setLocationByPlatform(true);
		w.setVisible(true);
	}

	/**
	 * A window of this handler has been closed.
	 */
	public void windowClosed(Window window) {
		windows.remove(window);
	}

	/**
	 * Closes every window that this handler opened and that is still open.
	 */
	public void disposeAllWindows() {
		// Iterates over a copy, since disposing a window can call windowClosed, which removes from
		// the list.
		for (Window w : new ArrayList<>(windows)) {
			w.dispose();
		}
		// Leaves the list empty even for windows whose close listener has not run yet.
		windows.clear();
	}
}
