/*
 * Posted when a player response arrives; PlaybackContextMapper picks its playback context entry.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlayerResponseEvent {
    public final PlayerResponseModel playerResponse;

    public PlayerResponseEvent(PlayerResponseModel playerResponse) {
        this.playerResponse = playerResponse;
    }
}
