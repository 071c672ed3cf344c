/*
 * Shows nine question icons with their names, and takes taps on them, on the left arrow and on
 * back. update tests each TOUCH_UP against the 170 x 170 cells first, then the arrow at 43, 870
 * and back at 204, 1080, and switches screen on the first hit. present lays out the cells by the
 * same index, so icon, name and hit area line up. Settings.isResolveds is read on every frame, so
 * a question marked solved shows its solved name on the next draw.
 */
package jp.gr.java_conf.uroboros.allice;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import jp.gr.java_conf.uroboros.allice.framework.Game;
import jp.gr.java_conf.uroboros.allice.framework.Graphics;
import jp.gr.java_conf.uroboros.allice.framework.Input;
import jp.gr.java_conf.uroboros.allice.framework.Pixmap;
import jp.gr.java_conf.uroboros.allice.framework.Screen;

/**
 * Lists questions 22 to 30 in a 3 by 3 grid and opens them with back 4, so their back button
 * returns here. The last list: only a left arrow, back to SelectQuestionsScreen2b.
 */
public class SelectQuestionsScreen2c extends Screen {
    final Pixmap[] icons = {Assets.q22, Assets.q23, Assets.q24, Assets.q25, Assets.q26, Assets.q27,
            Assets.q28, Assets.q29, Assets.q30};
    final Pixmap[] names = {Assets.name22, Assets.name23, Assets.name24, Assets.name25, Assets.name26,
            Assets.name27, Assets.name28, Assets.name29, Assets.name30};
    final Pixmap[] solvedNames = {Assets.name22s, Assets.name23s, Assets.name24s, Assets.name25s,
            Assets.name26s, Assets.name27s, Assets.name28s, Assets.name29s, Assets.name30s};
    /**
     * Left edges of the three columns, 223 px apart: 53, 276 and 502.
     */
    final int[] xs = {53, 53+223, 53+449};

    public SelectQuestionsScreen2c(Game game) {
        super(game);

        // The constructor runs before Game.setScreen pauses the screen being left, and resume runs
        // after it, so nami is asked to play in both places.
        if (Settings.soundEnabled)
            Assets.nami.play();
        // The volume is set whether sound is on or not.
        Assets.nami.setVolume(0.3f);
    }

    public void update(float deltaTime) {
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        game.getInput().getKeyEvents();

        int len = touchEvents.size();
        for(int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            if(event.type == Input.TouchEvent.TOUCH_UP) {

                // Cell (x, y) maps to question x+22+y*3, at 53+x*223 across and 53+y*240 down.
                for(int x =0;x<3;x++){
                    for(int y =0;y<3;y++){
                        // Example: a tap at 361, 618 falls in the cell at 276, 533, which is x 1
                        // and y 2, and opens question 1 + 22 + 2 * 3 = 29.
                        if (inBounds(event, 53+x*223, 53+y*240, 170, 170)) {
                            try {
                                game.setScreen(new QuestionScreen(game,x+22+y*3,4));
                                if (Settings.soundEnabled)
                                    Assets.click.play(1);
                                return;
                            } catch (IOException e) {
                                // If QuestionScreen's constructor throws, the trace is printed and
                                // the loops go on, so this screen stays current.
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // Tested after the grid. The areas don't overlap, so the order decides nothing.
                if(inBounds(event, 43, 870, 177, 100)){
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
     * Same test as MainMenuScreen.inBounds: bounds are excluded and the far edge is one pixel in,
     * so a 170 px cell accepts 168 columns.
     */
    public Boolean inBounds(Input.TouchEvent event, int x, int y, int width, int height) {
        return event.x > x && event.x < x + width - 1 &&
                event.y > y && event.y < y + height - 1;
    }

    public void present(float deltaTime) {
        Graphics g = game.getGraphics();
        g.drawPixmap(Assets.background2,0,0);

        // Question 22+i; its name goes 170 px under its icon, the solved name once it is solved.
        for (int i = 0; i < 9; i++) {
            int x = xs[i % 3];
            // Index i equals x + 3y of the tap grid, so i = 7 is column 1, row 2, drawn at 276,
            // 533 as question 29.
            int y = 53 + (i / 3) * 240;
            g.drawPixmap(icons[i], x, y);
            // isResolveds[n - 1] holds question n, so 21 + i is question 22 + i.
            g.drawPixmap(Settings.isResolveds[21 + i] ? solvedNames[i] : names[i], x, y + 170);
        }

        //矢印
        g.drawPixmap(Assets.left_arrow,43,870);

        //戻るボタン
        g.drawPixmap(Assets.back,204,1080);
    }

    public void pause() {
        // Runs when Game.setScreen leaves this screen and when the Activity pauses, so nami stops
        // in both cases.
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
