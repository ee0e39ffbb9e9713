/*
 * Drives the menu through the running game screen: down and fire open help, a key or tap returns,
 * a tap on the top row starts play, and in play the corner exit tap returns to the menu.
 */
package moving;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MenuTest {
    private static final int stateHelp = 2;

    @Test
    public void theMenuChoosesByKeyAndByTap() throws Exception {
	Game.start();
	Game.midlet.StartMenuScreen();
	Game.screen.keyPressed(-2);
	Game.screen.paint(Game.frame.getGraphics());
	assertEquals(0xF6EA2E, Game.pixel(70, 150)); // Help highlighted
	Game.screen.keyPressed(-5);
	assertEquals(stateHelp, GameScreen.currentState);
	Game.screen.keyPressed(-1);
	assertEquals(GameScreen.stateMenu, GameScreen.currentState);
	// y 160 falls in the second 30-pixel row, which starts at 145, so the tap picks Help.
	Game.tap(120, 160);
	assertEquals(stateHelp, GameScreen.currentState);
	Game.tap(120, 160);
	assertEquals(GameScreen.stateMenu, GameScreen.currentState);
	Game.tap(120, 130);
	Game.screen.stopTimer();
	assertEquals(GameScreen.statePlay, GameScreen.currentState);
    }

    @Test
    public void theExitButtonLeavesTheMatchForTheMenu() throws Exception {
	Game.play();
	Game.tap(230, 310);
	assertEquals(GameScreen.stateMenu, GameScreen.currentState);
    }
}
