/*
 * Receives touches and keys from the render view on the UI thread and hands them to the game loop.
 * Both listeners append to lists guarded by this object's lock. The synchronized getters copy and
 * empty those lists, so each event reaches exactly one caller, once. Touch positions are converted
 * from view pixels to frame-buffer pixels as they arrive.
 */
package jp.gr.java_conf.uroboros.allice.framework.impl;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import jp.gr.java_conf.uroboros.allice.framework.Input;

/**
 * Queues the view's touches, scaled to frame-buffer coordinates, and its keys on the UI thread;
 * the game loop takes them with getTouchEvents and getKeyEvents.
 */
public class AndroidInput implements Input, View.OnTouchListener, View.OnKeyListener {
	final int frameWidth, frameHeight;
	final List<TouchEvent> touchEvents = new ArrayList<>();
	final List<KeyEvent> keyEvents = new ArrayList<>();

	public AndroidInput(View view, int frameWidth, int frameHeight) {
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
		view.setOnTouchListener(this);
		view.setOnKeyListener(this);
		// The view must have focus to receive key events at all.
		view.setFocusableInTouchMode(true);
		view.requestFocus();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int type;
		// Only the first finger's down and up are queued; moves, extra pointers and cancels are
		// consumed and dropped.
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				type = TouchEvent.TOUCH_DOWN;
				break;
			case MotionEvent.ACTION_UP:
				type = TouchEvent.TOUCH_UP;
				break;
			default:
				return true;
		}
		TouchEvent touchEvent = new TouchEvent();
		touchEvent.type = type;
		// Example: on a 1080 x 1920 view, a touch at 540, 960 becomes 540 * 720 / 1080 = 360 and
		// 960 * 1280 / 1920 = 640.
		touchEvent.x = (int) (event.getX() * frameWidth / v.getWidth());
		touchEvent.y = (int) (event.getY() * frameHeight / v.getHeight());
		synchronized (this) {
			touchEvents.add(touchEvent);
		}
		// Returning true keeps the rest of the gesture coming to this listener.
		return true;
	}

	@Override
	public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
		// ACTION_MULTIPLE is passed on without being recorded.
		if (event.getAction() == android.view.KeyEvent.ACTION_MULTIPLE)
			return false;
		KeyEvent keyEvent = new KeyEvent();
		keyEvent.type = event.getAction() == android.view.KeyEvent.ACTION_DOWN
				? KeyEvent.KEY_DOWN : KeyEvent.KEY_UP;
		keyEvent.keyCode = keyCode;
		synchronized (this) {
			keyEvents.add(keyEvent);
		}
		// Returning false lets the system still handle the key, for example back or volume.
		return false;
	}

	@Override
	public synchronized List<TouchEvent> getTouchEvents() {
		// The caller keeps the copy. The clear happens under the same lock as the adds, so no
		// event is lost between the copy and the clear.
		List<TouchEvent> events = new ArrayList<>(touchEvents);
		touchEvents.clear();
		return events;
	}

	@Override
	public synchronized List<KeyEvent> getKeyEvents() {
		List<KeyEvent> events = new ArrayList<>(keyEvents);
		keyEvents.clear();
		return events;
	}
}
