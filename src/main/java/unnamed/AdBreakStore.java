/*
 * Builds the layouts of an ad break response's ads for a player-bytes slot: buildSlots makes one
 * layout for each ad, in the response's order, whose params are the break's entry, the ad and the
 * player response the break plays over: a media-break layout (BreakAdKey, which MediaBreakAdSlot
 * renders) for a media break's ad, a media layout (MediaAdKey) for any other media ad.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.ads.model.MediaBreakAd;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class AdBreakStore {
    public List buildSlots(InstreamAdBreak adBreak, List ads, PlayerResponseModel playerResponse) {
        List layouts = new ArrayList();
        for (Object ad : ads) {
            List params = new ArrayList();
            params.add(new AdBreakEntry(adBreak));
            params.add(ad instanceof MediaBreakAd ? new BreakAdKey((MediaBreakAd) ad) : new MediaAdKey((MediaAd) ad));
            params.add(new PlayerResponseKey(playerResponse));
            PlaybackStateBuilderImpl builder = (PlaybackStateBuilderImpl) PlaybackState.builder();
            builder.layoutId = UUID.randomUUID().toString();
            builder.layoutType = ad instanceof MediaBreakAd ? LayoutType.LAYOUT_TYPE_MEDIA_BREAK : LayoutType.LAYOUT_TYPE_MEDIA;
            builder.params = AdSlotList.of(params);
            layouts.add(builder.build());
        }
        return layouts;
    }
}
