package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefetchController2Test {

    /** A prefetcher whose prefetches finish when the test completes their futures. */
    private static final class FuturePrefetcher implements SequenceItemPrefetcher {
        final List<SettableFuture<Void>> started = new ArrayList<>();
        final List<Integer> indexes = new ArrayList<>();

        @Override public void reset() {}

        @Override
        public ListenableFuture prefetch(PrefetchItem item, PlaybackStartState startState) {
            assertEquals(2, startState.getStateCode());
            indexes.add(item.index.value);
            SettableFuture<Void> future = SettableFuture.create();
            started.add(future);
            return future;
        }

        @Override public void cancel() {}
    }

    @Test
    public void queuedItemsArePrefetchedInOrderAsEachFinishesOrFails() {
        FuturePrefetcher prefetcher = new FuturePrefetcher();
        Map<Class, SequenceItemPrefetcher> prefetchers = new HashMap<>();
        prefetchers.put(SequenceItem.class, prefetcher);
        PrefetchController2 controller = new PrefetchController2(new SequenceItemMap(prefetchers),
                MoreExecutors.newDirectExecutorService());
        Object[] items = {SequenceItem.NONE, SequenceItem.NONE, SequenceItem.NONE};
        controller.sequence = new ImmutableAdSlotList(items, 3);
        controller.currentIndex = new SequenceIndex(1);

        controller.enqueuePrefetch(1);
        controller.enqueuePrefetch(2); // out of the sequence: nothing queued
        controller.enqueuePrefetch(-1);
        assertEquals(2, controller.pendingQueue.size());
        assertFalse(controller.isReadyToPrefetch());

        controller.prefetchNext();
        assertEquals(1, prefetcher.started.size());
        prefetcher.started.get(0).set(null);
        assertEquals(2, prefetcher.started.size());
        prefetcher.started.get(1).setException(new IllegalStateException("offline"));
        assertEquals(0, controller.pendingQueue.size());
        assertEquals(2, prefetcher.started.size());
        // each prefetch was handed its own queued item, as a prefetch start
        assertEquals(List.of(2, 0), prefetcher.indexes);
    }
}
