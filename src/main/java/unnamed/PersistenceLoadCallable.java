/*
 * Reads the persisted flags of the loader's config through the given persistence.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PersistenceLoadCallable implements Callable {
    public final PersistenceLoader loader;
    public final FlagPersistence persistence;

    public PersistenceLoadCallable(PersistenceLoader loader, FlagPersistence persistence) {
        this.loader = loader;
        this.persistence = persistence;
    }

    @Override
    public Object call() throws Exception {
        return persistence.load(loader.context);
    }
}
