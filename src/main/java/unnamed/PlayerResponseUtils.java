/*
 * Reads of a player response that the background playback checks share. No field of the response
 * names background playback, so supportsBackground is the plainest reading of the name: a response
 * that carries streams can go on playing without its video surface; one without (or none) cannot.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlayerResponseUtils {
    private PlayerResponseUtils() {
    }

    public static boolean supportsBackground(PlayerResponseModel response) {
        return response != null && response.hasStreamingData();
    }
}
