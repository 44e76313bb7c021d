/*
 * Logs the lifecycle of text-to-speech playback. onStarted and onStopped each log an interaction
 * against a visual element type chosen from the incoming code, and onStarted also stamps
 * startTime. onCompleted, onAborted and onStopped all end in logPlayEnd, which builds a play-end
 * record holding the elapsed whole seconds and an end reason. It then either enqueues the record
 * as a client event or wraps it in an image log event, depending on the error logger's
 * useEventQueue flag. startTime is the shared state: logPlayEnd does nothing unless it is set and
 * clears it afterwards, so only the first end callback after a start produces a record.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

public final class TtsPlaybackLogger implements TtsPlaybackListener {
    private final ErrorLogger errorLogger;
    private final InteractionLogger interactionLogger;
    /**
     * Set by onStarted and cleared by logPlayEnd; null means no playback is being timed and end
     * callbacks are ignored.
     */
    private Instant startTime;

    public TtsPlaybackLogger(ErrorLogger errorLogger, InteractionLogger interactionLogger) {
        this.errorLogger = errorLogger;
        this.interactionLogger = interactionLogger;
    }

    /**
     * Callers pass (true, false) for completion, (false, true) for abort and (false, false) for a
     * stop, so at most one of the two flags is set.
     */
    private final void logPlayEnd(boolean completed, boolean aborted, int endReason) {
        // An end callback with no earlier start, or a second end callback for the same start,
        // falls through here without logging.
        if (this.startTime != null) {
            PlayEndInfoBuilder builder = (PlayEndInfoBuilder) PlayEndInfo.DEFAULT_INSTANCE.newBuilderForType();
            // Each field write is preceded by copyOnWrite so that the builder's instance may be
            // modified before it is read back or built.
            builder.ensureMutable();
            ((PlayEndInfo) builder.instance()).aborted = aborted;
            builder.ensureMutable();
            ((PlayEndInfo) builder.instance()).completed = completed;
            // Duration.toSeconds truncates, so a playback that ran 2.9 seconds is logged as 2.
            int secondsSinceStart = (int) Duration.between(this.startTime, Instant.now()).toSeconds();
            builder.ensureMutable();
            ((PlayEndInfo) builder.instance()).durationSeconds = secondsSinceStart;
            builder.ensureMutable();
            PlayEndInfo playEndInfo = (PlayEndInfo) builder.instance();
            int reason;
            // The reason arrives shifted by two; 1 stands for an unrecognized value and 0 is invalid.
            if (endReason == 1) {
                reason = EnumNumbers.unrecognizedNumber();
            } else {
                // For example, an endReason of 5 is stored as 3.
                reason = endReason - 2;
                if (endReason == 0) {
                    throw null;
                }
            }
            playEndInfo.endReason = reason;
            ErrorLogger errorLogger = this.errorLogger;
            // Both branches log the same PlayEndInfo; the flag only decides whether it travels as
            // a queued client event or inside an ImageLogEvent.
            if (errorLogger.useEventQueue) {
                LoadEvent loadEvent = errorLogger.createEvent(builder, ClientEventType.WEB_LINK_TTS_PLAY_END);
                EventDispatcher eventSink = loadEvent.context.dispatcher;
                // The sequence number is taken from the logger's own dispatcher immediately before
                // the event is dispatched on that same dispatcher.
                loadEvent.sequence = eventSink.nextSequence();
                eventSink.dispatch(loadEvent);
            } else {
                ImageLogEventBuilder imageLogEventBuilder = (ImageLogEventBuilder) ImageLogEvent.DEFAULT_INSTANCE.newBuilderForType();
                imageLogEventBuilder.ensureMutable();
                ImageLogEvent imageLogEvent = (ImageLogEvent) imageLogEventBuilder.instance();
                PlayEndInfo build = (PlayEndInfo) builder.build();
                build.getClass();
                imageLogEvent.payload = build;
                // The payload and its case value are written together on the same instance.
                imageLogEvent.payloadCase = 400;
                errorLogger.log((ImageLogEvent) imageLogEventBuilder.build());
            }
            // Cleared only after the record is handed off, so a later stop or abort for the same
            // playback is ignored by the guard above.
            this.startTime = null;
        }
    }

    @Override
    public final void onCompleted(int i) {
        logPlayEnd(true, false, i);
    }

    @Override
    public final void onAborted(int i) {
        logPlayEnd(false, true, i);
    }

    @Override
    public final void onStarted(int i) {
        if (i == 0) {
            throw null;
        }
        int veType;
        // The type depends only on whether i equals 97: i = 97 selects 153248, and any other
        // nonzero i selects 131462.
        if (i - 2 != 95) {
            veType = 131462;
        } else {
            veType = 153248;
        }
        InteractionLogger interactionLogger = this.interactionLogger;
        VisualElementType elementType = VisualElements.forId(veType);
        RuntimeMessage defaultInstance = VisualElementProto.DEFAULT_INSTANCE;
        VisualElementProtoBuilder protoBuilder = (VisualElementProtoBuilder) defaultInstance.newBuilderForType();
        int typeId = elementType.id;
        protoBuilder.ensureMutable();
        VisualElementProto proto = (VisualElementProto) protoBuilder.instance();
        proto.bitField |= 2;
        proto.veType = typeId;
        VisualElementProto builtProto = (VisualElementProto) protoBuilder.build();
        // The same type id is built twice: first attached as a visual element, then passed to
        // logInteraction with the constant 3.
        interactionLogger.logImpression(new ImpressionEvent(builtProto, null));
        VisualElementType interactionType = VisualElements.forId(veType);
        VisualElementProtoBuilder interactionBuilder = (VisualElementProtoBuilder) defaultInstance.newBuilderForType();
        int interactionTypeId = interactionType.id;
        interactionBuilder.ensureMutable();
        VisualElementProto interactionProto = (VisualElementProto) interactionBuilder.instance();
        interactionProto.bitField |= 2;
        interactionProto.veType = interactionTypeId;
        VisualElementProto builtInteractionProto = (VisualElementProto) interactionBuilder.build();
        interactionLogger.logInteraction(3, new ImpressionEvent(builtInteractionProto, null), null);
        // Stamped after both log calls, so the measured duration starts once the start interaction
        // has been logged.
        this.startTime = Instant.now();
    }

    @Override
    public final void onStopped(int i) {
        if (i == 0) {
            throw null;
        }
        int veType;
        // Same rule as onStarted: i = 97 selects 153249, and any other nonzero i selects 131463.
        if (i - 2 != 95) {
            veType = 131463;
        } else {
            veType = 153249;
        }
        InteractionLogger interactionLogger = this.interactionLogger;
        VisualElementType elementType = VisualElements.forId(veType);
        RuntimeMessage defaultInstance = VisualElementProto.DEFAULT_INSTANCE;
        VisualElementProtoBuilder protoBuilder = (VisualElementProtoBuilder) defaultInstance.newBuilderForType();
        int typeId = elementType.id;
        protoBuilder.ensureMutable();
        VisualElementProto proto = (VisualElementProto) protoBuilder.instance();
        proto.bitField |= 2;
        proto.veType = typeId;
        VisualElementProto builtProto = (VisualElementProto) protoBuilder.build();
        interactionLogger.logImpression(new ImpressionEvent(builtProto, null));
        VisualElementType interactionType = VisualElements.forId(veType);
        VisualElementProtoBuilder interactionBuilder = (VisualElementProtoBuilder) defaultInstance.newBuilderForType();
        int interactionTypeId = interactionType.id;
        interactionBuilder.ensureMutable();
        VisualElementProto interactionProto = (VisualElementProto) interactionBuilder.instance();
        interactionProto.bitField |= 2;
        interactionProto.veType = interactionTypeId;
        VisualElementProto builtInteractionProto = (VisualElementProto) interactionBuilder.build();
        interactionLogger.logInteraction(3, new ImpressionEvent(builtInteractionProto, null), null);
        // After the stop interaction is logged, the timed playback is closed as neither completed
        // nor aborted, and i is reused as the end reason.
        logPlayEnd(false, false, i);
    }
}
