package unnamed;

/**
 * The SystemTray feature flags at their defaults: no flag store is read on this side.
 */
public final class SystemTrayFlags implements SystemTraySource {

    @Override
    public boolean immutableIntentsEnabled() {
        // On by default: an intent nobody needs to fill in is safer immutable on every release.
        return true;
    }
}
