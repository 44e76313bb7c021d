/*
 * The session of one load of a VideoLoadCoordinator, which the SessionHolder makes for a start and
 * its settings: its playback (playback(): the video it was started for, its events, and the
 * primary and secondary states of its player), and the video that plays now (currentVideoId(),
 * the started one until a refresh names another). refresh() sets the states and the current video
 * and posts the session to its events, so their subscribers read it again.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class VideoLoadSession {
    public final PlaybackStartDescriptor descriptor;
    public final PlaybackStartSettings settings;
    private final EventHub events = new EventHub();
    private VideoState primaryState;
    private VideoState secondaryState;
    private String currentVideoId;

    public VideoLoadSession(PlaybackStartDescriptor descriptor, PlaybackStartSettings settings) {
        this.descriptor = descriptor;
        this.settings = settings;
        this.currentVideoId = videoId();
    }

    public VideoLoadSession playback() {
        return this;
    }

    public String videoId() {
        return descriptor.a.videoId;
    }

    public EventHub events() {
        return events;
    }

    public VideoState primaryState() {
        return primaryState;
    }

    public VideoState secondaryState() {
        return secondaryState;
    }

    public String currentVideoId() {
        return currentVideoId;
    }

    public void refresh(VideoState primaryState, VideoState secondaryState, String videoId) {
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.currentVideoId = videoId;
        events.post(this);
    }
}
