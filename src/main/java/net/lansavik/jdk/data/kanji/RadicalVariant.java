/*
 * Holds one form of a classic radical as plain mutable values. The constructor sets only the
 * radical number, and every other field stays null until its setter runs. Radical's loader builds
 * one per data line and calls the setters. It derives the Unicode name from the Kangxi code point,
 * so it sets that code point first.
 */
package net.lansavik.jdk.data.kanji;

import java.util.List;

import net.lansavik.jdk.data.auxi.KanjiEnums.RadicalTypeEnum;

/**
 * Una variante de un radical, con sus datos puestos uno a uno.
 */
public class RadicalVariant implements RadicalVariantTag {

	private Integer number;
	/**
	 * Null marks the main form; the loader sets it only when the number column has a ".n" part.
	 */
	private Integer auxNumber;
	private RadicalTypeEnum radicalType;
	private List<String> names;
	private Integer unicode;
	private String unicodeName;
	private Integer kangxiUnicode;

	/**
	 * @param number the classic radical number.
	 */
	public RadicalVariant(int number) {
		this.number = number;
	}

	@Override
	public Integer getNumber() {
		return number;
	}

	@Override
	public Integer getAuxNumber() {
		return auxNumber;
	}

	public void setAuxNumber(Integer auxNumber) {
		this.auxNumber = auxNumber;
	}

	@Override
	public RadicalTypeEnum getRadicalType() {
		return radicalType;
	}

	public void setRadicalType(RadicalTypeEnum radicalType) {
		this.radicalType = radicalType;
	}

	@Override
	public List<String> getNames() {
		return names;
	}

	/**
	 * Stores the list as given; the loader passes an immutable List.of, so names cannot be added
	 * through getNames.
	 */
	public void setNames(List<String> names) {
		this.names = names;
	}

	@Override
	public Integer getUnicode() {
		return unicode;
	}

	public void setUnicode(Integer unicode) {
		this.unicode = unicode;
	}

	@Override
	public String getUnicodeName() {
		return unicodeName;
	}

	public void setUnicodeName(String unicodeName) {
		this.unicodeName = unicodeName;
	}

	@Override
	public Integer getKangxiUnicode() {
		return kangxiUnicode;
	}

	public void setKangxiUnicode(Integer kangxiUnicode) {
		this.kangxiUnicode = kangxiUnicode;
	}
}
