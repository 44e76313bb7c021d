package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchingPlaybackDelegateTest {
    private final PlaybackStartDescriptor next = start("next", false);
    private final List<Object> dispatched = new ArrayList<>();
    private int status = 2;
    private int prepared;

    private final SequencePolicy policy = new SequencePolicy() {
        @Override public boolean isBlocked() { return false; }
        @Override public PlaybackStartDescriptor resolveFromPending(PlaybackRequest request) { return null; }
        @Override public PlaybackStartDescriptor resolveDefault(PlaybackRequest request) { return next; }
        @Override public int getStatus(PlaybackRequest request) { return status; }
        @Override public PlaybackStartSettings defaultSettings(PlaybackRequest request) { return PlaybackStartSettings.DEFAULT; }
        @Override public PlaybackRequest createRequest(PlaybackStartDescriptor descriptor, PlaybackStartSettings settings) {
            PlaybackRequest request = new PlaybackRequest(descriptor, null);
            request.type = RequestType.JUMP;
            request.startSettings = settings;
            return request;
        }
    };

    private static PlaybackStartDescriptor start(String videoId, boolean switchEnabled) {
        PlaybackDescriptorBuilder request = new PlaybackDescriptorBuilder();
        request.ensureMutable();
        ((PlaybackDescriptorMessage) request.instance()).videoId = videoId;
        ((PlaybackDescriptorMessage) request.instance()).switchEnabled = switchEnabled;
        return new PlaybackStartDescriptor((PlaybackDescriptorMessage) request.instance(), 0, null, null);
    }

    private static List<Object> collect(EventChannel channel) {
        List<Object> events = new ArrayList<>();
        channel.e(new RxEmitter() {
            @Override public void b(Object value) { events.add(value); }
            @Override public void a(Throwable error) {}
        });
        return events;
    }

    private SwitchingPlaybackDelegate attached(PlaybackStateTracker tracker) {
        FlagsHolder flags = new FlagsHolder();
        flags.flags = new ExperimentFlags();
        SequenceFactory factory = new SequenceFactory() {
            @Override public void prepare() { prepared++; }
            @Override public PlaybackSequence create(PlaybackStartDescriptor descriptor) {
                return new PlaybackSequence(flags, policy, tracker);
            }
        };
        ProviderHolder2 holder = new ProviderHolder2();
        ProviderHolder2.setDelegate(holder, () -> factory);
        SwitchingPlaybackDelegate delegate =
                (SwitchingPlaybackDelegate) new SwitchingPlaybackDelegateFactory(holder).get();
        delegate.attach(start("first", false));
        return delegate;
    }

    private PlaybackCoordinator host(PlaybackStateTracker tracker) {
        SessionHolder players = new SessionHolder();
        players.player = new ActivePlayer("playing", null, DecoderImplementation.INVALID);
        return new PlaybackCoordinator(players, tracker, null,
                (descriptor, settings, userInitiated) -> dispatched.add(descriptor));
    }

    @Test
    public void autoplayResolvesThroughTheSequencePolicyAndMovesTheHandoff() {
        SwitchingPlaybackDelegate delegate = attached(new PlaybackStateTracker());
        PlaybackSequence sequence = (PlaybackSequence) delegate.getSession();
        List<Object> nextEvents = collect(sequence.events.nextEvents);
        List<Object> stateEvents = collect(sequence.events.stateEvents);
        PlaybackStartDescriptor current = start("current", false);
        current.handoff = "handoff";
        PlaybackRequest request = new PlaybackRequest(current, null);
        request.type = RequestType.AUTOPLAY;

        PlaybackResolution resolution = delegate.resolveStart(request);

        assertSame(next, resolution.descriptor);
        assertSame(PlaybackStartSettings.DEFAULT, resolution.startSettings);
        assertFalse(resolution.userInitiated);
        assertEquals("handoff", next.handoff);
        assertNull(current.handoff);
        assertEquals("current", sequence.currentVideoId);
        assertEquals(1, nextEvents.size());
        assertEquals(TriggerReason.AUTOPLAY, ((TriggerEvent) stateEvents.get(0)).reason);

        status = 1;
        assertNull(delegate.resolveStart(request));
        delegate.release();
        assertFalse(delegate.isActive());
        assertEquals(1, delegate.getStatus(request));
    }

    @Test
    public void switchStartsInPlaceOnTheTrackerWhenTheGateAllows() {
        PlaybackStateTracker tracker = new PlaybackStateTracker();
        tracker.environment = new FlagsHolder();
        tracker.environment.flags = new ExperimentFlags();
        List<Object> starts = collect(tracker.eventHub.startEvents);
        SwitchingPlaybackDelegate delegate = attached(tracker);
        PlaybackStartDescriptor descriptor = start("switched", true);

        assertTrue(delegate.tryHandleSwitch(host(tracker), new PlaybackStartCallback(d -> true), descriptor, null));

        assertEquals(1, prepared);
        assertSame(descriptor, tracker.pendingRequest);
        assertEquals(VideoState.VIDEO_REQUESTED, tracker.state);
        assertEquals(1, tracker.loadMode);
        assertEquals("playing", tracker.previousVideoId);
        assertSame(PlaybackStartSettings.DEFAULT, tracker.startSettings);
        assertEquals("switched", ((VideoStartEvent) starts.get(0)).videoId);
        assertTrue(dispatched.isEmpty());
    }

    @Test
    public void refusedSwitchGoesToTheDispatcherAsAJump() {
        PlaybackStateTracker tracker = new PlaybackStateTracker();
        SwitchingPlaybackDelegate delegate = attached(tracker);

        assertTrue(delegate.tryHandleSwitch(host(tracker), new PlaybackStartCallback(d -> false), start("switched", true), null));

        assertEquals(List.of(next), dispatched);
        assertEquals(0, prepared);
        assertNull(tracker.pendingRequest);
    }
}
