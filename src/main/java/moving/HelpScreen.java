/*
 * Draws a fixed list of help lines centred across the game screen's width, and returns to the menu
 * on any key or pointer press, whatever the key or position.
 */
package moving;

import javax.microedition.lcdui.Graphics;

/**
 * How to play; any key or tap goes back to the menu.
 */
final class HelpScreen {
    private static final String[] lines = { "HOW TO PLAY", "", "Tap or key 5: aim,", "again: power, again: shoot.",
	    "Save: 4/6, left/right", "or hold a tap on either half.", "Up/down: ad bars (pauses),",
	    "fire opens the ad or resumes.", "Exit (bottom right) or", "right soft key: menu.", "",
	    "Any key or tap: back." };

    private GameScreen game;
    private Midlet midlet;

    HelpScreen(GameScreen game, Midlet midlet) {
	this.game = game;
	this.midlet = midlet;
    }

    final void paint(Graphics g) {
	g.setColor(0xFFFFFF);
	for (int i = 0; i < lines.length; i++) {
	    // Rows start 45 pixels down and are 18 apart, so the twelfth line's top is at 45 + 11 * 18
	    // = 243.
	    g.drawString(lines[i], game.getWidth() / 2, 45 + i * 18, Graphics.HCENTER | Graphics.TOP);
	}
    }

    final void handleKey(int keyCode) {
	midlet.StartMenuScreen();
    }

    final void handlePress(int x, int y) {
	midlet.StartMenuScreen();
    }
}
