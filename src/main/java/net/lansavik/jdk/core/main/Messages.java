package net.lansavik.jdk.core.main;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Los textos del programa en el idioma elegido, leídos del bundle "messages". Sin elegir idioma
 * se usa el inglés.
 */
public class Messages {

	private static final String BUNDLE_NAME = "messages";
	/**
	 * With no fallback control the platform's default locale never stands in for an unknown
	 * language; such a code gets the base "messages" texts.
	 */
	private static final ResourceBundle.Control CONTROL = ResourceBundle.Control
			.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES);

	private static ResourceBundle bundle = ResourceBundle.getBundle(BUNDLE_NAME, Locale.ROOT, CONTROL);

	/**
	 * Chooses the language of the texts.
	 *
	 * @param language a language code of the options, such as "en" or "es".
	 */
	public static void setLanguage(String language) {
		bundle = ResourceBundle.getBundle(BUNDLE_NAME, new Locale(language), CONTROL);
	}

	/**
	 * @param key the text's key.
	 * @return the text, or the key between "!" when the bundle lacks it.
	 */
	public static String get(String key) {
		try {
			return bundle.getString(key);
		} catch (MissingResourceException e) {
			// A missing key shows as "!key!" in the window instead of throwing, so untranslated
			// texts are easy to spot.
			return '!' + key + '!';
		}
	}
}
