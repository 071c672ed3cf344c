/*
 * Implements Graphics with a Canvas that wraps the shared frame buffer, so every drawPixmap lands
 * in the bitmap that the render view later scales to the display. Images are decoded from assets
 * into AndroidPixmap.
 */
package jp.gr.java_conf.uroboros.allice.framework.impl;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.IOException;
import java.io.InputStream;

import jp.gr.java_conf.uroboros.allice.framework.Graphics;
import jp.gr.java_conf.uroboros.allice.framework.Pixmap;

public class AndroidGraphics implements Graphics {
	final AssetManager assets;
	final Canvas canvas;

	public AndroidGraphics(AssetManager assets, Bitmap frameBuffer) {
		this.assets = assets;
		this.canvas = new Canvas(frameBuffer);
	}

	@Override
	public Pixmap newPixmap(String fileName, PixmapFormat format) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// ARGB_4444 is requested for every image, whatever format is passed.
		options.inPreferredConfig = Bitmap.Config.ARGB_4444;
		Bitmap bitmap = null;
		try (InputStream in = assets.open(fileName)) {
			// decodeStream returns null for data it can't decode, which the check below turns into
			// an exception.
			bitmap = BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load pixmap from asset '" + fileName + "'", e);
		}
		if (bitmap == null)
			throw new RuntimeException("Couldn't decode pixmap from asset '" + fileName + "'");
		return new AndroidPixmap(bitmap);
	}

	@Override
	public void drawPixmap(Pixmap pixmap, int x, int y) {
		// Only an AndroidPixmap can be drawn; any other Pixmap fails the cast. With no Paint, the
		// bitmap is copied unscaled to x, y.
		canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, x, y, null);
	}
}
