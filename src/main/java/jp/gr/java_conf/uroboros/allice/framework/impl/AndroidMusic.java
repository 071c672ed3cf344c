/*
 * Wraps one MediaPlayer per track and records whether it is prepared, since a MediaPlayer must be
 * prepared again after stop before it can start. Every method is synchronized because screens call
 * them both from the loop thread and from Activity callbacks on the UI thread.
 */
package jp.gr.java_conf.uroboros.allice.framework.impl;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import jp.gr.java_conf.uroboros.allice.framework.Music;

/**
 * Looping background music. stop() leaves the player unprepared, so play() prepares it again.
 */
public class AndroidMusic implements Music {
	final MediaPlayer mediaPlayer = new MediaPlayer();
	boolean prepared;

	public AndroidMusic(AssetFileDescriptor descriptor) throws IOException {
		mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
				descriptor.getLength());
		mediaPlayer.setLooping(true);
		// Prepared synchronously here, so the first play needs no prepare; a failure reaches
		// newMusic as an IOException.
		mediaPlayer.prepare();
		prepared = true;
	}

	@Override
	public synchronized void play() {
		// Returns early while playing, so repeated resume calls don't restart the track.
		if (mediaPlayer.isPlaying())
			return;
		try {
			if (!prepared) {
				mediaPlayer.prepare();
				prepared = true;
			}
			mediaPlayer.start();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't prepare music", e);
		}
	}

	@Override
	public synchronized void stop() {
		mediaPlayer.stop();
		// Flags the player so the next play prepares it first.
		prepared = false;
	}

	@Override
	public synchronized boolean isPlaying() {
		return mediaPlayer.isPlaying();
	}

	@Override
	public synchronized void setVolume(float volume) {
		mediaPlayer.setVolume(volume, volume);
	}
}
