/*
 * The crash-reporting set-up that MainApplication.initialize completes: once enabled it wraps the
 * default uncaught-exception handler (CrashHandlerWrapper) and loads the stored crash information
 * through futureProvider, which CrashTask then takes.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class CrashInitializer {
    public final Context context;
    /** Gives the FutureSupplier whose load() yields the stored crash information. */
    public final Provider futureProvider;
    public volatile boolean enabled;
    /** The crash information loaded at start-up, once CrashTask has it. */
    public volatile Object lastCrashInfo;
    /** The last uncaught throwable seen while enabled. */
    public volatile Throwable lastCrash;

    public CrashInitializer(Context context, Provider futureProvider) {
        this.context = context;
        this.futureProvider = futureProvider;
    }
}
