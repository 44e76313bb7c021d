/*
 * Builds an AbrFetchController once the stream session has been started, and logs two latency
 * figures in microseconds through LatencyLogger. The context is read straight from the
 * AppComponent's contextHolder, and the cache context and completion source are fetched before
 * anything else. Four ProviderHolder delegates (error logger, time authorizer, query source,
 * stream session) must be bound; any unbound one reaches the IllegalStateException at the end.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class AbrFetchFactory implements Factory {
    private final Provider2 appComponentProvider;
    private final Provider2 cacheContextProvider;
    private final Provider2 completionProvider;
    private final Provider2 errorLoggerProvider;
    private final Provider2 timeAuthorizerProvider;
    private final Provider2 clockProvider;
    private final Provider2 networkConfigProvider;
    private final Provider2 segmentSourceProvider;
    private final Provider2 querySourceProvider;
    private final Provider2 streamSessionProvider;


    public AbrFetchFactory(Provider2 appComponentProvider, Provider2 cacheContextProvider, Provider2 completionProvider, Provider2 errorLoggerProvider, Provider2 timeAuthorizerProvider, Provider2 clockProvider, Provider2 networkConfigProvider, Provider2 segmentSourceProvider, Provider2 querySourceProvider, Provider2 streamSessionProvider) {
        this.appComponentProvider = appComponentProvider;
        this.cacheContextProvider = cacheContextProvider;
        this.completionProvider = completionProvider;
        this.errorLoggerProvider = errorLoggerProvider;
        this.timeAuthorizerProvider = timeAuthorizerProvider;
        this.clockProvider = clockProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.segmentSourceProvider = segmentSourceProvider;
        this.querySourceProvider = querySourceProvider;
        this.streamSessionProvider = streamSessionProvider;
    }


    @Override
    public final Object get() {

        // appComponentProvider is never called: it must be an AppComponent, and its contextHolder
        // field supplies the Context.
        var context = ((AppComponent) appComponentProvider).contextHolder.context;

        var settings = (CacheContext) cacheContextProvider.get();
        var completion = (CompletionSource) completionProvider.get();

        Provider2 errorLoggerDelegate = ((ProviderHolder2) errorLoggerProvider).delegate;
        if (errorLoggerDelegate != null) {
            var errorLogger = (ErrorLogger) errorLoggerDelegate.get();
            Provider2 timeAuthorizerDelegate = ((ProviderHolder2) timeAuthorizerProvider).delegate;
            if (timeAuthorizerDelegate != null) {
                var timeAuthorizer = (TimeAuthorizer) timeAuthorizerDelegate.get();

                var clock = (Clock) clockProvider.get();
                var networkConfig = (NetworkConfig) networkConfigProvider.get();
                var segmentData = (SegmentSource) segmentSourceProvider.get();
                Provider2 querySourceDelegate = ((ProviderHolder2) querySourceProvider).delegate;
                if (querySourceDelegate != null) {
                    var querySource = (QuerySource) querySourceDelegate.get();
                    Provider2 streamSessionDelegate = ((ProviderHolder2) streamSessionProvider).delegate;
                    if (streamSessionDelegate != null) {
                        var streamData = (StreamSession) streamSessionDelegate.get();

                        var logTag = LogTag.ABR;
                        TimeUnit unit = TimeUnit.NANOSECONDS;
                        // Nanoseconds are turned into microseconds by integer division, so
                        // 2,500,999 ns becomes 2,500 µs and the remainder is dropped.
                        long startMicros = clock.elapsedNanos() / 1000L;

                        // The session is started before the controller is built, and both steps
                        // fall inside the timed window that ends at endMicros.
                        streamData.start();
                        // The MediaStateBuilder is created fresh from the context and settings for
                        // each controller.
                        var options = new AbrFetchController( streamData, new MediaStateBuilder(context, settings), settings, timeAuthorizer, networkConfig, querySource);

                        TimeUnit unit2 = TimeUnit.NANOSECONDS;
                        long endMicros = clock.elapsedNanos() / 1000L;
                        // Metric code 8 logs the gap from settings.startTime to the start of this
                        // build. startTime is subtracted from a microsecond clock reading, so it
                        // must be held in microseconds on the same clock for the figure to be
                        // meaningful.
                        LatencyLogger.logDuration(8, startMicros - settings.startTime, errorLogger);
                        // Metric code 14 logs the build time: a start of 1,000 µs and an end of
                        // 1,350 µs log 350.
                        LatencyLogger.logDuration(14, endMicros - startMicros, errorLogger);

                        return  options;
                    }
                }
            }
        }
        throw new IllegalStateException();
    }

}
