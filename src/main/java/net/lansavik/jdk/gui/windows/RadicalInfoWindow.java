/*
 * Opens a non-resizable frame that shows every variant of one radical side by side, with one
 * RadicalInfoPanel per variant in a single row. The constructor stores the handler and radical and
 * builds a title from the first variant that has a unicode code point, plus that variant's number.
 * It then runs initComponents, which needs the stored radical for its column count and panels.
 * Closing the frame disposes it and reports it to the handler, and main launches a demonstration
 * window on the event thread.
 */
package net.lansavik.jdk.gui.windows;

import java.awt.EventQueue;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.swing.JFrame;
import javax.swing.JPanel;

import net.lansavik.jdk.core.main.Messages;
import net.lansavik.jdk.core.main.Options;
import net.lansavik.jdk.core.winHandlers.KanjiInfoWH;
import net.lansavik.jdk.data.kanji.Radical;
import net.lansavik.jdk.data.kanji.RadicalTag;
import net.lansavik.jdk.data.kanji.RadicalVariantTag;
import net.lansavik.jdk.gui.auxi.RadicalInfoPanel;

public class RadicalInfoWindow extends JFrame {

	private static final long serialVersionUID = -464969972456576351L;
	private KanjiInfoWH kiwe;
	private RadicalTag radical;

	public RadicalInfoWindow(KanjiInfoWH kiwe, RadicalTag rad) {
		// keep the window handler and the radical
		this.kiwe = kiwe;
		this.radical = rad;

		this.setIconImages( this.kiwe.getIcons() );

		StringBuilder title = new StringBuilder();
		RadicalVariantTag firstUnicode = null;

		// the title shows the first variant that has a unicode character
		for( RadicalVariantTag r : this.radical.getVariants() ) {
			if(r.getUnicode() != null) {
				firstUnicode = r;
				break;
			}
		}

		if(firstUnicode != null) {
			// Character.toChars turns the code point into one or two chars, so radicals outside
			// the basic plane still print. When no variant has a code point, the title's
			// placeholder gets an empty string.
			title.append( new String( Character.toChars( firstUnicode.getUnicode() ) ) );
			title.append( " - " );
			title.append( firstUnicode.getNumber() );
		}

		this.setTitle( String.format(Messages.get("PANELRADICALINFO_name"),title.toString()) );

		initComponents();
	}

	private void initComponents() {

		MainPanel = new JPanel();

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setResizable(false);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(WindowEvent evt) {
				formWindowClosed(evt);
			}
		});

		// One row with one column per variant, so three variants give three equal-width cells.
		MainPanel.setLayout(new GridLayout( 1, this.getColumnsCount() ) );
		getContentPane().add(MainPanel, java.awt.BorderLayout.CENTER);

		for( RadicalVariantTag rad : this.radical.getVariants() ) {
			// Each panel also gets the romanization setting from the handler's options, read once
			// here.
			MainPanel.add( new RadicalInfoPanel(this.kiwe,rad, this.kiwe.getOptions().getRomanized() ) );
		}

		pack();
	}

	private void formWindowClosed(WindowEvent evt) {
		kiwe.windowClosed(this);
	}

	public static void main(String args[]) {
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				// the window of radical 9 (人 and 亻), with the options of the settings file
				try {
					new RadicalInfoWindow(new KanjiInfoWH(new Options(Options.getSettingsFile())),
							Radical.get(9)).setVisible(true);
				} catch (IOException e) {
					// Runnable.run cannot throw checked exceptions, so a failure to read the
					// settings is rethrown unchecked.
					throw new UncheckedIOException(e);
				}
			}
		});
	}

	// Variables declaration
	private JPanel MainPanel;
	// End of variables declaration

	private int getColumnsCount() {
		return this.radical.getVariants().size();
	}

	public RadicalTag getRadical() {
		return this.radical;
	}
}
