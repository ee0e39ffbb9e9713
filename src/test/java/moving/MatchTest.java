package moving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MatchTest {

    @Test
    public void aMatchEndsWithTheResultAndGoesBackToTheMenu() throws Exception {
	Game.play();
	// The user shoots wide of the keeper in rounds 0-2 and near it after; the user's keeper is
	// moved into the computer's path in rounds 0, 3 and 4 and away from it in rounds 1 and 2.
	for (int round = 0; round < 5; round++) {
	    Game.shoot(round < 3 ? 180 : 130, 30);
	    Game.keep(round == 0 || round > 2);
	}
	// Round r's user shot is stage 2r + 1 and the computer's is 2r + 2, so stage 7 is round 3's
	// near shot.
	assertTrue(Game.screen.goalInStage1);
	assertFalse(Game.screen.goalInStage7);
	assertFalse(Game.screen.goalInStage2);
	assertTrue(Game.screen.goalInStage4);
	assertTrue(GameScreen.gameEnded);
	// The user's goals in rounds 0-2, and the computer's in rounds 1 and 2.
	assertEquals(3, Game.screen.leftPlayer.score);
	assertEquals(2, Game.screen.rightPlayer.score);
	assertEquals(0x00E000, Game.pixel(120, 130)); // win.png
	Game.tick(100);
	assertEquals(GameScreen.stateMenu, GameScreen.currentState);
    }

    @Test
    public void theComputersAimHoldsWhileItsHeightSweepsAndTheBallStopsInTheGoal() throws Exception {
	Game.play();
	Game.shoot(180, 30);
	Game.tick(80);
	// By hit 5 the computer's aim x2 is set, and ten more ticks must leave it unchanged.
	assertEquals(5, Game.screen.hitsInStage);
	int x2 = Game.screen.indicator.x2;
	Game.tick(10);
	assertEquals(x2, Game.screen.indicator.x2);
	Game.tick(130);
	assertEquals(7, Game.screen.hitsInStage);
	Game.tick(60);
	// the ball rests at posY2, in the goal, and does not fly over it
	assertTrue(Game.screen.ball.sprite.getY() + Game.screen.ball.sprite.getHeight() > 50 + Layout.barOffset);
    }

    @Test
    public void theHelpImagesAndTheReadyPhaseComeBeforePlay() throws Exception {
	Game.newMatch();
	Game.tick(150);
	assertEquals(0x6A3D9A, Game.pixel(120, 160)); // help1.png
	Game.tap(120, 200);
	Game.tick(1);
	assertEquals(0x8E5BC4, Game.pixel(120, 160)); // help.png
	// Taps on the help images do not count as hits.
	assertEquals(0, Game.screen.hitsInRound);
	Game.tap(120, 200);
	Game.tick(1);
	assertEquals(0xFFD700, Game.pixel(120, 110)); // ready.png
	Game.tick(100);
	Game.tap(120, 200);
	// After the ready phase, a tap is the first hit.
	assertEquals(1, Game.screen.hitsInRound);
    }

    @Test
    public void theSelectionOffTheBoardPausesAndFireResumes() throws Exception {
	Game.play();
	// -1 moves the selection up onto the ad bars, which pauses the sweep; -2 comes back and -5
	// resumes.
	Game.screen.keyPressed(-1);
	int x1 = Game.screen.indicator.x1;
	Game.tick(10);
	assertEquals(x1, Game.screen.indicator.x1);
	assertEquals(0xFF8C00, Game.pixel(120, 110)); // pause.png
	Game.screen.keyPressed(-2);
	Game.screen.keyPressed(-5);
	Game.tick(1);
	assertEquals(0xFFD700, Game.pixel(120, 110)); // ready.png
	Game.tick(100);
	// After the ready phase the aim sweeps again.
	assertTrue(x1 != Game.screen.indicator.x1);
    }
}
