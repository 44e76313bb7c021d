package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class EntryCoordinatorTest {
    private final List<StreamObserver> subscribers = new ArrayList<>();

    private Source source() {
        return new Source() {
            @Override
            public void k(Object subscriber) {
                subscribers.add((StreamObserver) subscriber);
            }
        };
    }

    private static QueueEntry item(String id) {
        return (QueueEntry) Proxy.newProxyInstance(QueueEntry.class.getClassLoader(), new Class<?>[] {QueueEntry.class},
                (p, m, a) -> m.getName().equals("getId") ? id : null);
    }

    @Test
    public void entryEventsStoreItemsAndLoadRequestsSelectTheStoredOne() {
        EntryCoordinator store = new EntryCoordinator(source(), source(), source(), null, null);
        StreamObserver primaryRequests = subscribers.get(0);
        StreamObserver secondaryRequests = subscribers.get(1);
        StreamObserver entryEvents = subscribers.get(2);
        QueueEntry stored = item("a");

        entryEvents.onNext(new EntryEvent(stored));
        entryEvents.onNext(new EntryEvent(null));
        assertSame(stored, store.getByName("a"));
        primaryRequests.onNext(new LoadRequest(item("a")));
        assertSame(stored, store.getPrimary());
        secondaryRequests.onNext(new LoadRequest(item("b")));
        assertEquals("b", store.getSecondary().getId());
        assertEquals(2, store.getKeys().size());

        primaryRequests.onNext(LoadRequest.lock);
        assertNull(store.getPrimary());
    }
}
