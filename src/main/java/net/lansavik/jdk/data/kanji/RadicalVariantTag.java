package net.lansavik.jdk.data.kanji;

import java.util.List;

import net.lansavik.jdk.data.auxi.KanjiEnums.RadicalTypeEnum;

/**
 * Una variante (forma) de un radical clásico. Cualquier valor puede ser null si no se conoce.
 */
public interface RadicalVariantTag {

	/** @return the classic radical number, 1 to 214. */
	Integer getNumber();

	/** @return the variant's number inside its radical, null for the main form. */
	Integer getAuxNumber();

	/** @return where the variant stands in its kanji. */
	RadicalTypeEnum getRadicalType();

	/** @return the Japanese names, in kana. */
	List<String> getNames();

	/** @return the code point of the variant's character. */
	Integer getUnicode();

	/** @return the Unicode name of the variant. */
	String getUnicodeName();

	/** @return the code point in the Kangxi radicals or CJK radicals supplement blocks. */
	Integer getKangxiUnicode();
}
