/*
 * Loads every shared asset in one blocking pass inside update, then loads saved settings and hands
 * control to the main menu. present is empty, so this screen never draws anything of its own. The
 * order matters at the end: all Assets fields must be set and Settings loaded before
 * MainMenuScreen is built, because later screens such as AnswerScreen read them without null
 * checks. Each call to update repeats the whole load, so the setScreen call at its end is what
 * keeps the loading from running again on the next frame.
 */
package jp.gr.java_conf.uroboros.allice;

import android.util.Log;

import jp.gr.java_conf.uroboros.allice.framework.Game;
import jp.gr.java_conf.uroboros.allice.framework.Graphics;
import jp.gr.java_conf.uroboros.allice.framework.Graphics.PixmapFormat;
import jp.gr.java_conf.uroboros.allice.framework.Screen;

/**
 * Holds no state of its own; everything it produces goes into the static fields of Assets and
 * Settings.
 */
public class LoadingScreen extends Screen {
	public LoadingScreen(Game game) {
		super(game);
	}
	
	/**
	 * The whole load runs within a single update call, so deltaTime is unused and this frame lasts
	 * as long as all the file reads take.
	 */
	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();
		// Every pixmap is requested in the same ARGB4444 format, using a path relative to the
		// game's asset root.
		Assets.background1 = g.newPixmap("background1.png", PixmapFormat.ARGB4444);
		Assets.background2 = g.newPixmap("background2.png", PixmapFormat.ARGB4444);
		// background3 is the backdrop that AnswerScreen draws behind every answer page.
		Assets.background3 = g.newPixmap("background3.png", PixmapFormat.ARGB4444);
		Assets.background4 = g.newPixmap("background4.png", PixmapFormat.ARGB4444);
		
		// Sounds come from game.getAudio rather than the graphics object; click and page are the
		// short effects played on taps and page turns.
		Assets.click = game.getAudio().newSound("click.ogg");
		Assets.page = game.getAudio().newSound("page.mp3");
		
		Assets.buttonq1 = g.newPixmap("mainmenu/buttonq1.png", PixmapFormat.ARGB4444);
		Assets.buttonq2 = g.newPixmap("mainmenu/buttonq2.png", PixmapFormat.ARGB4444);
		Assets.buttonhelp = g.newPixmap("mainmenu/buttonhelp.png", PixmapFormat.ARGB4444);
		Assets.buttons1 = g.newPixmap("mainmenu/buttons1.png", PixmapFormat.ARGB4444);
		Assets.buttons2 = g.newPixmap("mainmenu/buttons2.png", PixmapFormat.ARGB4444);
		// Only loaded here; nothing in this method starts playback.
		Assets.music = game.getAudio().newMusic("mainmenu/music.mp3");
		
		// Six help pages, numbered to match their field names.
		Assets.help1 = g.newPixmap("Help/help1.png", PixmapFormat.ARGB4444);
		Assets.help2 = g.newPixmap("Help/help2.png", PixmapFormat.ARGB4444);
		Assets.help3 = g.newPixmap("Help/help3.png", PixmapFormat.ARGB4444);
		Assets.help4 = g.newPixmap("Help/help4.png", PixmapFormat.ARGB4444);
		Assets.help5 = g.newPixmap("Help/help5.png", PixmapFormat.ARGB4444);
		Assets.help6 = g.newPixmap("Help/help6.png", PixmapFormat.ARGB4444);
		
		
		
