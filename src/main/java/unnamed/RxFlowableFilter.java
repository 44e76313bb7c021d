package unnamed;

/**
 * A back-pressured stream that passes on only the values of {@link #a} that {@link #b} accepts
 * (the role of filter); an error of the predicate ends the stream with that error.
 */
public final class RxFlowableFilter extends RxFlowable {
    public final RxFlowable a;
    public final RxPredicate b;

    public RxFlowableFilter(RxFlowable source, RxPredicate predicate) {
        this.a = source;
        this.b = predicate;
    }

    @Override
    public final void k(Object subscriber) {
        RxEmitter downstream = (RxEmitter) subscriber;
        RxPredicate predicate = this.b;
        this.a.k(new RxEmitter() {
            @Override
            public void b(Object value) {
                boolean accepted;
                try {
                    accepted = predicate.test(value);
                } catch (Throwable error) {
                    RxFatalErrors.a(error);
                    downstream.a(error);
                    return;
                }
                if (accepted) {
                    downstream.b(value);
                }
            }

            @Override
            public void a(Throwable error) {
                downstream.a(error);
            }
        });
    }
}
