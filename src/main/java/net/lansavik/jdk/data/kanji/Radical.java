package net.lansavik.jdk.data.kanji;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.lansavik.jdk.data.auxi.KanjiEnums.RadicalTypeEnum;

/**
 * Un radical clásico y sus variantes. Los 214 radicales se leen una vez del fichero de datos
 * /data/radicals.txt: una línea por variante con número[.auxiliar], posición, nombres japoneses,
 * punto de código y punto de código del radical Kangxi.
 */
public class Radical implements RadicalTag {

	/**
	 * The list is filled on the first get and kept for the life of the program; filling and
	 * reading both happen under the class lock of get.
	 */
	private static List<Radical> radicals;

	private final List<RadicalVariantTag> variants = new ArrayList<>();

	@Override
	public List<RadicalVariantTag> getVariants() {
		return variants;
	}

	/**
	 * @param number the classic radical number, 1 to 214.
	 * @return the radical with that number.
	 */
	public static synchronized Radical get(int number) {
		if (radicals == null) {
			radicals = load();
		}
		// Radical n sits at index n - 1, so the main lines of the file must come in order from 1
		// to 214, because the number on a line is not checked against its position. A number out
		// of range throws IndexOutOfBoundsException.
		return radicals.get(number - 1);
	}

	private static List<Radical> load() {
		List<Radical> list = new ArrayList<>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				Radical.class.getResourceAsStream("/data/radicals.txt"), StandardCharsets.UTF_8))) {
			String line;
			while ((line = in.readLine()) != null) {
				if (line.startsWith("#")) {
					continue;
				}
				String[] f = line.split("\t");
				String[] number = f[0].split("\\.");
				RadicalVariant v = new RadicalVariant(Integer.parseInt(number[0]));
				// A line with an auxiliary number joins the radical of the last main line, so each
				// main form must come before its variants.
				if (number.length > 1) {
					v.setAuxNumber(Integer.valueOf(number[1]));
				} else {
					list.add(new Radical());
				}
				v.setRadicalType(RadicalTypeEnum.valueOf(f[1]));
				v.setNames(List.of(f[2].split(",")));
				v.setUnicode(Integer.valueOf(f[3], 16));
				v.setKangxiUnicode(Integer.valueOf(f[4], 16));
				// Character.getName gives null for an unassigned code point.
				v.setUnicodeName(Character.getName(v.getKangxiUnicode()));
				list.get(list.size() - 1).variants.add(v);
			}
		} catch (IOException e) {
			// On failure radicals stays null, so the next get reads the file again.
			throw new UncheckedIOException(e);
		}
		return list;
	}
}
