/*
 * Factory whose get returns the int 3, autoboxed to an Integer.
 */
package unnamed;

public final class CountFactory implements Factory {
    @Override
    public final Object get() {
        int value = 3;
        return value;
    }
}
