/*
 * Reads the persisted flags of the loader's config through the given persistence, once the wait
 * for the user's unlock (whose result it ignores) is over.
 */
package unnamed;

import com.google.common.base.Function;

public final class PersistenceLoadFunction implements Function {
    public final PersistenceLoader loader;
    public final FlagPersistence persistence;

    public PersistenceLoadFunction(PersistenceLoader loader, FlagPersistence persistence) {
        this.loader = loader;
        this.persistence = persistence;
    }

    @Override
    public Object apply(Object unlocked) {
        try {
            return persistence.load(loader.context);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
