/*
 * The slot host of one media break of the item that plays: the break handler of the player-bytes
 * slot that the slot manager (AdSlotManagerImpl) has entered at the break's cue point, with the
 * media-break layout of its ad (made from the ad service's answer), rendered by MediaBreakAdSlot
 * (as its @AdSlotSpec says), whose display listener is AdClipDisplay. The renderer reads the
 * item's cpn and the timeline that plays next in queue from the slot, so the host hands it the
 * slot with those two added. Once the break ends, the timeline's next in queue plays the item
 * again from the cue point. The ad service's side is a stand-in (AdServiceStandIn).
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.MediaBreakAd;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaBreakSlotHost extends SlotHost {
    public final MediaBreakAdSlot renderer;
    private final StreamPlayerHost player;
    private final long cueMs;

    MediaBreakSlotHost(StreamPlayerHost player, AdSlotRequest slot, PlaybackState layout, AdBreakController controller,
            AdEventDispatcher eventBus, AdServiceStandIn adService) {
        this.player = player;
        PlayerResponseModel item = (PlayerResponseModel) slot.getSlotMetadata().get(PlayerResponseKey.class);
        PlayerResponseModel clip = ((MediaBreakAd) layout.getLayoutDataMap().get(BreakAdKey.class)).playerResponse;
        this.cueMs = player.player.player.getCurrentPosition();
        this.slotListener = adService;
        Timeline timeline = new Timeline();
        timeline.setNextInQueue(() -> resume(item));
        List metadata = new ArrayList(slot.getSlotMetadata());
        metadata.add(new ContentCpnKey(item.getVideoId()));
        metadata.add(new PlaybackTimelineKey(timeline(timeline)));
        this.slotContext = new AdSlot(slot.getSlotId(), new AdSlotMetadata(slot.getSlotType(), 1, Optional.empty()), slot.getPriority(),
                slot.getEntryTriggers(), slot.fulfillmentTriggers(), slot.expirationTriggers(), AdSlotList.of(metadata),
                slot.getSlotInfo(), Optional.of(layout), false, slot.getExtras(), slot.getPlacements());
        this.layoutContext = layout;
        ClientContext client = new ClientContext();
        client.config = ClientConfig.DEFAULT_INSTANCE;
        this.renderer = new MediaBreakAdSlot(adService, this, adService,
                new CopyOnWriteArrayList<>(List.of(new AdClipDisplay(player, clip, this))), adService, adService, client,
                new AdVideoFactory(new AdEventPublisher(adService, Optional.of(eventBus))), this.slotContext, this.layoutContext,
                controller, () -> adService, null);
    }

    /** The item's playback on the player, whose queue's timeline plays it on after the break; no ads are inserted in it. */
    private PlaybackTimeline timeline(Timeline timeline) {
        return new PlaybackTimeline() {
            @Override public TimelineSegment segmentForCpn(String cpn) { return null; }
            @Override public AdItem currentItem() { return null; }
            @Override public long durationMs() { return player.player.player.getDuration(); }
            @Override public long currentPositionMs() { return player.player.player.getCurrentPosition(); }
            @Override public Timeline getTimeline() { return timeline; }
            @Override public void insertAds(long positionMs, boolean endsWithEmptySlot, long expirationBufferMs, AdInstance[] ads) {
                throw new UnsupportedOperationException("a media break inserts no ads in the item's timeline");
            }
        };
    }

    @Override
    public void startSlot() {
        if (this.stage != -2) {
            this.renderer.onSlotStart();
        }
    }

    @Override
    public void onLayoutStarted() {
    }

    @Override
    public void onLayoutFinished(PlaybackState layout, int reason) {
        this.stage = -2;
    }

    /** Ends the break the display listener showed: its clip has ended. */
    void onClipEnded() {
        this.renderer.onAdBreakEnd(0);
        onLayoutFinished(this.layoutContext, 0);
    }

    /** The item plays on from the cue point. */
    private void resume(PlayerResponseModel item) {
        PlayerRequest request = new PlayerRequest(item.getStreamingData(), item.getPlayerConfig(), EventSink.NONE,
                item.getVideoId());
        request.videoId = item.getVideoId();
        this.player.startPlayback(request);
        this.player.player.player.seekTo(this.cueMs);
    }
}
