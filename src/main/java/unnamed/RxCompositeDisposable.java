package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A group of {@link RxDisposable} resources let go together: {@link #d} and {@link #f} add, {@link #c()}
 * disposes and forgets everything added so far, {@link #dispose()} does the same and disposes
 * whatever is added later at once.
 */
public final class RxCompositeDisposable implements RxDisposable {
    private Set<RxDisposable> resources;
    private volatile boolean disposed;

    public RxCompositeDisposable(int initialCapacity) {
        this.resources = new LinkedHashSet<>(Math.max(initialCapacity, 1));
    }

    /** Adds one resource; if the group is already disposed the resource is disposed instead. */
    public final boolean d(RxDisposable resource) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    resources.add(resource);
                    return true;
                }
            }
        }
        resource.dispose();
        return false;
    }

    /** Adds several resources; if the group is already disposed they are disposed instead. */
    public final boolean f(RxDisposable... added) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    for (RxDisposable resource : added) {
                        resources.add(resource);
                    }
                    return true;
                }
            }
        }
        for (RxDisposable resource : added) {
            resource.dispose();
        }
        return false;
    }

    /** Disposes and forgets every resource added so far; the group stays usable. */
    public final void c() {
        if (disposed) {
            return;
        }
        Set<RxDisposable> current;
        synchronized (this) {
            if (disposed) {
                return;
            }
            current = resources;
            resources = new LinkedHashSet<>();
        }
        disposeAll(current);
    }

    @Override
    public final void dispose() {
        if (disposed) {
            return;
        }
        Set<RxDisposable> current;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            current = resources;
            resources = null;
        }
        disposeAll(current);
    }

    @Override
    public final boolean dD() {
        return disposed;
    }

    private static void disposeAll(Set<RxDisposable> current) {
        RuntimeException failure = null;
        for (RxDisposable resource : current) {
            try {
                resource.dispose();
            } catch (RuntimeException e) {
                RxFatalErrors.a(e);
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
