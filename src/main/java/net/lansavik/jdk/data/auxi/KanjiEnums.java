package net.lansavik.jdk.data.auxi;

import java.util.List;
import java.util.Locale;

import net.lansavik.jdk.core.main.Messages;
import net.lansavik.jdk.data.kanji.KanjiTag;

/**
 * Enumeraciones comunes de los datos de los kanji: posiciones de los radicales, campos de
 * KANJIDIC2 que se buscan, ordenan y exportan, condiciones de las búsquedas, órdenes y formatos
 * de exportación. Los textos que se muestran salen del bundle de mensajes.
 */
public class KanjiEnums {

	/**
	 * Position of a radical inside its kanji. The message bundle holds one "RADICAL_TYPE_" key per
	 * constant, read with the constant's name.
	 */
	public enum RadicalTypeEnum {
		/**
		 * These names are read with valueOf from the position column of the radical data file and
		 * also form the "RADICAL_TYPE_" bundle keys, so renaming a constant breaks both the file
		 * reading and its label.
		 */
		whole, left, right, top, bottom, hanging, bottomLeft, enclosure
	}

	/**
	 * A field of the kanji's data, read from the values the KANJIDIC2 reader keeps under the
	 * field's key. Number fields compare by their first value; text fields by any of their values.
	 * The first fifteen are the fields a query or a sorting row can choose.
	 */
	public enum FieldEnum {
		/**
		 * Order matters here. CHOOSABLE takes the first fifteen constants by position, literal to
		 * unicode, and the extended export writes all of them in this order. Each key is the name
		 * the reader stores values under.
		 */
		literal("literal", false), classicRadical("classical", true), nelsonRadical("nelson_c", true),
		strokeCount("stroke_count", true), grade("grade", true), jlpt("jlpt", true),
		frequency("freq", true), skip("skip", false), spahnHadamitzky("sh_desc", false),
		fourCorner("four_corner", false), deRoo("deroo", false), onReading("ja_on", false),
		kunReading("ja_kun", false), meaning("meaning", false), unicode("ucs", false),
		variant("variant", false), jis("jis", false), dicReference("dic_ref", false),
		nanori("nanori", false), pinyin("pinyin", false), korean("korean_h", false),
		radicalName("rad_name", false);

		/** The fields a query or a sorting row can choose. */
		public static final List<FieldEnum> CHOOSABLE = List.of(values()).subList(0, 15);
		/** The fields of the simple info window, as the simple export style writes them. */
		public static final List<FieldEnum> SIMPLE = List.of(literal, classicRadical, strokeCount,
				grade, meaning, onReading, kunReading);

		private final String key;
		private final boolean numeric;

		FieldEnum(String key, boolean numeric) {
			this.key = key;
			this.numeric = numeric;
		}

		public boolean isNumeric() {
			return numeric;
		}

		/**
		 * @return the kanji's values of this field, empty when it has none.
		 */
		public List<String> values(KanjiTag k) {
			// This reads the reader's keys directly, so "ucs", "jis", "variant" and "dic_ref" give
			// values in the shape the reader stores them.
			return k.getValues(key);
		}

		/**
		 * @return the first value as a number, or null when the kanji has none.
		 */
		public Integer number(KanjiTag k) {
			List<String> v = values(k);
			// Integer.valueOf throws NumberFormatException when the first value is not a plain
			// decimal integer, so only fields whose values are such integers may be marked
			// numeric.
			return v.isEmpty() ? null : Integer.valueOf(v.get(0));
		}

		/**
		 * @return the first value of a number field, the values of a text field joined by ", ",
		 *         the Unicode in upper case, or "--" when there are none.
		 */
		public String text(KanjiTag k) {
			List<String> v = values(k);
			String st = v.isEmpty() ? "--" : (numeric ? v.get(0) : String.join(", ", v));
			// The "ucs" values are hex digits, which getUnicodeRef parses in base 16, so "4e00"
			// shows as "4E00". ROOT keeps the result the same under any default locale.
			return this == unicode ? st.toUpperCase(Locale.ROOT) : st;
		}

		/**
		 * Orders two kanji by this field; kanji without a value go last.
		 */
		public int compare(KanjiTag a, KanjiTag b) {
			// Boolean.compare puts false before true, so a kanji with a value sorts before one
			// without, and two kanji without a value compare equal.
			boolean noA = values(a).isEmpty(), noB = values(b).isEmpty();
			if (noA || noB) {
				return Boolean.compare(noA, noB);
			}
			// Text fields compare the joined text with String.compareTo, which is case-sensitive
			// and works by UTF-16 unit, so "a, b" sorts before "b".
			return numeric ? number(a).compareTo(number(b)) : text(a).compareTo(text(b));
		}

		@Override
		public String toString() {
			// Each constant needs a "FIELD_" bundle key spelled with its exact name.
			return Messages.get("FIELD_" + name());
		}
	}

	/**
	 * What a field's value must fulfil in a query row.
	 */
	public enum ConditionEnum {
		/**
		 * On a number field, any condition other than equal and less is read as greater; NUMERIC
		 * offers only these three.
		 */
		equal, less, greater, contains;

		/** The conditions a number field offers. */
		public static final List<ConditionEnum> NUMERIC = List.of(equal, less, greater);
		/** The conditions a text field offers. */
		public static final List<ConditionEnum> TEXT = List.of(equal, contains);

		/**
		 * Whether the kanji's field fulfils this condition with the value. A number field
		 * compares its first value; a text field matches when any of its values does, ignoring
		 * case.
		 */
		public boolean matches(FieldEnum field, KanjiTag k, String value) {
			if (field.isNumeric()) {
				Integer n = field.number(k);
				// A kanji without the field never matches, whatever the condition.
				if (n == null) {
					return false;
				}
				// The query value is parsed on each call, and a non-numeric value throws
				// NumberFormatException out of matches.
				int c = n.compareTo(Integer.valueOf(value));
				return this == equal ? c == 0 : (this == less ? c < 0 : c > 0);
			}
			// ROOT keeps the case folding the same under every default locale.
			String v = value.toLowerCase(Locale.ROOT);
			for (String s : field.values(k)) {
				s = s.toLowerCase(Locale.ROOT);
				// Equal compares one value at a time, never the joined text, and a kanji with no
				// values does not match.
				if (this == contains ? s.contains(v) : s.equals(v)) {
					return true;
				}
			}
			return false;
		}

		@Override
		public String toString() {
			return Messages.get("CONDITION_" + name());
		}
	}

	/**
	 * The order of a sorting row.
	 */
	public enum SortOrderEnum {
		ascending, descending;

		@Override
		public String toString() {
			return Messages.get("ORDER_" + name());
		}
	}

	/**
	 * The file formats of the export, each with its file extension.
	 */
	public enum ExportFormatEnum {
		/**
		 * The extension is stored without a leading dot.
		 */
		text("txt"), html("html");

		public final String extension;

		ExportFormatEnum(String extension) {
			this.extension = extension;
		}

		@Override
		public String toString() {
			return Messages.get("FORMAT_" + name());
		}
	}

	/**
	 * The export styles: the fields of the simple info window or all those of the extended one.
	 */
	public enum ExportStyleEnum {
		simple, extended;

		public List<FieldEnum> fields() {
			// Extended lists every constant in declaration order, not only the fifteen choosable
			// ones, while SIMPLE keeps its own order.
			return this == simple ? FieldEnum.SIMPLE : List.of(FieldEnum.values());
		}

		@Override
		public String toString() {
			return Messages.get("STYLE_" + name());
		}
	}
}
