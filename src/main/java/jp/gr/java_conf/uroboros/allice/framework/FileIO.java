/*
 * Settings.load and Settings.save go through it; AndroidFileIO keeps the files in app storage.
 */
package jp.gr.java_conf.uroboros.allice.framework;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Reads and writes the game's own files. */
public interface FileIO {
	InputStream readFile(String fileName) throws IOException;

	OutputStream writeFile(String fileName) throws IOException;
}
