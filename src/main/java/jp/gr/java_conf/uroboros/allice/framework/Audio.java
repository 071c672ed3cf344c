/*
 * Creates playable effects and streamed music from asset file names.
 */
package jp.gr.java_conf.uroboros.allice.framework;

public interface Audio {
	Sound newSound(String fileName);

	Music newMusic(String fileName);
}
