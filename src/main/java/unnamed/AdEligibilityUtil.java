/*
 * Whether a pre-roll of a playback stands alone: played before the content without going through
 * the playback queue. The callers test it only for pre-rolls, which then bypass the queue
 * handling; so a pre-roll stands alone exactly when its playback's ads are not queued
 * (AdSchedulingUtil: a live or DAI playback).
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class AdEligibilityUtil {
    private AdEligibilityUtil() {
    }

    public static boolean isEligible(Object config, PlayerResponseModel playerResponse) {
        return playerResponse != null
                && !AdSchedulingUtil.isPlayNextInQueueEnabled(config, playerResponse.isLive(), playerResponse.isDai(), true, false, false, false);
    }

    public static boolean isStandaloneEligible(Object config, PlayerResponseModel playerResponse) {
        return isEligible(config, playerResponse);
    }
}
