/*
 * Second question-selection page: a 3 by 3 grid of tiles for questions 4 to 12, with a right arrow
 * to SelectQuestionsScreen2b and a back button to the main menu. Each tile has a name label that
 * is swapped for its resolved version when Settings.isResolveds says so. update maps a tapped grid
 * cell to its question number and opens QuestionScreen with back code 2, while present draws the
 * grid at fixed pixel offsets. nami is started, paused and resumed as on the other selection
 * pages.
 */
package jp.gr.java_conf.uroboros.allice;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import jp.gr.java_conf.uroboros.allice.framework.Game;
import jp.gr.java_conf.uroboros.allice.framework.Graphics;
import jp.gr.java_conf.uroboros.allice.framework.Input;
import jp.gr.java_conf.uroboros.allice.framework.Screen;

public class SelectQuestionsScreen2 extends Screen {
    public SelectQuestionsScreen2(Game game) {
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
        for(int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            if(event.type == Input.TouchEvent.TOUCH_UP) {

                // Cell (x, y) maps to question x+4+y*3, filling rows left to right: (0,0) is 4,
                // (2,0) is 6, (0,1) is 7 and (2,2) is 12, the largest value the guard allows.
                for(int x =0;x<3;x++){
                    for(int y =0;y<3;y++){
                        if(x+4+y*3 <= 12){//問題数を超えないように
                            // Cells sit 223 px apart across and 240 px apart down, each 170 px
                            // square; cell (2,1) starts at (499, 293) and opens question 9.
                            if (inBounds(event, 53+x*223, 53+y*240, 170, 170)) {
                                try {
                                    game.setScreen(new QuestionScreen(game,x+4+y*3,2));
                                    if (Settings.soundEnabled)
                                        Assets.click.play(1);
                                    return;
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    Log.d("TouchUpTest", "Go to Question");
                                }
                            }
                        }
                    }
                }

                // The right arrow area matches the arrow drawn at (500,870), which present draws
                // every frame.
                if(inBounds(event, 500, 870, 177, 100)){
                    game.setScreen(new SelectQuestionsScreen2b(game));
                    if (Settings.soundEnabled)
                        Assets.page.play(1);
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
     * Bounds are exclusive, with the far edge pulled in by one: with x=204 and width 312, event.x
     * is accepted from 205 to 514.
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
        g.drawPixmap(Assets.q4,53,53);
        if (!Settings.isResolveds[3]) {
            g.drawPixmap(Assets.name4, 53,223);
        }else{
            g.drawPixmap(Assets.name4s, 53,223);
        }

        g.drawPixmap(Assets.q5,53+223,53);
        if (!Settings.isResolveds[4]) {
            g.drawPixmap(Assets.name5, 53+223,223);
        }else{
            g.drawPixmap(Assets.name5s, 53+223,223);
        }

        g.drawPixmap(Assets.q6,53+449,53);
        if (!Settings.isResolveds[5]) {
            g.drawPixmap(Assets.name6, 53+449,223);
        }else{
            g.drawPixmap(Assets.name6s, 53+449,223);
        }

        g.drawPixmap(Assets.q7,53,53+240);
        if (!Settings.isResolveds[6]) {
            g.drawPixmap(Assets.name7, 53,223+240);
        }else{
            g.drawPixmap(Assets.name7s, 53,223+240);
        }

        g.drawPixmap(Assets.q8,53+223,53+240);
        if (!Settings.isResolveds[7]) {
            g.drawPixmap(Assets.name8, 53+223,223+240);
        }else{
            g.drawPixmap(Assets.name8s, 53+223,223+240);
        }

        g.drawPixmap(Assets.q9,53+449,53+240);
        if (!Settings.isResolveds[8]) {
            g.drawPixmap(Assets.name9, 53+449,223+240);
        }else{
            g.drawPixmap(Assets.name9s, 53+449,223+240);
        }

        g.drawPixmap(Assets.q10,53,53+480);
        if (!Settings.isResolveds[9]) {
            g.drawPixmap(Assets.name10, 53,223+480);
        }else{
            g.drawPixmap(Assets.name10s, 53,223+480);
        }

        g.drawPixmap(Assets.q11,53+223,53+480);
        if (!Settings.isResolveds[10]) {
            g.drawPixmap(Assets.name11, 53+223,223+480);
        }else{
            g.drawPixmap(Assets.name11s, 53+223,223+480);
        }

        g.drawPixmap(Assets.q12,53+449,53+480);
        if (!Settings.isResolveds[11]) {
            g.drawPixmap(Assets.name12, 53+449,223+480);
        }else{
            g.drawPixmap(Assets.name12s, 53+449,223+480);
        }


        //矢印
        g.drawPixmap(Assets.right_arrow,500,870);

        //戻るボタン
        g.drawPixmap(Assets.back,204,1080);

    }

    /**
     * Stops nami if it is playing so it does not sound while paused; resume restarts it only with
     * sound on.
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
