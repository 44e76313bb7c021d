package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdGaplessControllerTest {
    /** A timeline controller that grants control at once and ends each interstitial when asked. */
    private static final class Control implements AdTimelineController {
        boolean active;
        int releases;
        final List played = new ArrayList();
        final List callbacks = new ArrayList();

        @Override public void register(AdTimeline timeline, AdTimelineListener listener) {}
        @Override public void unregister() {}
        @Override public boolean isActive() { return active; }
        @Override public void requestControl(PlaybackTimeline timeline, Runnable callback) { active = true; callback.run(); }
        @Override public void release() { active = false; releases++; }
        @Override public void playInterstitial(PlayerResponseModel response, String slotId, InterstitialCallback callback) {
            played.add(slotId);
            callbacks.add(callback);
        }

        void finishCurrent() { ((InterstitialCallback) callbacks.get(callbacks.size() - 1)).onComplete(); }
    }

    private static final class Timeline implements PlaybackTimeline {
        long positionMs;
        final List inserted = new ArrayList();

        @Override public TimelineSegment segmentForCpn(String cpn) { return null; }
        @Override public AdItem currentItem() { return null; }
        @Override public long durationMs() { return 60000L; }
        @Override public long currentPositionMs() { return positionMs; }
        @Override public unnamed.Timeline getTimeline() { return null; }
        @Override public void insertAds(long atMs, boolean endsWithEmptySlot, long bufferMs, AdInstance[] ads) {
            inserted.add(atMs);
            inserted.addAll(Arrays.asList(ads));
        }
    }

    private final Control control = new Control();
    private final Timeline timeline = new Timeline();
    private final List queued = new ArrayList();
    private final List scheduled = new ArrayList();
    private final List cancelled = new ArrayList();
    private final AdGaplessController controller;

    public AdGaplessControllerTest() {
        ProviderHolder2 queueHolder = new ProviderHolder2();
        PlaybackQueue queue = new PlaybackQueue() {
            @Override public void enqueue(PlayNext command) { queued.add(command.slotId); }
            @Override public PlaybackTimeline timelineFor(String targetId) { return timeline; }
        };
        queueHolder.delegate = (Provider2) () -> queue;
        AdScheduler scheduler = new AdScheduler() {
            @Override public void schedule(Runnable callback, PlaybackTimeline t, long startMs, long expirationMs, int kind, int priority, String id) {
                scheduled.add(id);
                scheduled.add(startMs);
            }
            @Override public void cancel(PlaybackTimeline t, String id) { cancelled.add(id); }
        };
        AdFactory factory = new AdFactory(null, null, null);
        controller = new AdGaplessController(null, (FulfillmentHandler) () -> factory, () -> control, queueHolder,
                () -> scheduler, null, null, null, null, Runnable::run);
    }

    private static List chain(SlotEntry... entries) {
        return new ArrayWrapper(entries, entries.length);
    }

    private static SlotEntry ad(String slotId) {
        return new SlotEntry(slotId, new PlayerResponseModel());
    }

    @Test
    public void registeredChainAsksForControlPlaysItsAdsInOrderAndGivesControlBack() throws Exception {
        List chain = chain(ad("a0"), new SlotEntry("e1", null), ad("a2"));

        controller.register(chain, timeline, "t");

        assertEquals(Arrays.asList("a0"), control.played);
        assertTrue(controller.hasActiveSlot("t"));
        assertTrue(controller.containsSlot("e1"));
        control.finishCurrent();
        assertEquals(Arrays.asList("a0", "a2"), control.played);
        control.finishCurrent();
        assertEquals(1, control.releases);
        assertFalse(controller.hasActiveSlot("t"));
        // The empty entry stays pending until the playback queue resolves it.
        assertFalse(controller.isIdle("t"));
        controller.removeSlots(chain, "t");
        assertTrue(controller.isIdle("t"));
    }

    @Test
    public void emptyEntryLeftToPlayIsQueuedToPlayNext() throws Exception {
        control.active = true;

        controller.register(chain(new SlotEntry("e1", null)), timeline, null);

        assertTrue(control.played.isEmpty());
        assertEquals(Arrays.asList("e1"), queued);
        assertTrue(controller.containsSlot("e1"));
    }

    @Test
    public void adsAheadOfThePlayheadAreInsertedAtTheRangeStart() throws Exception {
        timeline.positionMs = 5000L;
        TimelineRequest request = new TimelineRequest(new TimelineProto(new TimeRange(7000L, 9000L), 0L), true);

        FlowResult result = controller.scheduleTimeline(chain(ad("a0")), request, timeline, false, false, "t");

        assertTrue(result.success);
        assertEquals(7000L, timeline.inserted.get(0));
        AdInstance inserted = (AdInstance) timeline.inserted.get(1);
        assertEquals("a0", inserted.slotId);
        assertFalse(inserted.withoutPingTracker);
        assertSame(controller.findEntries("t", "a0"), controller.findEntries(null, "a0"));
        assertEquals("t", controller.findOwner("a0"));
    }

    @Test
    public void emptyEntriesAheadOfThePlayheadAreFetchedLaterAndCancelledOnClear() throws Exception {
        timeline.positionMs = 2000L;
        TimelineRequest request = new TimelineRequest(new TimelineProto(new TimeRange(3000L, 9000L), 0L), false);

        controller.scheduleTimeline(chain(new SlotEntry("e1", null), new SlotEntry("e2", null)), request, timeline, false, false, "t");

        assertEquals(Arrays.asList("cisa_shim_nvc_e1", 3000L), scheduled);
        assertTrue(queued.isEmpty());
        assertEquals("cisa_shim_nvc_e1", controller.removePending("e2", "t"));
        controller.clear("t");
        assertEquals(Arrays.asList("cisa_shim_nvc_e1"), cancelled);
    }

    @Test
    public void emptyEntriesAtThePlayheadAskForControlAndPlayTheFirstNext() throws Exception {
        timeline.positionMs = 3500L;
        TimelineRequest request = new TimelineRequest(new TimelineProto(new TimeRange(3000L, 9000L), 0L), false);

        controller.scheduleTimeline(chain(new SlotEntry("e1", null), new SlotEntry("e2", null)), request, timeline, false, false, "t");

        assertTrue(control.active);
        assertEquals(Arrays.asList("e1"), queued);
        assertTrue(controller.containsSlot("e2"));
    }

    @Test
    public void errorResultNamesTheClientErrorAndStoresItsTypeLessTwo() {
        FlowResult named = AdGaplessController.errorResult(3, new AdClientException(7, "x"));
        FlowResult plain = AdGaplessController.errorResult(5, new IllegalStateException());

        assertFalse(named.success);
        assertEquals(1, named.error.errorType);
        assertEquals("ADS_CLIENT_ERROR_MESSAGE_DUPLICATE_SLOT: x", named.error.errorMessage);
        assertEquals(3, plain.error.errorType);
        assertEquals("Unknown exception", plain.error.errorMessage);
    }
}