		// Thirty question images from Questions1, each numbered to match its field. Adding another
		// question needs a new Assets field as well as a line here.
		Assets.q1 = g.newPixmap("Questions1/q1.png", PixmapFormat.ARGB4444);
		Assets.q2 = g.newPixmap("Questions1/q2.png", PixmapFormat.ARGB4444);
		Assets.q3 = g.newPixmap("Questions1/q3.png", PixmapFormat.ARGB4444);
		Assets.q4 = g.newPixmap("Questions1/q4.png", PixmapFormat.ARGB4444);
		Assets.q5 = g.newPixmap("Questions1/q5.png", PixmapFormat.ARGB4444);
		Assets.q6 = g.newPixmap("Questions1/q6.png", PixmapFormat.ARGB4444);
		Assets.q7 = g.newPixmap("Questions1/q7.png", PixmapFormat.ARGB4444);
		Assets.q8 = g.newPixmap("Questions1/q8.png", PixmapFormat.ARGB4444);
		Assets.q9 = g.newPixmap("Questions1/q9.png", PixmapFormat.ARGB4444);
		Assets.q10 = g.newPixmap("Questions1/q10.png", PixmapFormat.ARGB4444);
		Assets.q11 = g.newPixmap("Questions1/q11.png", PixmapFormat.ARGB4444);
		Assets.q12 = g.newPixmap("Questions1/q12.png", PixmapFormat.ARGB4444);
		Assets.q13 = g.newPixmap("Questions1/q13.png", PixmapFormat.ARGB4444);
		Assets.q14 = g.newPixmap("Questions1/q14.png", PixmapFormat.ARGB4444);
		Assets.q15 = g.newPixmap("Questions1/q15.png", PixmapFormat.ARGB4444);
		Assets.q16 = g.newPixmap("Questions1/q16.png", PixmapFormat.ARGB4444);
		Assets.q17 = g.newPixmap("Questions1/q17.png", PixmapFormat.ARGB4444);
		Assets.q18 = g.newPixmap("Questions1/q18.png", PixmapFormat.ARGB4444);
		Assets.q19 = g.newPixmap("Questions1/q19.png", PixmapFormat.ARGB4444);
		Assets.q20 = g.newPixmap("Questions1/q20.png", PixmapFormat.ARGB4444);
		Assets.q21 = g.newPixmap("Questions1/q21.png", PixmapFormat.ARGB4444);
		Assets.q22 = g.newPixmap("Questions1/q22.png", PixmapFormat.ARGB4444);
		Assets.q23 = g.newPixmap("Questions1/q23.png", PixmapFormat.ARGB4444);
		Assets.q24 = g.newPixmap("Questions1/q24.png", PixmapFormat.ARGB4444);
		Assets.q25 = g.newPixmap("Questions1/q25.png", PixmapFormat.ARGB4444);
		Assets.q26 = g.newPixmap("Questions1/q26.png", PixmapFormat.ARGB4444);
		Assets.q27 = g.newPixmap("Questions1/q27.png", PixmapFormat.ARGB4444);
		Assets.q28 = g.newPixmap("Questions1/q28.png", PixmapFormat.ARGB4444);
		Assets.q29 = g.newPixmap("Questions1/q29.png", PixmapFormat.ARGB4444);
		Assets.q30 = g.newPixmap("Questions1/q30.png", PixmapFormat.ARGB4444);
		
