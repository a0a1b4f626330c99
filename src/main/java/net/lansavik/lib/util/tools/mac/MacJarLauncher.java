package net.lansavik.lib.util.tools.mac;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTextArea;

/**
 * Runs the command given in the arguments and shows its error output, if
 * any, in a window.
 */
public class MacJarLauncher {
	/**
	 * Each argument is split on single spaces, so one argument may carry a whole command line;
	 * quoted paths containing spaces are split apart too.
	 */
	public static void main(String... args) throws FileNotFoundException, IOException {
		URL classUrl = MacJarLauncher.class.getResource("MacJarLauncher.class");
		String currentFile = classUrl.getFile();
		// Stripping this suffix from the class location leaves the bundle's path, whose parent
		// directory is shown in the error window to help locate the launch context.
		currentFile = currentFile.replace("Contents/Resources/Java/net/lansavik/lib/util/tools/mac/MacJarLauncher.class", "");
		// The URL path is percent-encoded, so spaces and other characters must be decoded before
		// it is used as a file path; a plus sign in it is a plus, not a form-encoded space.
		currentFile = URLDecoder.decode(currentFile.replace("+", "%2B"), "UTF-8");
		File f = new File(currentFile);
		currentFile = f.getParent();
		List<String> comArgs = new ArrayList<>();
		for (String arg : args) {
			Collections.addAll(comArgs, arg.split(" "));
		}
		String[] comArgsArray = new String[comArgs.size()];
		for (int i = 0; i < comArgs.size(); i++) {
			comArgsArray[i] = comArgs.get(i);
		}
		String result = "";
		try {
			// standard output goes to the launcher's own, so the command never blocks on a full pipe
			Process process = new ProcessBuilder(comArgsArray).redirectOutput(ProcessBuilder.Redirect.INHERIT).start();
			BufferedReader input = new BufferedReader(new InputStreamReader(process.getErrorStream()));
			String line;

			// Only standard error is read here, to be shown in the window.
			while (( line = input.readLine() ) != null) {
				result += line + "\n";
			}
			input.close();
		}catch (Exception e) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			pw.close();
			result += sw.toString();
		}

		// Any stderr text or launch exception counts as an error; a silent run opens no window.
		if (result.length() > 0){
			JFrame jf = new JFrame("Error when launching");
			jf.add(new JTextArea(currentFile + "\n" + comArgs + "\n**************\n" + result));
			jf.setSize(400, 200);
			jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			jf.setVisible(true);
		}
	}
}
