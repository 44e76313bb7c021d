/*
 * Builds a media fetch controller wrapper from about twenty injected providers, but only when two
 * boolean entries in experiment config snapshots allow it. get() first reads the shared
 * CacheContext and checks one entry in its primary state's snapshot; only a true value leads on.
 * Then the secondary state's snapshot picks the async or the default wrapper. Both branches
 * resolve the same dependencies in the same order and throw IllegalStateException when any
 * ProviderHolder2 has no bound delegate. Both push the current PlayerState into the new wrapper
 * before returning it.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.common.PriorityTaskManager;

import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda1;
import com.google.android.libraries.youtube.media.player.exo2.platypus.AsyncMediaFetchControllerWrapper;
import com.google.android.libraries.youtube.media.player.exo2.platypus.DefaultMediaFetchControllerWrapper;
import com.google.android.libraries.youtube.media.player.exo2.platypus.ExecutorImpl;
import com.google.android.libraries.youtube.media.player.exo2.platypus.MetadataStoreImpl;
import com.google.android.libraries.youtube.media.player.exo2.platypus.PlaybackNetFetchFactory;
import com.google.android.libraries.youtube.media.player.exo2.platypus.PlaybackNetFetchFactory_Factory;
import com.google.android.libraries.youtube.media.view.ViewportDimensionsSupplier;

import java.util.Collections;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Each field holds one Provider2. Several are cast at use to ProviderHolder2, ClientInfoHolder,
 * FetchComponentHolder or PlaybackNetFetchFactory_Factory, so the graph must pass those concrete
 * types or get() fails with ClassCastException.
 */
public final class MediaFetchControllerFactory implements Factory {
    private final Provider2 handlerProvider;
    private final Provider2 errorLoggerProvider;
    private final Provider2 clockProvider;
    private final Provider2 playerStateProvider;
    private final Provider2 netFetchFactoryProvider;
    /**
     * The first and second completion sources are passed to the wrapper in this order; swapping
     * the providers swaps the constructor arguments without any compile error.
     */
    private final Provider2 firstCompletionProvider;
    private final Provider2 secondCompletionProvider;
    private final Provider2 hostContextProvider;
    private final Provider2 scheduledExecutorProvider;
    private final Provider2 mediaSessionProvider;
    private final Provider2 requestQueueProvider;
    private final Provider2 viewportDimensionsProvider;
    private final Provider2 cacheContextProvider;
    private final Provider2 clientInfoHolderProvider;
    private final Provider2 modelCacheProvider;
    private final Provider2 fetchComponentHolderProvider;
    private final Provider2 videoEventListenerProvider;
    private final Provider2 segmentCacheProvider;
    private final Provider2 bufferSinkProvider;
    private final Provider2 metadataStoreProvider;
    /**
     * Never called directly: get() wraps it with ProviderHelper.lazy and hands that wrapper to the
     * controller.
     */
    private final Provider2 lazyProvider;
    private final Provider2 stringProvider;
    private final Provider2 executorProvider;

    /**
     * Every parameter has the same type, so a wrong argument order still compiles and only shows
     * up as a ClassCastException or a wrong dependency at get() time.
     */
    public MediaFetchControllerFactory(Provider2 handlerProvider, Provider2 errorLoggerProvider, Provider2 clockProvider,
                                       Provider2 playerStateProvider, Provider2 netFetchFactoryProvider,
                                       Provider2 firstCompletionProvider, Provider2 secondCompletionProvider,
                                       Provider2 hostContextProvider, Provider2 scheduledExecutorProvider,
                                       Provider2 mediaSessionProvider, Provider2 requestQueueProvider,
                                       Provider2 viewportDimensionsProvider, Provider2 cacheContextProvider,
                                       Provider2 clientInfoHolderProvider, Provider2 modelCacheProvider,
                                       Provider2 fetchComponentHolderProvider, Provider2 videoEventListenerProvider,
                                       Provider2 segmentCacheProvider, Provider2 bufferSinkProvider,
                                       Provider2 metadataStoreProvider, Provider2 lazyProvider,
                                       Provider2 stringProvider, Provider2 executorProvider) {
        this.handlerProvider = handlerProvider;
        this.errorLoggerProvider = errorLoggerProvider;
        this.clockProvider = clockProvider;
        this.playerStateProvider = playerStateProvider;
        this.netFetchFactoryProvider = netFetchFactoryProvider;
        this.firstCompletionProvider = firstCompletionProvider;
        this.secondCompletionProvider = secondCompletionProvider;
        this.hostContextProvider = hostContextProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.mediaSessionProvider = mediaSessionProvider;
        this.requestQueueProvider = requestQueueProvider;
        this.viewportDimensionsProvider = viewportDimensionsProvider;
        this.cacheContextProvider = cacheContextProvider;
        this.clientInfoHolderProvider = clientInfoHolderProvider;
        this.modelCacheProvider = modelCacheProvider;
        this.fetchComponentHolderProvider = fetchComponentHolderProvider;
        this.videoEventListenerProvider = videoEventListenerProvider;
        this.segmentCacheProvider = segmentCacheProvider;
        this.bufferSinkProvider = bufferSinkProvider;
        this.metadataStoreProvider = metadataStoreProvider;
        this.lazyProvider = lazyProvider;
        this.stringProvider = stringProvider;
        this.executorProvider = executorProvider;
    }

