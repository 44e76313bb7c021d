/*
 * Time arithmetic of the ad slot factory, in ms. A break's time range runs from its start for the
 * length of the player response's ad break renderer (its duration; none: no length) and is cut at
 * the end of the video. The code shows only the two calls, so the length rule is chosen.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class AdTimeUtil {
    private AdTimeUtil() {
    }

    public static long computeBreakEndMs(PlayerResponseModel playerResponse, long startMs) {
        AdBreakRenderer renderer = playerResponse.getAdBreakRenderer();
        return renderer == null ? startMs : startMs + renderer.duration;
    }

    public static long capAtVideoEnd(long endMs, long videoEndMs) {
        return Math.min(endMs, videoEndMs);
    }
}
