/*
 * Third question-selection page: a 3 by 3 grid for questions 13 to 21 with resolved-aware name
 * labels. It also has a left arrow back to SelectQuestionsScreen2, a right arrow on to
 * SelectQuestionsScreen2c and a back button to the main menu. Tapped cells open QuestionScreen
 * with back code 3, which QuestionScreen uses to rebuild this page. present draws all nine tile
 * images first, then the nine labels, then the arrows and back button. nami follows the same
 * start, pause and resume pattern as the other selection pages.
 */
package jp.gr.java_conf.uroboros.allice;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import jp.gr.java_conf.uroboros.allice.framework.Game;
import jp.gr.java_conf.uroboros.allice.framework.Graphics;
import jp.gr.java_conf.uroboros.allice.framework.Input;
import jp.gr.java_conf.uroboros.allice.framework.Screen;

public class SelectQuestionsScreen2b extends Screen {
    public SelectQuestionsScreen2b(Game game) {
        super(game);

        if (Settings.soundEnabled)
            Assets.nami.play();
        // The 0.3 volume is applied even when sound is disabled.
        Assets.nami.setVolume(0.3f);
    }

    public void update(float deltaTime) {
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        game.getInput().getKeyEvents();

        int len = touchEvents.size();
        for(int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            // Only TOUCH_UP events are acted on; any event that switches screens returns, so the
            // rest of the batch is not handled here.
            if(event.type == Input.TouchEvent.TOUCH_UP) {

                for(int x =0;x<3;x++){
                    for(int y =0;y<3;y++){
                        // Cell (x, y) maps to question x+13+y*3: (0,0) is 13, (1,1) is 17 and
                        // (2,2) is 21, the most the guard permits.
                        if(x+13+y*3 <= 21){//問題数を超えないように
                            if (inBounds(event, 53+x*223, 53+y*240, 170, 170)) {
                                try {
                                    game.setScreen(new QuestionScreen(game,x+13+y*3,3));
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

                // The left and right arrows share the row at y 870, 100 px tall and 177 px wide
                // each, spanning x 43 to 220 and 500 to 677, so they cannot both match one touch.
                if(inBounds(event, 43, 870, 177, 100)){
                    game.setScreen(new SelectQuestionsScreen2(game));
                    if (Settings.soundEnabled)
                        Assets.page.play(1);
                    return;
                }

                if(inBounds(event, 500, 870, 177, 100)){
                    game.setScreen(new SelectQuestionsScreen2c(game));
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
     * A touch exactly on a tile's left or top edge is rejected; with y=1080 and height 112,
     * event.y must be 1081 to 1190.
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
        g.drawPixmap(Assets.q13,53,53);
        g.drawPixmap(Assets.q14,53+223,53);
        g.drawPixmap(Assets.q15,53+449,53);
        g.drawPixmap(Assets.q16,53,53+240);
        g.drawPixmap(Assets.q17,53+223,53+240);
        g.drawPixmap(Assets.q18,53+449,53+240);
        g.drawPixmap(Assets.q19,53,53+480);
        g.drawPixmap(Assets.q20,53+223,53+480);
        g.drawPixmap(Assets.q21,53+449,53+480);

        //名前の表示

        if (!Settings.isResolveds[12]) {
            g.drawPixmap(Assets.name13, 53,223);
        }else{
            g.drawPixmap(Assets.name13s, 53,223);
        }

        if (!Settings.isResolveds[13]) {
            g.drawPixmap(Assets.name14, 53+223,223);
        }else{
            g.drawPixmap(Assets.name14s, 53+223,223);
        }

        if (!Settings.isResolveds[14]) {
            g.drawPixmap(Assets.name15, 53+449,223);
        }else{
            g.drawPixmap(Assets.name15s, 53+449,223);
        }

        if (!Settings.isResolveds[15]) {
            g.drawPixmap(Assets.name16, 53,223+240);
        }else{
            g.drawPixmap(Assets.name16s, 53,223+240);
        }

        if (!Settings.isResolveds[16]) {
            g.drawPixmap(Assets.name17, 53+223,223+240);
        }else{
            g.drawPixmap(Assets.name17s, 53+223,223+240);
        }

        if (!Settings.isResolveds[17]) {
            g.drawPixmap(Assets.name18, 53+449,223+240);
        }else{
            g.drawPixmap(Assets.name18s, 53+449,223+240);
        }

        if (!Settings.isResolveds[18]) {
            g.drawPixmap(Assets.name19, 53,223+480);
        }else{
            g.drawPixmap(Assets.name19s, 53,223+480);
        }

        if (!Settings.isResolveds[19]) {
            g.drawPixmap(Assets.name20, 53+223,223+480);
        }else{
            g.drawPixmap(Assets.name20s, 53+223,223+480);
        }

        if (!Settings.isResolveds[20]) {
            g.drawPixmap(Assets.name21, 53+449,223+480);
        }else{
            g.drawPixmap(Assets.name21s, 53+449,223+480);
        }

        //矢印
        g.drawPixmap(Assets.left_arrow,43,870);
        g.drawPixmap(Assets.right_arrow,500,870);

        //戻るボタン
        g.drawPixmap(Assets.back,204,1080);

    }

    /**
     * Stopping nami here and restarting it in resume keeps the sound off while the app is paused.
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
