package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The subscriber of a take-until stream ({@link RxFlowableTakeUntil}) to its source: values go on to {@link #a}
 * until the other stream, through {@link #e}, gives a value or completes, which completes
 * {@link #a}; an error of either ends it. Disposing it (or the end) stops passing anything on.
 */
public final class RxFlowableTakeUntilSubscriber implements RxSubscriber, RxDisposable {
    public final RxSubscriber a;
    /** The subscriber to the other stream. */
    public final RxSubscriber e;
    private final AtomicBoolean done = new AtomicBoolean();

    public RxFlowableTakeUntilSubscriber(RxSubscriber downstream) {
        this.a = downstream;
        this.e = new RxSubscriber() {
            @Override
            public void b(Object value) {
                finish();
            }

            @Override
            public void a(Throwable error) {
                RxFlowableTakeUntilSubscriber.this.a(error);
            }

            @Override
            public void c() {
                finish();
            }

            @Override
            public void e(Object subscription) {
            }
        };
    }

    private void finish() {
        if (this.done.compareAndSet(false, true)) {
            this.a.c();
        }
    }

    @Override
    public final void b(Object value) {
        if (!this.done.get()) {
            this.a.b(value);
        }
    }

    @Override
    public final void a(Throwable error) {
        if (this.done.compareAndSet(false, true)) {
            this.a.a(error);
        } else {
            RxStreamHooks.a(error);
        }
    }

    @Override
    public final void c() {
        finish();
    }

    @Override
    public final void e(Object subscription) {
    }

    @Override
    public final void dispose() {
        this.done.set(true);
    }

    @Override
    public final boolean dD() {
        return this.done.get();
    }
}
