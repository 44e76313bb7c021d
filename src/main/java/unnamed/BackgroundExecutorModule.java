/*
 * The module that binds the app's background executor (an Executor): its provider is read by the
 * factories built from it.
 */
package unnamed;

public final class BackgroundExecutorModule {
    public final ComponentProvider executorProvider;

    public BackgroundExecutorModule(ComponentProvider executorProvider) {
        this.executorProvider = executorProvider;
    }
}
