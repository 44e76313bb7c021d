/*
 * Loads the persisted flags of the phenotype flag stores of one shared config, once a process
 * (FlagStoreLoadTask): persistenceRef holds the FlagPersistence set for the config (none: the
 * default one), loadedSources the bit of each flag source whose listener token is registered in
 * listeners, and loadFuture the load, set under lock by the first task. The load runs on the
 * config's background executor (storageSupplier gives the FlagStorage over it).
 */
package unnamed;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class PersistenceLoader {
    public final Context context;
    public final Supplier executorSupplier;
    public final Supplier storageSupplier;
    public final AtomicReference persistenceRef = new AtomicReference();
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final Object lock = new Object();
    public volatile int loadedSources;
    public volatile ListenableFuture loadFuture;

    public PersistenceLoader(Context context, Supplier executorSupplier) {
        this.context = context;
        this.executorSupplier = executorSupplier;
        this.storageSupplier = () -> (FlagStorage) callable -> {
            ListenableFutureTask task = ListenableFutureTask.create(callable);
            ((Executor) executorSupplier.get()).execute(task);
            return task;
        };
    }
}
