/*
 * Maps a Boolean argument to a new ValueSource holding Boolean.TRUE or Boolean.FALSE; a null
 * argument fails on unboxing with NullPointerException, and a non-Boolean argument fails with
 * ClassCastException.
 */
package unnamed;

// Wraps the boolean argument in a ValueSource.
public final class BooleanWrapperFunction implements Function2 {
    @Override
    public final Object apply(Object arg1) {
        if (!(Boolean) arg1) {
            ValueSource result = new ValueSource(Boolean.FALSE);
            Function2 assemblyHook = PluginHooks.assemblyHook;
            return result;
        }
        ValueSource result = new ValueSource(Boolean.TRUE);
        Function2 assemblyHook = PluginHooks.assemblyHook;
        return result;
    }
}
