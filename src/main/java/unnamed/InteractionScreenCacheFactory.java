/*
 * Creates a new, empty InteractionScreenCache on every get, so callers share no screens.
 */
package unnamed;

public final class InteractionScreenCacheFactory implements Factory {
    @Override
    public final Object get() {
        return new InteractionScreenCache();
    }
}
