/*
 * The streaming session of a playback: its session state (the player state providers read it),
 * started once before the ABR fetch controller of the stream is built.
 */
package unnamed;

public abstract class StreamSession {
    public SessionState sessionState;

    public abstract void start();
}
