/*
 * Screens load their images through it and draw them in present.
 */
package jp.gr.java_conf.uroboros.allice.framework;

/**
 * Draws into the game's 720 x 1280 frame buffer.
 */
public interface Graphics {
	enum PixmapFormat {
		ARGB4444
	}

	/**
	 * Loads an image from the assets. Throws an unchecked exception naming the path when it can't.
	 */
	Pixmap newPixmap(String fileName, PixmapFormat format);

	/**
	 * x and y place the image's top-left corner, in frame-buffer pixels.
	 */
	void drawPixmap(Pixmap pixmap, int x, int y);
}
