package net.lansavik.jdk.core.winHandlers;

import net.lansavik.jdk.core.main.Messages;

/**
 * Manejador de la ventana "Acerca de": sus textos, con la información del programa y las
 * licencias de los datos y la fuente que usa.
 */
public class AboutWH {

	/**
	 * Each text is read from the bundle on every call, so it follows the language chosen at start.
	 */
	public String getTitleString() {
		return Messages.get("WINABOUT_name");
	}

	public String getJDKInfoString() {
		return Messages.get("WINABOUT_info");
	}

	public String getLicenseBorderString() {
		return Messages.get("WINABOUT_licenseBorder");
	}

	public String getLicenseInfoString() {
		return Messages.get("WINABOUT_licenses");
	}
}
