/*
 * The error step of the player's format stream (PlayerComponent.transform): an error ends the
 * stream as it is, unchanged.
 */
package unnamed;

public final class FormatEndSink implements Function3 {
    @Override
    public final Object apply(Object value) {
        return value;
    }
}
