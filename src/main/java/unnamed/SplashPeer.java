package unnamed;

import android.app.Activity;

/**
 * What the splash activity works with, from its component: the activity, the event dispatcher,
 * the clock the events are stamped with, and the client event logger.
 */
public final class SplashPeer {
    public final Activity activity;
    public final AdEventDispatcher dispatcher;
    public final Clock3 clock;
    public final ClientEventLogger eventLogger;

    public SplashPeer(Activity activity, AdEventDispatcher dispatcher, Clock3 clock, ClientEventLogger eventLogger) {
        this.activity = activity;
        this.dispatcher = dispatcher;
        this.clock = clock;
        this.eventLogger = eventLogger;
    }
}
