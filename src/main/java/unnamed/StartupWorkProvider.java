package unnamed;

import javax.inject.Provider;

/**
 * Provides the app's startup work.
 */
public final class StartupWorkProvider implements Provider {
    public final StartupWork work;

    public StartupWorkProvider(StartupWork work) {
        this.work = work;
    }

    @Override
    public final StartupWork get() {
        return this.work;
    }
}
