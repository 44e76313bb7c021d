/*
 * Keeps a queue of sequence items to prefetch and runs them one at a time. enqueuePrefetch turns
 * an offset from currentIndex into an index within the current sequence and queues a PrefetchItem.
 * prefetchNext takes the head of the queue, finds the SequenceItemPrefetcher registered for the
 * item's class, and hands the returned future to PrefetchFutureConsumer, which stores it in
 * prefetchFuture and listens for completion. On success or error the controller calls prefetchNext
 * again if isReadyToPrefetch holds, so the queue drains in order. sequence, currentIndex and
 * prefetchFuture are public mutable state shared with those consumer classes.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PrefetchController2 implements PrefetchController {
    /**
     * Maps an item class to the prefetcher for items of that class; a class with no entry gets no
     * prefetch.
     */
    private final SequenceItemMap itemMap;
    public final ExecutorService executor;
    /**
     * First-in first-out queue of PrefetchItem entries; add appends at the tail and poll takes
     * from the head.
     */
    public final Queue pendingQueue;
    /**
     * While true, isReadyToPrefetch reports false even when the current future is done.
     */
    public final AtomicBoolean pendingFlag;

    public AdSlotList sequence;
    public SequenceIndex currentIndex;
    /**
     * The most recently started future. It stays null until the first prefetch starts, which keeps
     * isReadyToPrefetch false until then.
     */
    public ListenableFuture prefetchFuture;

    public PrefetchController2(SequenceItemMap itemMap, ExecutorService executor) {
        this.itemMap = itemMap;
        this.executor = executor;

        MoreExecutors.listeningDecorator(executor);

        // Initialize collections
        this.pendingQueue = new ArrayDeque();
        this.pendingFlag = new AtomicBoolean(false);
        // Starts with an empty sequence and index 0, so enqueuePrefetch queues nothing until a
        // sequence is assigned.
        this.sequence = ImmutableAdSlotList.EMPTY;
        this.currentIndex = new SequenceIndex(0);
    }

    // Handle prefetch error
    public final void onPrefetchError(Throwable error) {
        String message = "Failed to prefetch sequenceItem";
        String className = "com/google/android/libraries/youtube/player/sequencerv2/ClientPrefetchController";
        String methodName = "maybePrefetch";
        int lineNumber = 153;
        String fileName = "ClientPrefetchController.java";

        // Log the error
        LogHelper.logWithCause(PrimesLoggerHolder.singletonLogger.logApi(), message, className, methodName,
                (char) lineNumber, fileName, error);

        // Continue prefetching if ready
        if (isReadyToPrefetch()) {
            // A failure does not stop the queue: when the stored future is done and the flag is
            // clear, the next item is tried.
            prefetchNext();
        }
    }

    // Prefetch the next item in the queue
    public final void prefetchNext() {
        // Get next item to prefetch
        PrefetchItem item = (PrefetchItem) this.pendingQueue.poll();
        // An empty queue ends the chain of prefetches.
        if (item == null) {
            return;
        }

        SequenceItemLookup.find(this.currentIndex, this.sequence);

        // Find the prefetcher for this item
        SequenceItem sequenceItem = item.sequenceItem;
        Class itemClass = sequenceItem.getItemClass();
        // A missing class gives null and skips the prefetch; a value that is not a
        // SequenceItemPrefetcher throws ClassCastException.
        SequenceItemPrefetcher prefetcher = (SequenceItemPrefetcher) this.itemMap.itemMap.get(itemClass);

        // Start prefetch operation if prefetcher is available
        ListenableFuture prefetchOperation = null;
        if (prefetcher != null) {
            // Set up prefetch parameters
            PlaybackStartState playbackStartState = PrefetchDefaults.prefetchPrebufferParameters;
            // Each default must be present; a null one throws NullPointerException naming the
            // missing value.
            if (playbackStartState == null) {
                throw new NullPointerException("Null prefetchPrebufferParameters");
            }

            if (PrefetchDefaults.prefetchCallbacks == null) {
                throw new NullPointerException("Null prefetchCallbacks");
            }

            if (PrefetchDefaults.beforeQueuedVideoTransitionCallback == null) {
                throw new NullPointerException("Null beforeQueuedVideoTransitionCallback");
            }

            // Build playback start state
            PlaybackStartStateBuilder descriptorBuilder = new PlaybackStartStateBuilder();
            PlaybackStartStateImpl prefetchState = (PlaybackStartStateImpl) playbackStartState;
            descriptorBuilder.position = prefetchState.position;
            descriptorBuilder.startMode = 1;
            descriptorBuilder.descriptor = prefetchState.descriptor;
            descriptorBuilder.prefetchMode = 2;

            // Start the prefetch
            prefetchOperation = prefetcher.prefetch(item, descriptorBuilder.build());
        }

        // Wrap in Optional and process
        Optional prefetchFuture = Optional.ofNullable(prefetchOperation);
        PrefetchFutureConsumer futureConsumer = new PrefetchFutureConsumer(this);

        // With no future, nothing listens for completion, so the chain waits until prefetchNext or
        // onPrefetchError is called again.
        if (true == prefetchFuture.isPresent()) {
            ListenableFuture future = (ListenableFuture) prefetchFuture.get();
            futureConsumer.accept(future);
        }
    }

    // Check if ready to start a new prefetch operation
    public final boolean isReadyToPrefetch() {
        // Reads prefetchFuture and pendingFlag while holding the controller's monitor.
        synchronized (this) {
            ListenableFuture currentPrefetchFuture = this.prefetchFuture;
            // Ready means a future exists, it has completed (normally, with an error, or by
            // cancellation), and pendingFlag is false. Before any prefetch has started, the result
            // is false.
            boolean isIdle = (currentPrefetchFuture != null) &&
                            currentPrefetchFuture.isDone() && !this.pendingFlag.get();
            return isIdle == true;
        }
    }

    // Enqueue a prefetch operation for the item at offset from current position
    public final void enqueuePrefetch(int offset) {
        // Get target index
        SequenceIndex targetIndex = null;
        // An empty sequence leaves targetIndex null, and nothing is queued.
        if (!this.sequence.isEmpty()) {
            ImmutableAdSlotList immutableSequence = (ImmutableAdSlotList) this.sequence;
            // Valid indexes run from 0 to size minus one. For example, with size 3 and
            // currentIndex 2, offset 1 gives 3, which is out of range and dropped, while offset -1
            // gives 1 and is kept.
            int maxIndex = immutableSequence.size - 1;

            Number newIndexValue = (this.currentIndex.value) + offset;

            if (newIndexValue.intValue() < 0 || newIndexValue.intValue() > maxIndex) {
                newIndexValue = null;
            }

            if (newIndexValue != null) {
                targetIndex = new SequenceIndex(newIndexValue.intValue());
            }
        }

        // Enqueue item if we found a valid target index
        if (targetIndex != null) {
            SequenceItem targetItem = SequenceItemLookup.find(targetIndex, this.sequence);
            // Only offset 1 sets isNext; offset 2, for example, is queued with isNext false.
            boolean isNextItem = (offset == 1);

            // An index where no item is found is skipped rather than queued with a null item.
            if (targetItem != null) {
                PrefetchItem prefetchItem = new PrefetchItem(targetIndex, targetItem, isNextItem);
                // Nothing checks for an equal item already queued, so enqueueing the same offset
                // twice queues it twice.
                this.pendingQueue.add(prefetchItem);
            }
        }
    }
}
