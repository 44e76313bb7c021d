/*
 * Discards a Void result and returns null, turning any completion into a null value.
 */
package unnamed;

public final class VoidNullFunction implements ResultFunction {
    @Override
    public final Object apply(Object o) {
        Void v1 = (Void)o;
        return null;
    }
}
