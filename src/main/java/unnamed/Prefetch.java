/*
 * The streams that mapper makes of the items of source, one after another in source's order: the
 * observer gets every item of the first, then of the second, and so on, and completes after the
 * last; the first error ends the whole stream. prefetch (checked positive by the caller) and
 * errorMode are kept as the caller gives them; the streams are subscribed one at a time.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class Prefetch extends ProtoSource {
    public final ConfigFlow source;
    public final Function2 mapper;
    public final int prefetch;
    public final int errorMode;

    public Prefetch(ConfigFlow source, Function2 mapper, int prefetch, int errorMode) {
        this.source = source;
        this.mapper = mapper;
        this.prefetch = prefetch;
        this.errorMode = errorMode;
    }

    @Override
    public final void subscribeActual(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        AtomicReference upstreamRef = new AtomicReference();
        AtomicReference innerRef = new AtomicReference();
        FlagDisposable subscription = new FlagDisposable(() -> {
            RxDisposableHelper.b(upstreamRef);
            RxDisposableHelper.b(innerRef);
        });
        downstream.onSubscribe(subscription);
        ArrayDeque pending = new ArrayDeque();
        boolean[] sourceDone = new boolean[1];
        boolean[] active = new boolean[1];
        boolean[] done = new boolean[1];
        Runnable[] next = new Runnable[1];
        StreamObserver inner = new StreamObserver() {
            @Override
            public void onSubscribe(RxDisposable innerSubscription) {
                DisposableRefs.replace(innerRef, innerSubscription);
            }

            @Override
            public void onNext(Object item) {
                synchronized (pending) {
                    if (!subscription.dD() && !done[0]) {
                        downstream.onNext(item);
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                synchronized (pending) {
                    if (!done[0]) {
                        done[0] = true;
                        downstream.onError(error);
                        subscription.dispose();
                    }
                }
            }

            @Override
            public void onComplete() {
                synchronized (pending) {
                    active[0] = false;
                }
                next[0].run();
            }
        };
        // One stream at a time: the next is subscribed when the one before it completes, on
        // whichever thread that happens (under the queue's lock).
        next[0] = () -> {
            synchronized (pending) {
                if (active[0] || done[0] || subscription.dD()) {
                    return;
                }
                ConfigFlow stream = (ConfigFlow) pending.poll();
                if (stream != null) {
                    active[0] = true;
                    stream.subscribe(inner);
                } else if (sourceDone[0]) {
                    done[0] = true;
                    downstream.onComplete();
                }
            }
        };
        Function2 function = this.mapper;
        this.source.subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(RxDisposable upstream) {
                DisposableRefs.replace(upstreamRef, upstream);
            }

            @Override
            public void onNext(Object item) {
                ConfigFlow stream;
                try {
                    stream = (ConfigFlow) function.apply(item);
                } catch (Throwable e) {
                    ErrorUtil.throwIfFatal(e);
                    inner.onError(e);
                    return;
                }
                synchronized (pending) {
                    pending.add(stream);
                }
                next[0].run();
            }

            @Override
            public void onError(Throwable error) {
                inner.onError(error);
            }

            @Override
            public void onComplete() {
                synchronized (pending) {
                    sourceDone[0] = true;
                }
                next[0].run();
            }
        });
    }
}
