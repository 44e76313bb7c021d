package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusEventConsumerTest {
    private final List<Source> requests = new ArrayList<>();

    private PlaybackRequestSession session(long minIntervalMillis) {
        return new PlaybackRequestSession(() -> {
            Source request = new BehaviorStream(requests.size());
            requests.add(request);
            return request;
        }, minIntervalMillis);
    }

    private static void status(StatusEventConsumer consumer, int status) {
        consumer.accept(new StatusEvent(status, "session"));
    }

    @Test
    public void eachEntryIntoPlayingStartsOneRequestAndAStopStatusDropsIt() {
        PlaybackRequestSession session = session(0);
        StatusEventConsumer consumer = new StatusEventConsumer(session);

        status(consumer, 3);
        assertEquals(0, requests.size());
        assertFalse(session.playing);

        status(consumer, 2);
        status(consumer, 2);
        assertEquals(1, requests.size());
        assertTrue(session.playing);
        assertNotNull(session.pendingRequest.subscription);

        status(consumer, 3);
        status(consumer, 2);
        assertEquals(2, requests.size());
        assertEquals(2, session.lastStatus);

        status(consumer, 7);
        assertTrue(session.idle);
        assertFalse(session.playing);
        assertEquals(0, session.lastStatus);
        assertNull(session.pendingRequest.subscription);
    }

    @Test
    public void theThrottleHoldsBackARestartUntilAStopActionResetsIt() {
        PlaybackRequestSession session = session(60_000);
        StatusEventConsumer consumer = new StatusEventConsumer(session);

        status(consumer, 2);
        status(consumer, 4);
        status(consumer, 2);
        assertEquals(1, requests.size());
        assertNull(session.pendingRequest.subscription);

        new StopAction(session).run();
        assertNull(session.pending);
        status(consumer, 2);
        assertEquals(2, requests.size());
        assertNotNull(session.pendingRequest.subscription);
    }
}
