/*
 * Factory whose get always returns a boxed true, whatever the state.
 */
package unnamed;

public final class TrueFactory implements Factory {
    @Override
    public final Object get() {
        int i = ThemeModule.ZERO;
        return true;
    }
}
