/*
 * Published on a state tracker's start events when a video is started on it: the video's id.
 */
package unnamed;

public final class VideoStartEvent {
    public final String videoId;

    public VideoStartEvent(String videoId) {
        this.videoId = videoId;
    }
}
