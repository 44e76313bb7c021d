/*
 * A change of the playback's cue ranges, as VideoPlaybackListener reports it: the cue point whose
 * range has finished.
 */
package unnamed;

public final class CueRangeEvent {
    public final Cuepoint cuepoint;

    public CueRangeEvent(Cuepoint cuepoint) {
        this.cuepoint = cuepoint;
    }
}
