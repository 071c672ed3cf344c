/*
 * Background music that screens start in resume and stop in pause.
 */
package jp.gr.java_conf.uroboros.allice.framework;

/** Background music, streamed; play() after stop() starts it again. */
public interface Music {
	void play();

	void stop();

	boolean isPlaying();

	void setVolume(float volume);
}
