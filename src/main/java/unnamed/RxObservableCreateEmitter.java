package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The emitter handed to a created stream's source. It holds the resource to let go on disposal
 * and forwards values and errors to the downstream {@link #a} until it is disposed; an error
 * disposes it.
 */
public final class RxObservableCreateEmitter extends AtomicReference implements RxEmitter, RxDisposable {
    public final RxEmitter a;

    public RxObservableCreateEmitter(RxEmitter downstream) {
        this.a = downstream;
    }

    @Override
    public final void b(Object value) {
        if (value == null) {
            a(new NullPointerException("onNext called with a null value."));
            return;
        }
        if (!dD()) {
            a.b(value);
        }
    }

    @Override
    public final void a(Throwable error) {
        if (!dD()) {
            try {
                a.a(error);
            } finally {
                dispose();
            }
        }
    }

    @Override
    public final void dispose() {
        RxDisposableHelper.b(this);
    }

    @Override
    public final boolean dD() {
        return get() == RxDisposableHelper.DISPOSED;
    }
}
