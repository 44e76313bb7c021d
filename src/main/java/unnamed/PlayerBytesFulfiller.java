/*
 * The fulfillment function PlayerBytesAdapter registers: the layout of a player-bytes slot request
 * for an ad break whose ads are not fetched yet. The layout (a new id, type unspecified) keeps the
 * break's entry and its player bytes (the renderer bytes sent when the break is requested) under
 * AdBreakPlayerBytesKey, which is what PlayerBytesLayoutTransform turns into a queued player-bytes
 * slot over the break's time range. startMillis is the request timeline's start when the adapter
 * started; it is kept, nothing reads it.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;

import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class PlayerBytesFulfiller implements Function {
    public final PlayerBytesAdapter adapter;
    public final long startMillis;

    public PlayerBytesFulfiller(PlayerBytesAdapter adapter, long startMillis) {
        this.adapter = adapter;
        this.startMillis = startMillis;
    }

    @Override
    public Object apply(Object obj) {
        AdSlotRequest adSlotRequest = (AdSlotRequest) obj;
        InstreamAdBreak instreamAdBreak = (InstreamAdBreak) adSlotRequest.getContext().get(AdBreakEntry.class);
        List params = new ArrayList();
        params.add(new AdBreakEntry(instreamAdBreak));
        params.add(new AdBreakPlayerBytesKey(instreamAdBreak.rendererBytes));
        PlaybackStateBuilderImpl builder = (PlaybackStateBuilderImpl) PlaybackState.builder();
        builder.layoutId = UUID.randomUUID().toString();
        builder.layoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED;
        builder.params = AdSlotList.of(params);
        return builder.build();
    }
}
