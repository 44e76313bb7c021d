package unnamed;

import java.util.concurrent.Callable;

/** A supplier of the reactive-stream runtime that gives the value it was made with, {@link #a}. */
public final class RxJustValue implements Callable {
    public final Object a;

    public RxJustValue(Object value) {
        this.a = value;
    }

    @Override
    public final Object call() {
        return this.a;
    }
}
