/*
 * Picks which PlaybackFetcher serves a playback start. selectRequester reads the client config,
 * either from the cache in ExperimentValues or from its source. If the image options or the
 * experience config asks for forceCached, it returns the cached fetcher. Otherwise a descriptor
 * with a local source gets a new SessionPlaybackFetcher built from the session provider's
 * dispatcher and storage, and any other descriptor gets the fallback fetcher. The providers are
 * asked anew on every call.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import javax.inject.Provider;

public final class PlaybackRequesterSelector {

    /**
     * Source of the client config. Its cachedConfig is used when set; otherwise its source is read
     * on every call.
     */
    public final ExperimentValues holder;
    /**
     * Cast to CachedFetcherProvider when chosen, so a provider of another type fails only at that
     * point.
     */
    public final Provider cachedRequesterProvider;
    /**
     * Must be a SessionFetcherProvider. Its dispatcher, storage and local-factory providers are
     * read as fields and cast to their concrete types.
     */
    public final Provider sessionProvider;
    public final Provider fallbackProvider;

    public PlaybackRequesterSelector(ExperimentValues holder, Provider cachedProvider,
            Provider sessionProvider, Provider fallbackProvider) {

        this.holder = holder;
        this.cachedRequesterProvider = cachedProvider;
        this.sessionProvider = sessionProvider;
        this.fallbackProvider = fallbackProvider;
    }

    public final PlaybackFetcher selectRequester(PlaybackStartDescriptor playbackStartDescriptor) {
        ClientConfig experimentConfig;

        ExperimentValues holder = this.holder;
        // With no cached config, the config is read from the source on this thread. A null result
        // falls back to ClientConfig.DEFAULT, and the value read is not stored in
        // cachedConfig here.
        if (holder.cachedConfig == null) {
            ProtoSource dataSource = holder.source;
            Object fallback = ClientConfig.DEFAULT;
            ResultHolder result = new ResultHolderImpl();
            try {
                HookFunction hook = PluginHooks.subscribeHook;
                dataSource.subscribe(result);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                ErrorReporter.report(e);
                PluginHooks.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }

            Object value = result.getResult();
            experimentConfig = (ClientConfig) (value != null ? value : fallback);
        } else {
            experimentConfig = holder.cachedConfig;
        }

        ClientConfig configuration = experimentConfig;
        ImageOptions options = configuration.imageOptions;
        // Missing sections fall back to their DEFAULT instances before their forceCached values
        // are read.
        ImageOptions options2 = options == null ? ImageOptions.DEFAULT : options;

        ExperienceConfig experienceConfig = configuration.experienceConfig;
        ExperienceConfig experienceConfig2 = experienceConfig == null ? ExperienceConfig.DEFAULT : experienceConfig;

        // Either forceCached being true is enough for the cached fetcher. For example, image
        // options false and experience config true still return the cached one.
        if (!options2.forceCached && !experienceConfig2.forceCached) {
            // Otherwise a descriptor with a local source picks the session fetcher, and without it
            // the fallback fetcher is used.
            if (playbackStartDescriptor.a.hasLocalSource) {
                SessionFetcherProvider provider = (SessionFetcherProvider) this.sessionProvider;
                Provider controllerProvider = provider.dispatcherProvider;
                // Providers are resolved in order: dispatcher, then storage, then local factory. A
                // failed cast stops the later ones.
                PlaybackDispatcher playbackSession = ((PlaybackDispatcherProvider) controllerProvider).get();

                Provider playbackStorageProvider = provider.storageProvider;
                PlaybackStorage playbackStorage = ((PlaybackStorageProvider) playbackStorageProvider).get();

                Provider instanceProvider = provider.localFactoryProvider;
                Object localFactory = ((LocalFactoryProvider) instanceProvider).get();

                // SessionPlaybackFetcher receives only the dispatcher and the storage.
                return new SessionPlaybackFetcher(playbackSession, playbackStorage);
            }

            // fallbackProvider must be a FallbackFetcherProvider, or this cast throws
            // ClassCastException.
            return ((FallbackFetcherProvider) fallbackProvider).get();
        }

        return ((CachedFetcherProvider) cachedRequesterProvider).get();
    }
}
