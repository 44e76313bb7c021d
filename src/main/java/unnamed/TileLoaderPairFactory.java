/*
 * Creates a new TileLoaderPair on every get call. The executor comes from the delegate inside
 * executorProvider and the ThumbnailContext from contextProvider.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TileLoaderPairFactory implements Factory {
    private final ComponentProvider executorProvider;
    private final ComponentProvider contextProvider;

    public TileLoaderPairFactory(ComponentProvider componentProvider,
            ComponentProvider componentProvider2) {
        this.executorProvider = componentProvider;
        this.contextProvider = componentProvider2;
    }

    @Override
    public final Object get() {
        ProviderHolder2 providerHolder2 = (ProviderHolder2) this.executorProvider;
        ComponentProvider componentProvider = providerHolder2.delegate;
        // The delegate must be set before get is called. Otherwise IllegalStateException is thrown
        // and nothing is built.
        if (componentProvider == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor) componentProvider.get();
        ThumbnailContext thumbnailContext = (ThumbnailContext) this.contextProvider.get();
        return new TileLoaderPair(executor, thumbnailContext);
    }
}
