/*
 * The PlaybackEventRunnable of a server-chosen (mode-based) session: the same event for the
 * session's current source.
 */
package unnamed;

public final class SourceEventRunnable extends PlaybackEventRunnable {
    public SourceEventRunnable(PlaybackSession session, ModeSource source) {
        super(session, source);
    }
}
