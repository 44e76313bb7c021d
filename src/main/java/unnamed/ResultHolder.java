package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Receives the result or error of a stream and hands it to a caller that blocks until it arrives.
 * awaitResult() and its other names wait, rethrow an error (unchecked as it is, a checked one
 * wrapped in a RuntimeException) and otherwise return the value (null if none came).
 */
public abstract class ResultHolder {
    public Object value;
    public Throwable error;
    public volatile boolean disposed;
    private final CountDownLatch done = new CountDownLatch(1);

    public void onSubscribe(Object disposable) {
    }

    public void onSuccess(Object result) {
        this.value = result;
        this.done.countDown();
    }

    public void onError(Throwable throwable) {
        this.error = throwable;
        this.done.countDown();
    }

    public void onComplete() {
        this.done.countDown();
    }

    public Object awaitResult() {
        if (this.done.getCount() != 0) {
            try {
                this.done.await();
            } catch (InterruptedException e) {
                this.disposed = true;
                throw new RuntimeException(e);
            }
        }
        Throwable throwable = this.error;
        if (throwable == null) {
            return this.value;
        }
        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        }
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
        throw new RuntimeException(throwable);
    }

    public Object getResult() {
        return awaitResult();
    }

    public Object getValue() {
        return awaitResult();
    }

    public Object value() {
        return awaitResult();
    }

    public Object blockingGet() {
        return awaitResult();
    }

    public Object get() {
        return awaitResult();
    }

    public Object result() {
        return awaitResult();
    }
}
