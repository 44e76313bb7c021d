/*
 * The media request factory that InnertubeMediaRequestFactory builds from its two dozen
 * collaborators, in its constructor's order. create makes the media request chain for a request
 * spec and type (a MediaChainFactory that records both). The collaborators are kept for the chain;
 * no file reads them from a request yet, as none reads RequestFactory2's.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class MediaRequestFactoryImpl implements RequestFactory {
    public final Context context;
    public final String title;
    public final RequestContext requestContext;
    public final ExperimentValues experimentValues;
    public final Executor executor;
    public final ComponentProvider clientProvider;
    public final ScheduledExecutorService scheduler;
    public final Clock3 clock;
    public final CacheMonitor cacheMonitor;
    public final FormatSelector formatSelector;
    public final MediaConfig mediaConfig;
    public final ServerClock serverClock;
    public final BandwidthListener bandwidthListener;
    public final ClientInfoDecorator clientInfoDecorator;
    public final PlaybackResultHandler resultHandler;
    public final PlaybackSession userSession;
    public final ConfigResolver configResolver;
    public final PlaybackObserver focusListener;
    public final RequestOptions requestOptions;
    public final NetworkMonitor networkMonitor;
    public final RequestTracker requestTracker;
    public final RequestDecorator requestDecorator;
    public final RequestCounter requestCounter;
    public final PlaybackObserver secondObserver;

    public MediaRequestFactoryImpl(Context context, String title, RequestContext requestContext, ExperimentValues experimentValues, Executor executor, ComponentProvider clientProvider, ScheduledExecutorService scheduler, Clock3 clock, CacheMonitor cacheMonitor, FormatSelector formatSelector, MediaConfig mediaConfig, ServerClock serverClock, BandwidthListener bandwidthListener, ClientInfoDecorator clientInfoDecorator, PlaybackResultHandler resultHandler, PlaybackSession userSession, ConfigResolver configResolver, PlaybackObserver focusListener, RequestOptions requestOptions, NetworkMonitor networkMonitor, RequestTracker requestTracker, RequestDecorator requestDecorator, RequestCounter requestCounter, PlaybackObserver secondObserver) {
        this.context = context;
        this.title = title;
        this.requestContext = requestContext;
        this.experimentValues = experimentValues;
        this.executor = executor;
        this.clientProvider = clientProvider;
        this.scheduler = scheduler;
        this.clock = clock;
        this.cacheMonitor = cacheMonitor;
        this.formatSelector = formatSelector;
        this.mediaConfig = mediaConfig;
        this.serverClock = serverClock;
        this.bandwidthListener = bandwidthListener;
        this.clientInfoDecorator = clientInfoDecorator;
        this.resultHandler = resultHandler;
        this.userSession = userSession;
        this.configResolver = configResolver;
        this.focusListener = focusListener;
        this.requestOptions = requestOptions;
        this.networkMonitor = networkMonitor;
        this.requestTracker = requestTracker;
        this.requestDecorator = requestDecorator;
        this.requestCounter = requestCounter;
        this.secondObserver = secondObserver;
    }

    /**
     * RequestFactoryFactory's ten collaborators, in its order; the ones it doesn't give stay null
     * (no file reads them from a request yet).
     */
    public MediaRequestFactoryImpl(RequestDecorator requestDecorator, String title, MediaConfig mediaConfig, BandwidthListener bandwidthListener, ConfigResolver configResolver, PlaybackObserver focusListener, RequestOptions requestOptions, NetworkMonitor networkMonitor, RequestTracker requestTracker, RequestCounter requestCounter) {
        this(null, title, null, null, null, null, null, null, null, null, mediaConfig, null, bandwidthListener, null, null, null, configResolver, focusListener, requestOptions, networkMonitor, requestTracker, requestDecorator, requestCounter, null);
    }

    @Override
    public final Request create(RequestSpec spec, int type) {
        return new MediaChainFactory(spec, type);
    }
}
