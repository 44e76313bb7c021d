package unnamed;

/**
 * A back-pressured stream that combines the latest values of its sources ({@link #a}): once every
 * source has given a value, each new value of any source makes {@link #b} of an array of the
 * latest values (in the order of the sources) the next value (the role of combine-latest). An
 * error of a source or of the combiner ends it with that error. {@link #c} is only checked by the
 * caller.
 */
public final class RxFlowableCombineLatest extends RxFlowable {
    public final RxPublisher[] a;
    public final RxMapper b;
    public final int c;

    public RxFlowableCombineLatest(RxPublisher[] sources, RxMapper combiner, int bufferSize) {
        this.a = sources;
        this.b = combiner;
        this.c = bufferSize;
    }

    @Override
    public final void k(Object subscriber) {
        RxEmitter downstream = (RxEmitter) subscriber;
        RxPublisher[] sources = this.a;
        RxMapper combiner = this.b;
        Object[] latest = new Object[sources.length];
        boolean[] present = new boolean[sources.length];
        boolean[] done = new boolean[1];
        for (int i = 0; i < sources.length; i++) {
            int index = i;
            sources[i].k(new RxEmitter() {
                @Override
                public void b(Object value) {
                    Object[] values;
                    synchronized (latest) {
                        if (done[0]) {
                            return;
                        }
                        latest[index] = value;
                        present[index] = true;
                        for (boolean set : present) {
                            if (!set) {
                                return;
                            }
                        }
                        values = latest.clone();
                    }
                    Object combined;
                    try {
                        combined = combiner.apply(values);
                    } catch (Throwable error) {
                        RxFatalErrors.a(error);
                        a(error);
                        return;
                    }
                    downstream.b(combined);
                }

                @Override
                public void a(Throwable error) {
                    synchronized (latest) {
                        if (done[0]) {
                            RxStreamHooks.a(error);
                            return;
                        }
                        done[0] = true;
                    }
                    downstream.a(error);
                }
            });
        }
    }
}
