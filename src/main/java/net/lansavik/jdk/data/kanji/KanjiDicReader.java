package net.lansavik.jdk.data.kanji;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Lee un fichero KANJIDIC2 (XML) y crea un {@link Kanji} por cada elemento "character".
 */
public class KanjiDicReader extends DefaultHandler {

	/**
	 * A new reader is made for each read, so these fields never carry over between files.
	 */
	private final List<KanjiTag> kanjis = new ArrayList<>();
	private final StringBuilder text = new StringBuilder();
	private Kanji current;
	private String type;
	private boolean skipped;

	/**
	 * Reads the whole dictionary.
	 *
	 * @param file the KANJIDIC2 XML file.
	 * @return its kanji, in the file's order.
	 * @throws IOException when the file cannot be read or is not a KANJIDIC2 file.
	 */
	public static List<KanjiTag> read(File file) throws IOException {
		KanjiDicReader reader = new KanjiDicReader();
		try {
			SAXParserFactory.newInstance().newSAXParser().parse(file, reader);
		} catch (SAXException | ParserConfigurationException e) {
			// Parse and setup errors reach callers as IOException, the only exception read
			// declares.
			throw new IOException(e.getMessage(), e);
		}
		// A well-formed file without any "character" element is refused as well.
		if (reader.kanjis.isEmpty()) {
			throw new IOException(file + ": no kanji");
		}
		return reader.kanjis;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes atts) {
		// Only text after the last start tag counts, so a parent element's text is just the
		// whitespace between its children, which is trimmed to empty and dropped.
		text.setLength(0);
		if (qName.equals("character")) {
			current = new Kanji();
		}
		type = null;
		// the type of a value stands in its only attribute ending in "_type"; a misclassified
		// SKIP code and a meaning in another language than English are not kept
		for (int i = 0; i < atts.getLength(); i++) {
			// If an element had several "_type" attributes, the last one would win.
			if (atts.getQName(i).endsWith("_type")) {
				type = atts.getValue(i);
			}
		}
		// The flag belongs to the element just started, and an end tag uses the flag of the last
		// start, which for a leaf element is its own.
		skipped = atts.getValue("skip_misclass") != null || atts.getValue("m_lang") != null;
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		text.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		String value = text.toString().trim();
		text.setLength(0);
		// The kanji is stored before the checks below and current is then null, so the closing tag
		// adds no value. Elements outside any character are dropped the same way.
		if (qName.equals("character") && current != null) {
			kanjis.add(current);
			current = null;
		}
		if (current == null || skipped || value.isEmpty()) {
			return;
		}
		if (qName.equals("variant") || qName.equals("dic_ref")) {
			current.addValue(qName, type + ": " + value);
		} else if (qName.equals("cp_value") && !"ucs".equals(type)) {
			// The standard stays in the text, as in "jis208: 1-16-01", and KanjiInfoWindow cuts
			// the standard and the code back out of this shape.
			current.addValue("jis", type + ": " + value);
		} else {
			// A typed value goes under its type, so a value typed "skip" goes under "skip"; an
			// untyped value goes under its element name, such as "literal".
			current.addValue(type != null ? type : qName, value);
		}
	}
}
