/*
 * Makes the ad layouts the fulfillment adapters fill their slots with. createLayout makes the
 * layout of an ad break request slot from the response its request got: a new layout id, the
 * given layout type, and as its params the slot's metadata followed by the player response, the
 * ad break response and the content video id. The player-bytes builders make the layout a
 * player-bytes slot's ad extension names: a media layout (primary), a media-break layout
 * (secondary) or a composite player-bytes layout for one request (whose layout id is the request's
 * id); their params are the ad extension, the player response and the ad break response when there
 * is one. A layout needs the player response it plays over: without one, AdFulfillmentException.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

public final class SlotRegistry {
    public PlaybackState createLayout(AdSlotRequest slot, LayoutType layoutType, PlayerResponseModel playerResponse,
            AdBreakResponseModel response, String contentId) {
        List params = new ArrayList(slot.getSlotMetadata());
        params.add(new PlayerResponseKey(playerResponse));
        params.add(new AdBreakResponseParam(response));
        params.add(new ContentIdTrigger(contentId));
        PlaybackStateBuilderImpl builder = (PlaybackStateBuilderImpl) PlaybackState.builder();
        builder.layoutId = UUID.randomUUID().toString();
        builder.layoutType = layoutType;
        builder.params = AdSlotList.of(params);
        return builder.build();
    }

    public PlaybackState buildPrimaryLayout(AdExtensionMessage extension, PlayerResponseModel playerResponse,
            Optional response) throws AdFulfillmentException {
        return buildPlayerBytesLayout(UUID.randomUUID().toString(), LayoutType.LAYOUT_TYPE_MEDIA, extension,
                playerResponse, response);
    }

    public PlaybackState buildSecondaryLayout(AdExtensionMessage extension, PlayerResponseModel playerResponse,
            Optional response) throws AdFulfillmentException {
        return buildPlayerBytesLayout(UUID.randomUUID().toString(), LayoutType.LAYOUT_TYPE_MEDIA_BREAK, extension,
                playerResponse, response);
    }

    /** The composite layout of one request; nothing tells what the flag (false from its caller) selects: it changes nothing. */
    public PlaybackState buildLayoutForRequest(AdExtensionMessage extension, PlayerResponseModel playerResponse,
            String requestId, Optional response, boolean flag) throws AdFulfillmentException {
        return buildPlayerBytesLayout(requestId, LayoutType.LAYOUT_TYPE_COMPOSITE_PLAYER_BYTES, extension,
                playerResponse, response);
    }

    /**
     * The composite player-bytes layout of an ad break request (its id is the request's id): its
     * params are the break's entry, the break's renderer model when there is one, and each of its
     * ads' layouts, in order.
     */
    public PlaybackState buildAdBreakLayout(String requestId, InstreamAdBreak adBreak, Optional renderer,
            ReadOnlyList layouts) {
        List params = new ArrayList();
        params.add(new AdBreakEntry(adBreak));
        if (renderer.isPresent()) {
            params.add(new AdBreakRendererKey((AdBreakRendererModel) renderer.get()));
        }
        for (Object layout : layouts) {
            params.add(new LayoutParam((PlaybackState) layout));
        }
        PlaybackStateBuilderImpl builder = (PlaybackStateBuilderImpl) PlaybackState.builder();
        builder.layoutId = requestId;
        builder.layoutType = LayoutType.LAYOUT_TYPE_COMPOSITE_PLAYER_BYTES;
        builder.params = AdSlotList.of(params);
        return builder.build();
    }

    private PlaybackState buildPlayerBytesLayout(String layoutId, LayoutType layoutType, AdExtensionMessage extension,
            PlayerResponseModel playerResponse, Optional response) throws AdFulfillmentException {
        if (playerResponse == null) {
            throw new AdFulfillmentException("No player response for a " + layoutType + " layout");
        }
        List params = new ArrayList();
        params.add(new AdExtensionKey(extension));
        params.add(new PlayerResponseKey(playerResponse));
        if (response.isPresent()) {
            params.add(new AdBreakResponseParam((AdBreakResponseModel) response.get()));
        }
        PlaybackStateBuilderImpl builder = (PlaybackStateBuilderImpl) PlaybackState.builder();
        builder.layoutId = layoutId;
        builder.layoutType = layoutType;
        builder.params = AdSlotList.of(params);
        return builder.build();
    }
}
