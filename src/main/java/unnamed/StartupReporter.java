package unnamed;

import android.os.SystemClock;

/**
 * Reports a stage of the app's startup: records in the startup scope when it was reached.
 */
public final class StartupReporter {
    public final ComponentProvider eventsProvider;
    public final ComponentProvider clockProvider;
    public final ComponentProvider configProvider;
    public final StartupScope scope;

    public StartupReporter(ComponentProvider eventsProvider, ComponentProvider clockProvider, ComponentProvider configProvider, StartupScope scope) {
        this.eventsProvider = eventsProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.scope = scope;
    }

    public void report(int stage) {
        this.scope.record(stage, SystemClock.elapsedRealtime());
    }
}
