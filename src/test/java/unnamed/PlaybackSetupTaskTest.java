package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackSetupTaskTest {
    private final List<Object> seen = new ArrayList<>();

    private void follow(EventHub hub, Class eventClass) {
        hub.events(eventClass).e(new RxEmitter() {
            @Override public void b(Object value) { seen.add(value); }
            @Override public void a(Throwable error) {}
        });
    }

    @Test
    public void setupWithoutASessionPostsThePendingUpdateAndRepublishesThePlayersState() {
        EventHub sessionEvents = new EventHub();
        Object sessionEvent = "session";
        StatusEvent stateEvent = new StatusEvent(4, "id");
        follow(sessionEvents, String.class);
        follow(sessionEvents, StatusEvent.class);
        PendingSessionUpdate pending = new PendingSessionUpdate(new PlaybackHookRegistry(sessionEvents),
                sessionEvent, stateEvent);

        PlayerStateModel model = new PlayerStateModel(new PlayerEventHub(null), null);
        model.controlsState = new PlayerControlsState();
        model.playlistMode = true;
        follow(model.eventHub.layoutEvents, ViewModeChangedEvent.class);
        follow(model.eventHub.controlsEvents, PlayerControlsEvent.class);

        List<String> activated = new ArrayList<>();
        SequenceSource sequences = () -> () -> activated.add("sequence");
        FlagsHolder flags = new FlagsHolder();
        flags.flags = new ExperimentFlags();
        PlaybackStateTracker tracker = new PlaybackStateTracker();
        tracker.observable.addObserver((observable, arg) -> activated.add("tracker told"));
        PlayerController controller = new PlayerController(null, null, null, null, null, null, null, null,
                null, null, null, null);
        controller.queueState.pendingItem = "next";

        SubtitleTrackManager tracks = new SubtitleTrackManager();
        tracks.eventBus = new AdEventDispatcher(Runnable::run);
        tracks.captionsEnabled = true;
        tracks.player = () -> "client";
        tracks.eventBus.subscribe(this, Object.class, AdEventDispatcher.lock, seen::add);

        new PlaybackSetupTask(controller, new SessionHolder(), pending, model, sequences, flags, tracker, tracks).run();

        assertSame(sessionEvent, seen.get(0));
        assertSame(stateEvent, seen.get(1));
        assertEquals(ViewModeChangedEvent.class, seen.get(2).getClass());
        PlayerControlsEvent controls = (PlayerControlsEvent) seen.get(3);
        assertSame(model.controlsState, controls.state);
        assertEquals(true, controls.playlistMode);
        // The sequence is activated and the tracker refreshed; the queue's pending item is dropped.
        assertEquals(List.of("sequence", "tracker told"), activated);
        assertNull(controller.queueState.pendingItem);
        SubtitleTrackEvent track = (SubtitleTrackEvent) seen.get(4);
        assertNull(track.track);
        assertEquals("client", track.clientId);
        assertEquals(true, ((CaptionsEnabledEvent) seen.get(5)).enabled);
        assertEquals(6, seen.size());
    }
}
