/*
 * Holds the decoded Bitmap; AndroidGraphics reads the field directly to draw it.
 */
package jp.gr.java_conf.uroboros.allice.framework.impl;

import android.graphics.Bitmap;

import jp.gr.java_conf.uroboros.allice.framework.Pixmap;

public class AndroidPixmap implements Pixmap {
	final Bitmap bitmap;

	public AndroidPixmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
