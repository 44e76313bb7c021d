/*
 * The arguments of a full player request: the start descriptor, the request settings, the video
 * id and whether playback starts on its own (autoplay).
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class StreamRequestArgs extends WatchParams {
    public final PlaybackStartDescriptor descriptor;
    public final PlaybackSettings session;
    public final String videoId;
    public final boolean autoplay;

    public StreamRequestArgs(PlaybackStartDescriptor descriptor, PlaybackSettings session, String videoId, boolean autoplay) {
        descriptor.getClass();
        this.descriptor = descriptor;
        this.session = session;
        this.videoId = videoId;
        this.autoplay = autoplay;
    }

    @Override
    public PlaybackStartDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public PlaybackSettings getSession() {
        return this.session;
    }

    @Override
    public String getVideoId() {
        return this.videoId;
    }

    @Override
    public boolean isAutoplay() {
        return this.autoplay;
    }

    /** The arguments hold no state that changes, so there is nothing to reset. */
    @Override
    public void reset() {
    }
}
