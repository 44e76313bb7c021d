/*
 * A playback sequence as a SwitchingPlaybackDelegate holds it (the handle PlaybackDelegate.getSession
 * gives): the request pending on it, its experiment flags, its events, its policy, the state
 * tracker of its playback and the video id of the last request. Activating it makes it the active
 * sequence; releasing it ends that and drops the pending request.
 */
package unnamed;

public class PlaybackSequence implements PlaybackSequenceHandle {
    public PlaybackRequest pending;
    public final FlagsHolder context;
    public final SequenceEvents events = new SequenceEvents();
    public final SequencePolicy policy;
    public final PlaybackStateTracker sessionState;
    public String currentVideoId;
    public boolean active;

    public PlaybackSequence(FlagsHolder context, SequencePolicy policy, PlaybackStateTracker sessionState) {
        this.context = context;
        this.policy = policy;
        this.sessionState = sessionState;
    }

    public void setCurrentVideoId(String videoId) {
        this.currentVideoId = videoId;
    }

    @Override
    public void activate() {
        this.active = true;
    }

    public void release() {
        this.active = false;
        this.pending = null;
    }
}
