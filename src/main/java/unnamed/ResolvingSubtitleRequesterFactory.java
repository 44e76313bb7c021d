/*
 * Builds a ResolvingSubtitleRequester on each get. The delegate comes straight from its provider,
 * the executor, flags and config each come from the delegate of a ProviderHolder2, and the
 * requester comes from a RequesterProvider. Providers are resolved in constructor order, so a
 * failure stops before later providers are asked.
 */
package unnamed;

import com.google.android.libraries.youtube.net.request.Requester;

import java.util.concurrent.Executor;

public final class ResolvingSubtitleRequesterFactory implements Factory {
    private final ComponentProvider delegateSupplier;
    private final ComponentProvider executorSupplier;
    private final ComponentProvider flagsSupplier;
    private final ComponentProvider configSupplier;
    private final ComponentProvider requesterProvider;

    public ResolvingSubtitleRequesterFactory(ComponentProvider delegateSupplier, ComponentProvider executorSupplier, ComponentProvider flagsSupplier, ComponentProvider configSupplier, ComponentProvider requesterProvider) {
        this.delegateSupplier = delegateSupplier;
        this.executorSupplier = executorSupplier;
        this.flagsSupplier = flagsSupplier;
        this.configSupplier = configSupplier;
        this.requesterProvider = requesterProvider;
    }

    @Override
    public final Object get() {
        SubtitleRequester delegate = (SubtitleRequester) this.delegateSupplier.get();

        // The holder's delegate must be set by the time get runs; a null delegate throws
        // IllegalStateException.
        ComponentProvider executorProvider = ((ProviderHolder2) this.executorSupplier).delegate;
        if (executorProvider == null) {
            throw new IllegalStateException();
        }
        Executor executor = (Executor) executorProvider.get();

        // Same rule as the executor holder: a missing delegate stops the build here.
        ComponentProvider flagsProvider = ((ProviderHolder2) this.flagsSupplier).delegate;
        if (flagsProvider == null) {
            throw new IllegalStateException();
        }
        FormatSelector flags = (FormatSelector) flagsProvider.get();

        // Same rule again for the config holder, checked after the flags were already resolved.
        ComponentProvider configProvider = ((ProviderHolder2) this.configSupplier).delegate;
        if (configProvider == null) {
            throw new IllegalStateException();
        }
        TrackStoreSource config = (TrackStoreSource) configProvider.get();

        // Cast to RequesterProvider; any other provider type fails with ClassCastException.
        Requester requester = ((RequesterProvider) this.requesterProvider).get();
        return new ResolvingSubtitleRequester(delegate, executor, flags, config, requester);
    }
}
