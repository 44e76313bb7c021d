package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers for a resource held in an AtomicReference: {@link #DISPOSED} marks a reference whose
 * resource was let go, {@link #b} disposes it and {@link #c} replaces it.
 */
public enum RxDisposableHelper implements RxDisposable {
    DISPOSED;

    /** Disposes the held resource once and marks the reference; false if it was already. */
    public static boolean b(AtomicReference field) {
        Object current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    ((RxDisposable) current).dispose();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Holds resource in place of the previous one, which is disposed. When the reference is already
     * disposed the resource is disposed at once and false is returned.
     */
    public static boolean c(AtomicReference field, RxDisposable resource) {
        while (true) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (resource != null) {
                    resource.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, resource)) {
                if (current != null) {
                    ((RxDisposable) current).dispose();
                }
                return true;
            }
        }
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean dD() {
        return true;
    }
}
