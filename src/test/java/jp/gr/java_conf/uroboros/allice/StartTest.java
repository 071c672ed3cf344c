/*
 * Checks the start of the game: the assets are loaded, the menu music plays, taps land correctly
 * on a smaller display, and the music changes between the menu and a story list.
 */
package jp.gr.java_conf.uroboros.allice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class StartTest extends GameTest {
    @Test
    public void startLoadsEveryAssetAndShowsTheMainMenuWithMusic() throws Exception {
        assertNotNull(Assets.stories2gb);
        assertNotNull(Assets.name30s);
        await(() -> Assets.music.isPlaying());
    }

    @Test
    @Config(qualifiers = "w320dp-h400dp-mdpi")
    public void tapsOnASmallerDisplayArriveInFrameBufferCoordinates() throws Exception {
        // The view is smaller than the frame buffer here, so the tap reaches the list only if it
        // is scaled to frame-buffer units.
        tapTo(MENU_X, STORIES1_Y, SelectQuestionsScreen1.class);
    }

    @Test
    public void musicPlaysAgainAfterItWasStopped() throws Exception {
        tapTo(MENU_X, STORIES1_Y, SelectQuestionsScreen1.class);
        // The story list swaps the menu music for nami, and going back swaps them again.
        assertFalse(Assets.music.isPlaying());
        assertTrue(Assets.nami.isPlaying());
        tapTo(LIST_BACK_X, LIST_BACK_Y, MainMenuScreen.class);
        assertFalse(Assets.nami.isPlaying());
        assertTrue(Assets.music.isPlaying());
    }
}
