package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A store read asynchronously: load gives a future of the value stored under key.
 */
public interface AsyncStore {
    ListenableFuture load(Object key);

    /** The value stored without a key. */
    default ListenableFuture load() {
        return load(null);
    }
}
