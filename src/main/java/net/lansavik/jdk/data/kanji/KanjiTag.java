package net.lansavik.jdk.data.kanji;

import java.util.List;

/**
 * Los datos de un kanji de KANJIDIC2, tal y como los leen las ventanas de información, las
 * búsquedas y la exportación.
 */
public interface KanjiTag {

	/**
	 * @return the kanji's literal.
	 */
	@Override
	String toString();

	/**
	 * @return the kanji's Unicode code point.
	 */
	int getUnicodeRef();

	/**
	 * @return the number of the kanji's classic radical, or null when the data has none.
	 */
	Integer getClassicRadical();

	/**
	 * The values kept under a KANJIDIC2 element or type name, in the file's order: "ja_on",
	 * "ja_kun", "nanori", "pinyin", "korean_h", "meaning", "grade", "stroke_count", "skip",
	 * "sh_desc", "four_corner", "deroo", "freq", "jlpt", "nelson_c", "rad_name", "ucs", and
	 * "variant", "dic_ref" and "jis" as "type: value".
	 *
	 * @return the values, empty when there are none.
	 */
	List<String> getValues(String type);
}
