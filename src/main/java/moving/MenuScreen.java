/*
 * Lays the menu items out as a column of fixed-height rows centred vertically, highlights the
 * selected row, and turns up, down and fire key codes or a tap on a row into a choice. setSize
 * must run before paint or handlePress, since the rows' position depends on height; a choice
 * starts a game, opens help, or ends the MIDlet.
 */
package moving;

import javax.microedition.lcdui.Graphics;

/**
 * The start menu: Play, Help and Exit, chosen by keys or taps.
 */
final class MenuScreen {
    /** the menu's items; set once the menu exists */
    static String[] menuItem;

    /** height of one item's row */
    private static final int itemHeight = 30;

    private Midlet midlet;
    private int selected = 0;
    private int width, height;

    MenuScreen(Midlet midlet) {
	this.midlet = midlet;
	menuItem = new String[] { "Play", "Help", "Exit" };
    }

    final void setSize(int width, int height) {
	this.width = width;
	this.height = height;
    }

    /** y of the first item's row */
    private int top() {
	// With height 320 and three 30-pixel rows, the first row starts at (320 - 90) / 2 = 115.
	return (height - menuItem.length * itemHeight) / 2;
    }

    final void paint(Graphics g) {
	for (int i = 0; i < menuItem.length; i++) {
	    int y = top() + i * itemHeight;
	    if (i == selected) {
		g.setColor(246, 234, 46);
		g.fillRect(width / 4, y, width / 2, itemHeight);
		g.setColor(0x191919);
	    } else {
		g.setColor(0xFFFFFF);
	    }
	    g.drawString(menuItem[i], width / 2, y + 8, Graphics.HCENTER | Graphics.TOP);
	}
    }

    final void handleKey(int keyCode) {
	if (keyCode == -1) {
	    // Adding the length before subtracting keeps the index non-negative, so up from item 0
	    // wraps to item 2.
	    selected = (selected + menuItem.length - 1) % menuItem.length;
	} else if (keyCode == -2) {
	    selected = (selected + 1) % menuItem.length;
	} else if (keyCode == -5) {
	    choose();
	}
    }

    final void handlePress(int x, int y) {
	if (y >= top() && y < top() + menuItem.length * itemHeight) {
	    selected = (y - top()) / itemHeight;
	    choose();
	    midlet.gameScreen.repaint();
	}
    }

    private void choose() {
	if (selected == 0) {
	    midlet.gameScreen.resetGame();
	} else if (selected == 1) {
	    GameScreen.goToHelp();
	} else {
	    midlet.destroyApp(true);
	    midlet.notifyDestroyed();
	}
    }
}
