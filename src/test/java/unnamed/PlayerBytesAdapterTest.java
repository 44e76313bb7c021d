package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerBytesAdapterTest {
    @Test
    public void aBreakNotFetchedYetQueuesAPlayerBytesSlotOverItsTimeRange() {
        List<PlaybackState> layouts = new ArrayList<>();
        List<Throwable> failures = new ArrayList<>();
        AdapterDelegate delegate = new AdapterDelegate() {
            @Override public void onLayoutFulfilled(AdSlotRequest s, PlaybackState layout) { layouts.add(layout); }
            @Override public void onFulfillmentFailed(AdSlotRequest s, Throwable error) { failures.add(error); }
        };
        InstreamAdBreak adBreak = new InstreamAdBreak();
        adBreak.b = new AdBreakRendererModel(new AdBreakRenderer());
        adBreak.rendererBytes = "break bytes";
        AdTimeRange breakRange = new AdTimeRange(30000L, 40000L);
        AdBreakPlacement placement = new AdBreakPlacement() {
            @Override public String getVideoId() { return "cpn"; }
            @Override public AdTimeRange getTimeRange() { return breakRange; }
            @Override public boolean isMatchOnly() { return false; }
            @Override public boolean isGated() { return false; }
            @Override public boolean isWatchWhile() { return false; }
            @Override public boolean allowsDefault() { return true; }
            @Override public boolean allowsFullscreen() { return true; }
            @Override public DisplayModeRestrictions getDisplayRestrictions() { return null; }
            @Override public String getId() { return "placement"; }
            @Override public TriggerType getType() { return TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE; }
        };
        AdTimeline timeline = new AdTimeline() {
            @Override public long getStartMillis() { return 0L; }
            @Override public long contentEndMs() { return 60000L; }
            @Override public PlaybackTimeline playbackTimeline() { return null; }
            @Override public long getCurrentVideoPositionMillis() { return 0L; }
        };
        List metadata = Arrays.asList(new AdBreakEntry(adBreak), new PlayerResponseKey(new PlayerResponseModel()),
                new ContentCpnKey("cpn"), new AdTimelineKey(timeline));
        AdSlotRequest request = new AdSlot("request", new AdSlotMetadata(SlotType.SLOT_TYPE_PLAYER_BYTES, 0, Optional.empty()), 0,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), metadata,
                Optional.empty(), Optional.empty(), false, Optional.empty(), new ArrayWrapper(new Object[] {placement}, 1));
        Clock clock = new Clock() {
            @Override public long currentTimeMillis() { return 5000L; }
        };
        AdSlotFactory slotFactory = new AdSlotFactory(clock, new AdRequestContext(), null, null);
        AdBreakContext breakContext = new AdBreakContext(() -> slotFactory, "cpn", null);

        new PlayerBytesAdapter(new AdapterContext(delegate, request, new AdapterResources()), Runnable::run, Runnable::run,
                new SlotStore(), new AdBreakStore(), new SlotRegistry(), TimeSource.SYSTEM, null, breakContext, null).start();

        // The unspecified layout is turned into a queued slot; the delegate gets no layout.
        assertTrue(failures.isEmpty());
        assertNull(layouts.get(0));
        assertEquals(1, breakContext.pendingRequests.size());
        PendingSlotRequest pending = (PendingSlotRequest) breakContext.pendingRequests.get(0);
        assertSame(breakRange, pending.timeRange);
        AdSlot slot = pending.slot;
        assertEquals(SlotType.SLOT_TYPE_PLAYER_BYTES, slot.getSlotType());
        assertSame(breakRange, ((MediaTimeRangeTrigger) slot.getEntryTriggers().get(0)).range);
        // The lead window ends at the break start and begins the factory's lead earlier (its
        // getAdBreakTimeMs: the clock's time under the default ads config, 5000 here).
        MediaTimeRangeTrigger lead = (MediaTimeRangeTrigger) slot.fulfillmentTriggers().get(0);
        assertEquals(25000L, lead.range.startMs);
        assertEquals(30000L, lead.range.endMs);
        assertEquals(slot.getSlotId(), ((SlotEnteredTrigger) slot.fulfillmentTriggers().get(1)).slotId);
        // Cancellation, exit and new playback, and playback destroyed for a response neither live nor DAI.
        assertEquals(4, slot.expirationTriggers().size());
        assertTrue(slot.expirationTriggers().get(3) instanceof PlaybackDestroyedTrigger);
    }
}
