/*
 * Lets through the video stage events the playback state tracker keeps a state for: the video
 * loading (VideoState names no other stage of a playing video; chosen).
 */
package unnamed;

public final class VideoStageEventFilter implements RxPredicate {
    @Override
    public boolean test(Object value) {
        return ((VideoStageEvent) value).stage == VideoStage.VIDEO_LOADING;
    }
}
