/*
 * What a player's error runnables read when they report an error: the listener the player is told
 * of errors through, and the playback positions (ms) that a plain and a fatal error are reported at.
 */
package unnamed;

public final class PlayerErrorState {
    public PlayerErrorListener errorListener;
    public long errorContext;
    public long fatalErrorContext;
}
