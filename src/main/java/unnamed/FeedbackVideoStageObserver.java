/*
 * Keeps the feedback resolver's playback current from the player's video stage events: a
 * PLAYBACK_LOADED stage gives its cpn, and a stage that carries the video's player response gives
 * the stream type (WINDOWED_LIVE for a live video, VOD otherwise), which picks the media time the
 * resolver sends.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class FeedbackVideoStageObserver implements Scheduler2 {
    public final FeedbackEndpointCommandResolver resolver;

    public FeedbackVideoStageObserver(FeedbackEndpointCommandResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void accept(Object event) {
        VideoStageEvent stageEvent = (VideoStageEvent) event;
        if (stageEvent.stage == VideoStage.PLAYBACK_LOADED) {
            this.resolver.cpn = stageEvent.cpn;
        }
        PlayerResponseModel response = stageEvent.videoResponse;
        if (response != null) {
            this.resolver.streamType = response.isLive() ? StreamType.WINDOWED_LIVE : StreamType.VOD;
        }
    }
}
