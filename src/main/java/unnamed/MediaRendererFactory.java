/*
 * Builds a MediaRenderer from fifteen providers. Many of them are not called: they are cast to
 * concrete holder or factory classes whose fields are read directly. The thumbnail lookup from
 * ThumbnailSettingsProvider is repeated inline, but DEFAULT replaces the null that lookup can
 * yield. The executor and backend holders must have bound delegates, otherwise get() throws
 * IllegalStateException.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;

import java.util.concurrent.Executor;

public final class MediaRendererFactory implements Factory {
    private final Provider2 appComponentProvider;
    private final Provider2 identifierProvider;
    private final Provider2 targetHolderProvider;
    private final Provider2 executorProvider;
    private final Provider2 rendererSourceProvider;
    private final Provider2 thumbnailSettingsProvider;
    private final Provider2 experimentValuesProvider;
    private final Provider2 rendererConfigProvider;
    private final Provider2 rendererOptionsProvider;
    private final Provider2 playbackEnvironmentProvider;
    private final Provider2 onesieDependenciesProvider;
    private final Provider2 clockProvider;
    private final Provider2 cacheContextProvider;
    private final Provider2 backendProvider;
    private final Provider2 listenerProvider;

    public MediaRendererFactory(Provider2 appComponentProvider, Provider2 identifierProvider, Provider2 targetHolderProvider, Provider2 executorProvider, Provider2 rendererSourceProvider, Provider2 thumbnailSettingsProvider, Provider2 experimentValuesProvider, Provider2 rendererConfigProvider, Provider2 rendererOptionsProvider, Provider2 playbackEnvironmentProvider, Provider2 onesieDependenciesProvider, Provider2 clockProvider, Provider2 cacheContextProvider, Provider2 backendProvider, Provider2 listenerProvider) {
        this.appComponentProvider = appComponentProvider;
        this.identifierProvider = identifierProvider;
        this.targetHolderProvider = targetHolderProvider;
        this.executorProvider = executorProvider;
        this.rendererSourceProvider = rendererSourceProvider;
        this.thumbnailSettingsProvider = thumbnailSettingsProvider;
        this.experimentValuesProvider = experimentValuesProvider;
        this.rendererConfigProvider = rendererConfigProvider;
        this.rendererOptionsProvider = rendererOptionsProvider;
        this.playbackEnvironmentProvider = playbackEnvironmentProvider;
        this.onesieDependenciesProvider = onesieDependenciesProvider;
        this.clockProvider = clockProvider;
        this.cacheContextProvider = cacheContextProvider;
        this.backendProvider = backendProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final MediaRendererApi get() {
        Context appContext = ((AppComponent) appComponentProvider).contextHolder.context;
        String identifier = (String)identifierProvider.get();
        // targetHolderProvider is never called; it must be a TargetHolder, whose fields supply the
        // pieces of the SourceDelegate.
        TargetHolder targetHolder = (TargetHolder) targetHolderProvider;

        // The OptionalProvider's instance is used as it stands and cast to Optional; nothing is
        // called to produce it.
        Optional og = (Optional) ( (OptionalProvider) targetHolder.optionalProvider ).instance;
        CacheContext context = (CacheContext) targetHolder.cacheContextProvider.get();
        Provider2 tgt = targetHolder.targetProvider;
        Provider2 src = targetHolder.sourceProvider;
        // The source and target providers are passed on uncalled, together with the Optional and
        // the holder's own cache context.
        SourceDelegate sourceDelegate = new SourceDelegate( src, tgt, og, context);

        Provider2 b = ((ProviderHolder2) executorProvider).delegate;
        if ( b != null) {
            Executor executor = (Executor) b.get();
            RendererSourceFactory resolver = (RendererSourceFactory) rendererSourceProvider;

            // orElse evaluates its argument first, so defaultConfigProvider.get() runs on every
            // call, even when a configured renderer source is present.
            RendererSource rendererSource = (RendererSource) ( (Optional)
                ( (OptionalProvider)
                    (resolver.configProvider)
                ).instance ).orElse( (DefaultRendererSource) resolver.defaultConfigProvider.get() );
            // Forces a NullPointerException here if the chosen renderer source is null.
            rendererSource.getClass();

            // Reads the ThumbnailSettingsProvider's public snapshotProvider field instead of
            // calling that provider.
            Provider2 snapshotDelegate = ((ProviderHolder2) ((ThumbnailSettingsProvider) thumbnailSettingsProvider).snapshotProvider).delegate;
            if (snapshotDelegate == null) {
                throw new IllegalStateException();
            }
            ThumbnailSettings va =null;
            ClientConfig config = ( (ClientConfig) snapshotDelegate.get() ).getConfig();
            // The same 0x20000000 bit test as ThumbnailSettingsProvider, with a null imageSettings
            // read as DEFAULT.
            if (config != null && ((config.imageSettings != null ? config.imageSettings : ImageSettings.DEFAULT).flags & 0x20000000) != 0) {
                va = (config.imageSettings != null ? config.imageSettings : ImageSettings.DEFAULT).thumbnail;
                if (va == null) {
                    va = ThumbnailSettings.DEFAULT;
                }
            }

            ExperimentValues experimentValues = ((ExperimentValues) experimentValuesProvider.get());
            RendererConfig rendererConfig = (RendererConfig) rendererConfigProvider.get();
            // Typed get() calls on the concrete factory classes, so these providers must be those
            // exact classes.
            RendererOptions rendererOptions = ((RendererOptionsFactory) rendererOptionsProvider).get();
            PlaybackEnvironment playbackEnvironment = ((PlaybackEnvironmentFactory) playbackEnvironmentProvider).get();
            OnesieDependencies onesieDependencies = (OnesieDependencies) onesieDependenciesProvider.get();
            Clock clock = (Clock) clockProvider.get();
            CacheContext cacheContext = (CacheContext) cacheContextProvider.get();

            Provider2 backendDelegate = ((ProviderHolder2) backendProvider).delegate;
            if (backendDelegate != null) {
                Backend backend = (Backend) backendDelegate.get();
                // The listener is the OptionalProvider's instance cast directly, with no Optional
                // unwrapping as used for the target above.
                RendererListener listener = (RendererListener) ((OptionalProvider) listenerProvider).instance;

                // Whenever the flag bit is clear or the config is null, DEFAULT is used, so the
                // renderer never receives null thumbnail settings.
                ThumbnailSettings thumbnailSettings = va !=null ? va :  ThumbnailSettings.DEFAULT;
                return new MediaRenderer( appContext, identifier, sourceDelegate, executor, rendererSource, thumbnailSettings, playbackEnvironment, onesieDependencies, clock, cacheContext, backend, listener, experimentValues, rendererConfig, rendererOptions);
            }
        }

        // Reached when the executor or backend holder has no bound delegate. The executor is
        // checked before any of the later providers run.
        throw new IllegalStateException();
    }



}
