package unnamed;

/**
 * A back-pressured stream that passes on only the values of {@link #a} that {@link #b} accepts
 * (the role of filter); an error of the predicate ends the stream with that error.
 */
public final class bvjd extends bvbr {
    public final bvbr a;
    public final bvdw b;

    public bvjd(bvbr source, bvdw predicate) {
        this.a = source;
        this.b = predicate;
    }

    @Override
    public final void k(Object subscriber) {
        bvcb downstream = (bvcb) subscriber;
        bvdw predicate = this.b;
        this.a.k(new bvcb() {
            @Override
            public void b(Object value) {
                boolean accepted;
                try {
                    accepted = predicate.test(value);
                } catch (Throwable error) {
                    bvdg.a(error);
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
