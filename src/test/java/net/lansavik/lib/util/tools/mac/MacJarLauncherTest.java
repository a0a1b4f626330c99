/*
 * Runs commands through MacJarLauncher.main and checks that a failed start, or output on the error
 * stream, opens a frame titled "Error when launching", while a quiet run opens none. The frame
 * holds the command and the error text in a text area. Any such frames are disposed after each
 * test.
 */
package net.lansavik.lib.util.tools.mac;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JFrame;
import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MacJarLauncherTest {

	/**
	 * Showing frames with the error title, cast to JFrame to read their content pane.
	 */
	private static List<JFrame> errorWindows() {
		return Arrays.stream(Frame.getFrames())
				.filter(f -> f.isShowing() && "Error when launching".equals(f.getTitle()))
				.map(f -> (JFrame) f).collect(Collectors.toList());
	}

	@AfterEach
	void close() {
		errorWindows().forEach(Frame::dispose);
	}

	@Test
	void theErrorOutputOrAFailedStartOpensAWindow() throws Exception {
		// ls on a folder that does not exist writes to its error stream. The window shows the
		// command split into words, as a list.
		MacJarLauncher.main("ls /nonexistent-folder-of-the-test");
		assertEquals(1, errorWindows().size());
		String text = ((JTextArea) errorWindows().get(0).getContentPane().getComponent(0)).getText();
		assertTrue(text.contains("[ls, /nonexistent-folder-of-the-test]") && text.contains("nonexistent"), text);
		// Disposing here means the next count sees only the window of the second command.
		close();
		// A command that does not exist fails to start, which also opens one window.
		MacJarLauncher.main("no-such-command-of-the-test");
		assertEquals(1, errorWindows().size());
	}

	@Test
	void aSilentRunOpensNoWindow() throws Exception {
		MacJarLauncher.main("true");
		assertTrue(errorWindows().isEmpty());
	}

	@Test
	void aCommandThatWritesMuchToItsOutputEnds() {
		// seq writes about 1.3 MB, far more than a pipe holds
		assertTimeoutPreemptively(Duration.ofSeconds(30), () -> MacJarLauncher.main("seq 1 200000"));
		assertTrue(errorWindows().isEmpty());
	}
}
