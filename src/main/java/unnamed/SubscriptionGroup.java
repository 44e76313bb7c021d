/*
 * The subscriptions of a PrefetchSetup: addAll keeps them, dispose ends them all (and any added
 * after).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionGroup {
    private final List handles = new ArrayList();
    private boolean disposed;

    public synchronized void addAll(SubscriptionHandle... added) {
        for (SubscriptionHandle handle : added) {
            if (disposed) {
                handle.dispose();
            } else {
                handles.add(handle);
            }
        }
    }

    public synchronized void dispose() {
        disposed = true;
        for (Object handle : handles) {
            ((SubscriptionHandle) handle).dispose();
        }
        handles.clear();
    }
}
