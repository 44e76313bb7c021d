/*
 * Mutable float box; either constructor leaves value at zero.
 */
package unnamed;

public final class FloatHolder {
    public float value;

    public FloatHolder() {
    }

    public FloatHolder(int unused) {
    }
}
