/*
 * Supplies the background executor that its module binds (the module's provider's executor).
 */
package unnamed;

public final class BackgroundExecutorFactory implements Factory {
    public final BackgroundExecutorModule module;

    public BackgroundExecutorFactory(BackgroundExecutorModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.executorProvider.get();
    }
}
