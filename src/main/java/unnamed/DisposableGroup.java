/*
 * A group of subscriptions that are stopped together: addAll adds them, dispose() stops every one
 * and any added after that at once; clear() stops the ones held now and keeps the group open.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DisposableGroup implements Disposable {
    private final List<Disposable> items;
    private boolean disposed;

    public DisposableGroup(int initialCapacity) {
        this.items = new ArrayList<>(initialCapacity);
    }

    public final void addAll(Disposable... disposables) {
        synchronized (this) {
            if (!disposed) {
                for (Disposable d : disposables) {
                    items.add(d);
                }
                return;
            }
        }
        for (Disposable d : disposables) {
            d.dispose();
        }
    }

    public final void clear() {
        List<Disposable> toDispose;
        synchronized (this) {
            if (disposed) {
                return;
            }
            toDispose = new ArrayList<>(items);
            items.clear();
        }
        for (Disposable d : toDispose) {
            d.dispose();
        }
    }

    @Override
    public final void dispose() {
        List<Disposable> toDispose;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            toDispose = new ArrayList<>(items);
            items.clear();
        }
        for (Disposable d : toDispose) {
            d.dispose();
        }
    }
}
