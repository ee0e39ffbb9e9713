package moving;

import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Layout offsets and the ad bars' images and URLs.
 */
public final class Layout {
    /** offset of the ad bars; agrees with GameScreen.topBarOffset, 15 on a 320-pixel-high screen */
    public static int barOffset = 15;
    /** offset of the indicator's tip, on the goal line at 50 + barOffset */
    public static int topOffset = barOffset;

    /** images and click URLs of the top and bottom ad bars */
    public static Image topAdImage, bottomAdImage;
    public static String topAdUrl, bottomAdUrl;

    /** shown when no ad could be had */
    public static Image defaultAdImage;

    static {
	try {
	    // A missing file only prints the trace, and defaultAdImage then stays null.
	    defaultAdImage = Image.createImage("/res/item/ads/default.png");
	} catch (IOException e) {
	    e.printStackTrace();
	}
    }
}
