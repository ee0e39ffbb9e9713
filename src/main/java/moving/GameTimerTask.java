package moving;

import java.util.TimerTask;

/**
 * <p>Title: PuckKing</p>
 * <p>class Description: Timer task driving the game loop</p>
 */
final class GameTimerTask extends TimerTask {

	/** reference of gameScreen class **/
	private GameScreen screen;

	/** Timer ticks after the game has ended **/
	private int tickCount;

	/** Ticks spent in the ready phase **/
	private int readyTicks;

	/** Limit for ticks of the ready phase **/
	private int readyTickLimit;

	/** Limit for ticks before leaving the ended game **/
	private int tickLimit;

	/** Ticks counted while the hits in the stage are at least 3 **/
	private int hitTicks;

	/**
	 * constructor for initialising fields
	 * @param screen GameScreen
	 */
	public GameTimerTask(GameScreen screen) {
		this.screen = screen;
		// 100 ticks
		readyTickLimit = 100;
		// 100 ticks
		tickLimit = 100;
	}
	/**
	 * Run method of the timer task, one game loop step
	 */
	public final void run() {
		// update the right player
		screen.rightPlayer.update();

		// The right player is updated and moved by the AI before the ball moves, so the ball's
		// move in this tick sees the new paddle position.
		screen.rightPlayer.moveAi();
		// move the ball
		screen.ball.moveSprite();
		// update the indicator
		screen.indicator.update();

		// update the left player
		screen.leftPlayer.update();

		// when the game is over, switch to the menu if a menu item exists, else to the help screen

		if (GameScreen.gameEnded) {
			GameScreen.buttonArmed = false;
			tickCount++;

			// This fires once every 100 ticks while gameEnded stays set, then the counter starts
			// again from zero.
			if (tickCount == tickLimit) {
				if (null != MenuScreen.menuItem){
				    System.out.println("sam carter");
				    GameScreen.currentState = GameScreen.stateMenu;
				    }
				else
					GameScreen.goToHelp();
				tickCount = 0;
			}
		}

		// Automatically change from starting phase to the game
		// execution phase after a period of time passes
		if (GameScreen.readyPhase) {
			readyTicks++;
			// The ready phase lasts 100 ticks, about one second at the 10 ms period. After it, the
			// selection is set back to the game board and input is armed.
			if (readyTicks == readyTickLimit) {
				GameScreen.readyPhase = false;
				readyTicks = 0;
				screen.selectedIndex = 1;
				GameScreen.buttonArmed = true;
			}
		}

		// Check to change stage automatically when
		// state is NOT in ready (starting) mode
		if (!GameScreen.readyPhase && GameScreen.buttonArmed) {

			if (screen.hitsInStage >= 3) {
				hitTicks++;

				// Each extra hit is added after 70 ticks while the stage hit count is at least 3;
				// this is about 0.7 s at the 10 ms period, and hitsInRound reaching 3 advances the
				// stage.
				if (hitTicks == 70) {
					screen.hitsInRound++;
					screen.hitsInStage++;
					if (screen.hitsInRound == 3) {
						screen.stage++;
					}
					hitTicks = 0;
				}
			}

			// update the paddle positions
			screen.updatePaddles();
		}

		// update the screen
		screen.refresh();
	}


}
