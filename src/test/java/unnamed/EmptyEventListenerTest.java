package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EmptyEventListenerTest {

    /** Counts its disposals. */
    private static final class Stream implements RxDisposable {
        int disposed;

        @Override
        public void dispose() {
            disposed++;
        }

        @Override
        public boolean dD() {
            return disposed > 0;
        }
    }

    @Test
    public void pendingItemsResetTheSessionStreamsAndNoneKeepThem() {
        PlayerStreamSession session = new PlayerStreamSession();
        Stream stream = new Stream();
        session.streams.add(stream);
        EmptyEventListener listener = new EmptyEventListener(session);

        PendingAdList none = new PendingAdList();
        listener.accept(new PendingEvent(none));
        assertEquals(0, stream.disposed);
        assertEquals(1, session.streams.size());

        PendingAdList some = new PendingAdList();
        some.items.add("item");
        listener.accept(new PendingEvent(some));
        assertEquals(1, stream.disposed);
        assertTrue(session.streams.isEmpty());
    }
}
