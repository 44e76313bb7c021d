/*
 * The player state a Onesie request is made in, with the player's debug flags.
 */
package unnamed;

public class PlayerStateImpl extends PlayerState {
    public final DebugFlagSet debugFlags;

    public PlayerStateImpl(DebugFlagSet debugFlags) {
        this.debugFlags = debugFlags;
    }
}
