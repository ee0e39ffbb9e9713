package unnamed;

import java.util.Vector;

/**
 * Receives the ads of the ad service.
 */
public interface AdListener {
    /** element 0 of ads is the ad's Image, element 1 its click URL */
    void adsReceived(Vector ads);

    /**
     * Called instead of adsReceived when the service has no ad.
     */
    void adsReceivedError(int error);
}
