package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.MessageLite;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * Each part of a streaming watch response posts a ResponsePartEvent on the request's dispatcher;
 * with a tick logger, the part is ticked, and a streamed part also logs an action info that marks
 * the part received and carries one received part.
 */
public class PartReceivedConsumerTest {
    private static final class RecordingTickLogger implements TickLogger {
        final List<Enum> events = new ArrayList<>();
        final List<MessageLite> infos = new ArrayList<>();

        @Override
        public void logTick(String tickName) {
        }

        @Override
        public void logEvent(Enum event) {
            events.add(event);
        }

        @Override
        public void logActionInfo(MessageLite actionInfo) {
            infos.add(actionInfo);
        }
    }

    private static StreamingWatchResponse response(boolean streaming) {
        StreamingWatchResponse response = new StreamingWatchResponse();
        response.streaming = streaming;
        return response;
    }

    private static List<ResponsePartEvent> subscribe(AdEventDispatcher dispatcher) {
        List<ResponsePartEvent> posted = new ArrayList<>();
        dispatcher.subscribe(new Object(), ResponsePartEvent.class, AdEventDispatcher.defaultTag,
                event -> posted.add((ResponsePartEvent) event));
        return posted;
    }

    private static StreamingRequestFactory factory(AdEventDispatcher dispatcher) {
        return new StreamingRequestFactory(dispatcher, null, null, null, null, null, null, null, null, null);
    }

    @Test
    public void streamedPartIsPostedTickedAndLogged() {
        AdEventDispatcher dispatcher = new AdEventDispatcher(Runnable::run);
        List<ResponsePartEvent> posted = subscribe(dispatcher);
        RecordingTickLogger ticks = new RecordingTickLogger();

        new PartReceivedConsumer(factory(dispatcher), ticks).accept(response(true));

        assertEquals(1, posted.size());
        assertTrue(posted.get(0).streamed);
        assertEquals(List.of(StreamingEvent.STREAMING_WATCH_PART_RECEIVED), ticks.events);
        assertEquals(1, ticks.infos.size());
        LatencyActionInfo info = (LatencyActionInfo) ticks.infos.get(0);
        assertTrue(info.partReceived);
        assertEquals(128, info.bitField & 128);
        assertEquals(1, info.parts.size());
        LogActionPart part = (LogActionPart) info.parts.get(0);
        assertTrue(part.value);
        assertEquals(1, part.bits);
    }

    @Test
    public void fallbackPartIsPostedAndTickedButLogsNoActionInfo() {
        AdEventDispatcher dispatcher = new AdEventDispatcher(Runnable::run);
        List<ResponsePartEvent> posted = subscribe(dispatcher);
        RecordingTickLogger ticks = new RecordingTickLogger();

        new PartReceivedConsumer(factory(dispatcher), ticks).accept(response(false));
        new PartReceivedConsumer(factory(dispatcher), null).accept(response(true));

        assertEquals(2, posted.size());
        assertFalse(posted.get(0).streamed);
        assertEquals(List.of(StreamingEvent.STREAMING_WATCH_PART_RECEIVED), ticks.events);
        assertTrue(ticks.infos.isEmpty());
    }
}
