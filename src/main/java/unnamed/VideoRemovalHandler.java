/*
 * Removes the EntryCoordinator entry named by the event's video id and always returns bwcs.a.
 */
package unnamed;

public final class VideoRemovalHandler implements bwhr {
    public final EntryCoordinator owner;

    public VideoRemovalHandler(EntryCoordinator owner) {
        this.owner = owner;
    }

    @Override
    public final Object a(Object o) {
        String videoId = ((VideoEvent) o).video.videoId();
        owner.removeByName(videoId);
        return bwcs.a;
    }
}
