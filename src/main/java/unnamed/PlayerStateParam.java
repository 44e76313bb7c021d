/*
 * The metadata entry under which a slot or layout keeps the content player's state; its class is the key, the
 * state its value.
 */
package unnamed;

public final class PlayerStateParam implements SlotMetadataEntry {
    public final PlayerState playerState;

    public PlayerStateParam(PlayerState playerState) {
        this.playerState = playerState;
    }

    @Override
    public Object value() {
        return this.playerState;
    }
}
