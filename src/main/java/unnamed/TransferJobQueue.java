/*
 * Keeps the callbacks of the user-initiated transfer jobs that are running, and runs the waiting
 * transfers for them, one after the other on its executor, as its selector picks them; when none
 * is left, each job is finished. release lets go of the callbacks when the job stops or its service
 * goes away.
 */
package unnamed;

import com.google.android.libraries.youtube.offline.transfer.service.DefaultTransferTaskSelector;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class TransferJobQueue {
    private final List<TransferJobCallback> callbacks = new ArrayList<>();
    private final DefaultTransferTaskSelector selector;
    private final Executor executor;

    public TransferJobQueue(DefaultTransferTaskSelector selector, Executor executor) {
        this.selector = selector;
        this.executor = executor;
    }

    public synchronized void enqueue(TransferJobCallback callback) {
        this.callbacks.add(callback);
        this.executor.execute(this::runTransfers);
    }

    public synchronized void release() {
        this.callbacks.clear();
    }

    private void runTransfers() {
        for (Runnable transfer = this.selector.next(); transfer != null; transfer = this.selector.next()) {
            transfer.run();
        }
        List<TransferJobCallback> finished;
        synchronized (this) {
            finished = new ArrayList<>(this.callbacks);
            this.callbacks.clear();
        }
        for (TransferJobCallback callback : finished) {
            callback.service.jobFinished(callback.parameters, false);
        }
    }
}