    // Returns null unless the controller experiment flag is on; a second flag picks the async wrapper.
    @Override
    public final Object get() {
        // The CacheContext is read first because both experiment states hang off it, and it is
        // also passed whole to the wrapper as its settings argument.
        CacheContext settings = (CacheContext) cacheContextProvider.get();
        ExperimentState primary = settings.configState;
        int offset = primary.counter + 400;
        // The lazy wrapper is built before any flag check, so it is created on every call,
        // including calls that end up returning null.
        ElementsTransformer lazyValue = ProviderHelper.lazy(lazyProvider);

        if (offset >= 0) {
            boolean enabled = ExperimentFlags.flags.enabled;
        }

        ExperimentFlags flags = ExperimentFlags.flags;
        boolean enabled = flags.enabled;
        ExperimentSnapshot config = primary.snapshot;

        // A null snapshot counts as the flag being off: control skips both branches and reaches
        // the final return null.
        if (config != null) {
            // A snapshot whose config is null falls back to ExperimentConfig.DEFAULT, so the map
            // lookup below always has a map to read.
            ExperimentConfig experimentConfig = config.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }

            experimentConfig.getClass();
            // The key must stay a long literal: the map is keyed by Long, and an Integer key would
            // never be equal to a stored Long and would always miss.
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap( experimentConfig.values ).get( 45787427L );

            // Only an entry that is present, tagged type 1 and holding Boolean true passes. A
            // type-1 entry holding false, or any other type tag, goes to the final null return.
            // The type check comes first so the Boolean cast only runs on type-1 entries.
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                // The secondary state is tested the same way, with key 45778192L, but a failure
                // here falls through to the default wrapper, not to null.
                ExperimentState secondary = settings.secondaryState;

                if (secondary.counter + 42 >= 0) {
                    boolean secondaryEnabled = flags.enabled;
                }

                boolean flagEnabled = flags.enabled;
                ExperimentSnapshot secondaryConfig = secondary.snapshot;

                // A null secondary snapshot skips the async branch and builds the default wrapper
                // below.
                if (secondaryConfig != null) {
                    ExperimentConfig experimentConfig2 = secondaryConfig.experimentConfig;
                    if (experimentConfig2 == null) {
                        experimentConfig2 = ExperimentConfig.DEFAULT;
                    }

                    experimentConfig2.getClass();
                    ConfigValue experimentValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig2.values).get(45778192L);
                    if(experimentValue != null && (experimentValue.valueCase == 1 && (Boolean)experimentValue.value)){
                        // Async branch: dependencies are resolved one after another, so an unbound
                        // holder further down throws only after the earlier providers have already
                        // been called.
                        PlaybackSessionManager mediaSession = (PlaybackSessionManager) mediaSessionProvider.get();
                        Handler handler = (Handler) handlerProvider.get();
                        // The holder must have its delegate bound before the first get(); an
                        // unbound delegate makes the whole build fail with IllegalStateException.
                        Provider2 errorLoggerDelegate = ((ProviderHolder2) errorLoggerProvider).delegate;
                        if (errorLoggerDelegate == null) {
                            throw new IllegalStateException();
                        }
                        ErrorLogger errorLogger = (ErrorLogger) errorLoggerDelegate.get();
                        Clock3 clock = (Clock3) clockProvider.get();
                        PlayerParams playerState = (PlayerParams) playerStateProvider.get();
                        // The typed get() of the concrete factory class is used, so this provider
                        // must really be a PlaybackNetFetchFactory_Factory.
                        PlaybackNetFetchFactory netFetchFactory = ((PlaybackNetFetchFactory_Factory) netFetchFactoryProvider).get();
                        Provider2 firstCompletionDelegate = ((ProviderHolder2) firstCompletionProvider).delegate;
                        if (firstCompletionDelegate == null) {
                            throw new IllegalStateException();
                        }
                        BackgroundExecutor firstCompletion = (BackgroundExecutor) firstCompletionDelegate.get();
                        Provider2 secondCompletionDelegate = ((ProviderHolder2) secondCompletionProvider).delegate;
                        if (secondCompletionDelegate == null) {
                            throw new IllegalStateException();
                        }
                        ScheduledExecutorService secondCompletion = (ScheduledExecutorService) secondCompletionDelegate.get();
                        HostContext hostContext = (HostContext) hostContextProvider.get();
                        ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) scheduledExecutorProvider.get();
                        PriorityTaskManager requestQueue = (PriorityTaskManager) requestQueueProvider.get();
                        ViewportDimensionsSupplier viewportDimensions = (ViewportDimensionsSupplier) viewportDimensionsProvider.get();
                        // The ClientInfoFactory comes from the holder's inner clientInfoProvider.
                        // getClass() makes a null result fail here with NullPointerException,
                        // before the lambda captures it.
                        ClientInfoFactory clientInfo = (ClientInfoFactory) ((ClientInfoHolder) clientInfoHolderProvider).clientInfoProvider.get();
                        clientInfo.getClass();
                        // The controller gets a supplier bound to this one ClientInfoFactory,
                        // captured at build time.
                        ClientInfoModule$$ExternalSyntheticLambda1 clientInfoSupplier = new ClientInfoModule$$ExternalSyntheticLambda1(clientInfo);
                        SabrCacheFactories modelCache = (SabrCacheFactories) modelCacheProvider.get();
                        // Two levels of unwrapping: the FetchComponentHolder's componentProvider
                        // must be a bound ProviderHolder2. Its delegate yields a FetchComponent,
                        // whose schedulerProvider gives the scheduler.
                        Provider2 fetchComponentDelegate = ((ProviderHolder2) ((FetchComponentHolder) fetchComponentHolderProvider).componentProvider).delegate;
                        if (fetchComponentDelegate == null) {
                            throw new IllegalStateException();
                        }
                        Source fetchScheduler = (Source) ((FetchComponent) fetchComponentDelegate.get()).schedulerProvider.get();
                        // A null scheduler fails here with NullPointerException rather than later
                        // inside the controller.
                        fetchScheduler.getClass();
                        VideoEventListener videoEventListener = (VideoEventListener) videoEventListenerProvider.get();
                        Provider2 segmentCacheDelegate = ((ProviderHolder2) segmentCacheProvider).delegate;
                        if (segmentCacheDelegate == null) {
                            throw new IllegalStateException();
                        }
                        SegmentCache segmentCache = (SegmentCache) segmentCacheDelegate.get();
                        LifecycleRegistry bufferSink = (LifecycleRegistry) bufferSinkProvider.get();
                        MetadataStoreImpl metadataStore = (MetadataStoreImpl) metadataStoreProvider.get();
                        String value = (String) stringProvider.get();
                        ExecutorImpl executor = (ExecutorImpl) executorProvider.get();

                        // The constructor takes the same argument list, in the same order, as the
                        // default branch below; keep the two calls aligned when adding or
                        // reordering a dependency.
                        PlaybackQueueController mediaFetchController = new AsyncMediaFetchControllerWrapper(
                                mediaSession,
                                handler,
                                errorLogger,
                                clock,
                                playerState,
                                netFetchFactory,
                                firstCompletion,
                                secondCompletion,
                                hostContext,
                                requestQueue,
                                viewportDimensions,
                                settings,
                                clientInfoSupplier,
                                modelCache,
                                fetchScheduler,
                                videoEventListener,
                                segmentCache,
                                bufferSink,
                                metadataStore,
                                lazyValue,
                                value,
                                executor);


                        // Preferences come from a new playerStateProvider.get() call right after
                        // construction, so the wrapper is configured before any caller receives
                        // it.
                        mediaFetchController.updateUserPreferences( (PlayerParams) playerStateProvider.get() );
                        return mediaFetchController;
                    }
                }

                // Default branch: it repeats the async branch's resolution sequence step for step.
                // It is reached when the primary entry is true but the secondary snapshot is null
                // or its entry is absent, not type 1, or false.
                PlaybackSessionManager mediaSession = (PlaybackSessionManager) mediaSessionProvider.get();
                Handler handler = (Handler) handlerProvider.get();
                Provider2 errorLoggerDelegate = ((ProviderHolder2) errorLoggerProvider).delegate;
                if (errorLoggerDelegate == null) {
                    throw new IllegalStateException();
                }
                ErrorLogger errorLogger = (ErrorLogger) errorLoggerDelegate.get();
                Clock3 clock = (Clock3) clockProvider.get();
                PlayerParams playerState = (PlayerParams) playerStateProvider.get();
                PlaybackNetFetchFactory netFetchFactory = ((PlaybackNetFetchFactory_Factory) netFetchFactoryProvider).get();
                Provider2 firstCompletionDelegate = ((ProviderHolder2) firstCompletionProvider).delegate;
                if (firstCompletionDelegate == null) {
                    throw new IllegalStateException();
                }
                BackgroundExecutor firstCompletion = (BackgroundExecutor) firstCompletionDelegate.get();
                Provider2 secondCompletionDelegate = ((ProviderHolder2) secondCompletionProvider).delegate;
                if (secondCompletionDelegate == null) {
                    throw new IllegalStateException();
                }
                ScheduledExecutorService secondCompletion = (ScheduledExecutorService) secondCompletionDelegate.get();
                HostContext hostContext = (HostContext) hostContextProvider.get();
                ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) scheduledExecutorProvider.get();
                PriorityTaskManager requestQueue = (PriorityTaskManager) requestQueueProvider.get();
                ViewportDimensionsSupplier viewportDimensions = (ViewportDimensionsSupplier) viewportDimensionsProvider.get();
                ClientInfoFactory clientInfo = (ClientInfoFactory) ((ClientInfoHolder) clientInfoHolderProvider).clientInfoProvider.get();
                clientInfo.getClass();
                ClientInfoModule$$ExternalSyntheticLambda1 clientInfoSupplier = new ClientInfoModule$$ExternalSyntheticLambda1(clientInfo);
                SabrCacheFactories modelCache = (SabrCacheFactories) modelCacheProvider.get();
                Provider2 fetchComponentDelegate = ((ProviderHolder2) ((FetchComponentHolder) fetchComponentHolderProvider).componentProvider).delegate;
                if (fetchComponentDelegate == null) {
                    throw new IllegalStateException();
                }
                Source fetchScheduler = (Source) ((FetchComponent) fetchComponentDelegate.get()).schedulerProvider.get();
                fetchScheduler.getClass();
                VideoEventListener videoEventListener = (VideoEventListener) videoEventListenerProvider.get();
                Provider2 segmentCacheDelegate = ((ProviderHolder2) segmentCacheProvider).delegate;
                if (segmentCacheDelegate == null) {
                    throw new IllegalStateException();
                }
                SegmentCache segmentCache = (SegmentCache) segmentCacheDelegate.get();
                LifecycleRegistry bufferSink = (LifecycleRegistry) bufferSinkProvider.get();
                MetadataStoreImpl metadataStore = (MetadataStoreImpl) metadataStoreProvider.get();
                String value = (String) stringProvider.get();
                ExecutorImpl executor = (ExecutorImpl) executorProvider.get();

                // Same arguments as the async wrapper; only the class differs.
                PlaybackQueueController mediaFetchController = new DefaultMediaFetchControllerWrapper(
                        mediaSession,
                        handler,
                        errorLogger,
                        clock,
                        playerState,
                        netFetchFactory,
                        firstCompletion,
                        secondCompletion,
                        hostContext,
                        requestQueue,
                        viewportDimensions,
                        settings,
                        clientInfoSupplier,
                        modelCache,
                        fetchScheduler,
                        videoEventListener,
                        segmentCache,
                        bufferSink,
                        metadataStore,
                        lazyValue,
                        value,
                        executor);


                mediaFetchController.updateUserPreferences( (PlayerParams) playerStateProvider.get() );
                return mediaFetchController;
            }
        }
        // Reached when the primary snapshot is null or its entry is absent, not type 1, or false,
        // so callers must handle a null result.
        return null;
    }
}
