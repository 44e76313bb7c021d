/*
 * Provides a new SessionPlaybackFetcher on each get, from the session's dispatcher and storage;
 * the local factory is resolved too and handed to nothing (as PlaybackRequesterSelector does).
 */
package unnamed;

import javax.inject.Provider;

public final class SessionFetcherProvider implements ComponentProvider {
    public final Provider dispatcherProvider;
    public final Provider storageProvider;
    public final Provider localFactoryProvider;

    public SessionFetcherProvider(Provider dispatcherProvider, Provider storageProvider, Provider localFactoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.storageProvider = storageProvider;
        this.localFactoryProvider = localFactoryProvider;
    }

    @Override
    public final SessionPlaybackFetcher get() {
        PlaybackDispatcher dispatcher = ((PlaybackDispatcherProvider) dispatcherProvider).get();
        PlaybackStorage storage = ((PlaybackStorageProvider) storageProvider).get();
        ((LocalFactoryProvider) localFactoryProvider).get();
        return new SessionPlaybackFetcher(dispatcher, storage);
    }
}
