/*
 * Short effects that the screens play at volume 1 on taps.
 */
package jp.gr.java_conf.uroboros.allice.framework;

/** A short effect, played from memory. */
public interface Sound {
	void play(float volume);
}
