/*
 * Runs for each received service response and always posts a ResponsePartEvent that carries
 * whether the response was streamed. When a tick logger exists, it also records a part-received
 * event and trace. For streamed responses it additionally logs an action info whose flag and single
 * nested part both record that streamed value (the action info is a LatencyActionInfo).
 */
package unnamed;

public final class PartReceivedConsumer implements Scheduler2 {
    public final StreamingRequestFactory factory;
    public final TickLogger tickLogger;

    public PartReceivedConsumer(StreamingRequestFactory factory, TickLogger tickLogger) {
        this.factory = factory;
        this.tickLogger = tickLogger;
    }

    @Override
    public final void accept(Object obj) {
        StreamingWatchResponse serviceResponse = (StreamingWatchResponse) obj;
        ResponsePartEvent event = new ResponsePartEvent(serviceResponse.isStreamed());
        Class eventClass = event.getClass();
        Object defaultTag = AdEventDispatcher.defaultTag;
        eventClass.getSimpleName();
        AdEventDispatcher dispatcher = this.factory.requestConfig;
        dispatcher.validate(event);
        EventQueue queue = dispatcher.queue;
        dispatcher.post(Tracing.wrap(new EventDelivery(dispatcher, defaultTag, event)), false);
        TickLogger tickLogger = this.tickLogger;
        if (tickLogger != null) {
            tickLogger.logEvent(StreamingEvent.STREAMING_WATCH_PART_RECEIVED);
            TraceScopes.recordTrace(WatchServiceEvent.STREAMING_WATCH_PART_RECEIVED);
            if (serviceResponse.isStreamed()) {
                // Reached only for streamed responses, so the booleans written below are always
                // true here.
                LatencyActionInfoBuilder logActionBuilder = (LatencyActionInfoBuilder) LatencyActionInfo.DEFAULT.newBuilderForType();
                boolean streamed = serviceResponse.isStreamed();
                // copyOnWrite runs before each direct write to the instance, so the builder owns
                // its own copy before fields change.
                logActionBuilder.ensureMutable();
                LatencyActionInfo logAction = (LatencyActionInfo) logActionBuilder.instance();
                // Sets the presence bit that goes with partReceived. Bit 1 on the part below does
                // the same for its value.
                logAction.bitField |= 128;
                logAction.partReceived = streamed;
                LogActionPartBuilder logActionPartBuilder = (LogActionPartBuilder) LogActionPart.DEFAULT_INSTANCE.newBuilderForType();
                boolean streamedPart = serviceResponse.isStreamed();
                logActionPartBuilder.ensureMutable();
                LogActionPart logActionPart = (LogActionPart) logActionPartBuilder.instance();
                logActionPart.bits |= 1;
                logActionPart.value = streamedPart;
                logActionBuilder.ensureMutable();
                LatencyActionInfo logAction2 = (LatencyActionInfo) logActionBuilder.instance();
                LogActionPart logActionPart2 = (LogActionPart) logActionPartBuilder.build();
                if (logActionPart2 == null) {
                    throw null;
                }
                // The repeated field may hold an immutable list, so it is replaced by a mutable
                // copy before the add.
                if (!logAction2.parts.isModifiable()) {
                    logAction2.parts = ProtoLists.mutableCopy(logAction2.parts);
                }
                logAction2.parts.add(logActionPart2);
                tickLogger.logActionInfo((LatencyActionInfo) logActionBuilder.build());
            }
        }
    }
}
