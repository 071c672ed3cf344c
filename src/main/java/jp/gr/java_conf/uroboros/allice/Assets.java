/*
 * Global pixmaps, sounds and music that screens read directly instead of passing them around. Most
 * are filled in one pass by LoadingScreen.update before the main menu opens. The answer and
 * question groups are reloaded per question, so what they hold depends on which question was
 * opened last. The fields are plain public statics with no locking, so every reader depends on the
 * loader having run first.
 */
package jp.gr.java_conf.uroboros.allice;

import jp.gr.java_conf.uroboros.allice.framework.Music;
import jp.gr.java_conf.uroboros.allice.framework.Pixmap;
import jp.gr.java_conf.uroboros.allice.framework.Sound;

/**
 * Static holders shared by every screen. Each field is null until LoadingScreen.update assigns it.
 * The only other writers are QuestionScreen and AnswerScreen, which load question to questione
 * and answer to answere.
 */
public class Assets {
	public static Pixmap background1;
	public static Pixmap background2;
	/**
	 * AnswerScreen draws this full-screen at 0,0 before its page.
	 */
	public static Pixmap background3;
	public static Pixmap background4;
	public static Pixmap buttonq1;
	public static Pixmap buttonq2;
	public static Pixmap buttonhelp;
	public static Pixmap buttons1;
	public static Pixmap buttons2;
	/**
	 * AnswerScreen draws this at 40,1000, the corner of the hit area that returns to
	 * QuestionScreen.
	 */
	public static Pixmap back;
	public static Pixmap help1;
	public static Pixmap help2;
	public static Pixmap help3;
	public static Pixmap help4;
	public static Pixmap help5;
	public static Pixmap help6;
	public static Pixmap answer_button;
	public static Pixmap warning;
	/**
	 * LoadingScreen does not assign question to questione. They stay null until a QuestionScreen
	 * loads them.
	 */
	public static Pixmap question;
	public static Pixmap questionb;
	public static Pixmap questionc;
	public static Pixmap questiond;
	public static Pixmap questione;
	/**
	 * Drawn at 500,870 and 43,870, matching the tap areas that turn answer pages forward and back.
	 */
	public static Pixmap right_arrow;
	public static Pixmap left_arrow;
	/**
	 * click is played for screen-switching buttons and page for page turns, in both cases only
	 * when Settings.soundEnabled is set.
	 */
	public static Sound click;
	public static Sound page;
	/**
	 * music comes from mainmenu/music.mp3 and nami from Questions1/nami.mp3, both loaded through
	 * newMusic rather than newSound.
	 */
	public static Music music;
	public static Music nami;
	/**
	 * Loaded from Questions1 with file numbers equal to the field numbers, so adding a q31 needs
	 * both a new field and a load line.
	 */
	public static Pixmap q1;
	public static Pixmap q2;
	public static Pixmap q3;
	public static Pixmap q4;
	public static Pixmap q5;
	public static Pixmap q6;
	public static Pixmap q7;
	public static Pixmap q8;
	public static Pixmap q9;
	public static Pixmap q10;
	public static Pixmap q11;
	public static Pixmap q12;
	public static Pixmap q13;
	public static Pixmap q14;
	public static Pixmap q15;
	public static Pixmap q16;
	public static Pixmap q17;
	public static Pixmap q18;
	public static Pixmap q19;
	public static Pixmap q20;
	public static Pixmap q21;
	public static Pixmap q22;
	public static Pixmap q23;
	public static Pixmap q24;
	public static Pixmap q25;
	public static Pixmap q26;
	public static Pixmap q27;
	public static Pixmap q28;
	public static Pixmap q29;
	public static Pixmap q30;
	/**
	 * name1 to name30 follow the same numbering, and so do the name1s to name30s fields below.
	 */
	public static Pixmap name1;
	public static Pixmap name2;
	public static Pixmap name3;
	public static Pixmap name4;
	public static Pixmap name5;
	public static Pixmap name6;
	public static Pixmap name7;
	public static Pixmap name8;
	public static Pixmap name9;
	public static Pixmap name10;
	public static Pixmap name11;
	public static Pixmap name12;
	public static Pixmap name13;
	public static Pixmap name14;
	public static Pixmap name15;
	public static Pixmap name16;
	public static Pixmap name17;
	public static Pixmap name18;
	public static Pixmap name19;
	public static Pixmap name20;
	public static Pixmap name21;
	public static Pixmap name22;
	public static Pixmap name23;
	public static Pixmap name24;
	public static Pixmap name25;
	public static Pixmap name26;
	public static Pixmap name27;
	public static Pixmap name28;
	public static Pixmap name29;
	public static Pixmap name30;
	public static Pixmap name1s;
	public static Pixmap name2s;
	public static Pixmap name3s;
	public static Pixmap name4s;
	public static Pixmap name5s;
	public static Pixmap name6s;
	public static Pixmap name7s;
	public static Pixmap name8s;
	public static Pixmap name9s;
	public static Pixmap name10s;
	public static Pixmap name11s;
	public static Pixmap name12s;
	public static Pixmap name13s;
	public static Pixmap name14s;
	public static Pixmap name15s;
	public static Pixmap name16s;
	public static Pixmap name17s;
	public static Pixmap name18s;
	public static Pixmap name19s;
	public static Pixmap name20s;
	public static Pixmap name21s;
	public static Pixmap name22s;
	public static Pixmap name23s;
	public static Pixmap name24s;
	public static Pixmap name25s;
	public static Pixmap name26s;
	public static Pixmap name27s;
	public static Pixmap name28s;
	public static Pixmap name29s;
	public static Pixmap name30s;
	public static Pixmap qs;
	/**
	 * Drawn at 204,1130 on the answer screen, where a tap returns to MainMenuScreen.
	 */
	public static Pixmap title;
	/**
	 * Each AnswerScreen overwrites these fields for its own question. A question with fewer pages
	 * leaves the later fields holding another question's images, but AnswerScreen never shows a
	 * page past its own count.
	 */
	public static Pixmap answer;
	public static Pixmap answerb;
	public static Pixmap answerc;
	public static Pixmap answerd;
	public static Pixmap answere;
	/**
	 * AnswerScreen draws stories1gb when back is below 2 and stories2gb otherwise, at 368,1000.
	 */
	public static Pixmap stories1gb;
	public static Pixmap stories2gb;
	/**
	 * Loaded from the Question folder, the same folder that holds warning and the per-question
	 * answer images.
	 */
	public static Pixmap solved;
	

}
