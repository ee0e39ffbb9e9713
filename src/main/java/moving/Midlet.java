package moving;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.AdService;

/**
 * The MIDlet that the host starts: creates the game screen and shows the menu.
 */
public final class Midlet extends MIDlet {
    /** the one game screen, created on the first start */
    GameScreen gameScreen;

    protected void startApp() {
	// startApp can run again after a pause, so the screen and the ad request are made only on the
	// first call.
	if (null == gameScreen) {
	    gameScreen = new GameScreen(this);
	    AdService.requestAds(gameScreen);
	}
	StartMenuScreen();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
	gameScreen.stopTimer();
    }

    /** shows the menu on the game screen */
    public final void StartMenuScreen() {
	GameScreen.currentState = GameScreen.stateMenu;
	Display.getDisplay(this).setCurrent(gameScreen);
	gameScreen.repaint();
    }
}
