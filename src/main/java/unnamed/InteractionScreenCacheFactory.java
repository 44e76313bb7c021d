/*
 * Creates a new, empty InteractionScreenCache on every get, so callers share no screens.
 */
package unnamed;

public final class InteractionScreenCacheFactory implements btvn {
    @Override
    public final Object get() {
        return new InteractionScreenCache();
    }
}
