/*
 * Keeps game-wide state in static fields that the screens read, and stores the sound flag and the
 * 30 solved flags as text. save writes one flag per line, sound first and then questions 1 to 30.
 * load reads the same 31 lines back through readFlag.
 */
package jp.gr.java_conf.uroboros.allice;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

import jp.gr.java_conf.uroboros.allice.framework.FileIO;

/**
 * The sound switch and which questions are solved, saved in one file of the app's, and the page
 * counts of the 30 questions. Index n - 1 stands for question n.
 */
public class Settings {
	static final String FILE_NAME = ".allice";

	public static boolean soundEnabled = true;
	/**
	 * load assigns a new array, so a reference taken earlier keeps the old values.
	 */
	public static boolean[] isResolveds = new boolean[30];
	/** Question pages of each question, as shipped in assets/Question (question{n}, b ... e). */
	public static int[] noq = {3, 2, 1, 2, 4, 1, 2, 3, 1, 5, 2, 1, 3, 2, 1,
			4, 2, 1, 3, 2, 1, 2, 3, 1, 2, 4, 1, 2, 3, 5};
	/** Answer pages of each question, as shipped in assets/Question (answer{n}, b ... e). */
	public static int[] noa = {2, 1, 3, 1, 2, 2, 1, 3, 1, 2, 1, 4, 1, 2, 3,
			2, 3, 1, 2, 1, 5, 1, 2, 1, 3, 1, 2, 1, 2, 3};

	/**
	 * Reads what save wrote. Without a saved file, or with one that can't be read whole, the
	 * current values (at start the defaults: sound on, nothing solved) stay.
	 */
	public static void load(FileIO files) {
		// With no file, readFile throws and control goes straight to the catch.
		try (BufferedReader in = new BufferedReader(new InputStreamReader(files.readFile(FILE_NAME)))) {
			boolean sound = readFlag(in);
			// Values go into locals and are assigned only after all 31 lines parse, so a short or
			// bad file changes nothing; lines past the 31st are ignored.
			boolean[] resolveds = new boolean[isResolveds.length];
			for (int i = 0; i < resolveds.length; i++)
				resolveds[i] = readFlag(in);
			soundEnabled = sound;
			isResolveds = resolveds;
		} catch (IOException e) {
			// keep the current values
		}
	}

	private static boolean readFlag(BufferedReader in) throws IOException {
		String line = in.readLine();
		// A missing line gives null and fails this check, as does any text other than exactly true
		// or false, such as TRUE.
		if (!"true".equals(line) && !"false".equals(line))
			throw new IOException("Bad line in " + FILE_NAME + ": " + line);
		return Boolean.parseBoolean(line);
	}

	public static void save(FileIO files) {
		try (Writer out = new OutputStreamWriter(files.writeFile(FILE_NAME))) {
			// Concatenation writes exactly true or false, which readFlag accepts.
			out.write(soundEnabled + "\n");
			for (boolean resolved : isResolveds)
				out.write(resolved + "\n");
		} catch (IOException e) {
			// A failed write is only printed; the values in memory stay as they are.
			e.printStackTrace();
		}
	}
}
