/*
 * The item step of the player's format stream (PlayerComponent.transform): a player event that is
 * a FormatEvent is handed on as it is; any other event gives none.
 */
package unnamed;

public final class FormatSink implements Function3 {
    @Override
    public final Object apply(Object value) {
        return value instanceof FormatEvent ? value : null;
    }
}
