/*
 * Posted when a video of the queue is selected; VideoSelectionConsumer reads the selected video.
 */
package unnamed;

public final class VideoSelectedEvent {
    public final Video video;

    public VideoSelectedEvent(Video video) {
        this.video = video;
    }
}
