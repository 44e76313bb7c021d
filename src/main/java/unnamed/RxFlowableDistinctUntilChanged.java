package unnamed;

import java.util.Objects;

/**
 * A back-pressured stream that passes on a value of {@link #a} only when its key ({@link #b} of the
 * value) differs from the key of the value before it (the role of distinct-until-changed); the
 * first value always passes.
 */
public final class RxFlowableDistinctUntilChanged extends RxFlowable {
    public final RxFlowable a;
    public final RxMapper b;

    public RxFlowableDistinctUntilChanged(RxFlowable source, RxMapper keySelector) {
        this.a = source;
        this.b = keySelector;
    }

    @Override
    public final void k(Object subscriber) {
        RxEmitter downstream = (RxEmitter) subscriber;
        RxMapper keySelector = this.b;
        this.a.k(new RxEmitter() {
            private boolean hasKey;
            private Object lastKey;

            @Override
            public void b(Object value) {
                Object key;
                try {
                    key = keySelector.apply(value);
                } catch (Throwable error) {
                    RxFatalErrors.a(error);
                    downstream.a(error);
                    return;
                }
                if (this.hasKey && Objects.equals(this.lastKey, key)) {
                    return;
                }
                this.hasKey = true;
                this.lastKey = key;
                downstream.b(value);
            }

            @Override
            public void a(Throwable error) {
                downstream.a(error);
            }
        });
    }
}
