package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AbstractPlaybackLauncherTest {
    private final List<String> calls = new ArrayList<>();

    private static Backend backend() {
        return new Backend() {
            @Override public int getInt(int key) { return 0; }
            @Override public long getLong(int key) { return 0L; }
            @Override public Batch newBuffer(int size) { throw new UnsupportedOperationException(); }
            @Override public void submit(Batch batch) { throw new UnsupportedOperationException(); }
            @Override public void reset() {}
            @Override public boolean isSet(int key) { return false; }
            @Override public boolean checkRange(int packedRange, int expectedValue) { return false; }
            @Override public boolean isReady() { return true; }
            @Override public byte[] readBytes(int packedRange, int length) { return new byte[0]; }
            @Override public byte[] readAllBytes() { return new byte[0]; }
            @Override public long[] readLongs() { return new long[0]; }
            @Override public long readCounter() { return 0; }
            @Override public boolean acceptValue(long value) { return false; }
        };
    }

    private static final class Session implements MediaSession {
        final String id;
        final PlaybackTiming timing = new PlaybackTiming();
        int pendingCalls;

        Session(String id) {
            this.id = id;
        }

        @Override public String getSessionId() { return id; }
        @Override public PlayerResponseModel getResponse() { return null; }
        @Override public PlaybackTiming getPlaybackTiming() { return timing; }
        @Override public PlaybackPendingTracker getTracker() { return () -> pendingCalls++; }
    }

    private class LaunchSession extends PlaybackLaunchSession {
        @Override public void updateMode(int mode) { calls.add("mode " + mode); }
        @Override public void removeSession(String sessionId) { calls.add("remove " + sessionId); }
        @Override public void finishPending() { calls.add("finishPending"); }
        @Override public PlaybackInstance buildSession(String sessionId, PlaybackStartDescriptor descriptor,
                PlaybackStartSettings settings, boolean pending) {
            return new PlaybackInstance(new Session(sessionId));
        }
        @Override public void startNow(PlaybackStartDescriptor descriptor, PlaybackStartSettings settings, String sessionId) {
            calls.add("startNow");
        }
        @Override public void applyAudioRoute(AudioRoute route) { calls.add("route " + route); }
        @Override public void setPhase(int phase) { calls.add("phase " + phase); }
        @Override public void resumeAt(boolean seek, int reason, MediaSession session, long positionMs) {
            calls.add("resume " + positionMs);
        }
        @Override public void prepareStage() { calls.add("prepareStage"); }
        @Override public void applyStage(VideoStage stage) { calls.add("apply " + stage); }
        @Override public void notifyStage(VideoStage stage) { calls.add("notify " + stage); }
        @Override public void recordTimeline(TimelineMarker marker) { calls.add("timeline " + marker); }
    }

    private LaunchSession session() {
        return fill(new LaunchSession());
    }

    private LaunchSession fill(LaunchSession session) {
        session.hookRegistry = new PlaybackHookRegistry(new EventHub());
        session.hookRegistry.hooks.add(s -> calls.add("hook"));
        session.controller = () -> calls.add("controller reset");
        session.loader = () -> calls.add("loader clear");
        session.scheduler = new PlaybackScheduler(null, null, null, null, null, null,
                new ExperimentsProvider(backend(), null));
        session.scheduler.released = true;
        session.details = new PlaybackDetails(new PlaybackServices(new EventDispatcher(null)),
                new ChangeNotifier(), new PlaybackOptions(640, 360, false));
        session.experimentValues = new ConfigSource();
        session.experimentValues.adInfo = new ClientConfig();
        session.idGenerator = new IdGenerator(new RandomProvider(() -> new Random(7)));
        session.flags = new LaunchFlags();
        session.flags.primaryStatus = new ExperimentStatus();
        session.idCounter = new SequenceCounter();
        session.notifier = new PlaybackNotifier(null, null, null);
        session.policy = s -> true;
        return session;
    }

    @Test
    public void aLaunchWithoutDescriptorStartsAFreshSessionAtThePendingStage() {
        LaunchSession session = session();
        List<Object> stateEvents = new ArrayList<>();
        session.details.hub.dispatcher.listeners.add(stateEvents::add);
        List<PlaybackSignal> signals = new ArrayList<>();
        AbstractPlaybackLauncher launcher = new AbstractPlaybackLauncher() {
            @Override protected PlaybackLaunchSession createSession() {
                return session;
            }
        };

        PlaybackHandle handle = launcher.launch(null, null);

        assertSame(session, handle);
        // Hooks see the state before it is reset.
        assertEquals(List.of("hook", "controller reset", "loader clear", "mode 1"), calls.subList(0, 4));
        assertEquals(false, session.scheduler.released);
        String id = session.activeSession.session.getSessionId();
        assertTrue(id, id.matches("[A-Za-z0-9_-]{16}"));
        assertSame(session.activeSession, session.currentSession);
        assertEquals(id, session.notifier.currentSessionId);
        assertEquals(Optional.empty(), session.notifier.responses.get(id));
        assertEquals(VideoStage.PLAYBACK_PENDING, session.currentSession.state);
        assertEquals(VideoStage.PLAYBACK_PENDING, session.lastStage);
        assertEquals(1, ((Session) session.activeSession.session).pendingCalls);
        assertTrue(calls.containsAll(List.of("resume 0", "prepareStage", "apply PLAYBACK_PENDING",
                "notify PLAYBACK_PENDING")));
        PlayerStateEvent stateEvent = (PlayerStateEvent) stateEvents.get(0);
        assertEquals(640, stateEvent.width);
        assertEquals(ScreenMode.DEFAULT, stateEvent.displayMode);
    }

    private PlaybackStartSettings launchWithOverride(int presence, int value, int quality) {
        List<PlaybackStartSettings> built = new ArrayList<>();
        LaunchSession session = fill(new LaunchSession() {
            @Override public PlaybackInstance buildSession(String sessionId, PlaybackStartDescriptor descriptor,
                    PlaybackStartSettings settings, boolean pending) {
                built.add(settings);
                return super.buildSession(sessionId, descriptor, settings, pending);
            }
        });
        OverrideProto proto = new OverrideProto();
        proto.presence = presence;
        proto.value = value;
        proto.quality = quality;
        session.overridePresets = Optional.of(new PlaybackOverride() {
            @Override public boolean appliesTo(PlaybackStartDescriptor descriptor, PlaybackDetails details) {
                return true;
            }
            @Override public Optional getOverrideSettings() {
                return Optional.of(proto);
            }
        });
        new AbstractPlaybackLauncher() {
            @Override protected PlaybackLaunchSession createSession() {
                return session;
            }
        }.launch(null, null);
        return built.get(0);
    }

    @Test
    public void anOverrideAppliesItsValueBeforeItsQualityAndOnlyWhatItMarksPresent() {
        // Both present: the value wins and the quality is not applied.
        PlaybackStartSettings both = launchWithOverride(3, 5, 2);
        assertEquals(5, both.playbackState);
        assertEquals(null, both.quality);
        // Only the quality present: the value is ignored, the quality applied.
        PlaybackStartSettings quality = launchWithOverride(2, 5, 2);
        assertEquals(0, quality.playbackState);
        assertEquals(QualitySetting.VIDEO_QUALITY_SETTING_DATA_SAVER, quality.quality);
        // An unknown quality number still counts as a set quality.
        assertEquals(QualitySetting.VIDEO_QUALITY_SETTING_UNKNOWN, launchWithOverride(2, 0, 99).quality);
        // Nothing present: the caller's (absent) settings stay.
        assertEquals(null, launchWithOverride(0, 5, 2));
    }
}
