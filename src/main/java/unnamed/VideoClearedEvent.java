/*
 * Posted when a video of the queue is cleared; PendingVideoClearer reads the cleared video.
 */
package unnamed;

public final class VideoClearedEvent {
    public final Video video;

    public VideoClearedEvent(Video video) {
        this.video = video;
    }
}
