/*
 * Consumer form of VideoRemovalHandler that removes by video id through the handler's owner; it
 * needs that handler type.
 */
package unnamed;

public final class VideoRemovalConsumer implements Scheduler2 {
    public final KotlinFunction1 handler;

    public VideoRemovalConsumer(KotlinFunction1 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object o) {
        String videoId = ((VideoEvent) o).video.getVideoId();
        ((VideoRemovalHandler) handler).owner.removeByName(videoId);
    }
}
