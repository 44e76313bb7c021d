/*
 * The slot host of one media break of the item that plays: a player-bytes slot whose layout is a
 * media break, rendered by MediaBreakAdSlot (as its @AdSlotSpec says). Once the item's player
 * response has loaded (the PLAYBACK_LOADED stage on the event bus), each ad break the response
 * carries (a cue point and the video id of the ad's clip) gets its host when the clip's player
 * response has come from the player service: the slot (the item's cpn and response, and the
 * timeline that plays next in queue), the layout (the break's ad, over the clip's response) and its
 * renderer, whose display listener is AdClipDisplay. At the cue point (a message of the player at
 * that media time) startSlot starts the renderer; once the break ends, the timeline's next in queue
 * plays the item again from the cue point. The ad service's side is a stand-in (AdServiceStandIn).
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import com.google.android.libraries.youtube.ads.model.MediaBreakAd;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.service.ServiceListeners;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaBreakSlotHost extends SlotHost {
    public final MediaBreakAdSlot renderer;
    private final StreamPlayerHost player;
    private final long cueMs;

    /** Each ad break of a loaded item's response gets its host, once its clip's response has come. */
    public static void onPlaybackLoaded(PlaybackSession2 stage, StreamPlayerHost player, PlayerServiceFetcher playerService,
            AdBreakController controller, AdEventDispatcher eventBus, AdServiceStandIn adService) {
        if (stage.state != PlayerStatus.PLAYBACK_LOADED) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (AdBreakRenderer adBreak : (List<AdBreakRenderer>) stage.response.getAdBreakRenderers()) {
            PlaybackStartRequest start = new PlaybackStartRequest();
            start.playerResponse = MainComponent.watchCommand(adBreak.videoId);
            playerService.fetch(start.build(), ServiceListeners.create(clip -> main.post(() -> new MediaBreakSlotHost(player,
                    stage.response, adBreak, (PlayerResponseModel) clip, controller, eventBus, adService).schedule()),
                    error -> adService.onAdExit()), null);
        }
    }

    MediaBreakSlotHost(StreamPlayerHost player, PlayerResponseModel item, AdBreakRenderer adBreak, PlayerResponseModel clip,
            AdBreakController controller, AdEventDispatcher eventBus, AdServiceStandIn adService) {
        this.player = player;
        this.cueMs = adBreak.offsetMs;
        this.slotListener = adService;
        Timeline timeline = new Timeline();
        timeline.setNextInQueue(() -> resume(item));
        this.slotContext = new AdSlot(UUID.randomUUID().toString(), new AdSlotMetadata(SlotType.SLOT_TYPE_PLAYER_BYTES, 1,
                Optional.empty()), 1, List.of(), List.of(), List.of(), List.of(new ContentCpnKey(item.getVideoId()),
                new PlayerResponseKey(item), new PlaybackTimelineKey(timeline(timeline))), Optional.empty(),
                Optional.empty(), false, Optional.empty(), List.of());
        MediaBreakAd ad = new MediaBreakAd();
        ad.playerResponse = clip;
        PlaybackStateBuilderImpl layout = (PlaybackStateBuilderImpl) PlaybackState.builder();
        layout.layoutId = UUID.randomUUID().toString();
        layout.layoutType = LayoutType.LAYOUT_TYPE_MEDIA_BREAK;
        layout.params = AdSlotList.of(List.of(new BreakAdKey(ad)));
        this.layoutContext = layout.build();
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

    /** The player starts the slot at the break's cue point in the item. */
    void schedule() {
        this.player.player.player.createMessage((type, payload) -> startSlot()).setLooper(Looper.getMainLooper())
                .setPosition(this.cueMs).send();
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
