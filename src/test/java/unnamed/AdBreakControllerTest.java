package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdBreakControllerTest {
    private final List scheduled = new ArrayList();
    private final List listeners = new ArrayList();
    private final AdSlotFactory slotFactory = new AdSlotFactory(null, new AdRequestContext(), null, null);

    private AdBreakController controller(AdsConfig adsConfig) {
        ClientConfig config = new ClientConfig();
        config.adsConfig = adsConfig;
        ClientContext context = new ClientContext();
        context.cachedConfig = config;
        ProviderHolder2 slotManager = new ProviderHolder2();
        slotManager.delegate = () -> (AdSlotManager) (type, payload, task) -> scheduled.add(Arrays.asList(type, payload, task));
        TimelineListener listener = entries -> { };
        return new AdBreakController(() -> null, slotManager, () -> null, AdRequestContext::new, () -> slotFactory, () -> null,
                new ProviderHolder2(), () -> listener, () -> (AdRequestListener2) () -> { }, () -> (AdStateStore) m -> { },
                context, () -> null, () -> null, () -> null);
    }

    /** A response whose one ad break renderer has a request slot with trigger info (flag 0x20). */
    private static PlayerResponseModel responseWithTriggerInfo() {
        AdBreakRequestSlot requestSlot = new AdBreakRequestSlot();
        requestSlot.flags = 0x20;
        requestSlot.triggerInfo = new AdTriggerInfo();
        AdBreakRenderer renderer = new AdBreakRenderer();
        renderer.requestSlots = Collections.singletonList(requestSlot);
        PlayerResponseModel response = new PlayerResponseModel();
        response.adBreakRenderers = Collections.singletonList(renderer);
        return response;
    }

    @Test
    public void loadedPlaybackSchedulesItsAdRequestAndPlayingStartsTrackingOnce() {
        AdsConfig adsConfig = new AdsConfig();
        adsConfig.enabled = true;
        AdBreakController controller = controller(adsConfig);
        PlayerResponseModel response = responseWithTriggerInfo();
        Timeline timeline = new Timeline();
        PlaybackContext playback = new PlaybackContext("vid", response, false, () -> timeline);

        controller.onVideoLoaded(VideoStage.values()[2], response, playback, "vid", "");
        assertEquals(1, scheduled.size());
        List request = (List) scheduled.get(0);
        assertEquals(2, request.get(0));
        assertEquals("vid", ((AdPlaybackRequest) ((AdRequestPayload) request.get(1)).request).videoId);
        // The task builds the playback-tracking slot, keyed by the video and its trigger info.
        List slots = (List) ((Supplier) request.get(2)).get();
        assertEquals(1, slots.size());
        AdSlotRequest slot = (AdSlotRequest) slots.get(0);
        assertEquals(SlotType.SLOT_TYPE_PLAYBACK_TRACKING, slot.getSlotType());
        assertEquals("vid", slot.getSlotMetadata().get(ContentIdTrigger.class));
        assertEquals(response, slot.getSlotMetadata().get(PlayerResponseKey.class));
        assertEquals(slot.getSlotId(), ((SlotEnteredTrigger) slot.fulfillmentTriggers().get(0)).slotId);

        controller.onVideoLoaded(VideoStage.values()[8], response, playback, "vid", "");
        controller.onVideoLoaded(VideoStage.values()[8], response, playback, "vid", "");
        assertEquals(2, scheduled.size());
        List playing = (List) scheduled.get(1);
        assertEquals(7, playing.get(0));
        assertEquals("vid", ((SlotRequestTrigger) ((AdRequestPayload) playing.get(1)).request).videoId);
    }

    @Test
    public void responseWithoutEligibleAdsSchedulesItsOwnRequestAndOtherVideosStartNothing() {
        AdBreakController controller = controller(new AdsConfig());
        PlayerResponseModel response = responseWithTriggerInfo();
        PlaybackContext playback = new PlaybackContext("vid", response, false, null);
        assertTrue(controller.prepareAds(response, playback, "vid").isEmpty());
        assertTrue(scheduled.isEmpty());

        controller.onVideoLoaded(VideoStage.values()[2], response, playback, "vid", "");
        assertEquals(1, scheduled.size());
        assertTrue(((List) scheduled.get(0)).get(2) instanceof AdRequestCallback2);
        controller.onVideoLoaded(VideoStage.values()[8], response, playback, "other", "");
        controller.onVideoLoaded(VideoStage.values()[0], response, playback, "vid", "");
        controller.onVideoLoaded(VideoStage.values()[8], response, playback, "vid", "");
        assertEquals(1, scheduled.size());
    }

    private static InstreamAdBreak midRoll(long offsetMs) {
        AdBreakRenderer renderer = new AdBreakRenderer();
        renderer.breakType = 2;
        renderer.offsetMs = offsetMs;
        InstreamAdBreak adBreak = new InstreamAdBreak();
        adBreak.b = new AdBreakRendererModel(renderer);
        return adBreak;
    }

    @Test
    public void requestSlotsAreSpreadBetweenMidRollsAndKeptApart() {
        AdsConfig adsConfig = new AdsConfig();
        adsConfig.adBreakRequestRescheduleEnabled = true;
        adsConfig.removeOnEnterRequestSlot = true;
        adsConfig.requestWindowMs = 5000;
        adsConfig.requestDensity = 0.1f;
        adsConfig.minExtraRequests = 4;
        adsConfig.maxExtraRequests = 10;
        adsConfig.minRequestSpacingMs = 70000;
        AdBreakController controller = controller(adsConfig);
        AdSlot onEnter = new AdSlot("enter", new AdSlotMetadata(SlotType.SLOT_TYPE_AD_BREAK_REQUEST, 1, java.util.Optional.empty()), 1,
                Collections.emptyList(), Collections.singletonList(new SlotEnteredTrigger("t", TriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED, false, "enter")),
                Collections.emptyList(), Collections.emptyList(), java.util.Optional.empty(), java.util.Optional.empty(), false,
                java.util.Optional.empty(), Collections.emptyList());
        List slots = new ArrayList(Collections.singletonList(onEnter));

        // Four requests, one in the middle of each interval the mid-rolls make (30, 90, 150 and
        // 210 s); those closer than 70 s to the last kept one are dropped.
        controller.scheduleAdBreakRequests(slots, Arrays.asList(midRoll(180000), midRoll(60000), midRoll(120000)), "vid",
                240000, new Random(1), 0);
        List starts = new ArrayList();
        for (Object slot : slots) {
            assertEquals(SlotType.SLOT_TYPE_AD_BREAK_REQUEST, ((AdSlotRequest) slot).getSlotType());
            AdTimeRange range = ((MediaTimeRangeTrigger) ((AdSlotRequest) slot).fulfillmentTriggers().get(0)).timeRange();
            assertEquals(range.startMs + 5000, range.endMs);
            starts.add(range.startMs);
        }
        assertEquals(Arrays.asList(30000L, 150000L), starts);
    }
}
