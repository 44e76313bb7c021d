/*
 * A read of an account data store, run in the store's scope: gives the store's data.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DataReadBlock implements Callable {
    public final AccountDataStore dataStore;
    public final Object continuation;

    public DataReadBlock(AccountDataStore dataStore, Object continuation) {
        this.dataStore = dataStore;
        this.continuation = continuation;
    }

    @Override
    public Object call() {
        return dataStore.readData();
    }
}
