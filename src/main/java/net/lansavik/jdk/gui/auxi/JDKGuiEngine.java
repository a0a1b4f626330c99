package net.lansavik.jdk.gui.auxi;

import java.awt.Font;
import java.awt.Image;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Los recursos gráficos comunes a todas las ventanas: el menú contextual de edición, la fuente
 * Unicode (una fuente con kanji) y los iconos de las ventanas.
 */
public class JDKGuiEngine {

	/**
	 * The engine is created on the first getInstance call, under the class lock, and shared by
	 * every window.
	 */
	private static JDKGuiEngine instance;

	private final EditContextMenuEngine editContextMenuEngine = new EditContextMenuEngine();
	// IPAGothic comes from Debian's fonts-ipafont-gothic; where it is missing, Java gives its
	// Dialog font, which takes kanji from the fonts the system has.
	private final Font unicodeFont = new Font("IPAGothic", Font.PLAIN, 14);
	private final List<Image> icons = new ArrayList<>();

	private JDKGuiEngine() {
		for (int size : new int[] { 16, 32 }) {
			// Both /images/icon_16.png and /images/icon_32.png must be on the class path, and the
			// list holds them with the small one first.
			icons.add(new ImageIcon(getClass().getResource("/images/icon_" + size + ".png")).getImage());
		}
	}

	/**
	 * @return the one engine of the program.
	 */
	public static synchronized JDKGuiEngine getInstance() {
		if (instance == null) {
			instance = new JDKGuiEngine();
		}
		return instance;
	}

	public EditContextMenuEngine getEditContextMenuEngine() {
		return editContextMenuEngine;
	}

	public Font getUnicodeFont() {
		return unicodeFont;
	}

	public List<Image> getIcons() {
		// This is the engine's own list, shared by all windows, so adding to it changes the icons
		// every caller sees.
		return icons;
	}
}
