/*
 * Every get() call returns null; nothing is cached or computed.
 */
package unnamed;

// Supplies null
public final class NullStateSupplier implements StateSupplier {
    @Override
    public final Object get() {
        return null;
    }
}
