/*
 * The error step of the subtitle tracks stream (PlayerComponent.transform): an error ends the
 * stream as it is, unchanged (as FormatEndSink).
 */
package unnamed;

public final class EndSink implements Function3 {
    @Override
    public final Object apply(Object value) {
        return value;
    }
}
