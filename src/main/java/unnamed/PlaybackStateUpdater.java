/*
 * Copies each PlaybackStateEvent it receives into the volatile flags of one PlaybackState,
 * overwriting all five on every event.
 */
package unnamed;

public final class PlaybackStateUpdater implements Scheduler2 {
    public final PlaybackState playbackState;

    public PlaybackStateUpdater(PlaybackState playbackState) {
        this.playbackState = playbackState;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackStateEvent state = (PlaybackStateEvent) obj;
        boolean prepared = state.isPrepared();
        PlaybackState playbackStateVar = this.playbackState;
        playbackStateVar.isPrepared = prepared;
        playbackStateVar.isPaused = state.isPaused();
        playbackStateVar.isMuted = state.isMuted();
        playbackStateVar.isSeeking = state.isSeeking();
        // isLive is true only for status 3 or 10 and is recomputed on every event, so any other
        // status clears it.
        playbackStateVar.isLive = state.getStatus() == 3 || state.getStatus() == 10;
    }
}
