package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of subscriptions let go together: add() keeps one, clear() disposes and forgets all kept
 * so far, dispose() does the same and disposes at once whatever is added later. A subscription is
 * either of the two disposable types of the tree, RxDisposable or Disposable.
 */
public final class SubscriptionList implements RxDisposable, SubscriptionHolder {
    private List<Object> subscriptions;
    private volatile boolean disposed;

    public SubscriptionList() {
        this(0);
    }

    public SubscriptionList(int initialCapacity) {
        this.subscriptions = new ArrayList<>(initialCapacity);
    }

    /** Keeps the subscription; if the list is already disposed it is disposed instead. */
    public final boolean add(Object subscription) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    subscriptions.add(subscription);
                    return true;
                }
            }
        }
        dispose(subscription);
        return false;
    }

    public final boolean addAll(Object... added) {
        boolean kept = true;
        for (Object subscription : added) {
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
        List<Object> current;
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
        List<Object> current;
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

    private static void dispose(Object subscription) {
        if (subscription instanceof RxDisposable) {
            ((RxDisposable) subscription).dispose();
        } else {
            ((Disposable) subscription).dispose();
        }
    }

    private static void disposeAll(List<Object> current) {
        RuntimeException failure = null;
        for (Object subscription : current) {
            try {
                dispose(subscription);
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
