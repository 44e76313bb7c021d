/*
 * Reported through a playback controller's event reporter: the cues of the playback as they are
 * when the event is made, and the response source they came with. (CuepointEvent is the bus's
 * event of one cue point.)
 */
package unnamed;

public final class PlaybackCuepointsEvent {
    public final ResponseSource response;
    public final CueCollection cuepoints;

    public PlaybackCuepointsEvent(ResponseSource response, CueCollection cuepoints) {
        this.response = response;
        this.cuepoints = cuepoints;
    }
}