		// The name images use the same 1 to 30 numbering as the q images above.
		Assets.name1 = g.newPixmap("Questions1/name1.png", PixmapFormat.ARGB4444);
		Assets.name2 = g.newPixmap("Questions1/name2.png", PixmapFormat.ARGB4444);
		Assets.name3 = g.newPixmap("Questions1/name3.png", PixmapFormat.ARGB4444);
		Assets.name4 = g.newPixmap("Questions1/name4.png", PixmapFormat.ARGB4444);
		Assets.name5 = g.newPixmap("Questions1/name5.png", PixmapFormat.ARGB4444);
		Assets.name6 = g.newPixmap("Questions1/name6.png", PixmapFormat.ARGB4444);
		Assets.name7 = g.newPixmap("Questions1/name7.png", PixmapFormat.ARGB4444);
		Assets.name8 = g.newPixmap("Questions1/name8.png", PixmapFormat.ARGB4444);
		Assets.name9 = g.newPixmap("Questions1/name9.png", PixmapFormat.ARGB4444);
		Assets.name10 = g.newPixmap("Questions1/name10.png", PixmapFormat.ARGB4444);
		Assets.name11 = g.newPixmap("Questions1/name11.png", PixmapFormat.ARGB4444);
		Assets.name12 = g.newPixmap("Questions1/name12.png", PixmapFormat.ARGB4444);
		Assets.name13 = g.newPixmap("Questions1/name13.png", PixmapFormat.ARGB4444);
		Assets.name14 = g.newPixmap("Questions1/name14.png", PixmapFormat.ARGB4444);
		Assets.name15 = g.newPixmap("Questions1/name15.png", PixmapFormat.ARGB4444);
		Assets.name16 = g.newPixmap("Questions1/name16.png", PixmapFormat.ARGB4444);
		Assets.name17 = g.newPixmap("Questions1/name17.png", PixmapFormat.ARGB4444);
		Assets.name18 = g.newPixmap("Questions1/name18.png", PixmapFormat.ARGB4444);
		Assets.name19 = g.newPixmap("Questions1/name19.png", PixmapFormat.ARGB4444);
		Assets.name20 = g.newPixmap("Questions1/name20.png", PixmapFormat.ARGB4444);
		Assets.name21 = g.newPixmap("Questions1/name21.png", PixmapFormat.ARGB4444);
		Assets.name22 = g.newPixmap("Questions1/name22.png", PixmapFormat.ARGB4444);
		Assets.name23 = g.newPixmap("Questions1/name23.png", PixmapFormat.ARGB4444);
		Assets.name24 = g.newPixmap("Questions1/name24.png", PixmapFormat.ARGB4444);
		Assets.name25 = g.newPixmap("Questions1/name25.png", PixmapFormat.ARGB4444);
		Assets.name26 = g.newPixmap("Questions1/name26.png", PixmapFormat.ARGB4444);
		Assets.name27 = g.newPixmap("Questions1/name27.png", PixmapFormat.ARGB4444);
		Assets.name28 = g.newPixmap("Questions1/name28.png", PixmapFormat.ARGB4444);
		Assets.name29 = g.newPixmap("Questions1/name29.png", PixmapFormat.ARGB4444);
		Assets.name30 = g.newPixmap("Questions1/name30.png", PixmapFormat.ARGB4444);
		
		// The s-suffixed name images repeat the same numbering with their own files.
		Assets.name1s = g.newPixmap("Questions1/name1s.png", PixmapFormat.ARGB4444);
		Assets.name2s = g.newPixmap("Questions1/name2s.png", PixmapFormat.ARGB4444);
		Assets.name3s = g.newPixmap("Questions1/name3s.png", PixmapFormat.ARGB4444);
		Assets.name4s = g.newPixmap("Questions1/name4s.png", PixmapFormat.ARGB4444);
		Assets.name5s = g.newPixmap("Questions1/name5s.png", PixmapFormat.ARGB4444);
		Assets.name6s = g.newPixmap("Questions1/name6s.png", PixmapFormat.ARGB4444);
		Assets.name7s = g.newPixmap("Questions1/name7s.png", PixmapFormat.ARGB4444);
		Assets.name8s = g.newPixmap("Questions1/name8s.png", PixmapFormat.ARGB4444);
		Assets.name9s = g.newPixmap("Questions1/name9s.png", PixmapFormat.ARGB4444);
		Assets.name10s = g.newPixmap("Questions1/name10s.png", PixmapFormat.ARGB4444);
		Assets.name11s = g.newPixmap("Questions1/name11s.png", PixmapFormat.ARGB4444);
		Assets.name12s = g.newPixmap("Questions1/name12s.png", PixmapFormat.ARGB4444);
		Assets.name13s = g.newPixmap("Questions1/name13s.png", PixmapFormat.ARGB4444);
		Assets.name14s = g.newPixmap("Questions1/name14s.png", PixmapFormat.ARGB4444);
		Assets.name15s = g.newPixmap("Questions1/name15s.png", PixmapFormat.ARGB4444);
		Assets.name16s = g.newPixmap("Questions1/name16s.png", PixmapFormat.ARGB4444);
		Assets.name17s = g.newPixmap("Questions1/name17s.png", PixmapFormat.ARGB4444);
		Assets.name18s = g.newPixmap("Questions1/name18s.png", PixmapFormat.ARGB4444);
		Assets.name19s = g.newPixmap("Questions1/name19s.png", PixmapFormat.ARGB4444);
		Assets.name20s = g.newPixmap("Questions1/name20s.png", PixmapFormat.ARGB4444);
		Assets.name21s = g.newPixmap("Questions1/name21s.png", PixmapFormat.ARGB4444);
		Assets.name22s = g.newPixmap("Questions1/name22s.png", PixmapFormat.ARGB4444);
		Assets.name23s = g.newPixmap("Questions1/name23s.png", PixmapFormat.ARGB4444);
		Assets.name24s = g.newPixmap("Questions1/name24s.png", PixmapFormat.ARGB4444);
		Assets.name25s = g.newPixmap("Questions1/name25s.png", PixmapFormat.ARGB4444);
		Assets.name26s = g.newPixmap("Questions1/name26s.png", PixmapFormat.ARGB4444);
		Assets.name27s = g.newPixmap("Questions1/name27s.png", PixmapFormat.ARGB4444);
		Assets.name28s = g.newPixmap("Questions1/name28s.png", PixmapFormat.ARGB4444);
		Assets.name29s = g.newPixmap("Questions1/name29s.png", PixmapFormat.ARGB4444);
		Assets.name30s = g.newPixmap("Questions1/name30s.png", PixmapFormat.ARGB4444);
		
