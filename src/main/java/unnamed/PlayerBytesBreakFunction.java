/*
 * Turns a player-bytes request that carries an ad break response into an ad-break layout. The
 * adapter's AdBreakStore builds slots for the break's ads. The SlotRegistry then wraps those slots
 * with the request id, the break entry and the optional renderer.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import com.google.common.base.Function;

import java.util.Optional;

import java.util.List;

public final class PlayerBytesBreakFunction implements Function {
    public final PlayerBytesBreakAdapter adapter;

    public PlayerBytesBreakFunction(PlayerBytesBreakAdapter playerBytesBreakAdapter) {
        this.adapter = playerBytesBreakAdapter;
    }

    @Override
    public final Object apply(Object obj) {
        AdSlotRequest adSlotRequest = (AdSlotRequest) obj;
        InstreamAdBreak instreamAdBreak = (InstreamAdBreak) adSlotRequest.getContext().get(AdBreakEntry.class);
        PlayerResponseModel playerResponseModel = (PlayerResponseModel) adSlotRequest.getContext().get(PlayerResponseKey.class);
        // When S() on the player response returns true, the request fails with the final exception
        // below.
        if (!playerResponseModel.S()) {
            AdBreakResponseModel adBreakResponseModel = (AdBreakResponseModel) adSlotRequest.getContext().get(AdBreakResponseParam.class);
            // A null value under AdBreakResponseParam is an error, even though the adapter
            // registration requires that key.
            if (adBreakResponseModel != null) {
                PlayerBytesBreakAdapter playerBytesBreakAdapter = this.adapter;
                String requestId = adSlotRequest.getRequestId();
                // ofNullable turns a null from c() into an empty Optional.
                Optional rendererModel = Optional.ofNullable(adBreakResponseModel.c());
                List ads = adBreakResponseModel.f();
                // The built slots are copied into a ReadOnlyList before they are handed to the
                // registry.
                ReadOnlyList slots = ReadOnlyList.copyOf(playerBytesBreakAdapter.adBreakStore.buildSlots(instreamAdBreak, ads, playerResponseModel));
                return playerBytesBreakAdapter.slotRegistry.buildAdBreakLayout(requestId, instreamAdBreak, rendererModel, slots);
            }
            throw new IllegalStateException("Player bytes slot has AdBreakResponseModelGetter but the ad break response is null.");
        }
        throw new IllegalStateException("Received fulfillment request for offline playback");
    }
}
