/*
 * Handles the status returned for a sent batch of log events. It writes debug log entries that
 * depend on whether the batch was a retry, hands the status to a consumer derived from each event,
 * and then asks the batch manager to continue flushing with this callback's own flag, handler and
 * pending-result holder. The handler is created by the manager from the request info at
 * construction, so each callback carries its own.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.clearcut.internal.PlayLoggerContext;
import com.google.android.gms.common.api.Status;
import com.google.common.base.Supplier;

import googledata.experiments.mobile.gmscore.clearcut_client.features.ClientSideBatching;


import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

final class BatchResultCallback extends ResultCallback2
{
    final BatchManager manager;
    private final List events;
    public final String batchName;
    public final RequestInfo requestInfo;
    public final Handler handler;
    /**
     * Each callback creates its own flag and pending-result holder, and both are passed to
     * flushEvents on every result.
     */
    public final AtomicBoolean flushed = new AtomicBoolean(false);
    public final AtomicReference pendingResult = new AtomicReference<>();

    public BatchResultCallback(final BatchManager manager, final List events, final String batchName, final RequestInfo requestInfo) {
        this.manager = manager;
        this.events = events;
        this.batchName = batchName;
        this.requestInfo = requestInfo;
        this.handler = manager.createHandler(requestInfo);
    }

    @Override
    public final void onBatchResult(final Status status) {
        final int retryDelay = BatchManager.RETRY_DELAY;
        final List events = this.events;
        // The first event alone decides which branch runs, so the list must not be empty; a retry
        // batch logs only the first event's name, while a fresh batch logs the batch name and then
        // each event's name.
        if (((BatchingLogEventBase) events.get(0)).isRetryEvent()) {
            final PlayLoggerContext info = ((BatchingLogEventBase) events.get(0)).getLogEventParcelable().b;
            final BaseRequestInfo request = this.requestInfo;
            final String name = LogEventNamer.nameOf(info);
            if (((ClientSideBatchingFlag) ((Supplier) ClientSideBatching.INSTANCE.supplier).get()).isEnabled(request.context)) {
                DebugLogger.getInstance().log(name, 1035);
            }
        }
        else {
            final BaseRequestInfo request = this.requestInfo;
            final String batchName = this.batchName;
            // The flag supplier is read once here and reused for every event in the loop below, so
            // one result sees one flag value throughout.
            final ClientSideBatchingFlag flag = (ClientSideBatchingFlag) ((Supplier) ClientSideBatching.INSTANCE.supplier).get();
            final Context context = request.context;
            if (flag.isEnabled(context)) {
                DebugLogger.getInstance().log(batchName, 1028);
            }
            for (final BatchingLogEventBase batchingLogEventBase : (List<BatchingLogEventBase>) events) {
                final String name = LogEventNamer.nameOf(batchingLogEventBase.getLogEventParcelable().b);
                if (flag.isEnabled(context)) {
                    DebugLogger.getInstance().log(name, 1029);
                }
            }
        }
        // Each event is mapped to a Consumer and every consumer receives the same status before
        // the manager is asked to flush further.
        final List list = (AdSlotList) events.stream().map(new BatchEventMapper())
                .collect(AdSlotCollectors.TO_LIST);
        for (int i = 0, size = list.size(); i < size; ++i) {
            ((Consumer) list.get(i)).accept(status);
        }
        this.manager.flushEvents(this.flushed, this.handler, this.pendingResult, this.batchName, this.requestInfo);
    }
}
