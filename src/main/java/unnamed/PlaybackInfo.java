/*
 * Read-only view of one playback: its time bounds, player response, cues, video source, id and
 * status.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public interface PlaybackInfo {
    long getStartMillis();
    long getEndMillis();
    PlayerResponseModel getPlayerResponse();
    CueCollection getController();
    VideoSource getVideoSource();
    String getVideoId();
    StatusInfo getStatus();
    /** The client nonce of the playback. */
    String getNonce();
    /** Supplies the latency action (ActionLogger) of the playback, null while there is none. */
    java.util.function.Supplier getLatencyActionSupplier();
    com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor getStartDescriptor();
    /** The reel the playback belongs to (ReelMapper reads it), null when it has none. */
    Object getReel();
    /** The kind of the playback; the scheduler always suppresses polling for kind 1. */
    int getType();
    /** The stream of the playback's progress that the scheduler subscribes to while it monitors it. */
    RxFlowable getCompletable();
    /** What is known of the playback's video, with its load state. */
    VideoInfo getVideoInfo();
}
