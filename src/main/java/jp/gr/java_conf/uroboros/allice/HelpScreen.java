/*
 * Shows one help image at a time over background4, with arrows drawn and accepted only while a
 * further page exists in that direction. update reads the touches queued since the last frame and
 * either changes page or switches to MainMenuScreen. present draws the page that update left
 * behind, and page is the only state the two share. Each new HelpScreen starts again on page 1.
 */
package jp.gr.java_conf.uroboros.allice;

import java.util.List;

import jp.gr.java_conf.uroboros.allice.framework.Game;
import jp.gr.java_conf.uroboros.allice.framework.Graphics;
import jp.gr.java_conf.uroboros.allice.framework.Input;
import jp.gr.java_conf.uroboros.allice.framework.Pixmap;
import jp.gr.java_conf.uroboros.allice.framework.Screen;

/**
 * Pages through help1 to help6 with the arrows where QuestionScreen has them; back returns to the
 * main menu.
 */
public class HelpScreen extends Screen {
    /** The 1-based page on show, from 1 to pages.length. */
    int page = 1;
    /**
     * pages[page - 1] is drawn, so page must stay from 1 to 6; the conditions on the two arrows
     * keep it there.
     */
    final Pixmap[] pages = {Assets.help1, Assets.help2, Assets.help3, Assets.help4, Assets.help5,
            Assets.help6};

    public HelpScreen(Game game) {
        super(game);
    }

    public void update(float deltaTime) {
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        // Drains the key queue so keys pressed here don't wait for a later screen; they are
        // ignored.
        game.getInput().getKeyEvents();

        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            if (event.type == Input.TouchEvent.TOUCH_UP) {
                // Right arrow: x from 501 to 676 and y from 871 to 969, bounds excluded. A tap at
                // 588, 920 on page 1 moves to page 2; on page 6 it does nothing.
                if (event.x > 500 && event.x < 500 + 177 && event.y > 870 && event.y < 870 + 100
                        && page < pages.length) {
                    page += 1;
                    if (Settings.soundEnabled)
                        Assets.page.play(1);
                }
                // Left arrow at 43, 870, same size. The two areas don't overlap, so one tap turns
                // at most one page.
                if (event.x > 43 && event.x < 43 + 177 && event.y > 870 && event.y < 870 + 100
                        && page > 1) {
                    page -= 1;
                    if (Settings.soundEnabled)
                        Assets.page.play(1);
                }
                if (event.x > 40 && event.x < 40 + 312 && event.y > 1000 && event.y < 1000 + 112) {
                    // The method returns at once, and the remaining touches of this batch are
                    // dropped, since getTouchEvents has already emptied the queue.
                    game.setScreen(new MainMenuScreen(game));
                    if (Settings.soundEnabled)
                        Assets.click.play(1);
                    return;
                }
            }
        }
    }

    public void present(float deltaTime) {
        Graphics g = game.getGraphics();
        g.drawPixmap(Assets.background4, 0, 0);
        g.drawPixmap(pages[page - 1], 35, 35);
        if (page < pages.length)
            g.drawPixmap(Assets.right_arrow, 500, 870);
        if (page > 1)
            g.drawPixmap(Assets.left_arrow, 43, 870);
        g.drawPixmap(Assets.back, 40, 1000);
    }

    public void pause() {

    }

    public void resume() {

    }

    public void dispose() {

    }
}
