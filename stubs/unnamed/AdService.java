package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * STAND-IN for the outside ad service (the ad server and its client), which is not part of this
 * project. It needs no network: it answers at once with one ad, a plain 240x50 image it makes and
 * a click URL on this machine, or with an error when it has no ad to give.
 */
public final class AdService {

    public static void requestAds(AdListener listener) {
	Image image;
	try {
	    image = Image.createImage(240, 50);
	    Graphics g = image.getGraphics();
	    g.setColor(0x3366CC);
	    g.fillRect(0, 0, 240, 50);
	} catch (RuntimeException e) {
	    listener.adsReceivedError(0);
	    return;
	}
	Vector ads = new Vector();
	ads.addElement(image);
	ads.addElement("http://localhost/");
	listener.adsReceived(ads);
    }
}
