/*
 * Holds the running application from the moment MainApplication.onCreate registers it, so code
 * without a Context at hand can reach it.
 */
package unnamed;

import android.app.Application;

public final class ApplicationLifecycle {
    public static final ApplicationLifecycle INSTANCE = new ApplicationLifecycle();

    private volatile Application application;

    private ApplicationLifecycle() {
    }

    public final void register(Application application) {
        this.application = application;
    }

    /** The registered application, or null before onCreate has run. */
    public final Application getApplication() {
        return this.application;
    }
}
