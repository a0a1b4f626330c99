package net.lansavik.jdk;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

import net.lansavik.jdk.core.main.Launcher;
import net.lansavik.jdk.data.auxi.KanjiEnums.ConditionEnum;
import net.lansavik.jdk.data.auxi.KanjiEnums.FieldEnum;
import net.lansavik.jdk.gui.windows.MainWindow;

/**
 * Starts the program on the test dictionary with a settings file in a test's folder, answers its
 * message dialogs (keeping their texts) and finds its components.
 */
public final class GuiTestSupport {

	/** The texts of the option panes shown, each closed as soon as it shows. */
	public static final List<String> MESSAGES = Collections.synchronizedList(new ArrayList<>());

	/** What an input dialog is answered with. */
	public static volatile String input;

	static {
		// Polls every 50 ms for as long as the JVM runs. Any showing dialog that holds an option
		// pane has its message recorded, gets its input set and is disposed. A dialog can
		// therefore stay open for up to about 50 ms.
		Thread closer = new Thread(() -> {
			while (true) {
				for (Window w : Window.getWindows()) {
					List<JOptionPane> panes = w instanceof JDialog && w.isShowing() ? find(w, JOptionPane.class) : List.of();
					for (JOptionPane p : panes) {
						MESSAGES.add(String.valueOf(p.getMessage()));
						// The value is set before the dispose, so an input dialog returns it when
						// its modal loop ends.
						if (p.getWantsInput()) {
							p.setInputValue(input);
						}
					}
					if (!panes.isEmpty()) {
						// The dispose is queued on the event thread, because this thread is not
						// the event thread.
						SwingUtilities.invokeLater(w::dispose);
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		// As a daemon, this endless loop never keeps the JVM alive after the tests.
		closer.setDaemon(true);
		closer.start();
	}

	private GuiTestSupport() {
	}

	/**
	 * Starts the program through its launcher, with the test dictionary and the given settings
	 * lines (which override the dictionary's) in a settings file in the folder.
	 */
	public static MainWindow start(Path dir, String settings) throws Exception {
		Path dict = dir.resolve("kanjidic2.xml");
		Files.copy(GuiTestSupport.class.getResourceAsStream("/kanjidic2-test.xml"), dict,
				StandardCopyOption.REPLACE_EXISTING);
		Path file = dir.resolve("settings.properties");
		// The given lines come after kanjiFile and strokeFile, so a repeated key in them overrides
		// those defaults. By default strokeFile names a file that is never created.
		Files.writeString(file, "kanjiFile=" + dict + "\nstrokeFile=" + dir.resolve("none.ttf") + "\n" + settings);
		System.setProperty("jdk.settings", file.toString());
		// Cleared before the start, so only messages from this start are counted.
		MESSAGES.clear();
		// on the event thread: a modal dialog shown from another thread and closed at once may
		// never return (Dialog.show sets its loop after the dialog shows)
		edt(() -> Launcher.main());
		// Takes the last visible main window. A window left from an earlier start would otherwise
		// be found, so tests dispose before starting again. Throws if none is visible.
		return (MainWindow) Arrays.stream(Frame.getFrames()).filter(f -> f instanceof MainWindow && f.isVisible())
				.reduce((a, b) -> b).get();
	}

	public static void edt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/**
	 * Depth first, in component order, with a parent before its children. Callers rely on this
	 * order, such as results() and get(0).
	 */
	public static <T> List<T> find(Container c, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component x : c.getComponents()) {
			if (type.isInstance(x)) {
				found.add(type.cast(x));
			}
			if (x instanceof Container) {
				found.addAll(find((Container) x, type));
			}
		}
		return found;
	}

	/** @return the button with that text in the container. */
	public static AbstractButton button(Container c, String text) {
		// Exact text match. Throws NoSuchElementException if no button has it.
		return find(c, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().get();
	}

	/** @return the literals of the results grid, in its order. */
	public static String results(MainWindow w) {
		StringBuilder sb = new StringBuilder();
		for (JToggleButton b : find(w._getResultsPanel(), JToggleButton.class)) {
			sb.append(b.getText());
		}
		return sb.toString();
	}

	/** @return the showing windows of that class. */
	public static <T extends Window> List<T> showing(Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Window w : Window.getWindows()) {
			if (type.isInstance(w) && w.isShowing()) {
				found.add(type.cast(w));
			}
		}
		return found;
	}

	public static void disposeAll() throws Exception {
		// Every window, not only the showing ones, including dialogs still open.
		edt(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
	}

	/**
	 * Puts a field, a condition and a value in the criteria tab's query maker and presses a
	 * button (And or Or).
	 */
	public static void addCriteria(MainWindow w, FieldEnum field, ConditionEnum condition, String value,
			AbstractButton button) throws Exception {
		// One event-thread task, so the button press sees the three values just set.
		edt(() -> {
			w._getCriteriaTabQueryMaker_FieldComboBox().setSelectedItem(field);
			w._getCriteriaTabQueryMaker_FulfilsComboBox().setSelectedItem(condition);
			w._getCriteriaTabQueryMaker_ValueComboBox().getEditor().setItem(value);
			button.doClick();
		});
	}
}
