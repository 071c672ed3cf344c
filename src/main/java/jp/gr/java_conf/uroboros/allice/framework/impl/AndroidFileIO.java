/*
 * Implements FileIO with the Context's private files.
 */
package jp.gr.java_conf.uroboros.allice.framework.impl;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import jp.gr.java_conf.uroboros.allice.framework.FileIO;

/** Files in the app's private storage. */
public class AndroidFileIO implements FileIO {
	final Context context;

	public AndroidFileIO(Context context) {
		this.context = context;
	}

	@Override
	public InputStream readFile(String fileName) throws IOException {
		// Throws FileNotFoundException, an IOException, while the file doesn't exist yet;
		// Settings.load catches that and keeps its values.
		return context.openFileInput(fileName);
	}

	@Override
	public OutputStream writeFile(String fileName) throws IOException {
		// MODE_PRIVATE replaces any earlier content instead of appending to it.
		return context.openFileOutput(fileName, Context.MODE_PRIVATE);
	}
}
