/*
 * Maps every interrupt event to Boolean.TRUE; only the type cast inspects the input and fails for
 * other types.
 */
package unnamed;

public final class InterruptTrueMapper implements Function3 {
    @Override
    public final Object apply(Object input) {
        PlaybackRequestEventInterrupt event = (PlaybackRequestEventInterrupt) input;
        return Boolean.TRUE;
    }
}
