package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;
import com.google.common.util.concurrent.Futures;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CaptionControllerTest {
    private final List<Object> events = new ArrayList<>();

    private CaptionController controller() {
        AdEventDispatcher bus = new AdEventDispatcher(Runnable::run);
        bus.subscribe(this, SubtitleTrackEvent.class, AdEventDispatcher.lock, events::add);
        bus.subscribe(this, CaptionsEnabledEvent.class, AdEventDispatcher.lock, events::add);
        CaptionSettings settings = new CaptionSettings() {
            @Override public Object fetchSettings() { return null; }
            @Override public Object readState() { return null; }
        };
        settings.enabledSettingsValue = new SettableValue();
        settings.nameSettingsValue = new SettableValue();
        DefaultFlagsProvider syncFlags = new DefaultFlagsProvider();
        syncFlags.syncFlagConfig = new ConfigState();
        settings.configProvider = () -> syncFlags;
        settings.syncCallbacks = new SettingsSyncCallbacks() {
            @Override public void notifyEnabled(boolean enabled) { }
            @Override public void notifyEnabledCleared() { }
            @Override public void notifyName(String name) { }
            @Override public void notifyNameCleared() { }
        };
        settings.captionFlags = new ExperimentFlags();
        settings.playbackFlags = new ExperimentFlags();
        ExperimentFlags flags = new ExperimentFlags();
        flags.playerFlags = new ExperimentState();
        flags.subtitleFlags = new ExperimentState();
        return new CaptionController(bus, RuntimeEnvironment.getApplication(), settings,
                Executors.newSingleThreadScheduledExecutor(), "session", Futures.immediateFuture(false),
                null, Runnable::run, Runnable::run, Runnable::run, flags, null);
    }

    private static PlaybackSession2 loaded(PlayerStatus state, PlayerResponseModel response) {
        PlaybackSession2 event = new PlaybackSession2();
        event.state = state;
        event.response = response;
        return event;
    }

    private static CaptionTrackProto entry(String id, String language) {
        CaptionTrackProto entry = new CaptionTrackProto();
        entry.trackId = id;
        entry.languageCode = language;
        return entry;
    }

    @Test
    public void aLoadedVideoShowsTheServersDefaultTrackAndANewVideoClearsIt() {
        CaptionController controller = controller();
        PlaybackInfoConsumer consumer = new PlaybackInfoConsumer(controller);
        CaptionTrackList list = new CaptionTrackList();
        list.tracks.add(entry("t.en", "en"));
        list.tracks.add(entry("t.fr", "fr"));
        list.defaultTrack = new TrackDefault();
        list.defaultTrack.origin = TrackOrigin.CAPTIONS_ON.ordinal();
        list.defaultTrack.hasIndex = true;
        list.defaultTrack.index = 1;
        PlayerResponseModel response = new PlayerResponseModel();
        response.trackListName = "video";
        response.trackInfo = list;

        consumer.accept(loaded(PlayerStatus.PLAYBACK_LOADED, response));

        assertTrue(controller.captionsEnabled);
        assertEquals(2, controller.getAvailableTracks().size());
        SubtitleTrackEvent shown = (SubtitleTrackEvent) events.get(events.size() - 1);
        assertEquals("fr", shown.track.g());
        assertEquals("video", shown.track.m());
        assertEquals(2, shown.code);
        assertEquals("fr", controller.currentTrack.g());

        events.clear();
        consumer.accept(loaded(PlayerStatus.NEW, null));

        assertFalse(((CaptionsEnabledEvent) events.get(0)).enabled);
        assertNull(((SubtitleTrackEvent) events.get(1)).track);
        assertNull(controller.currentTrack);
        assertNull(controller.getAvailableTracks());
    }

    @Test
    public void aUsersChoiceCountsItsLanguageAndTheDisableOptionShowsNoTrack() {
        CaptionController controller = controller();
        SubtitleTrack french = new CaptionTrack("fr", "video", "t.fr", null, "French", false);

        controller.selectCaptionTrack(french, SubtitleChangeReason.DEFAULT, 1);
        controller.selectCaptionTrack(french, SubtitleChangeReason.DEFAULT, 1);

        assertEquals(2, controller.languagePreferences.languageCounts.get("fr"));
        assertEquals(french, controller.languagePreferences.preferredTrack);
        assertEquals(french, controller.currentTrack);
        assertTrue(controller.languageOverridePending);

        controller.selectCaptionTrack(new CaptionTrack("DISABLE_CAPTIONS_OPTION", null, "", null, "Off", false),
                SubtitleChangeReason.DEFAULT, 1);

        assertNull(controller.currentTrack);
        assertNull(((SubtitleTrackEvent) events.get(events.size() - 1)).track);
    }
}
