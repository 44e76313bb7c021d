/*
 * Removes the EntryCoordinator entry named by the event's video id and always returns
 * kotlin.Unit.INSTANCE.
 */
package unnamed;

public final class VideoRemovalHandler implements KotlinFunction1 {
    public final EntryCoordinator owner;

    public VideoRemovalHandler(EntryCoordinator owner) {
        this.owner = owner;
    }

    @Override
    public final Object a(Object o) {
        String videoId = ((VideoEvent) o).video.getVideoId();
        owner.removeByName(videoId);
        return kotlin.Unit.INSTANCE;
    }
}
