package net.lansavik.jdk.data.kanji;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Un kanji del diccionario KANJIDIC2. Guarda cada valor del fichero bajo el nombre de su elemento
 * o de su tipo (ver {@link KanjiTag#getValues(String)}).
 */
public class Kanji implements KanjiTag {

	/**
	 * KANA and ROMAJI are parallel: the kana at index i is written as ROMAJI[i], so an entry added
	 * to one needs its partner at the same index in the other.
	 */
	private static final String KANA = "あいうえおかきくけこがぎぐげごさしすせそざじずぜぞたちつてとだぢづでど"
			+ "なにぬねのはひふへほばびぶべぼぱぴぷぺぽまみむめもやゆよらりるれろわゐゑをんゔ";
	private static final String[] ROMAJI = ("a i u e o ka ki ku ke ko ga gi gu ge go sa shi su se so "
			+ "za ji zu ze zo ta chi tsu te to da ji zu de do na ni nu ne no ha hi fu he ho ba bi bu be bo "
			+ "pa pi pu pe po ma mi mu me mo ya yu yo ra ri ru re ro wa i e o n vu").split(" ");
	/** Small kana, whose vowels follow in SMALL_VOWELS; the three "y" ones are the 6th to 8th. */
	private static final String SMALL = "ぁぃぅぇぉゃゅょゎ";
	/**
	 * The character at index i is the vowel of the small kana at index i of SMALL.
	 */
	private static final String SMALL_VOWELS = "aiueoauoa";

	private final Map<String, List<String>> values = new HashMap<>();

	/**
	 * Adds a value under a KANJIDIC2 element or type name.
	 */
	public void addValue(String type, String value) {
		// Values of one type keep the order in which they were added.
		values.computeIfAbsent(type, t -> new ArrayList<>()).add(value);
	}

	@Override
	public List<String> getValues(String type) {
		return values.getOrDefault(type, List.of());
	}

	@Override
	public String toString() {
		// This throws IndexOutOfBoundsException when no "literal" value was added.
		return getValues("literal").get(0);
	}

	@Override
	public int getUnicodeRef() {
		return Integer.parseInt(getValues("ucs").get(0), 16);
	}

	@Override
	public Integer getClassicRadical() {
		List<String> v = getValues("classical");
		return v.isEmpty() ? null : Integer.valueOf(v.get(0));
	}

	/**
	 * Writes hiragana and katakana in Hepburn romaji: small ya, yu, yo and small vowels join the
	 * kana before them (しゃ gives "sha", ファ "fa"), small tsu doubles the next consonant ("tch"
	 * before "ch"), the long vowel mark repeats the last vowel and ん gives "n". Any other
	 * character, such as "." or "-", is kept.
	 *
	 * @param kana the text in kana.
	 * @return the text in romaji.
	 */
	public static String kanaToRomaji(String kana) {
		StringBuilder sb = new StringBuilder();
		boolean doubled = false;
		for (char c : kana.toCharArray()) {
			// Katakana from ァ to ヶ sit 0x60 above their hiragana, so both scripts share one table.
			// The mark ー lies outside this range and is handled as itself below.
			if (c >= 'ァ' && c <= 'ヶ') {
				c -= 0x60;
			}
			int i = KANA.indexOf(c);
			int s = SMALL.indexOf(c);
			int len = sb.length();
			// This is true when the text ends in a consonant followed by a vowel, such as "ki",
			// and false after "i" alone or after "ai".
			boolean afterSyllable = len > 1 && "aiueo".indexOf(sb.charAt(len - 1)) >= 0
					&& "aiueo".indexOf(sb.charAt(len - 2)) < 0;
			if (c == 'っ') {
				doubled = true;
				continue;
			} else if (i >= 0) {
				String r = ROMAJI[i];
				if (doubled && "aiueon".indexOf(r.charAt(0)) < 0) {
					// With this rule, っち gives "tchi", not "cchi".
					sb.append(r.startsWith("ch") ? 't' : r.charAt(0));
				}
				sb.append(r);
			} else if (s >= 5 && s <= 7 && afterSyllable && sb.charAt(len - 1) == 'i') {
				sb.setLength(len - 1);
				String end = sb.substring(Math.max(0, len - 3));
				sb.append(end.endsWith("sh") || end.endsWith("ch") || end.endsWith("j") ? "" : "y");
				sb.append(SMALL_VOWELS.charAt(s));
			} else if (s >= 0) {
				if (afterSyllable) {
					sb.setLength(len - 1);
				}
				sb.append(s >= 5 && s <= 7 ? "y" : "").append(SMALL_VOWELS.charAt(s));
			} else if (c == 'ー') {
				// コー gives "koo"; the mark is dropped when it follows a non-vowel.
				if (len > 0 && "aiueo".indexOf(sb.charAt(len - 1)) >= 0) {
					sb.append(sb.charAt(len - 1));
				}
			} else {
				sb.append(c);
			}
			doubled = false;
		}
		return sb.toString();
	}
}
