package moving;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the real MIDlet once in MicroEmulator headless, and drives its GameScreen tick by tick:
 * the timer task runs in the test's thread and each tick is painted into an image.
 */
final class Game {
    static Midlet midlet;
    static GameScreen screen;
    static Image frame;
    static int stateAtStart;
    private static GameTimerTask task;

    static synchronized void start() throws InterruptedException {
	// Started once per JVM, so all tests share one MIDlet and its static state.
	if (screen != null) {
	    return;
	}
	Headless.main(new String[] { "--usesystemclassloader", "--resizableDevice", "240", "320", "moving.Midlet" });
	// Waits at most 200 x 50 ms = 10 s for the MIDlet to show its screen.
	for (int i = 0; i < 200 && screen == null; i++) {
	    Thread.sleep(50);
	    midlet = (Midlet) MIDletBridge.getCurrentMIDlet();
	    if (midlet != null) {
		screen = (GameScreen) Display.getDisplay(midlet).getCurrent();
	    }
	}
	frame = Image.createImage(240, 320);
	// Kept before any test changes the state, for StartTest.
	stateAtStart = GameScreen.currentState;
    }

    /** a new match, driven by tick() instead of the timer */
    static void newMatch() throws InterruptedException {
	start();
	screen.resetGame();
	// The real timer is stopped so that only tick() drives the game.
	screen.stopTimer();
	Thread.sleep(20);
	task = new GameTimerTask(screen);
    }

    /** a new match, tapped past the help images and the ready phase */
    static void play() throws InterruptedException {
	newMatch();
	// Two taps pass help1 and help, and 100 ticks pass the ready phase.
	tap(120, 200);
	tap(120, 200);
	tick(100);
    }

    static void tick(int n) {
	for (int i = 0; i < n; i++) {
	    task.run();
	    screen.paint(frame.getGraphics());
	}
    }

    static void tap(int x, int y) {
	screen.pointerPressed(x, y);
	screen.pointerReleased(x, y);
    }

    static int pixel(int x, int y) {
	int[] rgb = new int[1];
	frame.getRGB(rgb, 0, 1, x, y, 1, 1);
	// Alpha is dropped so pixels compare with plain 0xRRGGBB colours.
	return rgb[0] & 0xFFFFFF;
    }

    /** the user's shot: taps when the sweeping aim is at x1 and the power at posY, then shoots */
    static void shoot(int x1, int posY) {
	tick(1);
	// Each wait gives up after 200 ticks, so a value never reached does not hang the test.
	for (int i = 0; i < 200 && screen.indicator.x1 != x1; i++) {
	    tick(1);
	}
	// The three taps fix the aim, then the power, then shoot.
	tap(120, 200);
	for (int i = 0; i < 200 && screen.indicator.posY != posY; i++) {
	    tick(1);
	}
	tap(120, 200);
	tap(120, 200);
	tick(70);
    }

    /** the computer's shot, with the user's keeper moved into the ball's path or away from it */
    static void keep(boolean save) {
	tick(140);
	int x2 = screen.indicator.x2;
	// A save clamps the target to 59..170 near x2 - 7; a miss sends it to the side away from the
	// 120 midline.
	int target = save ? Math.max(59, Math.min(170, x2 - 7)) : x2 >= 120 ? 59 : 170;
	int key = screen.leftPlayer.paddleX < target ? Canvas.KEY_NUM6 : Canvas.KEY_NUM4;
	screen.keyPressed(key);
	int ticks = 0;
	for (; ticks < 100 && screen.leftPlayer.paddleX != target; ticks++) {
	    tick(1);
	}
	screen.keyReleased(key);
	tick(140 - ticks);
    }
}
