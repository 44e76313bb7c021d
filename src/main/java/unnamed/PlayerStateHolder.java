/*
 * Holds the player's state: source is the stream of its states, current the state in force, and
 * flagOverride the last override value received (empty until one is).
 */
package unnamed;

import java.util.Optional;

public final class PlayerStateHolder {
    public Source source;
    public volatile PlayerStateRecord current = new PlayerStateRecord(null);
    public volatile Optional flagOverride = Optional.empty();
}
