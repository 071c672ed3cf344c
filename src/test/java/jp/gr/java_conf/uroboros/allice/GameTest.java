/*
 * Base for the end-to-end tests. Each test gets a freshly started game on the main menu and drives
 * it with simulated taps. It then waits until the current screen or a pixel of the frame buffer
 * changes. The game loop runs on its own thread, so every check polls through await instead of
 * reading once.
 */
package jp.gr.java_conf.uroboros.allice;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import jp.gr.java_conf.uroboros.allice.framework.Screen;
import jp.gr.java_conf.uroboros.allice.framework.impl.FrameBuffer;

/**
 * Starts MainActivity under Robolectric on a 720 x 1280 px display with a new process's settings,
 * lets the game's own loop run, and taps its view in frame-buffer coordinates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTest {
    /** Centres of the buttons, in frame-buffer coordinates. */
    static final int MENU_X = 360, STORIES1_Y = 576, STORIES2_Y = 736, HELP_Y = 896, SOUND_Y = 1056;
    /**
     * Arrow centres: 43 + 88 and 500 + 88 across, 870 + 50 down.
     */
    static final int NEXT_X = 588, PREV_X = 131, ARROW_Y = 920;
    /**
     * LEFT_X and RIGHT_X are the middles of the 312 px buttons at 40 and 370; BOTTOM_Y is 1000 +
     * 56.
     */
    static final int LEFT_X = 196, RIGHT_X = 526, BOTTOM_Y = 1056, TITLE_X = 410, TITLE_Y = 1186;
    /**
     * Middle of the list screens' back button at 204, 1080.
     */
    static final int LIST_BACK_X = 360, LIST_BACK_Y = 1136;
    /** Centre of the list cell in column col and row row (0 to 2). */
    static int cellX(int col) { return 138 + col * 223; }
    /**
     * 138 is 53 plus half of 170; column 2 gives 584 and row 2 gives 618.
     */
    static int cellY(int row) { return 138 + row * 240; }
    /** Colours of the unsolved and the solved name images. */
    static final int NAME = 0xB0B0B0, SOLVED_NAME = 0xE8B923;

    ActivityController<MainActivity> controller;
    MainActivity game;

    @Before
    public void startGame() throws InterruptedException {
        // Gives every MediaPlayer source a 1000 ms track with no prepare delay, so AndroidMusic
        // can prepare under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        restart();
    }

    @After
    public void stopGame() {
        // pause joins the game loop before the Activity is stopped and destroyed.
        controller.pause().stop().destroy();
    }

    /** Ends the running game, if any, and starts it as a new process would. */
    void restart() throws InterruptedException {
        if (controller != null)
            stopGame();
        // The static settings outlive an Activity inside the test JVM, so they are reset by hand
        // to the values a new process starts with.
        Settings.soundEnabled = true;
        Arrays.fill(Settings.isResolveds, false);
        // setup runs create, start and resume, and resume starts the loop thread.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        game = controller.get();
        screen(MainMenuScreen.class);
    }

    View view() {
        // The render view is the only child of the content frame.
        return ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
    }

    void tap(int x, int y) {
        View view = view();
        // The inverse of AndroidInput's scaling, so the game sees x, y again, give or take
        // truncation.
        float vx = x * view.getWidth() / 720f;
        float vy = y * view.getHeight() / 1280f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, vx, vy, 0));
        // Down then up at one spot; the screens act on the up.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, vx, vy, 0));
    }

    /** Taps, then waits until the game shows a screen of the given class. */
    <T extends Screen> T tapTo(int x, int y, Class<T> type) throws InterruptedException {
        tap(x, y);
        return screen(type);
    }

    <T extends Screen> T screen(Class<T> type) throws InterruptedException {
        // The loop thread changes the current screen, so this waits by polling.
        await(() -> type.isInstance(game.getCurrentScreen()));
        return type.cast(game.getCurrentScreen());
    }

    /** Waits until the frame buffer shows the colour at x, y. */
    void awaitColour(int x, int y, int rgb) throws InterruptedException {
        await(() -> FrameBuffer.pixel(game, x, y) == rgb);
    }

    /**
     * Waits up to 10 s for the game's loop to meet the condition once (a frame being redrawn may
     * not meet it a moment later).
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Checked once before any sleep, so a condition that is already met returns at once.
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 2000 && !met; i++) {
            TimeUnit.MILLISECONDS.sleep(5);
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }
}
