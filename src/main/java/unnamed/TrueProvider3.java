/*
 * A Factory whose get always returns the shared Boolean.TRUE constant.
 */
package unnamed;

public final class TrueProvider3 implements Factory {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
