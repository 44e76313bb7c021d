/*
 * Keeps the callbacks of the user-initiated transfer jobs that are running; release lets go of
 * them when the job stops or its service goes away.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TransferJobQueue {
    private final List<TransferJobCallback> callbacks = new ArrayList<>();

    public synchronized void enqueue(TransferJobCallback callback) {
        this.callbacks.add(callback);
    }

    public synchronized void release() {
        this.callbacks.clear();
    }
}
