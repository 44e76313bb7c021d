package unnamed;

import android.app.Activity;

/**
 * The component of the splash activity: the activity's peer (the activity with the app's event
 * bus, clock and client event logger) and the tracing of its fragments.
 */
public final class SplashComponent implements ScopedComponent, PeerComponent, AccountComponent {
    private final ApplicationComponent app;
    private final Activity activity;

    public SplashComponent(ApplicationComponent app, Activity activity) {
        this.app = app;
        this.activity = activity;
    }

    @Override
    public SplashPeer splashPeer() {
        return new SplashPeer(this.activity, this.app.eventBus, this.app.clock, this.app.eventLogger);
    }

    @Override
    public FragmentTracing fragmentTracing() {
        return this.app.fragmentTracing;
    }
}
