package net.lansavik.jdk.core.main;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Las opciones del programa, guardadas en un fichero de propiedades: el fichero que nombra la
 * propiedad del sistema "jdk.settings", o ~/.jdk/settings.properties. Sin fichero valen las
 * opciones por defecto.
 */
public class Options {

	/** The languages the program offers, as their codes. */
	public static final String[] LANGUAGES = { "en", "es" };

	private final File file;
	private final Properties properties = new Properties();

	/**
	 * Reads the settings file, when there is one.
	 *
	 * @param file the settings file.
	 * @throws IOException when the file exists and cannot be read.
	 */
	public Options(File file) throws IOException {
		this.file = file;
		// A missing settings file is not an error: the properties stay empty and every getter
		// gives its default, as on a first start.
		if (file.isFile()) {
			try (InputStream in = new FileInputStream(file)) {
				properties.load(in);
			}
		}
	}

	/**
	 * @return the settings file that the program uses.
	 */
	public static File getSettingsFile() {
		String home = System.getProperty("user.home");
		// The "jdk.settings" system property, when set, replaces the path under the user's home.
		return new File(System.getProperty("jdk.settings", home + "/.jdk/settings.properties"));
	}

	/**
	 * Writes the options to the settings file, making its folder when needed.
	 */
	public void save() throws IOException {
		// The result of mkdirs is not checked; a folder that cannot be made surfaces as the
		// IOException from opening the file.
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			properties.store(out, null);
		}
	}

	public String getLanguage() {
		// Defaults to the first entry of LANGUAGES, "en".
		return properties.getProperty("language", LANGUAGES[0]);
	}

	public void setLanguage(String language) {
		properties.setProperty("language", language);
	}

	public String getKanjiFile() {
		return properties.getProperty("kanjiFile",
				System.getProperty("user.home") + "/.jdk/kanjidic2.xml");
	}

	public void setKanjiFile(String path) {
		properties.setProperty("kanjiFile", path);
	}

	public String getStrokeFile() {
		return properties.getProperty("strokeFile",
				"/usr/share/fonts/truetype/kanjistrokeorders/KanjiStrokeOrders_v4.003.ttf");
	}

	public void setStrokeFile(String path) {
		properties.setProperty("strokeFile", path);
	}

	public Boolean getExtendedInfo() {
		// Boolean.valueOf gives false for a missing value or any text but "true" (in any case), so
		// these flags start off and are never null.
		return Boolean.valueOf(properties.getProperty("extendedInfo"));
	}

	public void setExtendedInfo(boolean extended) {
		properties.setProperty("extendedInfo", String.valueOf(extended));
	}

	public Boolean getExtendedList() {
		return Boolean.valueOf(properties.getProperty("extendedList"));
	}

	public void setExtendedList(boolean extended) {
		properties.setProperty("extendedList", String.valueOf(extended));
	}

	public Boolean getRomanized() {
		return Boolean.valueOf(properties.getProperty("romanized"));
	}

	public void setRomanized(boolean romanized) {
		properties.setProperty("romanized", String.valueOf(romanized));
	}
}
