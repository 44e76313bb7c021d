package unnamed;

/**
 * The Media feature flags at their defaults: no flag store is read on this side.
 */
public final class MediaFlags implements MediaSource {

    @Override
    public boolean isEnabled() {
        // On by default, so notifications that carry image URLs load them.
        return true;
    }
}
