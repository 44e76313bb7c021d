/*
 * Returns a new TimestampHolder, set to -1, on every get call, never a shared instance.
 */
package unnamed;

public final class TimestampHolderFactory implements Factory {
    @Override
    public final Object get() {
        return new TimestampHolder();
    }
}
