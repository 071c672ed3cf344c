/*
 * Runs the game for a person to look at rather than checking it. run waits until loading is over,
 * then sends each tap from the property. After the start and after every tap it calls snapshot,
 * which briefly freezes the loop to write the frame buffer. Both share the AndroidGame instance
 * through its renderView and frameBuffer fields.
 */
package jp.gr.java_conf.uroboros.allice.framework.impl;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import jp.gr.java_conf.uroboros.allice.LoadingScreen;
import jp.gr.java_conf.uroboros.allice.MainActivity;

/**
 * The start: Robolectric stands in for the device and hosts MainActivity on a 720 x 1280 px
 * display, and the game's own loop runs. Each tap of -Dtaps="x,y x,y ..." (frame-buffer
 * coordinates) reaches the game's view as a down and an up MotionEvent; after the start and after
 * each tap the frame buffer is written to target/screen-N.png. Not part of the test run:
 * mvn -q test -Dtest=StartGame -Dtaps="..."
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGame {
    @Test
    public void run() throws Exception {
        // Gives every media source a duration of 1000 ms and no preparation delay, so the shadow
        // players accept the game's sounds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AndroidGame game = controller.get();
        // The loop runs on its own thread, so this polls until the loading screen has handed over.
        while (game.getCurrentScreen() instanceof LoadingScreen)
            Thread.sleep(10);
        snapshot(game, 0);
        // With the property unset, the split gives one empty string, which the check below skips.
        String[] taps = System.getProperty("taps", "").trim().split("\\s+");
        for (int i = 0; i < taps.length; i++) {
            if (taps[i].isEmpty())
                continue;
            String[] xy = taps[i].split(",");
            // Scales frame-buffer coordinates to view pixels: if the view is half the frame width,
            // x 100 becomes 50.
            float x = Float.parseFloat(xy[0]) * game.renderView.getWidth() / AndroidGame.FRAME_WIDTH;
            float y = Float.parseFloat(xy[1]) * game.renderView.getHeight() / AndroidGame.FRAME_HEIGHT;
            long now = SystemClock.uptimeMillis();
            // Down and up share one timestamp with no move between them, so the pair forms a plain
            // tap.
            game.renderView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            game.renderView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
            snapshot(game, i + 1);
        }
        controller.pause().stop().destroy();
    }

    /** Lets the loop act and draw for a moment, then holds it while the frame buffer is saved. */
    static void snapshot(AndroidGame game, int n) throws Exception {
        // The pause gives the loop time to handle the tap and draw the next screen.
        Thread.sleep(1000);
        String file = "target/screen-" + n + ".png";
        // Holding the loop keeps it from drawing into the bitmap while compress reads it.
        game.renderView.pause();
        try (OutputStream out = new FileOutputStream(file)) {
            game.frameBuffer.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        game.renderView.resume();
        // Prints the screen class next to the file name, so each image can be matched to the
        // screen it shows.
        System.out.println(file + ": " + game.getCurrentScreen().getClass().getSimpleName());
    }
}
