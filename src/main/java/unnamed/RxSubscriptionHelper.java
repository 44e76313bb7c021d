/*
 * The cancel helper of a back-pressured subscriber's upstream. The tree's subscribers (RxLambdaSubscriber,
 * an RxLambdaObserver) hold their upstream as RxDisposableHelper does, so CANCELLED is RxDisposableHelper.DISPOSED and c cancels as RxDisposableHelper.b
 * disposes: once, marking the reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class RxSubscriptionHelper {
    public static final RxDisposableHelper CANCELLED = RxDisposableHelper.DISPOSED;

    private RxSubscriptionHelper() {
    }

    public static boolean c(AtomicReference field) {
        return RxDisposableHelper.b(field);
    }
}