		// The remaining shared images follow. back, title, right_arrow, left_arrow, stories1gb and
		// stories2gb are all drawn by AnswerScreen, so they must be loaded before any question is
		// opened.
		Assets.qs = g.newPixmap("Questions1/qs.png", PixmapFormat.ARGB4444);
		Assets.back = g.newPixmap("back.png", PixmapFormat.ARGB4444);
		Assets.title = g.newPixmap("title.png", PixmapFormat.ARGB4444);
		// Loaded as music rather than as a sound, like the main menu track.
		Assets.nami = game.getAudio().newMusic("Questions1/nami.mp3");
		Assets.right_arrow = g.newPixmap("right_arrow.png", PixmapFormat.ARGB4444);
		Assets.left_arrow = g.newPixmap("left_arrow.png", PixmapFormat.ARGB4444);
		// warning and solved come from the Question folder, which AnswerScreen also reads when it
		// loads its answer images.
		Assets.warning = g.newPixmap("Question/warning.png", PixmapFormat.ARGB4444);
		Assets.solved = g.newPixmap("Question/solved.png", PixmapFormat.ARGB4444);
		Assets.answer_button = g.newPixmap("answer_button.png", PixmapFormat.ARGB4444);
		Assets.stories1gb = g.newPixmap("stories1gb.png", PixmapFormat.ARGB4444);
		Assets.stories2gb = g.newPixmap("stories2gb.png", PixmapFormat.ARGB4444);
		
		
		// Settings are loaded after all assets and before the menu screen is created, so every
		// screen built later sees the loaded state, including the arrays that AnswerScreen indexes
		// by question number.
		Settings.load(game.getFileIO());
		
		// Debug log entry marking that every load above returned.
		Log.d("LoadingTest", "Complete loading");
		// Done last, once every Assets field and Settings are ready, because the new screen and
		// the ones reached from it use them at once.
		game.setScreen(new MainMenuScreen(game));
	}

	/**
	 * Draws nothing; the loading completes inside a single update, so there is no progress to
	 * show.
	 */
	@Override
	public void present(float deltaTime) {

	}

	/**
	 * Nothing is saved on pause, unlike AnswerScreen, because this screen only reads settings and
	 * never changes them.
	 */
	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	/**
	 * Nothing to release here; the loaded assets live on in Assets after this screen is replaced.
	 */
	@Override
	public void dispose() {

	}
}
