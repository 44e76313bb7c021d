/*
 * The consumer BatchLogConsumer holds for a logging batch: it keeps the items the batch is for (as
 * a list and by key) and, on accept of a ScreenLogBatch, hands them with it to its handler, as
 * BatchLogRunnable does inline.
 */
package unnamed;

import android.util.SparseArray;

import java.util.List;
import java.util.function.Consumer;

public final class BatchResult implements Consumer {
    public final BatchResultHandler handler;
    public final List items;
    public final SparseArray itemsByKey;

    public BatchResult(BatchResultHandler handler, List items, SparseArray itemsByKey) {
        this.handler = handler;
        this.items = items;
        this.itemsByKey = itemsByKey;
    }

    @Override
    public final void accept(Object batch) {
        this.handler.dispatch(this.items, this.itemsByKey, (ScreenLogBatch) batch);
    }
}
