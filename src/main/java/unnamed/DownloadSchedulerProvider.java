/*
 * Builds a new DownloadScheduler on each get, pulling the components, the stream selector and the
 * executor from their providers. The selector and executor providers must be holders whose
 * delegate is set; an unset delegate throws IllegalStateException.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DownloadSchedulerProvider implements Factory {
    private final ComponentProvider componentsProvider;
    private final ComponentProvider selectorProvider;
    private final ComponentProvider executorProvider;

    public DownloadSchedulerProvider(
        ComponentProvider componentsProvider,
        ComponentProvider selectorProvider,
        ComponentProvider executorProvider) {
        this.componentsProvider = componentsProvider;
        this.selectorProvider = selectorProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        DownloaderComponents components = (DownloaderComponents)this.componentsProvider.get();
        ComponentProvider provider = ((ProviderHolder2)this.selectorProvider).delegate;
        if (provider == null) {
            throw new IllegalStateException();
        } else {
            StreamSelector streamSelector = (StreamSelector)provider.get();
            provider = ((ProviderHolder2)this.executorProvider).delegate;
            if (provider == null) {
                throw new IllegalStateException();
            } else {
                Executor executor = (Executor)provider.get();
                return new DownloadScheduler(components, streamSelector, executor);
            }
        }
    }
}
