package unnamed;

import android.os.SystemClock;

/**
 * Reports a stage of the app's startup: records in the startup scope when it was reached.
 */
public final class StartupReporter {
    public final btvs eventsProvider;
    public final btvs clockProvider;
    public final btvs configProvider;
    public final StartupScope scope;

    public StartupReporter(btvs eventsProvider, btvs clockProvider, btvs configProvider, StartupScope scope) {
        this.eventsProvider = eventsProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.scope = scope;
    }

    public void report(int stage) {
        this.scope.record(stage, SystemClock.elapsedRealtime());
    }
}
