/*
 * An ad that AdFactory.createAd builds for a playback timeline from a slot entry's player
 * response: the response, the slot it came from, its playback settings and whether it plays
 * without a ping tracker.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class AdInstance {
    public final PlayerResponseModel response;
    public final String slotId;
    public final PlaybackSettings settings;
    public final boolean withoutPingTracker;

    public AdInstance(PlayerResponseModel response, String slotId, PlaybackSettings settings, boolean withoutPingTracker) {
        this.response = response;
        this.slotId = slotId;
        this.settings = settings;
        this.withoutPingTracker = withoutPingTracker;
    }
}
