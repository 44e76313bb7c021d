/*
 * The system tray's counters: the counter of posted notifications (by package, client id, whether
 * Android lets the app notify, and whether the post was rate limited), made when first asked for.
 */
package unnamed;

import javax.inject.Provider;

public final class TrayMetrics {
    public final Provider postedCounter;

    public TrayMetrics(Provider postedCounter) {
        this.postedCounter = postedCounter;
    }
}
