/*
 * Consumer that hands each received cue to the timeline's refreshCue; an entry that is not a Cue
 * throws ClassCastException.
 */
package unnamed;

public final class CueRefresher implements Consumer2 {
    public final CueRangeManager playbackSession;

    public CueRefresher(CueRangeManager playbackSession) {
        this.playbackSession = playbackSession;
    }

    @Override
    public void accept(Object entry) {
        playbackSession.refreshCue((Cue) entry);
    }
}
