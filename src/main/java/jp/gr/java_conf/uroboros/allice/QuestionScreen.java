/*
 * Shows one question as a series of up to five page images. The player can page through them, mark
 * the question solved, go back to the selection screen it came from, or go to the title. The
 * constructor loads the pages into shared Assets fields. update turns TOUCH_UP events into page
 * changes or screen switches, and present draws the page picked by nq plus the arrows and buttons.
 * The page count comes from Settings.noq for this question, and the back code picks which
 * selection screen to rebuild.
 */
package jp.gr.java_conf.uroboros.allice;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import jp.gr.java_conf.uroboros.allice.framework.Game;
import jp.gr.java_conf.uroboros.allice.framework.Graphics;
import jp.gr.java_conf.uroboros.allice.framework.Input;
import jp.gr.java_conf.uroboros.allice.framework.Screen;

public class QuestionScreen extends Screen {
    /**
     * Current page, 1-based; it stays between 1 and the page count because next and previous only
     * move it inside that range.
     */
    int nq = 1;
    /**
     * Question number, 1-based; Settings.noq is read at qnum-1, so question 1 uses noq[0].
     */
    int qnum;

    /**
     * Code of the selection screen to return to; it is also handed on to WarningScreen so that
     * screen can come back the same way.
     */
    int back;
    public QuestionScreen(Game game,int qnum, int back) throws IOException {
        super(game);

        this.qnum = qnum;

        this.back = back;

        Graphics g = game.getGraphics();
        // Only i from 0 to 4 assign an image, so a count above five still loads five pages; a
        // count of 3 fills question, questionb and questionc.
        for(int i = 0;i<Settings.noq[qnum-1];i++){//ページ数分の問題画像を読み込む
            if(i==0) {
                Assets.question = g.newPixmap("Question/question" + qnum + ".png", Graphics.PixmapFormat.ARGB4444);
            }
            if(i==1) {
                Assets.questionb = g.newPixmap("Question/question" + qnum + "b.png", Graphics.PixmapFormat.ARGB4444);
            }
            if(i==2) {
                Assets.questionc = g.newPixmap("Question/question" + qnum + "c.png", Graphics.PixmapFormat.ARGB4444);
            }
            if(i==3) {
                Assets.questiond = g.newPixmap("Question/question" + qnum + "d.png", Graphics.PixmapFormat.ARGB4444);
            }
            if(i==4) {
                Assets.questione = g.newPixmap("Question/question" + qnum + "e.png", Graphics.PixmapFormat.ARGB4444);
            }
        }

    }

    public void update(float deltaTime) {
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        game.getInput().getKeyEvents();


        updateQuestion(touchEvents);
    }

    private void updateQuestion(List<Input.TouchEvent> touchEvents) {
        int len = touchEvents.size();
        // Each touch in the batch is handled in order; page flips keep the loop going, while any
        // screen switch returns at once so no later event acts on this replaced screen.
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            if (event.type == Input.TouchEvent.TOUCH_UP) {

                //次へ

                if (event.x > 500 && event.x < 500 + 177 && event.y > 870 && event.y < 870 + 100) {
                    // With three pages, nq moves from 1 to 2 to 3, and further taps do nothing and
                    // play no sound.
                    if(nq<Settings.noq[qnum-1]) {
                        nq += 1;
                        if (Settings.soundEnabled)
                            Assets.page.play(1);
                    }
                }

                //戻る
                if (event.x > 43 && event.x < 43 + 177 && event.y > 870 && event.y < 870 + 100) {
                    if(nq>1) {
                        nq -= 1;
                        if (Settings.soundEnabled)
                            Assets.page.play(1);
                    }
                }
                //解決する
                if (event.x > 370 && event.x < 370 + 312 && event.y > 1000 && event.y < 1000 + 112) {

                    // If the WarningScreen constructor throws, the error is printed and this
                    // screen stays, but the click still plays and handling still stops.
                    try {
                        game.setScreen(new WarningScreen(game, qnum,back));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (Settings.soundEnabled)
                        Assets.click.play(1);
                    Log.d("Touch up test", "Touch up");
                    return;
                }

                if (event.x > 40 && event.x < 40 + 312 && event.y > 1000 && event.y < 1000 + 112) { //Backボタンが押されたか

                    // The back values match the callers: 1 comes from SelectQuestionsScreen1, 2
                    // from SelectQuestionsScreen2, 3 from SelectQuestionsScreen2b and 4 from
                    // SelectQuestionsScreen2c.
                    if(back==1) {
                        game.setScreen(new SelectQuestionsScreen1(game));
                    }
                    if(back==2) {
                        game.setScreen(new SelectQuestionsScreen2(game));
                    }
                    if(back==3) {
                        game.setScreen(new SelectQuestionsScreen2b(game));
                    }
                    if(back==4) {
                        game.setScreen(new SelectQuestionsScreen2c(game));
                    }

                    if (Settings.soundEnabled)
                        Assets.click.play(1);
                    return;
                }

                if (event.x > 204 && event.x < 204 + 412 && event.y > 1130 && event.y < 1130 + 112) { //タイトルへが押されたかどうか
                    game.setScreen(new MainMenuScreen(game));
                    if (Settings.soundEnabled)
                        Assets.click.play(1);
                    Log.d("Touch up test", "Touch up");
                    return;
                }

            }
        }
    }
    /**
     * The background is drawn first so the page and buttons land on top of it.
     */
    public void present(float deltaTime) {
        Graphics g = game.getGraphics();
        g.drawPixmap(Assets.background3, 0, 0);

        try {
            drawQuestion();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void drawQuestion() throws IOException {
        Graphics g = game.getGraphics();

        //問題の表示
        if (nq == 1) {
            g.drawPixmap(Assets.question, 35, 35);
        }
        if (nq == 2) {
            g.drawPixmap(Assets.questionb, 35, 35);
        }
        if (nq == 3) {
            g.drawPixmap(Assets.questionc, 35, 35);
        }
        if (nq == 4) {
            g.drawPixmap(Assets.questiond, 35, 35);
        }
        if (nq == 5) {
            g.drawPixmap(Assets.questione, 35, 35);
        }

        //矢印

        if(nq<Settings.noq[qnum-1]) {
            g.drawPixmap(Assets.right_arrow, 500, 870);
        }

        if(nq>1) {
            g.drawPixmap(Assets.left_arrow, 43, 870);
        }

        //戻るボタン
        g.drawPixmap(Assets.back,40,1000);

        //解決済みボタン
        g.drawPixmap(Assets.solved,368,1000);

        //タイトルへ戻るボタン
        g.drawPixmap(Assets.title,204,1130);
    }
    /**
     * Hands the game's file I/O to Settings.save whenever this screen is paused.
     */
    public void pause() {
        Settings.save(game.getFileIO());
    }

    public void resume() {

    }

    public void dispose() {

    }
}
