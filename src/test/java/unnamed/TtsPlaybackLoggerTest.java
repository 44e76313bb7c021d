package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The text-to-speech playback logger: a start logs the element of its code, the first end after it
 * logs one play-end record (as an image log event, or as a queued client event), later ends none.
 */
@RunWith(RobolectricTestRunner.class)
public class TtsPlaybackLoggerTest {
    private final List<String> interactions = new ArrayList<>();
    private final List<Object> events = new ArrayList<>();

    private TtsPlaybackLogger logger(boolean useEventQueue) {
        ErrorLogger errorLogger = new ErrorLogger();
        errorLogger.useEventQueue = useEventQueue;
        errorLogger.dispatcher.listeners.add(events::add);
        InteractionLogger interactionLogger = (InteractionLogger) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {InteractionLogger.class}, (proxy, method, args) -> {
                    for (Object arg : args == null ? new Object[0] : args) {
                        if (arg instanceof ImpressionEvent) {
                            interactions.add(method.getName() + " " + ((ImpressionEvent) arg).proto.veType);
                        }
                    }
                    return null;
                });
        return new TtsPlaybackLogger(errorLogger, interactionLogger);
    }

    @Test
    public void startThenEndsLogOnePlayEnd() {
        TtsPlaybackLogger logger = logger(false);
        logger.onAborted(5);
        assertTrue(events.isEmpty());
        logger.onStarted(97);
        assertEquals(List.of("logImpression 153248", "logInteraction 153248"), interactions);
        logger.onCompleted(5);
        logger.onAborted(5);
        assertEquals(1, events.size());
        ImageLogEvent event = (ImageLogEvent) events.get(0);
        assertEquals(400, event.payloadCase);
        PlayEndInfo info = (PlayEndInfo) event.payload;
        assertTrue(info.completed);
        assertFalse(info.aborted);
        assertEquals(3, info.endReason);
        assertEquals(0, info.durationSeconds);
    }

    @Test
    public void theLoggedPlayEndKeepsItsFieldsWhenSerialized() throws Exception {
        TtsPlaybackLogger logger = logger(false);
        logger.onStarted(4);
        logger.onAborted(5);
        PlayEndInfo info = (PlayEndInfo) ((ImageLogEvent) events.get(0)).payload;
        PlayEndInfo read = (PlayEndInfo) RuntimeMessage.parseFrom(PlayEndInfo.DEFAULT_INSTANCE, info.toByteArray());
        assertTrue(read.aborted);
        assertFalse(read.completed);
        assertEquals(3, read.endReason);
    }

    @Test
    public void stopWithEventQueueDispatchesClientEvent() {
        TtsPlaybackLogger logger = logger(true);
        logger.onStarted(4);
        logger.onStopped(4);
        assertEquals(List.of("logImpression 131462", "logInteraction 131462", "logImpression 131463", "logInteraction 131463"),
                interactions);
        assertEquals(1, events.size());
        LoadEvent event = (LoadEvent) events.get(0);
        assertEquals(ClientEventType.WEB_LINK_TTS_PLAY_END, event.eventType);
        PlayEndInfo info = (PlayEndInfo) ((PlayEndInfoBuilder) event.payload).build();
        assertFalse(info.completed || info.aborted);
        assertEquals(2, info.endReason);
    }
}
