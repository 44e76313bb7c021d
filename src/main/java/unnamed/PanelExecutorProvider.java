/*
 * Provides the PanelExecutor bound to its source: get() gives what the source provides.
 */
package unnamed;

import javax.inject.Provider;

public final class PanelExecutorProvider implements ComponentProvider {
    public final Provider source;

    public PanelExecutorProvider(Provider source) {
        this.source = source;
    }

    @Override
    public PanelExecutor get() {
        return (PanelExecutor) this.source.get();
    }
}
