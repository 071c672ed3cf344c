/*
 * Builds the frame buffer and the platform services in onCreate, then passes the Activity's
 * lifecycle on to the current screen and the render loop. AndroidGraphics draws into the shared
 * frame buffer and AndroidRenderView scales it onto the display. The loop thread reads screen on
 * every frame, while onResume and onPause run on the UI thread. For that reason onPause stops the
 * loop before it tells the screen.
 */
package jp.gr.java_conf.uroboros.allice.framework.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import jp.gr.java_conf.uroboros.allice.framework.Audio;
import jp.gr.java_conf.uroboros.allice.framework.FileIO;
import jp.gr.java_conf.uroboros.allice.framework.Game;
import jp.gr.java_conf.uroboros.allice.framework.Graphics;
import jp.gr.java_conf.uroboros.allice.framework.Input;
import jp.gr.java_conf.uroboros.allice.framework.Screen;

/**
 * The Activity that runs the game: a full-screen AndroidRenderView shows a 720 x 1280 frame buffer
 * that the current screen draws into, and the Activity's pause and resume reach that screen.
 */
public abstract class AndroidGame extends Activity implements Game {
	/**
	 * Also the coordinate space of touches, which AndroidInput scales to this size.
	 */
	static final int FRAME_WIDTH = 720;
	static final int FRAME_HEIGHT = 1280;

	Bitmap frameBuffer;
	AndroidRenderView renderView;
	Graphics graphics;
	Input input;
	Audio audio;
	FileIO fileIO;
	/**
	 * Volatile, so the loop thread sees a screen set from another thread.
	 */
	volatile Screen screen;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Created first because both the view and the graphics are built around it.
		frameBuffer = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
		renderView = new AndroidRenderView(this, frameBuffer);
		graphics = new AndroidGraphics(getAssets(), frameBuffer);
		fileIO = new AndroidFileIO(this);
		audio = new AndroidAudio(this);
		// Needs renderView, which it registers as its touch and key source.
		input = new AndroidInput(renderView, FRAME_WIDTH, FRAME_HEIGHT);
		// Taken after every service exists, so the start screen can use them in its constructor.
		screen = getStartScreen();
		setContentView(renderView);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The screen resumes before the loop thread starts; onPause reverses the order.
		screen.resume();
		renderView.resume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Joins the loop thread first, so screen.pause never runs while update or present does.
		renderView.pause();
		screen.pause();
		// The screen is disposed only when the Activity is finishing; otherwise it stays current
		// for the next onResume.
		if (isFinishing())
			screen.dispose();
	}

	@Override
	public Graphics getGraphics() {
		return graphics;
	}

	@Override
	public Input getInput() {
		return input;
	}

	@Override
	public Audio getAudio() {
		return audio;
	}

	@Override
	public FileIO getFileIO() {
		return fileIO;
	}

	@Override
	public void setScreen(Screen screen) {
		if (screen == null)
			throw new IllegalArgumentException("Screen must not be null");
		// The outgoing screen is paused and disposed before the new one resumes. For example,
		// leaving MainMenuScreen stops Assets.music, and SelectQuestionsScreen2c's resume then
		// plays nami.
		this.screen.pause();
		this.screen.dispose();
		screen.resume();
		// Assigned last; the caller's update goes on until it returns, and the screens return
		// right after calling this.
		this.screen = screen;
	}

	@Override
	public Screen getCurrentScreen() {
		return screen;
	}
}
