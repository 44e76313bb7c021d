/*
 * What the phenotype flag stores of the app share: the application context, the supplier of the
 * background executor their tasks run on, and the flag sources invalidated for each store key
 * (a table of key and source; FlagStoreRegistry drops a cached update whose file source is in it),
 * and the loader of the flags the stores keep on the device.
 */
package unnamed;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

public final class FlagStoreConfig {
    public final Context context;
    public final Supplier executorSupplier;
    public final Table invalidations = HashBasedTable.create();
    public final PersistenceLoader persistenceLoader;

    public FlagStoreConfig(Context context, Supplier executorSupplier) {
        this.context = context;
        this.executorSupplier = executorSupplier;
        this.persistenceLoader = new PersistenceLoader(context, executorSupplier);
    }
}
