/*
 * The player's event streams that PlaybackComponentFactory wires its coordinator to: video stage
 * events, playback requests, playback service exceptions, playback states and track states.
 */
package unnamed;

public final class SourceBundle {
    public final Source videoRequests;
    public final Source playbackRequests;
    public final Source serviceExceptions;
    public final Source playbackStates;
    public final Source trackStates;

    public SourceBundle(Source videoRequests, Source playbackRequests, Source serviceExceptions,
            Source playbackStates, Source trackStates) {
        this.videoRequests = videoRequests;
        this.playbackRequests = playbackRequests;
        this.serviceExceptions = serviceExceptions;
        this.playbackStates = playbackStates;
        this.trackStates = trackStates;
    }
}
