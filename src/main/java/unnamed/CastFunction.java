/*
 * Casts each value to the given class; a value of another class fails with ClassCastException.
 */
package unnamed;

public final class CastFunction implements Function2 {
    public final Class clazz;

    public CastFunction(Class clazz) {
        this.clazz = clazz;
    }

    @Override
    public final Object apply(Object value) {
        return this.clazz.cast(value);
    }
}
