/*
 * Makes the slot of this playback from one slot entry of an ad break response
 * (AdSlotFactory.createSlotFromBreak): the content video's id, its player response and playback,
 * the response and the cue point the break came at, when there is one.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Optional;
import java.util.function.Function;

public final class AdBreakSlotMapper implements Function {
    private final AdSlotBuilder builder;
    private final String contentVideoId;
    private final PlayerResponseModel playerResponse;
    private final PlaybackContext playbackContext;
    private final AdBreakResponseModel response;
    private final Optional cuepoint;

    public AdBreakSlotMapper(AdSlotBuilder builder, String contentVideoId, PlayerResponseModel playerResponse,
            PlaybackContext playbackContext, AdBreakResponseModel response, Optional cuepoint) {
        this.builder = builder;
        this.contentVideoId = contentVideoId;
        this.playerResponse = playerResponse;
        this.playbackContext = playbackContext;
        this.response = response;
        this.cuepoint = cuepoint;
    }

    @Override
    public Object apply(Object entry) {
        return ((AdSlotFactory) builder.controllerProvider.get()).createSlotFromBreak((AdBreakSlotEntry) entry,
                contentVideoId, playerResponse, playbackContext, Optional.empty(), Optional.of(response), cuepoint,
                Optional.empty(), null);
    }
}
