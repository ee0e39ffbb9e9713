/*
 * Checks that the received ad fills both bars, that a tap on each bar asks the platform to open
 * the ad's URL, and that an error or an ad without an image leaves the default image and a fixed
 * URL in place.
 */
package moving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.Vector;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;

public class AdsTest {

    @Test
    public void theBarsShowTheAdOpenItsUrlAndFallBackToTheDefault() throws Exception {
	Game.play();
	assertEquals("http://localhost/", Layout.topAdUrl);
	assertEquals(0x3366CC, Game.pixel(120, 10));
	assertEquals(0x3366CC, Game.pixel(120, 300));

	final Vector urls = new Vector();
	final MicroEmulator host = MIDletBridge.getMicroEmulator();
	// The emulator is wrapped in a proxy that records each platformRequest argument and then
	// passes every call on, so the taps can be counted without changing what they do.
	MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(getClass().getClassLoader(),
		new Class[] { MicroEmulator.class }, (proxy, method, args) -> {
		    if (method.getName().equals("platformRequest")) {
			urls.addElement(args[0]);
		    }
		    return method.invoke(host, args);
		}));
	try {
	    Game.tap(120, 10);
	    Game.tap(100, 300);
	} finally {
	    MIDletBridge.setMicroEmulator(host);
	}
	assertEquals(2, urls.size());
	assertEquals("http://localhost/", urls.elementAt(1));

	Game.screen.adsReceivedError(0);
	assertSame(Layout.defaultAdImage, Layout.topAdImage);
	assertEquals("http://www.adhost.example/", Layout.bottomAdUrl);
	Vector ad = new Vector();
	ad.addElement(null);
	ad.addElement("http://localhost/other");
	Game.screen.adsReceived(ad);
	assertSame(Layout.defaultAdImage, Layout.bottomAdImage);
	assertEquals("http://www.adhost.example/", Layout.bottomAdUrl);
    }
}
