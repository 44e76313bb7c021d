package unnamed;

/**
 * An event of the player about one video.
 */
public final class VideoEvent {
    public final Video video;

    public VideoEvent(Video video) {
        this.video = video;
    }
}
