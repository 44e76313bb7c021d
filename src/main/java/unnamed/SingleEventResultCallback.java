/*
 * Result callback for a single-event send: it owns a fresh flush flag and pending-result holder
 * and, on any status, hands them with its handler, batch name and request info to the batch
 * manager's flushEvents, ignoring the status itself.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

final class SingleEventResultCallback extends ResultCallback2 {
    final BatchManager manager;
    public final String batchName;
    public final RequestInfo requestInfo;
    public final Handler handler;
    public final AtomicBoolean flushed;
    public final AtomicReference pendingResult;
    
    public SingleEventResultCallback(final BatchManager manager, final String batchName, final RequestInfo requestInfo) {
        this.flushed = new AtomicBoolean(false);
        this.pendingResult = new AtomicReference<>();
        this.manager = manager;
        this.batchName = batchName;
        this.requestInfo = requestInfo;
        // The handler comes from the manager and stays fixed for this callback's lifetime.
        this.handler = manager.createHandler(requestInfo);
    }
    
    @Override
    public final void onResult(final Status status) {
        this.manager.flushEvents(this.flushed, this.handler, this.pendingResult, this.batchName, this.requestInfo);
    }
}
