/*
 * Dependency factory that builds a new MainThreadActionHandler on every get call, taking a
 * Runnable (the main-thread action) from the supplied provider each time.
 */
package unnamed;

import javax.inject.Provider;

public final class MainThreadActionHandlerProvider implements DependencyFactory {
    private final Provider mainThreadRunnerProvider;

    public MainThreadActionHandlerProvider(Provider mainThreadRunnerProvider) {
        this.mainThreadRunnerProvider = mainThreadRunnerProvider;
    }

    @Override
    public Object get() {
        return new MainThreadActionHandler((Runnable) this.mainThreadRunnerProvider.get());
    }
}
