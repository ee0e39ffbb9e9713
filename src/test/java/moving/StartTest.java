/*
 * Checks that the host starts on the menu at the configured 240x320 size, that any other size
 * ignores taps and hides the exit button until the size returns, and that stored values read back
 * by key, a later set replacing an earlier one without touching other keys.
 */
package moving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Display;

import org.junit.Test;

import unnamed.RecordStoreHelper;

public class StartTest {

    @Test
    public void theHostStartsTheMidletOnTheMenu() throws Exception {
	Game.start();
	assertSame(Game.screen, Display.getDisplay(Game.midlet).getCurrent());
	assertEquals(GameScreen.stateMenu, Game.stateAtStart);
	assertEquals(240, Game.screen.getWidth());
	assertEquals(320, Game.screen.getHeight());
    }

    @Test
    public void anotherSizeShowsOnlyTheWarningAndBlocksInput() throws Exception {
	Game.play();
	Game.screen.sizeChanged(320, 240);
	Game.tap(120, 200);
	Game.tick(1);
	// hitsInRound is still 0, so the tap was ignored while the size differed.
	assertEquals(0, Game.screen.hitsInRound);
	assertEquals(0x191919, Game.pixel(230, 310)); // no exit button
	Game.screen.sizeChanged(240, 320);
	Game.tap(120, 200);
	Game.tick(1);
	assertEquals(1, Game.screen.hitsInRound);
	assertEquals(0x900000, Game.pixel(230, 310));
    }

    @Test
    public void storedValues() throws Exception {
	Game.start();
	assertEquals("", RecordStoreHelper.getValue("missing"));
	RecordStoreHelper.setValue("MAXscore", "3");
	RecordStoreHelper.setValue("other", "x");
	RecordStoreHelper.setValue("MAXscore", "5");
	assertEquals("5", RecordStoreHelper.getValue("MAXscore"));
	assertEquals("x", RecordStoreHelper.getValue("other"));
    }
}
