/*
 * First question-selection page: shows tiles for questions 1 to 3 and a back button to the main
 * menu. Each tile has a name label that swaps to its resolved version once Settings.isResolveds
 * marks it. The nami sound starts in the constructor and in resume when sound is on, and stops on
 * pause. A tapped tile opens QuestionScreen with back code 1 so that screen can return here.
 */
package jp.gr.java_conf.uroboros.allice;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import jp.gr.java_conf.uroboros.allice.framework.Game;
import jp.gr.java_conf.uroboros.allice.framework.Graphics;
import jp.gr.java_conf.uroboros.allice.framework.Input;
import jp.gr.java_conf.uroboros.allice.framework.Screen;

public class SelectQuestionsScreen1 extends Screen {
    public SelectQuestionsScreen1(Game game) {
        super(game);
        if (Settings.soundEnabled)
            Assets.nami.play();
        // The volume is set whether or not sound is on.
        Assets.nami.setVolume(0.3f);
    }

    public void update(float deltaTime) {
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        game.getInput().getKeyEvents();

        int len = touchEvents.size();
        // Only TOUCH_UP events count, and the first one that hits a tile or the back button
        // switches screens and ends the loop.
        for(int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            if(event.type == Input.TouchEvent.TOUCH_UP) {
                if(inBounds(event, 53, 53, 170, 170)){
                    // A failed question load is only printed; the log, click and return still
                    // happen, leaving this screen active.
                    try {
                        game.setScreen(new QuestionScreen(game,1,1));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.d("TouchUpTest", "Go to Question");
                    if (Settings.soundEnabled)
                        Assets.click.play(1);
                    return;
                }
                if(inBounds(event, 53+223, 53, 170, 170)){
                    try {
                        game.setScreen(new QuestionScreen(game,2,1));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.d("TouchUpTest", "Go to Question");
                    if (Settings.soundEnabled)
                        Assets.click.play(1);
                    return;
                }
                // 53+223+226 is 502, the same x that present uses (53+449) for the third tile.
                if(inBounds(event, 53+223+226, 53, 170, 170)){
                    try {
                        game.setScreen(new QuestionScreen(game,3,1));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.d("TouchUpTest", "Go to Question");
                    if (Settings.soundEnabled)
                        Assets.click.play(1);
                    return;
                }
                if(inBounds(event, 204, 1080, 312, 112)){
                    game.setScreen(new MainMenuScreen(game));
                    Log.d("TouchUpTest", "Go to MainMenu");
                    if (Settings.soundEnabled)
                        Assets.click.play(1);
                    return;
                }

            }
        }
    }

    /**
     * Both edges are exclusive and the far edge is pulled in by one: with x=53 and width 170,
     * event.x must lie from 54 to 221.
     */
    public Boolean inBounds(Input.TouchEvent event, int x, int y, int width, int height) {
        if(event.x > x && event.x < x + width - 1 &&
                event.y > y && event.y < y + height - 1) {
            return true;
        }else {
            return false;
        }
    }
    public void present(float deltaTime) {
        Graphics g = game.getGraphics();
        g.drawPixmap(Assets.background2,0,0);

        //質問の表示
        g.drawPixmap(Assets.q1,53,53);
        // isResolveds is 0-based, so index 0 holds question 1.
        if (!Settings.isResolveds[0]) {
            g.drawPixmap(Assets.name1, 53,223);
        }else{
            g.drawPixmap(Assets.name1s, 53,223);
        }

        g.drawPixmap(Assets.q2,53+223,53);
        if (!Settings.isResolveds[1]) {
            g.drawPixmap(Assets.name2, 53+223,223);
        }else{
            g.drawPixmap(Assets.name2s, 53+223,223);
        }

        g.drawPixmap(Assets.q3,53+449,53);
        if (!Settings.isResolveds[2]) {
            g.drawPixmap(Assets.name3, 53+449,223);
        }else{
            g.drawPixmap(Assets.name3s, 53+449,223);
        }


        g.drawPixmap(Assets.back,204,1080);
    }

    /**
     * Stops nami only if it is playing; resume restarts it only when sound is enabled.
     */
    public void pause() {
        if(Assets.nami.isPlaying())
            Assets.nami.stop();
    }

    public void resume() {
        if (Settings.soundEnabled)
            Assets.nami.play();
    }

    public void dispose() {

    }
}
