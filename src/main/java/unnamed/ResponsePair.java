/*
 * The user's settings paired with the current player response, as the autoplay check takes them.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class ResponsePair {
    public final SettingsProto settings;
    public final PlayerResponseModel response;

    public ResponsePair(SettingsProto settings, PlayerResponseModel response) {
        this.settings = settings;
        this.response = response;
    }
}
