package net.lansavik.jdk.gui.auxi;

import java.awt.Image;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;

import net.lansavik.jdk.core.winHandlers.KanjiInfoWH;
import net.lansavik.jdk.data.auxi.KanjiEnums.FieldEnum;
import net.lansavik.jdk.data.kanji.KanjiTag;

/**
 * Superclase de las ventanas de información de un kanji: guarda el manejador, el kanji y si las
 * lecturas se muestran en romaji, y da los textos y modelos de lista de sus datos ("--" en los
 * textos cuando el kanji no tiene el dato).
 */
public abstract class KanjiInfoWindow extends JFrame {

	private static final long serialVersionUID = 6385305823151270447L;

	/** Manejador de la ventana */
	protected KanjiInfoWH kimwh;
	/** El kanji que se muestra */
	protected KanjiTag kt;
	/** Si las lecturas se muestran en romaji */
	protected boolean romanized;

	/**
	 * Nothing is built here; subclasses lay out their own components from these fields.
	 */
	public KanjiInfoWindow(KanjiInfoWH kimwh, KanjiTag kt, boolean romanized) {
		this.kimwh = kimwh;
		this.kt = kt;
		this.romanized = romanized;
	}

	public KanjiTag getKanji() {
		return kt;
	}

	public List<Image> getIcons() {
		return kimwh.getIcons();
	}

	protected String getStrokeCountString() {
		// Number fields such as this one show only their first value.
		return FieldEnum.strokeCount.text(kt);
	}

	protected String getGradeString() {
		return FieldEnum.grade.text(kt);
	}

	protected DefaultListModel<String> getMeaningListModel() {
		return listModel(FieldEnum.meaning);
	}

	protected DefaultListModel<String> getVariantsListModel() {
		return listModel(FieldEnum.variant);
	}

	protected DefaultListModel<String> getDicReferencesListModel() {
		return listModel(FieldEnum.dicReference);
	}

	protected String getSkipCodeString() {
		return FieldEnum.skip.text(kt);
	}

	protected String getSpahnHadamitzkyCodeString() {
		return FieldEnum.spahnHadamitzky.text(kt);
	}

	protected String getFourCornerString() {
		return FieldEnum.fourCorner.text(kt);
	}

	protected String getDeRooCodeString() {
		return FieldEnum.deRoo.text(kt);
	}

	protected String getJLPTLevelString() {
		return FieldEnum.jlpt.text(kt);
	}

	protected String getFrequencyString() {
		return FieldEnum.frequency.text(kt);
	}

	protected String getNelsonRadicalString() {
		return FieldEnum.nelsonRadical.text(kt);
	}

	protected String getUnicodeString() {
		// Shown as upper-case hex, so "4e00" appears as "4E00".
		return FieldEnum.unicode.text(kt);
	}

	/**
	 * @return the JIS standard of the kanji's first JIS code ("jis208" gives "JIS X 0208").
	 */
	protected String getJisCharset() {
		List<String> jis = FieldEnum.jis.values(kt);
		// This relies on the reader's "type: value" shape with a three-letter "jis" prefix:
		// "jis208: 1-16-01" gives "208" and so "JIS X 0208". A value without ':' throws
		// StringIndexOutOfBoundsException.
		return jis.isEmpty() ? "--" : "JIS X 0" + jis.get(0).substring(3, jis.get(0).indexOf(':'));
	}

	/**
	 * @return the kanji's first JIS code, as plane-row-cell.
	 */
	protected String getJisCodeString() {
		List<String> jis = FieldEnum.jis.values(kt);
		// Adding 2 skips the ": ", so "jis208: 1-16-01" gives "1-16-01".
		return jis.isEmpty() ? "--" : jis.get(0).substring(jis.get(0).indexOf(':') + 2);
	}

	/**
	 * KANJIDIC2 has no graph; the graph shows the kanji's names as a radical (rad_name).
	 */
	protected String getGraphString() {
		// Several names are joined with ", ".
		return FieldEnum.radicalName.text(kt);
	}

	private DefaultListModel<String> listModel(FieldEnum field) {
		DefaultListModel<String> model = new DefaultListModel<>();
		// Each value becomes one row, in the reader's order, and a kanji without the field gets an
		// empty list rather than "--".
		model.addAll(field.values(kt));
		return model;
	}
}
