/*
 * Implements Audio with Android's asset manager. Each effect becomes an id in one shared
 * SoundPool, which AndroidSound wraps. Each music file gets its own AndroidMusic.
 */
package jp.gr.java_conf.uroboros.allice.framework.impl;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.media.SoundPool;

import java.io.IOException;

import jp.gr.java_conf.uroboros.allice.framework.Audio;
import jp.gr.java_conf.uroboros.allice.framework.Music;
import jp.gr.java_conf.uroboros.allice.framework.Sound;

/**
 * Sounds are loaded into one SoundPool, music is streamed by a MediaPlayer each. Assets must be
 * stored uncompressed in the APK, since both open them as file descriptors.
 */
public class AndroidAudio implements Audio {
	final AssetManager assets;
	final SoundPool soundPool;

	public AndroidAudio(AndroidGame game) {
		assets = game.getAssets();
		// At most 20 effects play at the same time.
		soundPool = new SoundPool.Builder()
				.setMaxStreams(20)
				.setAudioAttributes(new AudioAttributes.Builder()
						.setUsage(AudioAttributes.USAGE_GAME)
						.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
						.build())
				.build();
	}

	@Override
	public Sound newSound(String fileName) {
		try (AssetFileDescriptor descriptor = assets.openFd(fileName)) {
			// load returns the id at once and decodes in the background; the descriptor is closed
			// when the block ends, on both paths.
			return new AndroidSound(soundPool, soundPool.load(descriptor, 1));
		} catch (IOException e) {
			// A missing asset becomes an unchecked exception that names the file.
			throw new RuntimeException("Couldn't load sound '" + fileName + "'", e);
		}
	}

	@Override
	public Music newMusic(String fileName) {
		try (AssetFileDescriptor descriptor = assets.openFd(fileName)) {
			// AndroidMusic sets its data source and prepares before returning, and only then is
			// the descriptor closed.
			return new AndroidMusic(descriptor);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load music '" + fileName + "'", e);
		}
	}
}
