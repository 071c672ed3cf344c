/*
 * Drives the running game by taps on the main menu and checks the screen each tap reaches, the
 * colour of the sound switch, the help page counter, the click and page sounds, and what survives
 * a restart. Taps are handled on the game loop, so changes to Settings, Assets and the screens are
 * polled with await rather than asserted at once. tapTo returns the screen that was reached, so a
 * test can read its fields.
 */
package jp.gr.java_conf.uroboros.allice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class MenuTest extends GameTest {
    @Test
    public void mainMenuOpensStoriesOneStoriesTwoAndHelp() throws Exception {
        tapTo(MENU_X, STORIES1_Y, SelectQuestionsScreen1.class);
        tapTo(LIST_BACK_X, LIST_BACK_Y, MainMenuScreen.class);
        tapTo(MENU_X, STORIES2_Y, SelectQuestionsScreen2.class);
        tapTo(LIST_BACK_X, LIST_BACK_Y, MainMenuScreen.class);
        tapTo(MENU_X, HELP_Y, HelpScreen.class);
    }

    @Test
    public void soundSwitchStopsAndStartsTheMusic() throws Exception {
        // The pixel 40 px above the sound switch is green while sound is on and grey once it is
        // off.
        awaitColour(MENU_X, SOUND_Y - 40, 0x2E9E4F);
        tap(MENU_X, SOUND_Y);
        // Both the saved flag and the menu music must change from the same tap.
        await(() -> !Settings.soundEnabled && !Assets.music.isPlaying());
        awaitColour(MENU_X, SOUND_Y - 40, 0x777777);
        tap(MENU_X, SOUND_Y);
        await(() -> Settings.soundEnabled && Assets.music.isPlaying());
    }

    @Test
    public void helpPagesStopAtOneAndSixAndLeadBack() throws Exception {
        HelpScreen help = tapTo(MENU_X, HELP_Y, HelpScreen.class);
        // Previous on page 1 leaves it at 1, so the single next that follows must give page 2.
        tap(PREV_X, ARROW_Y);
        tap(NEXT_X, ARROW_Y);
        await(() -> help.page == 2);
        // Four more nexts lead from page 2 to page 6.
        for (int page = 3; page <= 6; page++)
            tap(NEXT_X, ARROW_Y);
        await(() -> help.page == 6);
        // Next on page 6 stays at 6, so the previous after it gives 5.
        tap(NEXT_X, ARROW_Y);
        tap(PREV_X, ARROW_Y);
        await(() -> help.page == 5);
        tapTo(LEFT_X, BOTTOM_Y, MainMenuScreen.class);
    }

    @Test
    public void solvedFlagsAndSoundSwitchSurviveARestart() throws Exception {
        // Set straight in the static array without a tap; after the restart both it and the sound
        // switch must come back from what was saved.
        Settings.isResolveds[1] = true;
        tap(MENU_X, SOUND_Y);
        await(() -> !Settings.soundEnabled);

        restart();
        assertTrue(Settings.isResolveds[1]);
        assertFalse(Settings.soundEnabled);
        assertFalse(Assets.music.isPlaying());
        tapTo(MENU_X, STORIES1_Y, SelectQuestionsScreen1.class);
        // y 253 is the name row of the first cell row: question 2 (index 1) shows the solved
        // colour and question 1 the plain one.
        awaitColour(cellX(1), 253, SOLVED_NAME);
        awaitColour(cellX(0), 253, NAME);
    }

    @Test
    public void savedFileThatCantBeReadWholeLeavesTheDefaults() throws Exception {
        // Only two lines are written, and the first says false, yet the sound stays on after the
        // restart, so a partial read applies none of its values.
        try (FileOutputStream out = game.openFileOutput(Settings.FILE_NAME, 0)) {
            out.write("false\ntrue\n".getBytes());
        }
        restart();
        assertTrue(Settings.soundEnabled);
        assertFalse(Settings.isResolveds[0]);
    }

    @Test
    public void clickPageAndMusicPlayOnlyWhileSoundIsOn() throws Exception {
        AtomicInteger clicks = new AtomicInteger(), pages = new AtomicInteger();
        // Counters replace both sounds, so each play shows up as one increment.
        Assets.click = volume -> clicks.incrementAndGet();
        Assets.page = volume -> pages.incrementAndGet();
        tapTo(MENU_X, HELP_Y, HelpScreen.class);
        tap(NEXT_X, ARROW_Y);
        tapTo(LEFT_X, BOTTOM_Y, MainMenuScreen.class);
        // With sound on, the Help tap and the back tap give two clicks and the next-page tap gives
        // one page sound.
        await(() -> clicks.get() == 2 && pages.get() == 1);

        // The final counts of 2 and 1 show that neither this tap nor any tap after it adds a
        // sound.
        tap(MENU_X, SOUND_Y);
        await(() -> !Settings.soundEnabled);
        HelpScreen help = tapTo(MENU_X, HELP_Y, HelpScreen.class);
        tap(NEXT_X, ARROW_Y);
        await(() -> help.page == 2);
        tapTo(LEFT_X, BOTTOM_Y, MainMenuScreen.class);
        tapTo(MENU_X, STORIES1_Y, SelectQuestionsScreen1.class);
        assertFalse(Assets.music.isPlaying());
        assertFalse(Assets.nami.isPlaying());
        // Each tap is handled in a later frame than the one before, so its click has happened.
        tapTo(LIST_BACK_X, LIST_BACK_Y, MainMenuScreen.class);
        tapTo(MENU_X, HELP_Y, HelpScreen.class);
        assertEquals(2, clicks.get());
        assertEquals(1, pages.get());
    }
}
