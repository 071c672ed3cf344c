/*
 * update acts on the first TOUCH_UP that falls in one of the two bottom buttons. It switches to
 * AnswerScreen or QuestionScreen, passing the qnum and back this screen was built with. present
 * draws the warning image and both buttons. Those two values are all the state it keeps, so pause,
 * resume and dispose have nothing to do.
 */
package jp.gr.java_conf.uroboros.allice;

import java.io.IOException;
import java.util.List;

import jp.gr.java_conf.uroboros.allice.framework.Game;
import jp.gr.java_conf.uroboros.allice.framework.Graphics;
import jp.gr.java_conf.uroboros.allice.framework.Input;
import jp.gr.java_conf.uroboros.allice.framework.Screen;

/**
 * The spoiler warning between a question and its answer: the answer button opens AnswerScreen,
 * back returns to the question. qnum and back are handed on to both.
 */
public class WarningScreen extends Screen {
    int qnum;
    /**
     * Not read here, only passed on, so the question and answer screens keep the back value of the
     * list the question came from.
     */
    int back;

    public WarningScreen(Game game, int qnum, int back) throws IOException {
        super(game);
        this.qnum = qnum;
        this.back = back;
    }

    public void update(float deltaTime) {
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        // Drains the key queue; keys are ignored.
        game.getInput().getKeyEvents();

        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            if (event.type == Input.TouchEvent.TOUCH_UP) {
                // Answer button: x from 371 to 681 and y from 1001 to 1111, bounds excluded.
                if (event.x > 370 && event.x < 370 + 312 && event.y > 1000 && event.y < 1000 + 112) {
                    try {
                        game.setScreen(new AnswerScreen(game, qnum, back));
                    } catch (IOException e) {
                        // If construction fails, the trace is printed and this screen stays
                        // current; the click still plays.
                        e.printStackTrace();
                    }
                    if (Settings.soundEnabled)
                        Assets.click.play(1);
                    return;
                }
                // Back button on the left, x from 41 to 351; it doesn't overlap the answer button.
                if (event.x > 40 && event.x < 40 + 312 && event.y > 1000 && event.y < 1000 + 112) {
                    try {
                        game.setScreen(new QuestionScreen(game, qnum, back));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (Settings.soundEnabled)
                        Assets.click.play(1);
                    return;
                }
            }
        }
    }

    public void present(float deltaTime) {
        Graphics g = game.getGraphics();
        g.drawPixmap(Assets.background3, 0, 0);
        g.drawPixmap(Assets.warning, 35, 35);
        g.drawPixmap(Assets.back, 40, 1000);
        g.drawPixmap(Assets.answer_button, 368, 1000);
    }

    public void pause() {

    }

    public void resume() {

    }

    public void dispose() {

    }
}
