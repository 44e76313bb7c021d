/*
 * Delivers one value to an observer, then completes it. Its state is 0 before it runs, 2 while the
 * value is being delivered and 3 once done or disposed; set(3) before run() drops the value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarEmission extends AtomicInteger implements Runnable {
    public final BlockingObserver observer;
    public final Object value;

    public ScalarEmission(BlockingObserver observer, Object value) {
        this.observer = observer;
        this.value = value;
    }

    @Override
    public void run() {
        if (get() == 0 && compareAndSet(0, 2)) {
            this.observer.onNext(this.value);
            if (get() == 2) {
                lazySet(3);
                this.observer.onComplete();
            }
        }
    }
}
