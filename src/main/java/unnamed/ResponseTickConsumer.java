/*
 * Per-item consumer attached to the fallback stream. For every item it posts a ResponsePartEvent
 * marked as not streamed. With a tick logger, it also records an "sw_r" tick and the part-received
 * trace.
 */
package unnamed;

public final class ResponseTickConsumer implements Scheduler2 {
    public final StreamingRequestFactory factory;
    public final TickLogger tickLogger;

    public ResponseTickConsumer(StreamingRequestFactory factory, TickLogger tickLogger) {
        this.factory = factory;
        this.tickLogger = tickLogger;
    }

    @Override
    public final void accept(Object obj) {
        // Always false whatever the item is, so every response on this path counts as
        // non-streamed.
        ResponsePartEvent event = new ResponsePartEvent(false);
        Class eventClass = event.getClass();
        Object defaultTag = AdEventDispatcher.defaultTag;
        eventClass.getSimpleName();
        AdEventDispatcher dispatcher = this.factory.requestConfig;
        dispatcher.validate(event);
        EventQueue queue = dispatcher.queue;
        dispatcher.post(Tracing.wrap(new EventDelivery(dispatcher, defaultTag, event)), false);
        TickLogger tickLogger = this.tickLogger;
        if (tickLogger != null) {
            tickLogger.logTick("sw_r");
            TraceScopes.recordTrace(WatchServiceEvent.STREAMING_WATCH_PART_RECEIVED);
        }
    }
}
