package net.lansavik.jdk.gui.auxi;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.JTextComponent;

import net.lansavik.jdk.core.main.Messages;

/**
 * Pone un menú contextual de edición (clic derecho) en etiquetas, listas, campos de texto y
 * combos editables: copiar, y en los campos editables también cortar, pegar y seleccionar todo.
 */
public class EditContextMenuEngine {

	/**
	 * Adds the edit context menu to a component. An editable combo box gets it on its editor.
	 *
	 * @param c a label, a list, a text component or an editable combo box.
	 */
	public void addContextMenu(JComponent c) {
		// The menu goes on the editor component, where the right click lands; the combo itself
		// gets no menu.
		if (c instanceof JComboBox) {
			addContextMenu((JComponent) ((JComboBox<?>) c).getEditor().getEditorComponent());
			return;
		}
		JPopupMenu menu = new JPopupMenu();
		if (c instanceof JTextComponent) {
			JTextComponent t = (JTextComponent) c;
			addItem(menu, "MENU_cut", e -> t.cut());
			addItem(menu, "MENU_copy", e -> t.copy());
			addItem(menu, "MENU_paste", e -> t.paste());
			addItem(menu, "MENU_selectAll", e -> t.selectAll());
		} else {
			addItem(menu, "MENU_copy", e -> copy(c));
		}
		// setComponentPopupMenu replaces any menu set before, so calling this twice leaves only
		// the newer menu.
		c.setComponentPopupMenu(menu);
	}

	private static void addItem(JPopupMenu menu, String key, ActionListener action) {
		JMenuItem item = new JMenuItem(Messages.get(key));
		item.addActionListener(action);
		menu.add(item);
	}

	/**
	 * Copies a label's text, or a list's selected lines (all of them when none is selected).
	 */
	private static void copy(JComponent c) {
		// Components other than labels and lists copy an empty string.
		String text = "";
		if (c instanceof JLabel) {
			text = ((JLabel) c).getText();
		} else if (c instanceof JList) {
			JList<?> list = (JList<?>) c;
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < list.getModel().getSize(); i++) {
				// When no row is selected, every row is copied, one per line.
				if (list.isSelectionEmpty() || list.isSelectedIndex(i)) {
					sb.append(list.getModel().getElementAt(i)).append('\n');
				}
			}
			// trim removes the final newline, and also spaces at the start of the first row and at
			// the end of the last one.
			text = sb.toString().trim();
		}
		// With a null owner, nothing is notified when another program takes the clipboard.
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text), null);
	}
}
