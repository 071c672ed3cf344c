/*
 * Draws the title menu as four 412 x 112 buttons stacked 160 px apart from y 520, and maps taps on
 * them to screen changes or the sound switch. update turns a TOUCH_UP into a switch to a list or
 * help screen. Or it flips Settings.soundEnabled, starts or stops Assets.music and saves the
 * settings. present picks the sound button from that flag on every frame. Game.setScreen and the
 * Activity call pause and resume, so the music stops when the menu is left and plays again on
 * return while sound is on.
 */
package jp.gr.java_conf.uroboros.allice;

import java.util.List;

import jp.gr.java_conf.uroboros.allice.framework.Game;
import jp.gr.java_conf.uroboros.allice.framework.Graphics;
import jp.gr.java_conf.uroboros.allice.framework.Input;
import jp.gr.java_conf.uroboros.allice.framework.Screen;

/**
 * The title menu: stories 1, stories 2, help, and the sound switch (buttons1 while sound is on,
 * buttons2 while it is off). Assets.music plays here while sound is on.
 */
public class MainMenuScreen extends Screen {
    public MainMenuScreen(Game game) {
        super(game);
    }

    public void update(float deltaTime) {
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        // Drains the key queue; keys are ignored.
        game.getInput().getKeyEvents();

        int len = touchEvents.size();
        for(int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            if(event.type == Input.TouchEvent.TOUCH_UP) {
                // For this button inBounds accepts x from 155 to 564 and y from 521 to 630.
                if(inBounds(event, 154, 520, 412, 112)){
                    game.setScreen(new SelectQuestionsScreen1(game));
                    if (Settings.soundEnabled)
                        Assets.click.play(1);
                    return;
                }
                if(inBounds(event, 154, 680, 412, 112)){
                    game.setScreen(new SelectQuestionsScreen2(game));
                    if (Settings.soundEnabled)
                        Assets.click.play(1);
                    return;
                }
                if(inBounds(event, 154, 840, 412, 112)){
                    game.setScreen(new HelpScreen(game));
                    if (Settings.soundEnabled)
                        Assets.click.play(1);
                    return;
                }
                // The switch doesn't return, so a later tap in the same batch is still handled,
                // and a second tap on it flips the flag back.
                if(inBounds(event, 154, 1000, 412, 112)){
                    Settings.soundEnabled = !Settings.soundEnabled;
                    if (Settings.soundEnabled) {
                        Assets.music.play();
                        Assets.click.play(1);
                    } else {
                        Assets.music.stop();
                    }
                    // Written at once, so the file holds the new flag even if the game ends before
                    // the menu is left.
                    Settings.save(game.getFileIO());
                }
            }
        }
    }

    /**
     * Both edges are excluded and the far edge is one pixel in: x must lie strictly between x and
     * x + width - 1, so a 412 px button accepts 410 columns.
     */
    public Boolean inBounds(Input.TouchEvent event, int x, int y, int width, int height) {
        return event.x > x && event.x < x + width - 1 &&
                event.y > y && event.y < y + height - 1;
    }

    public void present(float deltaTime) {
        Graphics g = game.getGraphics();
        g.drawPixmap(Assets.background1, 0, 0);
        g.drawPixmap(Assets.buttonq1, 154, 520);
        g.drawPixmap(Assets.buttonq2, 154, 680);
        g.drawPixmap(Assets.buttonhelp, 154, 840);
        if (Settings.soundEnabled) {
            g.drawPixmap(Assets.buttons1, 154, 1000);
        } else {
            g.drawPixmap(Assets.buttons2, 154, 1000);
        }
    }

    public void pause() {
        if (Assets.music.isPlaying())
            Assets.music.stop();
    }

    public void resume() {
        if (Settings.soundEnabled)
            Assets.music.play();
    }

    public void dispose() {

    }
}
