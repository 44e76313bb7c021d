/*
 * What a session's LicenseManager remembers of the video played before: its id and its player
 * response (either null when there was none). FormatNormalizer's stateful mode reads it to
 * recompute that video's loudness.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class LicenseState {
    public final String videoId;
    public final PlayerResponseModel playerResponse;

    public LicenseState(String videoId, PlayerResponseModel playerResponse) {
        this.videoId = videoId;
        this.playerResponse = playerResponse;
    }
}
