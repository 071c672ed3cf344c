/*
 * Reads one frame-buffer pixel of an AndroidGame with alpha masked off, giving plain 0xRRGGBB
 * colours.
 */
package jp.gr.java_conf.uroboros.allice.framework.impl;

import jp.gr.java_conf.uroboros.allice.framework.Game;

/** Lets tests read what the screens drew. */
public final class FrameBuffer {
    public static int pixel(Game game, int x, int y) {
        return ((AndroidGame) game).frameBuffer.getPixel(x, y) & 0xFFFFFF;
    }
}
