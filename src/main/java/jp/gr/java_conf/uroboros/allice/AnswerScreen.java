/*
 * Shows the answer pages for one question and lets the player turn through them, then leave by one
 * of three buttons. The constructor loads up to five answer images for question qnum into shared
 * Assets fields and marks that question as solved. update reads touch releases, which either move
 * currentAnswer or switch screens, and present draws the page that currentAnswer selects. The back
 * value records which selection screen the player came from, and it is passed on unchanged when
 * returning to QuestionScreen.
 */
package jp.gr.java_conf.uroboros.allice;

import java.io.IOException;
import java.util.List;

import jp.gr.java_conf.uroboros.allice.framework.Game;
import jp.gr.java_conf.uroboros.allice.framework.Graphics;
import jp.gr.java_conf.uroboros.allice.framework.Graphics.PixmapFormat;
import jp.gr.java_conf.uroboros.allice.framework.Input.TouchEvent;
import jp.gr.java_conf.uroboros.allice.framework.Screen;

public class AnswerScreen extends Screen {
	/**
	 * A 1-based page number, kept between 1 and the question's answer count by updateAnswer.
	 */
	int currentAnswer = 1;
	int qnum;
	int back;

	public AnswerScreen(Game game, int qnum, int back) throws IOException {
		super(game);
		this.qnum = qnum;
		this.back = back;
		
		
		Graphics g = game.getGraphics();
		// qnum is 1-based, so question 3 reads Settings.noa[2]; a count of 3 loads answer3.png,
		// answer3b.png and answer3c.png, and any count above 5 still loads only five.
		for(int i = 0; i < Settings.noa[qnum - 1] ; i++){
			if(i == 0){Assets.answer = g.newPixmap("Question/" + "answer" + qnum + ".png", PixmapFormat.ARGB4444);
			}
			if(i == 1){Assets.answerb = g.newPixmap("Question/" + "answer" + qnum + "b.png", PixmapFormat.ARGB4444);
			}
			if(i == 2){Assets.answerc = g.newPixmap("Question/" + "answer" + qnum + "c.png", PixmapFormat.ARGB4444);
			}
			if(i == 3){Assets.answerd = g.newPixmap("Question/" + "answer" + qnum + "d.png", PixmapFormat.ARGB4444);
			}
			if(i == 4){Assets.answere = g.newPixmap("Question/" + "answer" + qnum + "e.png", PixmapFormat.ARGB4444);
			}
		}
		// Opening this screen is what records the question as solved, and pause later saves that
		// flag.
		if(!Settings.isResolveds[qnum - 1])
			Settings.isResolveds[qnum - 1] = true;
	}	


	
	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		updateAnswer(touchEvents);
	}

	private void updateAnswer(List<TouchEvent> touchEvents) {
		int len = touchEvents.size();
		for(int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			// Only releases count, so a press that slides off a button and is released elsewhere
			// does nothing.
			if(event.type == TouchEvent.TOUCH_UP) {
				// The bounds are exclusive, and the arrow checks do not return, so several
				// releases in one frame can each turn a page: two taps move page 1 to page 3 when
				// there are at least three pages.
				if(event.x > 500 && event.x < 677 &&
						event.y > 870 && event.y < 970 && currentAnswer < Settings.noa[qnum - 1]) {
					currentAnswer++;
					if(Settings.soundEnabled)
						Assets.page.play(1);
				}
				if(event.x > 43 && event.x < 220 &&
						event.y > 870 && event.y < 970 && currentAnswer > 1) {
					currentAnswer--;
					if(Settings.soundEnabled)
						Assets.page.play(1);
				}
				if(event.x > 40 && event.x < 352 &&
						event.y > 1000 && event.y < 1112) {
					// Each screen-switching branch returns so that the rest of this frame's events
					// are not handled by a screen that has already been replaced.
					try {
						game.setScreen(new QuestionScreen(game, qnum, back));
					} catch (IOException e) {
						e.printStackTrace();
					}
					if(Settings.soundEnabled)
						Assets.click.play(1);
					return;
				}
				if(event.x > 370 && event.x < 682 &&
						event.y > 1000 && event.y < 1112) {
					// A back value outside 1 to 4 switches no screen, but it still plays the click
					// and returns.
					if(back == 1)game.setScreen(new SelectQuestionsScreen1(game));
					if(back == 2)game.setScreen(new SelectQuestionsScreen2(game));
					if(back == 3)game.setScreen(new SelectQuestionsScreen2b(game));
					if(back == 4)game.setScreen(new SelectQuestionsScreen2c(game));
					if(Settings.soundEnabled)
						Assets.click.play(1);
					return;
				}
				if(event.x > 204 && event.x < 616 &&
						event.y > 1130 && event.y < 1242) {
					game.setScreen(new MainMenuScreen(game));
					if(Settings.soundEnabled)
						Assets.click.play(1);
					return;
				}
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.background3, 0, 0);
		drawAnswer();
	}

	private void drawAnswer() {
		
		Graphics g = game.getGraphics();
		if(currentAnswer == 1){
			g.drawPixmap(Assets.answer, 35, 35);
		}
		if(currentAnswer == 2){
			g.drawPixmap(Assets.answerb, 35, 35);
		}
		if(currentAnswer == 3){
			g.drawPixmap(Assets.answerc, 35, 35);
		}
		if(currentAnswer == 4){
			g.drawPixmap(Assets.answerd, 35, 35);
		}
		if(currentAnswer == 5){
			g.drawPixmap(Assets.answere, 35, 35);
		}
		// The arrows are drawn under the same limits that updateAnswer uses to accept taps, so a
		// hidden arrow never reacts.
		if(currentAnswer < Settings.noa[qnum - 1]) g.drawPixmap(Assets.right_arrow, 500, 870);
		if(currentAnswer > 1) g.drawPixmap(Assets.left_arrow, 43, 870);
		
		g.drawPixmap(Assets.back, 40, 1000);
		// back 1 returns to SelectQuestionsScreen1, and values 2 to 4 return to
		// SelectQuestionsScreen2, 2b or 2c, hence the split at 2.
		if(back < 2){
			g.drawPixmap(Assets.stories1gb, 368, 1000);
		}else{
			g.drawPixmap(Assets.stories2gb, 368, 1000);
		}
		g.drawPixmap(Assets.title, 204, 1130);
	}
	
	@Override
	public void pause() {
		Settings.save(game.getFileIO());
	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}
}
