/*
 * Reads the seven-character test dictionary with KanjiDicReader and checks the values a KanjiTag
 * keeps under each field name. It also checks that an unclosed file, a file without characters and
 * a missing file each raise IOException.
 */
package net.lansavik.jdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.lansavik.jdk.data.kanji.KanjiDicReader;
import net.lansavik.jdk.data.kanji.KanjiTag;

class KanjiDicReaderTest {

	@Test
	void readsTheFieldsOfEachCharacter() throws Exception {
		List<KanjiTag> kanjis = KanjiDicReader.read(new File(getClass().getResource("/kanjidic2-test.xml").toURI()));
		assertEquals(7, kanjis.size());
		KanjiTag water = kanjis.get(4);
		assertEquals("水", water.toString());
		assertEquals(0x6C34, water.getUnicodeRef());
		assertEquals(85, water.getClassicRadical());
		// Codepoint and dictionary values keep their type as a prefix, as in "jis208: 1-31-69" or
		// "nelson_c: 2603", while single-kind fields give bare values.
		assertEquals(List.of("jis208: 1-31-69"), water.getValues("jis"));
		assertEquals(List.of("1"), water.getValues("grade"));
		assertEquals(List.of("4"), water.getValues("stroke_count"));
		assertEquals(List.of("223"), water.getValues("freq"));
		assertEquals(List.of("4"), water.getValues("jlpt"));
		assertEquals(List.of("nelson_c: 2603"), water.getValues("dic_ref"));
		// the misclassified SKIP code and the Spanish meaning are left out
		assertEquals(List.of("1-1-3"), water.getValues("skip"));
		assertEquals(List.of("3a0.1"), water.getValues("sh_desc"));
		assertEquals(List.of("1223.0"), water.getValues("four_corner"));
		assertEquals(List.of("1142"), water.getValues("deroo"));
		assertEquals(List.of("water"), water.getValues("meaning"));
		assertEquals(List.of("スイ"), water.getValues("ja_on"));
		// Readings keep their file order and marks such as the trailing hyphen.
		assertEquals(List.of("みず", "みず-"), water.getValues("ja_kun"));
		assertEquals(List.of("shui3"), water.getValues("pinyin"));
		assertEquals(List.of("수"), water.getValues("korean_h"));
		assertEquals(9, water.getValues("nanori").size());
		KanjiTag a = kanjis.get(6);
		// A nelson_c value can also be read under its own name, without the prefix.
		assertEquals(List.of("1"), a.getValues("nelson_c"));
		assertEquals(List.of("jis208: 1-48-19"), a.getValues("variant"));
		// A character without a radical name gives an empty list, not null.
		assertEquals(List.of(), a.getValues("rad_name"));
		assertEquals(List.of("さんぼんがわ"), kanjis.get(5).getValues("rad_name"));
	}

	@Test
	void aFileThatIsNotKanjidic2CannotBeRead(@TempDir Path dir) throws Exception {
		// The first file is cut off inside a character element, the second has no character at
		// all, and the third does not exist.
		Path broken = Files.writeString(dir.resolve("broken.xml"), "<kanjidic2><character>");
		assertThrows(IOException.class, () -> KanjiDicReader.read(broken.toFile()));
		Path empty = Files.writeString(dir.resolve("empty.xml"), "<kanjidic2></kanjidic2>");
		assertThrows(IOException.class, () -> KanjiDicReader.read(empty.toFile()));
		assertThrows(IOException.class, () -> KanjiDicReader.read(dir.resolve("missing.xml").toFile()));
	}
}
