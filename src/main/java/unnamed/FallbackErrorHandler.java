/*
 * Error-resume function for the streaming watch request. If the shared flag shows a part was
 * already received, the error goes on unchanged as an error observable, and no second request is
 * started. Otherwise it logs a onesie error, posts a FallbackEvent, and records a fallback tick.
 * It then returns a deferred observable that issues a new params request and attaches a tick
 * consumer to each emission.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FallbackErrorHandler implements Function3 {
    public final StreamingRequestFactory factory;
    public final AtomicBoolean received;
    public final TickLogger tickLogger;
    public final WatchRequestParams params;

    public FallbackErrorHandler(StreamingRequestFactory factory, AtomicBoolean received, TickLogger tickLogger, WatchRequestParams params) {
        this.factory = factory;
        this.received = received;
        this.tickLogger = tickLogger;
        this.params = params;
    }

    @Override
    public final Object apply(Object obj) {
        AtomicBoolean received = this.received;
        Throwable th = (Throwable) obj;
        // This flag is the same AtomicBoolean shared through FallbackSupplier, so its value at the
        // moment of failure picks the branch.
        if (received.get()) {
            th.getClass();
            ErrorSupplier errorWrapper = new ErrorSupplier(th);
            ErrorObservable errorObservable = new ErrorObservable(errorWrapper);
            Function3 assemblyHook = RxHooks.onAssemblyHook;
            return errorObservable;
        }
        ClientErrorLoggable.Builder builder = ClientErrorLoggable.builder();
        builder.setCategory(ErrorCategory.EXCEPTION_CATEGORY_PLAYER);
        builder.setType(ExceptionType.EXCEPTION_TYPE_ONESIE_ERROR);
        // Falls back to toString only when getMessage is null, so an empty message is kept as it
        // is.
        String message = th.getMessage() != null ? th.getMessage() : th.toString();
        StreamingRequestFactory factory = this.factory;
        builder.setMessage(message);
        builder.setLevel(ClientErrorLevel.ERROR_LEVEL_ERROR);
        ClientErrorLoggable loggable = builder.build();
        ComponentProvider loggerProvider = ((ProviderHolder2) factory.errorLoggerProvider).delegate;
        // The error logger delegate must be bound, or this throws an IllegalStateException before
        // any fallback work happens.
        if (loggerProvider == null) {
            throw new IllegalStateException();
        }
        ((ClientErrorLogger) loggerProvider.get()).captureClientErrorLoggable(loggable);
        AdEventDispatcher dispatcher = factory.requestConfig;
        FallbackEvent event = new FallbackEvent();
        Class eventClass = event.getClass();
        Object defaultTag = AdEventDispatcher.defaultTag;
        eventClass.getSimpleName();
        dispatcher.validate(event);
        EventQueue queue = dispatcher.queue;
        dispatcher.post(Tracing.wrap(new EventDelivery(dispatcher, defaultTag, event)), false);
        TickLogger tickLogger = this.tickLogger;
        // Without a tick logger, the tick and trace are skipped but the fallback request still
        // goes ahead.
        if (tickLogger != null) {
            tickLogger.logTick("sw_fb");
            TraceScopes.recordTrace(WatchServiceEvent.STREAMING_WATCH_PART_FALLBACK);
        }
        WatchRequestParams params = this.params;
        StreamingSettings settings = (StreamingSettings) factory.playerStore.settingsProvider.get();
        WatchParamsRequest request = new WatchParamsRequest(params, false);
        ResponseStreamFactory streamFactory = new ResponseStreamFactory(settings, request);
        // Deferred, so the fallback request is built only when the returned observable is
        // subscribed.
        DeferredObservable deferred = new DeferredObservable(streamFactory);
        Function3 deferredHook = RxHooks.onAssemblyHook;
        ResponseTickConsumer tickConsumer = new ResponseTickConsumer(factory, tickLogger);
        Scheduler2 emptyConsumer = RxFunctions.emptyConsumer;
        CompletionAction emptyAction = RxFunctions.emptyAction;
        // Each emitted item posts a part event and records an "sw_r" tick through
        // ResponseTickConsumer. Errors and completion get no-op handlers.
        DoOnEachSource withTicks = new DoOnEachSource(deferred, tickConsumer, emptyConsumer, emptyAction);
        Function3 withTicksHook = RxHooks.onAssemblyHook;
        return withTicks;
    }
}
