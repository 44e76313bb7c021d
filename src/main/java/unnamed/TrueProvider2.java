/*
 * A factory whose get always returns Boolean.TRUE and reads no state.
 */
package unnamed;

public final class TrueProvider2 implements Factory {

    @Override
    public final Object get() {
        int marker = ThemeModule.ZERO;
        return Boolean.TRUE;
    }
}
