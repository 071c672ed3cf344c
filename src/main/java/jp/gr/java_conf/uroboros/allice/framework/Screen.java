/*
 * Base of every screen, holding the Game that gives it graphics, input, audio and files.
 */
package jp.gr.java_conf.uroboros.allice.framework;

/**
 * One screen of the game. The game loop calls update and then present every frame on the current
 * screen; Game.setScreen pauses and disposes the screen it replaces and resumes the new one.
 */
public abstract class Screen {
	protected final Game game;

	public Screen(Game game) {
		this.game = game;
	}

	/**
	 * deltaTime is the time in seconds since the loop's previous frame.
	 */
	public abstract void update(float deltaTime);

	public abstract void present(float deltaTime);

	public abstract void pause();

	public abstract void resume();

	public abstract void dispose();
}
