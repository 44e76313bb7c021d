/*
 * One loader of a TileLoaderPair. reset(flags) ends the running load and starts one for the given
 * flags on the executor (0: nothing to load, the loader is left as it is); the load hands the
 * flags to each listener of the pair's shared set (IntConsumers: they do the loading for those
 * flags), then keeps the flags in result and tells each observer (Consumers, given this loader)
 * that it finished. A listener that throws fails the load: the fallback listener, when the loader
 * has one, hands the flags to the fallback loader; without one the error goes to RxHooks.
 * disposable is the handle of the last load (a DisposableRef, DISPOSED once it ended or was
 * cancelled) and mask the flags it was started with.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

public final class TileLoader {
    public final CopyOnWriteArraySet listeners;
    public final CopyOnWriteArraySet observers;
    public final TileLoaderState state;
    public final EmptyString result;
    private final Executor executor;
    private final TileFallbackListener fallbackListener;
    public Disposable disposable;
    public int mask;

    public TileLoader(CopyOnWriteArraySet listeners, CopyOnWriteArraySet observers, TileLoaderState state,
            EmptyString result, Executor executor, TileFallbackListener fallbackListener) {
        this.listeners = listeners;
        this.observers = observers;
        this.state = state;
        this.result = result;
        this.executor = executor;
        this.fallbackListener = fallbackListener;
    }

    public void reset(int flags) {
        if (flags == 0) {
            return;
        }
        cancel();
        this.mask = flags;
        Consumer<Throwable> onError = this.fallbackListener == null
                ? null : error -> this.fallbackListener.onLoadFailed(flags);
        DisposableRef load = new DisposableRef(null, onError, (Runnable) () -> {
            for (Iterator it = this.observers.iterator(); it.hasNext(); ) {
                ((Consumer) it.next()).accept(this);
            }
        });
        this.disposable = load;
        this.executor.execute(() -> {
            if (load.dD()) {
                return;
            }
            try {
                for (Iterator it = this.listeners.iterator(); it.hasNext(); ) {
                    ((IntConsumer) it.next()).accept(flags);
                }
            } catch (RuntimeException error) {
                load.onError(error);
                return;
            }
            this.result.set(flags);
            load.onComplete();
        });
    }

    public void cancel() {
        Disposable load = this.disposable;
        if (load != null) {
            load.dispose();
        }
    }
}
