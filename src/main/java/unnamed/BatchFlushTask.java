/*
 * Runnable that flushes one named batch through the batch manager at most once per shared flag:
 * the first run that flips the AtomicBoolean writes a debug log entry when client-side batching is
 * enabled for the request's context, then asks the manager to flush the batch.
 */
package unnamed;

import com.google.common.base.Supplier;

import googledata.experiments.mobile.gmscore.clearcut_client.features.ClientSideBatching;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BatchFlushTask implements Runnable {
    public final BatchManager manager;
    public final AtomicBoolean flushed;
    public final String batchName;
    public final RequestInfo requestInfo;

    public BatchFlushTask(final BatchManager manager, final AtomicBoolean flushed, final String batchName, final RequestInfo requestInfo) {
        this.manager = manager;
        this.flushed = flushed;
        this.batchName = batchName;
        this.requestInfo = requestInfo;
    }

    @Override
    public final void run() {
        // getAndSet(true) is atomic, so among all callers sharing this flag only the first sees
        // false and flushes; every later run does nothing.
        if (!this.flushed.getAndSet(true)) {
            final RequestInfo requestInfo = this.requestInfo;
            final String batchName = this.batchName;
            if (((ClientSideBatchingFlag) ((Supplier) ClientSideBatching.INSTANCE.supplier).get()).isEnabled(requestInfo.context)) {
                DebugLogger.getInstance().log(batchName, 1030);
            }
            this.manager.flushBatch(requestInfo, batchName);
        }
    }
}
