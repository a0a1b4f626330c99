package net.lansavik.jdk.data.kanji;

import java.util.List;

/**
 * Un radical clásico con todas sus variantes; la primera es su forma principal.
 */
public interface RadicalTag {

	/**
	 * @return the radical's variants, the main form first.
	 */
	List<RadicalVariantTag> getVariants();
}
