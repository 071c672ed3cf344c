/*
 * Events queued by the platform, which the screens take once per frame.
 */
package jp.gr.java_conf.uroboros.allice.framework;

import java.util.List;

public interface Input {
	class TouchEvent {
		public static final int TOUCH_DOWN = 0;
		public static final int TOUCH_UP = 1;

		/**
		 * TOUCH_DOWN or TOUCH_UP; the screens shown act only on TOUCH_UP.
		 */
		public int type;
		/** Position in frame-buffer coordinates. */
		public int x, y;
	}

	class KeyEvent {
		public static final int KEY_DOWN = 0;
		public static final int KEY_UP = 1;

		/**
		 * KEY_DOWN or KEY_UP.
		 */
		public int type;
		public int keyCode;
	}

	/** The touch events received since the last call. */
	List<TouchEvent> getTouchEvents();

	/** The key events received since the last call. */
	List<KeyEvent> getKeyEvents();
}
