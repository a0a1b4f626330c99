package net.lansavik.jdk.core.main;

import java.awt.Insets;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.swing.UIManager;

import net.lansavik.jdk.core.winHandlers.MainWH;
import net.lansavik.jdk.gui.windows.MainWindow;

/**
 * El arranque del programa: lee las opciones, elige el idioma de los textos, abre la ventana
 * principal y carga en ella el diccionario KANJIDIC2 del fichero de las opciones.
 */
public class Launcher {

	public static void main(String... args) {
		Options options;
		try {
			options = new Options(Options.getSettingsFile());
		} catch (IOException e) {
			// Without readable settings nothing else can start, so the error ends main before any
			// window is built.
			throw new UncheckedIOException(e);
		}
		// The language must be set before MainWH is built, because its fields and table headers
		// read their texts when it is constructed.
		Messages.setLanguage(options.getLanguage());
		// narrow margins, so that the small "S" and "+" buttons of the info windows show their text
		UIManager.put("Button.margin", new Insets(2, 2, 2, 2));
		MainWH mwh = new MainWH(options);
		new MainWindow(mwh);
		// start reads the window's controls, so it must come after MainWindow is built with this
		// handler.
		mwh.start();
		// a missing or broken dictionary shows a message over the open window
		mwh.loadDictionary(options.getKanjiFile());
	}
}
