/*
 * Posted on the cue event bus for a cue point forwarded to the player: the playback's CPN, the cue
 * id, the cue point event and the cue's number in the playback.
 */
package unnamed;

public final class CueForwardEvent {
    public final String cpn;
    public final String cueId;
    public final CuepointEvent cuepointEvent;
    public final int cueNumber;

    public CueForwardEvent(String cpn, String cueId, CuepointEvent cuepointEvent, int cueNumber) {
        this.cpn = cpn;
        this.cueId = cueId;
        this.cuepointEvent = cuepointEvent;
        this.cueNumber = cueNumber;
    }
}
