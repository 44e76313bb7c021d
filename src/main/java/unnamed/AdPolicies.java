/*
 * The rules AdBreakController prepares a playback's ads by (chosen from its callers and comments,
 * no file shows the rules themselves): a response is eligible when ads are on in the client's ads
 * config; it has player ads when it has ad break renderers or player-bytes slot entries in its ad
 * payload; it allows deferred loading when it carries the ad request bytes a later request is made
 * with; it is excluded when it is an offline playback. initToken is the constant the callers read
 * and drop.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Collections;

public final class AdPolicies {
    public static final int initToken = 0;

    private AdPolicies() {
    }

    public static boolean isEligible(ClientContext context, PlayerResponseModel playerResponse) {
        if (context == null || playerResponse == null) {
            return false;
        }
        AdsConfig config = context.getSettings().adsConfig;
        return (config == null ? AdsConfig.DEFAULT_INSTANCE : config).enabled;
    }

    public static boolean hasPlayerAds(PlayerResponseModel playerResponse) {
        return !playerResponse.getAdBreakRenderers().isEmpty() || !AdBreakFilter.slotEntriesOfType(playerResponse.w(),
                Collections.singletonList(SlotType.SLOT_TYPE_PLAYER_BYTES)).isEmpty();
    }

    public static boolean allowsDeferredLoading(PlayerResponseModel playerResponse) {
        return playerResponse.getAdRequestBytes() != null;
    }

    public static boolean isExcluded(PlayerResponseModel playerResponse) {
        return playerResponse.isOffline();
    }
}
