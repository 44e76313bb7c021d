/*
 * Makes the ad layouts the fulfillment adapters fill their slots with. createLayout makes the
 * layout of an ad break request slot from the response its request got: a new layout id, the
 * given layout type, and as its params the slot's metadata followed by the player response, the
 * ad break response and the content video id.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.ArrayList;
import java.util.List;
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
}
