/*
 * Gives screens the shared graphics, input, audio and files, and switches the current screen.
 */
package jp.gr.java_conf.uroboros.allice.framework;

public interface Game {
	Graphics getGraphics();

	Input getInput();

	Audio getAudio();

	FileIO getFileIO();

	/**
	 * Pauses and disposes the current screen, resumes the new one and makes it current.
	 */
	void setScreen(Screen screen);

	/**
	 * Read by the game loop on each frame to find the screen to update and present.
	 */
	Screen getCurrentScreen();

	Screen getStartScreen();
}
