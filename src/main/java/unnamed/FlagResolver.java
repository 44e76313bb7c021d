/*
 * The flags a handoff is gated by: the player state whose experiment config holds them (none
 * until one is set) and the counter the flag reads are offset by.
 */
package unnamed;

public final class FlagResolver {
    public int version;
    public PlayerState playerState;
}
