/*
 * Builds the layout for a player-bytes slot request from the request's ad extension message. It
 * reads the layout type from the message's layout config and asks the adapter's SlotRegistry for
 * the matching primary, secondary or request-specific layout. Every failure, whether an
 * unsupported type or an AdFulfillmentException, reaches the caller as an IllegalStateException.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import com.google.common.base.Function;

import java.util.Optional;

public final class PlayerBytesLayoutFunction implements Function {
    public final PlayerBytesFulfillmentAdapter adapter;

    public PlayerBytesLayoutFunction(PlayerBytesFulfillmentAdapter playerBytesFulfillmentAdapter) {
        this.adapter = playerBytesFulfillmentAdapter;
    }

    @Override
    public final Object apply(Object obj) {
        PlaybackState playbackState;
        AdSlotRequest adSlotRequest = (AdSlotRequest) obj;
        Optional responseModel;
        AdExtensionMessage adExtensionMessage = (AdExtensionMessage) adSlotRequest.getContext().get(AdExtensionKey.class);
        PlayerResponseModel playerResponseModel = (PlayerResponseModel) adSlotRequest.getContext().get(PlayerResponseKey.class);
        String contentCpn = (String) adSlotRequest.getContext().get(ContentCpnKey.class);
        // When S() on the player response returns true, the request is rejected before any layout
        // is built.
        if (playerResponseModel.S()) {
            throw new IllegalStateException("Received fulfillment request for offline playback");
        }
        // The ad break response is optional, so an absent key yields Optional.empty instead of
        // null.
        if (((AdContextMap) adSlotRequest.getContext()).entries.containsKey(AdBreakResponseParam.class)) {
            responseModel = Optional.of((AdBreakResponseModel) adSlotRequest.getContext().get(AdBreakResponseParam.class));
        } else {
            responseModel = Optional.empty();
        }
        try {
            LayoutMetadata layoutConfig = adExtensionMessage.layoutConfig;
            // A missing config falls back to LayoutMetadata.DEFAULT_INSTANCE, and an unknown type number
            // falls back to LAYOUT_TYPE_UNSPECIFIED, which then goes through the same ordinal
            // dispatch.
            if (layoutConfig == null) {
                layoutConfig = LayoutMetadata.DEFAULT_INSTANCE;
            }
            LayoutType layoutType = LayoutType.fromNumber(layoutConfig.layoutType);
            if (layoutType == null) {
                layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
            }
            // Dispatch uses the enum's declaration position for media (1) and media break (2),
            // so reordering the LayoutType constants would change which builder runs; the
            // composite player-bytes layout is served by name.
            int ordinal = layoutType.ordinal();
            PlayerBytesFulfillmentAdapter playerBytesFulfillmentAdapter = this.adapter;
            if (ordinal == 1) {
                playbackState = playerBytesFulfillmentAdapter.slotRegistry.buildPrimaryLayout(adExtensionMessage, playerResponseModel, responseModel);
            } else if (ordinal == 2) {
                playbackState = playerBytesFulfillmentAdapter.slotRegistry.buildSecondaryLayout(adExtensionMessage, playerResponseModel, responseModel);
            } else if (layoutType == LayoutType.LAYOUT_TYPE_COMPOSITE_PLAYER_BYTES) {
                // Only this builder receives the request id and the extra false flag.
                playbackState = playerBytesFulfillmentAdapter.slotRegistry.buildLayoutForRequest(adExtensionMessage, playerResponseModel, adSlotRequest.getRequestId(), responseModel, false);
            } else {
                throw new IllegalStateException("Unable to fulfill a slot due to the unsupported layout type.");
            }
            return playbackState;
        } catch (AdFulfillmentException e) {
            // The original exception is attached as the cause so callers get an unchecked
            // exception without losing detail.
            throw new IllegalStateException("Unable to create a layout to fulfill a playerbytes server slot.", e);
        }
    }
}
