package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of subscriptions let go together: add() keeps one, clear() disposes and forgets all kept
 * so far, dispose() does the same and disposes at once whatever is added later.
 */
public final class SubscriptionList implements bvcx {
    private List<bvcx> subscriptions;
    private volatile boolean disposed;

    public SubscriptionList() {
        this(0);
    }

    public SubscriptionList(int initialCapacity) {
        this.subscriptions = new ArrayList<>(initialCapacity);
    }

    /** Keeps the subscription; if the list is already disposed it is disposed instead. */
    public final boolean add(bvcx subscription) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    subscriptions.add(subscription);
                    return true;
                }
            }
        }
        subscription.dispose();
        return false;
    }

    public final boolean addAll(bvcx... added) {
        boolean kept = true;
        for (bvcx subscription : added) {
            kept &= add(subscription);
        }
        return kept;
    }

    /** How many subscriptions are kept now. */
    public final int size() {
        synchronized (this) {
            return disposed ? 0 : subscriptions.size();
        }
    }

    /** Disposes and forgets every subscription kept so far; the list stays usable. */
    public final void clear() {
        List<bvcx> current;
        synchronized (this) {
            if (disposed) {
                return;
            }
            current = subscriptions;
            subscriptions = new ArrayList<>();
        }
        disposeAll(current);
    }

    @Override
    public final void dispose() {
        List<bvcx> current;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            current = subscriptions;
            subscriptions = null;
        }
        disposeAll(current);
    }

    @Override
    public final boolean dD() {
        return disposed;
    }

    private static void disposeAll(List<bvcx> current) {
        RuntimeException failure = null;
        for (bvcx subscription : current) {
            try {
                subscription.dispose();
            } catch (RuntimeException e) {
                if (failure == null) {
                    failure = e;
                }
            }
        }
        if (failure != null) {
            throw failure;
        }
    }
}
