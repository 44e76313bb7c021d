/*
 * Starts loading persisted flags for a store's config, at most once per PersistenceLoader. It
 * first registers a listener for the FILE source bit. Then, under double-checked locking on
 * loadFuture, it either submits the load to FlagStorage right away, or, while the user is locked,
 * defers it through DirectBootHelper until unlock. The resulting future is stored in loadFuture
 * and gets a LoadResultListener on the loader's executor.
 */
package unnamed;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FlagStoreLoadTask implements Runnable {
    @Override
    public final void run() {
        FlagStoreSource source = FlagStoreSource.FILE;
        EmptyToken emptyToken = new EmptyToken(0);

        PersistenceLoader persistence = this.store.config.persistenceLoader;
        ListenableFuture deflaggerFuture;

        FlagPersistence localFlagPersistence = (FlagPersistence) persistence.persistenceRef.get();
        // Returns before touching the listeners or loadFuture when the loader has no persistence
        // object and the store opts out of persistence.
        if (localFlagPersistence == null && !this.store.usePersistence) {
            ListenableFuture skipped = Futures.immediateVoidFuture();
            return;
        }

        // Register the listener once per source bit.
        int value = 1 << source.bit;
        // loadedSources is a bitmask of sources that already have a listener. Example: if FILE's
        // bit were 2, value would be 4, and a mask of 5 (binary 101) already contains it, so no
        // listener is added.
        int priority = persistence.loadedSources;
        if ((priority & value) == 0) {
            CopyOnWriteArrayList listeners = persistence.listeners;
            synchronized (listeners) {
                int loaded = persistence.loadedSources;
                // Rechecked under the listeners lock, because another thread may set the bit
                // between the unlocked read and entering the block.
                if ((loaded & value) == 0) {
                    listeners.add(emptyToken);
                    persistence.loadedSources = loaded | value;
                }
            }
        }

        // Double-checked under persistence.lock, so only the first caller creates loadFuture and
        // later calls reuse it.
        if (persistence.loadFuture == null) {
            synchronized (persistence.lock) {
                if (persistence.loadFuture == null) {
                    // Without a configured persistence, a DefaultFlagPersistence is created for
                    // this load only; it is not stored back on the loader.
                    if (localFlagPersistence == null) {
                        localFlagPersistence = new DefaultFlagPersistence();
                    }

                    Context context = persistence.context;
                    // While the user is still locked, the load is chained behind an
                    // UnlockCheckTask that DirectBootHelper runs after unlock on an executor from
                    // the loader's supplier.
                    if (!DirectBootHelper.isUserUnlocked(context)) {
                        ListenableFuture apiDeflaggerFuture;

                        Executor flagsExecutor;
                        UnlockCheckTask deflaggerSupplier = new UnlockCheckTask();
                        Supplier executorSupplier = persistence.executorSupplier;
                        flagsExecutor = (Executor) executorSupplier.get();
                        Callable deflaggerCallable = Executors.callable(deflaggerSupplier, null);
                        apiDeflaggerFuture = DirectBootHelper.runWhenUnlocked(context, new ListenableTask(deflaggerCallable), flagsExecutor);
                        PersistenceLoadFunction deflaggerCallback = new PersistenceLoadFunction(persistence, localFlagPersistence);

                        Executor executor = (Executor) executorSupplier.get();
                        int apiVersion = FutureConstants.MODE;
                        // The FutureListener doubles as the resulting future: it is added as a
                        // listener on the unlock future below and is also stored as loadFuture.
                        FutureListener transformFuture = new FutureListener(apiDeflaggerFuture, deflaggerCallback);
                        FutureBase transformed = transformFuture;
                        deflaggerFuture = transformed;
                        Objects.requireNonNull(executor);
                        // Rejected executions fail the transformed future instead of being lost.
                        apiDeflaggerFuture.addListener(transformFuture,
                                executor != DirectExecutor.INSTANCE
                                        ? (runnable -> FutureHelper.executeOrFail(executor, transformed, runnable))
                                        : executor);
                        persistence.loadFuture = deflaggerFuture;
                    } else {
                        // Once the user is unlocked, the load is submitted straight to FlagStorage
                        // as a PersistenceLoadCallable.
                        FlagStorage storage = (FlagStorage) persistence.storageSupplier.get();
                        Callable deflaggerCallable = new PersistenceLoadCallable(persistence, localFlagPersistence);
                        deflaggerFuture = storage.submit(deflaggerCallable);
                        persistence.loadFuture = deflaggerFuture;
                    }

                    // Added inside the lock, so each loadFuture created here gets exactly one
                    // LoadResultListener.
                    deflaggerFuture.addListener(new LoadResultListener(deflaggerFuture), (Executor) persistence.executorSupplier.get());
                }
            }
        }
    }

    public final PhenotypeFlagStore store;

    public FlagStoreLoadTask(PhenotypeFlagStore store) {
        this.store = store;
    }
}
