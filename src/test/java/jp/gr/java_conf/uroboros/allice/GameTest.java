package jp.gr.java_conf.uroboros.allice;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import jp.gr.java_conf.uroboros.allice.framework.Screen;

/**
 * Starts MainActivity under Robolectric on a 720 x 1280 px display with a new process's settings,
 * lets the game's own loop run, and taps its view in frame-buffer coordinates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class GameTest {
    ActivityController<MainActivity> controller;
    MainActivity game;

    @Before
    public void startGame() throws InterruptedException {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        restart();
    }

    @After
    public void stopGame() {
        controller.pause().stop().destroy();
    }

    /** Ends the running game, if any, and starts it as a new process would. */
    void restart() throws InterruptedException {
        if (controller != null)
            stopGame();
        Settings.soundEnabled = true;
        Arrays.fill(Settings.isResolveds, false);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        game = controller.get();
        screen(MainMenuScreen.class);
    }

    View view() {
        return ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
    }

    void tap(int x, int y) {
        View view = view();
        float vx = x * view.getWidth() / 720f;
        float vy = y * view.getHeight() / 1280f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, vx, vy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, vx, vy, 0));
    }

    /** Taps, then waits until the game shows a screen of the given class. */
    <T extends Screen> T tapTo(int x, int y, Class<T> type) throws InterruptedException {
        tap(x, y);
        return screen(type);
    }

    <T extends Screen> T screen(Class<T> type) throws InterruptedException {
        await(() -> type.isInstance(game.getCurrentScreen()));
        return type.cast(game.getCurrentScreen());
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end)
            Thread.sleep(5);
        assertTrue(condition.getAsBoolean());
    }
}
