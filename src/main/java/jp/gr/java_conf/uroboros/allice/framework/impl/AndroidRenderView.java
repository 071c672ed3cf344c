/*
 * Runs the loop on its own thread between resume and pause, controlled by the running flag. pause
 * waits for that thread to end, so no update or present runs after it returns.
 */
package jp.gr.java_conf.uroboros.allice.framework.impl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The game's view. While resumed, its own thread runs the game loop: the current screen's update
 * and present each frame, then the frame buffer scaled over the view whenever a canvas is
 * available (lockCanvas returns null while there is no surface).
 */
public class AndroidRenderView extends SurfaceView implements Runnable {
	final AndroidGame game;
	final Bitmap frameBuffer;
	final Rect dstRect = new Rect();
	Thread renderThread;
	/**
	 * Volatile because the UI thread writes it and the loop thread reads it on each pass.
	 */
	volatile boolean running;

	public AndroidRenderView(AndroidGame game, Bitmap frameBuffer) {
		super(game);
		this.game = game;
		this.frameBuffer = frameBuffer;
	}

	public void resume() {
		running = true;
		// A new thread on every resume, since a Thread can't be started twice.
		renderThread = new Thread(this, "game loop");
		renderThread.start();
	}

	@Override
	public void run() {
		SurfaceHolder holder = getHolder();
		long startTime = System.nanoTime();
		while (running) {
			// Seconds since the previous pass: 16,666,667 ns gives about 0.0167.
			float deltaTime = (System.nanoTime() - startTime) / 1000000000.0f;
			startTime = System.nanoTime();

			game.getCurrentScreen().update(deltaTime);
			// getCurrentScreen is read again here, so if update switched screens, the new screen
			// draws this frame.
			game.getCurrentScreen().present(deltaTime);

			Canvas canvas = holder.lockCanvas();
			if (canvas != null) {
				// The clip bounds cover the whole surface, so the 720 x 1280 buffer is stretched
				// to the view's size, the scale that AndroidInput undoes.
				canvas.getClipBounds(dstRect);
				canvas.drawBitmap(frameBuffer, null, dstRect, null);
				holder.unlockCanvasAndPost(canvas);
			}
		}
	}

	public void pause() {
		running = false;
		while (true) {
			try {
				// An interrupt during the wait retries the join, so pause returns only after the
				// loop has finished its last pass.
				renderThread.join();
				return;
			} catch (InterruptedException e) {
				// retry until the loop has ended
			}
		}
	}
}
