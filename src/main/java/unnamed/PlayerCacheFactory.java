/*
 * Provider that assembles a new VideoPlayerCache on each get and returns it already subscribed to
 * its event streams. It gathers a StreamConfig, an EventLogger from the cache provider's delegate,
 * a RequestFactory, the Context, a fresh BufferLoadControl and three observables, then calls
 * subscribeToEvents. The casts require configProvider to be a ConfigFactory, cacheProvider a ForwardingFactory
 * and contextFactoryProvider a ContextFactory.
 */
package unnamed;

import android.content.Context;

public final class PlayerCacheFactory implements Factory {
    private final ComponentProvider configProvider;
    private final ComponentProvider cacheProvider;
    private final ComponentProvider clientProvider;
    private final ComponentProvider contextFactoryProvider;
    private final ComponentProvider mainSchedulerProvider;
    private final ComponentProvider ioSchedulerProvider;
    private final ComponentProvider backgroundSchedulerProvider;
    
    public PlayerCacheFactory(final ComponentProvider configProvider, final ComponentProvider cacheProvider, final ComponentProvider clientProvider,
            final ComponentProvider contextFactoryProvider, final ComponentProvider mainSchedulerProvider, final ComponentProvider ioSchedulerProvider, final ComponentProvider backgroundSchedulerProvider) {
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
        this.clientProvider = clientProvider;
        this.contextFactoryProvider = contextFactoryProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    }

    @Override
    public final Object get() {
        final StreamConfig config = ((ConfigFactory)this.configProvider).get();
        final ComponentProvider delegate = ((ForwardingFactory)this.cacheProvider).a;
        // A null delegate throws IllegalStateException, and by then only the StreamConfig has been
        // fetched.
        if (delegate != null) {
            final EventLogger eventLogger = (EventLogger)delegate.get();
            final RequestFactory source = (RequestFactory)this.clientProvider.get();
            final ContextFactory contextFactory = (ContextFactory)this.contextFactoryProvider;
            // Reads the Context straight from the ContextFactory's own provider instead of calling
            // its get, and builds an equivalent ContextHolder here.
            final Context context = ((ApplicationContextFactory)contextFactory.contextProvider).a.a;
            final ContextHolder contextHolder = new ContextHolder(context);
            final BufferLoadControl bufferLoadControl = new BufferLoadControl();
            final RxFlowable completable = (RxFlowable) mainSchedulerProvider.get();
            final RxFlowable completable2 = (RxFlowable) ioSchedulerProvider.get();
            final RxFlowable completable3 = (RxFlowable) backgroundSchedulerProvider.get();
            // Argument order matters: the main-scheduler observable becomes the event stream, the
            // io one becomes observeOn and the background one becomes the player stream.
            final VideoPlayerCache videoPlayerCache = new VideoPlayerCache(config, eventLogger, source, contextHolder, bufferLoadControl, completable, completable2, completable3);
            videoPlayerCache.subscribeToEvents();
            return videoPlayerCache;
        }
        throw new IllegalStateException();
    }
}
