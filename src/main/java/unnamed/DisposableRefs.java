/*
 * Helpers for the references that hold a subscription: attach hands an observer its
 * subscription, setTarget gives a timer's subscription the scheduler's handle of its task, and
 * replace puts a new subscription in a reference without disposing the one it held (a reference
 * already disposed disposes the new one at once).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableRefs {
    private DisposableRefs() {}

    public static void attach(DisposableRef observer, RxDisposable subscription) {
        observer.onSubscribe(subscription);
    }

    public static void setTarget(DelayDisposable holder, Disposable target) {
        if (!holder.compareAndSet(null, target) && holder.get() == RxDisposableHelper.DISPOSED) {
            target.dispose();
        }
    }

    public static boolean replace(AtomicReference ref, RxDisposable subscription) {
        while (true) {
            Object current = ref.get();
            if (current == RxDisposableHelper.DISPOSED) {
                if (subscription != null) {
                    subscription.dispose();
                }
                return false;
            }
            if (ref.compareAndSet(current, subscription)) {
                return true;
            }
        }
    }
}
