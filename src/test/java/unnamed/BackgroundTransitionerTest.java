package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTransitionerTest {

    @Test
    public void attachingAPlayerBringsTheBackgroundedStateModelToTheForeground() {
        PlayerStateModel model = new PlayerStateModel(new PlayerEventHub(null), new PlayerStateSettings());
        model.backgrounded = true;
        model.backgroundRequested = true;
        model.fullscreen = true;
        model.mediaItems = new DefaultMediaItemsHolder(new MediaItems(List.of("video")));
        List<ViewModeChangedEvent> events = new ArrayList<>();
        model.eventHub.layoutEvents.events(ViewModeChangedEvent.class).e(new RxEmitter() {
            @Override
            public void b(Object value) {
                events.add((ViewModeChangedEvent) value);
            }

            @Override
            public void a(Throwable error) {
            }
        });
        Context context = RuntimeEnvironment.getApplication();
        BackgroundTransitioner transitioner = new BackgroundTransitioner(context, () -> context, model, null, null,
                () -> true, new ForegroundServiceTracker(), new VideoStateHolder(), null, null, null, new FlagsHolder(),
                new ViewModelHolder(), null, Runnable::run, null);

        PlayerObservable player = new PlayerObservable();
        DefaultMediaItemsHolder next = new DefaultMediaItemsHolder(new MediaItems(List.of()));
        transitioner.attachPlayer(new SimplePlaybackSessionSource(next), player);

        assertFalse(model.backgrounded);
        assertFalse(model.backgroundRequested);
        assertEquals(1, transitioner.backgroundState);
        assertEquals(1, events.size());
        ViewModeChangedEvent event = events.get(0);
        assertEquals(PlayerViewMode.FULLSCREEN, event.miniplayerState);
        // The event tells the items of the playback shown until now; the new one is taken after it.
        assertTrue(event.streamActive);
        assertSame(next, model.mediaItems);
        assertSame(player, model.observedPlayer);
        assertEquals(1, player.countObservers());
    }
}
