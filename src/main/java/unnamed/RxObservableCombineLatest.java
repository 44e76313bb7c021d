package unnamed;

/**
 * A stream of the reactive-stream runtime that combines the latest values of its sources
 * ({@link #a}, or those of {@link #b} when there is no array): once every source has given a
 * value, each new value of any source sends the array of the latest ones through {@link #c}.
 * {@link #d} is the buffer size the runtime checked; values are handed on as they come. The first
 * error (of a source or of the combiner) ends it; a later one goes to {@link RxStreamHooks#a}.
 */
public final class RxObservableCombineLatest extends RxObservable {
    public final RxObservableSource[] a;
    public final Iterable b;
    public final RxMapper c;
    public final int d;

    public RxObservableCombineLatest(RxObservableSource[] sources, Iterable sourcesIterable, RxMapper combiner, int bufferSize) {
        this.a = sources;
        this.b = sourcesIterable;
        this.c = combiner;
        this.d = bufferSize;
    }

    @Override
    public final void e(Object observer) {
        RxEmitter downstream = (RxEmitter) observer;
        java.util.List<RxObservableSource> sources = new java.util.ArrayList<>();
        if (this.a != null) {
            sources.addAll(java.util.Arrays.asList(this.a));
        } else {
            for (Object source : this.b) {
                sources.add((RxObservableSource) source);
            }
        }
        Object[] latest = new Object[sources.size()];
        boolean[] present = new boolean[sources.size()];
        boolean[] terminated = new boolean[1];
        RxMapper combiner = this.c;
        for (int i = 0; i < sources.size(); i++) {
            int index = i;
            sources.get(i).i(new RxEmitter() {
                @Override
                public void b(Object value) {
                    Object combined;
                    synchronized (latest) {
                        if (terminated[0]) {
                            return;
                        }
                        latest[index] = value;
                        present[index] = true;
                        for (boolean has : present) {
                            if (!has) {
                                return;
                            }
                        }
                        try {
                            combined = combiner.apply(latest.clone());
                        } catch (Throwable error) {
                            RxFatalErrors.a(error);
                            terminated[0] = true;
                            downstream.a(error);
                            return;
                        }
                    }
                    downstream.b(combined);
                }

                @Override
                public void a(Throwable error) {
                    synchronized (latest) {
                        if (terminated[0]) {
                            RxStreamHooks.a(error);
                            return;
                        }
                        terminated[0] = true;
                    }
                    downstream.a(error);
                }
            });
        }
    }
}
