/*
 * Maps a FlagSnapshot result to null and discards the flag values.
 */
package unnamed;

public final class NullResultFunction implements ResultFunction {
    @Override
    public final Object apply(Object o) {
        FlagSnapshot snapshot = (FlagSnapshot)o;
        return null;
    }
}
