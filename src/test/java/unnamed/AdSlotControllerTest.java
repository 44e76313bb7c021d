package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.ads.model.PlayerAd;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdSlotControllerTest {
    private final List<String> events = new ArrayList<>();
    private final List<PlayerConfigMessage> executed = new ArrayList<>();
    private final PlayerConfigMessage atStart = new PlayerConfigMessage();
    private final PlayerConfigMessage atFive = new PlayerConfigMessage();
    private final PlayerConfigMessage atFifteen = new PlayerConfigMessage();
    private final AdManager adManager = new AdManager();
    private final AdListenerRegistry registry = new AdListenerRegistry();
    private final PlaybackListenerRegistry playbackListeners = new PlaybackListenerRegistry();

    private final AdSlotListener slotListener = new AdSlotListener() {
        @Override public void onAdStartForBreakType(String cpn, MediaAd ad, String videoId, Cuepoint cuepoint, AdBreakType type) {
            events.add("start " + type);
        }
        @Override public void onAdStartForBreak(String cpn, InstreamAdBreak adBreak, MediaAd ad) {
            events.add("start " + cpn);
        }
        @Override public void onAdBreakStart(String cpn, PlayerAd ad, AdBreakType type, Long timeoutMillis) {}
        @Override public void onAdProgress(long videoTimeMs, String params) {
            events.add("progress " + videoTimeMs + " " + params);
        }
        @Override public void onAdCompleted() {}
        @Override public void onAdExit() {}
        @Override public void onLayoutFailed(AdSlotRequest slot, PlaybackState layout, AdError error, int reason) {}
    };

    private final AdCallbacks callbacks = new AdCallbacks() {
        @Override public void onLayoutEntered(ExternalContext request, AdSlotRequest slot, PlaybackState layout) {
            events.add("entered " + request.label);
        }
        @Override public void onLayoutExited(ExternalContext request, AdSlotRequest slot, PlaybackState layout, int reason) {}
    };

    private AdSlotController controller(boolean lifa) {
        PlayerResponseModel response = new PlayerResponseModel();
        response.lifa = lifa;
        AdSlotRequest slot = new AdSlot("slot", new AdSlotMetadata(SlotType.SLOT_TYPE_PLAYER_BYTES, 1, Optional.empty()), 1,
                List.of(), List.of(), List.of(), List.of(new ContentCpnKey("cpn"), new PlayerResponseKey(response)),
                Optional.empty(), Optional.empty(), false, Optional.empty(), List.of());
        MediaAd mediaAd = new MediaAd();
        mediaAd.q = "params";
        mediaAd.trackingData = new AdTrackingData();
        mediaAd.trackingData.timedCommands.add(new TimedCommands(15000, List.of(atFifteen)));
        mediaAd.trackingData.timedCommands.add(new TimedCommands(0, List.of(atStart)));
        mediaAd.trackingData.timedCommands.add(new TimedCommands(5000, List.of(atFive)));
        PlaybackStateBuilderImpl layout = (PlaybackStateBuilderImpl) PlaybackState.builder();
        layout.layoutId = "layout";
        layout.layoutType = LayoutType.LAYOUT_TYPE_MEDIA;
        layout.params = AdSlotList.of(List.of(new MediaAdKey(mediaAd)));
        CommandRouter router = new CommandRouter();
        router.target.executor = (command, context) -> executed.add(command);
        ExperimentAccessor noFlags = new ExperimentAccessor();
        return new AdSlotController(slotListener, registry, slot, layout.build(), callbacks, new ExperimentValues(),
                adManager, null, new EndpointResolver(router), playbackListeners, new AdsExperimentFlags(noFlags, noFlags));
    }

    @Test
    public void anActiveControllerRunsTheAdsCommandsAsItsTimeComes() {
        AdSlotController controller = controller(true);
        assertTrue(adManager.renderers.containsKey("layout"));
        assertFalse(registry.listeners.contains(controller));

        controller.onSlotStart();
        assertTrue(registry.listeners.contains(controller));
        assertTrue(playbackListeners.listeners.contains(controller));
        controller.onSlotStarted();
        assertFalse(adManager.renderers.containsKey("layout"));

        controller.onPlaybackTime(6000, "");
        assertEquals(List.of(atStart, atFive), executed);
        controller.onPlaybackTime(15000, "");
        assertEquals(List.of(atStart, atFive, atFifteen), executed);
        assertEquals(List.of("start cpn", "entered params", "progress 6000 params", "progress 15000 params"), events);
    }

    @Test
    public void anInactiveControllerOnlyReportsProgress() {
        AdSlotController controller = controller(false);
        assertTrue(registry.listeners.contains(controller));
        assertFalse(adManager.renderers.containsKey("layout"));

        controller.onSlotStart();
        controller.onPlaybackTime(6000, "");
        assertTrue(executed.isEmpty());
        assertFalse(playbackListeners.listeners.contains(controller));
        assertEquals(List.of("start cpn", "entered ", "progress 6000 params"), events);

        // the break's end takes it out of the registry it joined when built
        controller.onAdBreakEnd(1);
        assertFalse(registry.listeners.contains(controller));
    }
}
