/*
 * A blocking observer of the reactive-stream runtime (the role of BlockingMultiObserver): b()
 * waits until the source has given its value (null for none) or its error; an error is rethrown,
 * wrapped in a RuntimeException unless it is one.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class RxBlockingMultiObserver implements RxEmitter {
    private final CountDownLatch done = new CountDownLatch(1);
    private Object value;
    private Throwable error;

    @Override
    public final void b(Object value) {
        this.value = value;
        done.countDown();
    }

    @Override
    public final void a(Throwable error) {
        this.error = error;
        done.countDown();
    }

    public final Object b() {
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
        if (error != null) {
            throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
        }
        return value;
    }
}
