package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Makes the executor an owners provider runs on when its builder was given none: a new pool that
 * starts threads as needed and reuses idle ones.
 */
public final class OwnersFactory {
    private OwnersFactory() {}

    public static ExecutorService create() {
        return Executors.newCachedThreadPool();
    }
}
