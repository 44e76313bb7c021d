package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdTriggerAdapterTest {
    private final List<TriggerRegistration> activated = new ArrayList<>();
    private final List<String> registeredCues = new ArrayList<>();
    private final CuePoint cue = new CuePoint(1500, Optional.of(30000L));
    private final ExperimentValues experimentValues = new ExperimentValues();
    private Settings2 settings = Settings2.DEFAULT_INSTANCE;

    private AdTriggerAdapter adapter(String filteredVideoId) {
        ProviderHolder2 listenerHolder = new ProviderHolder2();
        AdTriggerListener listener = registrations -> activated.addAll(registrations);
        ProviderHolder2.setDelegate(listenerHolder, () -> listener);
        ProviderHolder2 cueHolder = new ProviderHolder2();
        CuepointSource cues = (position, videoId) -> position >= 5000 ? Optional.of(cue) : Optional.empty();
        ProviderHolder2.setDelegate(cueHolder, () -> cues);
        PlaybackCueRegistry registry = new PlaybackCueRegistry() {
            @Override
            public void register(AdCompletionListener owner, AdTimeline playback, long startMillis, long endMillis,
                    int kind, int priority, String id) {
                registeredCues.add(id + " " + startMillis + "-" + endMillis);
            }

            @Override
            public void unregister(AdTimeline playback, String id) {
                registeredCues.remove(id);
            }
        };
        AdFilter filter = videoId -> videoId.equals(filteredVideoId);
        ClientConfig config = new ClientConfig();
        config.settings = settings;
        experimentValues.cachedConfig = config;
        AdTriggerAdapterFactory factory = new AdTriggerAdapterFactory(listenerHolder, () -> null, () -> registry,
                cueHolder, () -> null, () -> filter, () -> experimentValues,
                () -> new PlaybackClock(TimeSource.SYSTEM));
        return (AdTriggerAdapter) factory.get();
    }

    private static AdSlotRequest slot(SlotType type, List<?> metadata) {
        return new AdSlot("slot", new AdSlotMetadata(type, 1, Optional.empty()), 1, List.of(), List.of(), List.of(),
                metadata, Optional.empty(), Optional.empty(), false, Optional.empty(), List.of());
    }

    private static VideoTimeTrigger timeTrigger(String id, String videoId, long startMs, boolean checksFilter) {
        return new VideoTimeTrigger(id, TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE, videoId,
                new AdTimeRange(startMs, startMs + 1000), checksFilter, true);
    }

    @Test
    public void timeTriggersFireInStartOrderAsPlaybackReachesThem() {
        AdTriggerAdapter adapter = adapter("filtered");
        AdSlotRequest slot = slot(SlotType.SLOT_TYPE_PLAYER_BYTES, List.of());
        VideoTimeTrigger late = timeTrigger("late", "video", 9000, true);
        VideoTimeTrigger early = timeTrigger("early", "video", 5000, true);
        adapter.registerTrigger(8, late, slot, null);
        adapter.registerTrigger(8, early, slot, null);
        adapter.registerTrigger(8, timeTrigger("other", "filtered", 0, true), slot, null);

        adapter.onPlaybackProgress("video", 4000, 60000, 0);
        assertTrue(activated.isEmpty());
        adapter.onPlaybackProgress("video", 6000, 60000, 0);
        assertEquals(1, activated.size());
        assertSame(early, activated.get(0).trigger);
        assertSame(cue, activated.get(0).conditions.get(CueCondition.class));
        assertTrue(early.fired);

        adapter.onPlaybackProgress("filtered", 1000, 60000, 0);
        assertEquals(1, activated.size());
        adapter.onPlaybackProgress("video", 9000, 60000, 0);
        assertEquals(2, activated.size());
        assertSame(late, activated.get(1).trigger);

        try {
            adapter.registerTrigger(8, early, slot, null);
            fail();
        } catch (AdErrorInfo e) {
            assertEquals(12, e.code);
        }
    }

    @Test
    public void removingOneTimeTriggerLeavesTheOtherOfItsVideoPending() {
        AdTriggerAdapter adapter = adapter("");
        AdSlotRequest slot = slot(SlotType.SLOT_TYPE_PLAYER_BYTES, List.of());
        VideoTimeTrigger removed = timeTrigger("removed", "video", 5000, false);
        VideoTimeTrigger kept = timeTrigger("kept", "video", 9000, false);
        adapter.registerTrigger(8, removed, slot, null);
        adapter.registerTrigger(8, kept, slot, null);
        adapter.removeTrigger(removed);

        adapter.onPlaybackProgress("video", 9000, 60000, 0);
        assertEquals(1, activated.size());
        assertSame(kept, activated.get(0).trigger);
    }

    @Test
    public void cueRangeTriggersNeedATimelineAndFireWhenTheRegistryReachesThem() {
        AdTriggerAdapter adapter = adapter("");
        CueRangeTrigger trigger = new CueRangeTrigger("cue", TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE, "video", true);
        try {
            adapter.registerTrigger(1, trigger, slot(SlotType.SLOT_TYPE_IN_PLAYER, List.of()), null);
            fail();
        } catch (AdErrorInfo e) {
            assertEquals(21, e.code);
        }
        AdTimeline timeline = new AdTimeline() {
            @Override public long getStartMillis() { return 0; }
            @Override public long contentEndMs() { return 60000; }
            @Override public PlaybackTimeline playbackTimeline() { return null; }
            @Override public long getCurrentVideoPositionMillis() { return 0; }
        };
        adapter.registerTrigger(1, trigger, slot(SlotType.SLOT_TYPE_IN_PLAYER, List.of(new AdTimelineKey(timeline))), null);
        assertEquals(List.of("cue 9223372036854775806-9223372036854775806"), registeredCues);
        assertTrue(activated.isEmpty());

        adapter.onTriggerActivated("unknown", false, false, false);
        assertTrue(activated.isEmpty());
        adapter.onTriggerActivated("cue", false, false, false);
        assertEquals(1, activated.size());
        assertSame(trigger, activated.get(0).trigger);
    }

    @Test
    public void theDisplayModeFilterDropsBreaksNotAllowedInTheCurrentMode() throws Exception {
        settings = (Settings2) Settings2.DEFAULT_INSTANCE.getParserForType().parseFrom(new byte[0]);
        settings.enforceDisplayModeFilter = true;
        AdTriggerAdapter adapter = adapter("");
        AdTimeline timeline = new AdTimeline() {
            @Override public long getStartMillis() { return 0; }
            @Override public long contentEndMs() { return 60000; }
            @Override public PlaybackTimeline playbackTimeline() { return null; }
            @Override public long getCurrentVideoPositionMillis() { return 0; }
        };
        AdBreakPlacement fullscreenOnly = new AdBreakPlacement() {
            @Override public String getId() { return "break"; }
            @Override public TriggerType getType() { return TriggerType.TRIGGER_TYPE_MEDIA_TIME_RANGE; }
            @Override public String getVideoId() { return "video"; }
            @Override public AdTimeRange getTimeRange() { return new AdTimeRange(30000, 45000); }
            @Override public boolean isMatchOnly() { return true; }
            @Override public boolean isGated() { return false; }
            @Override public boolean isWatchWhile() { return false; }
            @Override public boolean allowsDefault() { return true; }
            @Override public boolean allowsFullscreen() { return true; }
            @Override public DisplayModeRestrictions getDisplayRestrictions() {
                return new DisplayModeRestrictions(List.of(PlayerViewMode.FULLSCREEN.ordinal()));
            }
        };
        adapter.registerTrigger(1, fullscreenOnly, slot(SlotType.SLOT_TYPE_IN_PLAYER, List.of(new AdTimelineKey(timeline))), null);
        assertEquals(List.of("break 30000-45000"), registeredCues);

        adapter.onTriggerActivated("break", false, false, false);
        assertTrue(activated.isEmpty());
        adapter.onSeekCompleted(PlayerViewMode.FULLSCREEN, PlayerViewMode.DEFAULT, 0, 0);
        adapter.onTriggerActivated("break", false, false, false);
        assertEquals(1, activated.size());
    }
}
