/*
 * Posted once for each session the track selector first selects tracks for: tells the session's
 * sink what the source offers (its qualities, audio tracks and mode), as a format event with no
 * format selected yet.
 */
package unnamed;

public class PlaybackEventRunnable implements Runnable {
    public final PlaybackSession session;
    public final ModeSource source;

    public PlaybackEventRunnable(PlaybackSession session, ModeSource source) {
        this.session = session;
        this.source = source;
    }

    @Override
    public void run() {
        session.eventSink.onMetadata(new FormatEvent(null, null, null, source.getQualities(), source.getAudioTracks(),
                source.getMode(), 0, 0L, 0, null, null, null, null, null));
    }
}
