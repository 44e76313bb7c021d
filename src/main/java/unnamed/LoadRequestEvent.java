/*
 * The event of a request to load a video into the player: the video to load.
 */
package unnamed;

public final class LoadRequestEvent {
    public final Video video;

    public LoadRequestEvent(Video video) {
        this.video = video;
    }
}
