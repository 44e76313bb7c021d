/*
 * Dependency factory that builds a new MainThreadActionHandler on every get call, taking a
 * MainThreadRunner from the supplied provider each time.
 */
package unnamed;

public final class MainThreadActionHandlerProvider implements DependencyFactory {
    private final DependencyProvider mainThreadRunnerProvider;

    public MainThreadActionHandlerProvider(DependencyProvider mainThreadRunnerProvider) {
        this.mainThreadRunnerProvider = mainThreadRunnerProvider;
    }

    @Override
    public Object get() {
        return new MainThreadActionHandler((MainThreadRunner) this.mainThreadRunnerProvider.get());
    }
}
