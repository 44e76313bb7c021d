/*
 * The clearcut client's client-side batches. Events wait under a batch name (add) until the batch
 * is flushed; flushBatch hands the waiting events as one batch to the sender (the Play services
 * logging call the program hands in, which answers with a pending result) and registers a
 * BatchResultCallback on it. When the batch's result arrives the callback sets each event's result
 * and calls flushEvents, which posts one BatchFlushTask for the same batch on the request's handler
 * after RETRY_DELAY, so events added meanwhile go out as the next batch.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.api.PendingResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

public final class BatchManager {
    /** Milliseconds between a batch's result and the next flush of that batch (chosen: no file shows it). */
    public static final int RETRY_DELAY = 1000;

    private final Function<List, PendingResult> sender;
    private final Map<String, List> batches = new HashMap<>();

    public BatchManager(Function<List, PendingResult> sender) {
        this.sender = sender;
    }

    public final void add(String batchName, BatchingLogEventBase event) {
        synchronized (batches) {
            batches.computeIfAbsent(batchName, name -> new ArrayList()).add(event);
        }
    }

    public final Handler createHandler(RequestInfo requestInfo) {
        return new Handler(requestInfo.context.getMainLooper());
    }

    public final void flushBatch(RequestInfo requestInfo, String batchName) {
        List events;
        synchronized (batches) {
            events = batches.remove(batchName);
        }
        if (events == null || events.isEmpty()) {
            return;
        }
        BatchResultCallback callback = new BatchResultCallback(this, events, batchName, requestInfo);
        PendingResult pending = sender.apply(events);
        callback.pendingResult.set(pending);
        pending.setResultCallback(callback);
    }

    public final void flushEvents(AtomicBoolean flushed, Handler handler, AtomicReference pendingResult, String batchName, RequestInfo requestInfo) {
        // The batch's send is over; the flag makes the posted flush run once.
        pendingResult.set(null);
        handler.postDelayed(new BatchFlushTask(this, flushed, batchName, requestInfo), RETRY_DELAY);
    }
}
