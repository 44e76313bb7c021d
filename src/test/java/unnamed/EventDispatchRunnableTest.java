package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventDispatchRunnableTest {
    private static PlaybackInfo playbackWithCues(CueCollection cues) {
        return (PlaybackInfo) Proxy.newProxyInstance(PlaybackInfo.class.getClassLoader(),
                new Class<?>[] {PlaybackInfo.class}, (p, m, a) -> m.getName().equals("getController") ? cues : null);
    }

    @Test
    public void reportsTheCuesOfTheSessionCurrentWhenItRuns() {
        ExperimentFlags flags = new ExperimentFlags();
        flags.backend = (Backend) Proxy.newProxyInstance(Backend.class.getClassLoader(), new Class<?>[] {Backend.class}, (p, m, a) -> false);
        PlaybackController controller = new PlaybackController(null, null, null, null, 0, null, null,
                null, null, null, null, null, flags);
        List<Object> events = new ArrayList<>();
        List<PlaybackInfo> playbacks = new ArrayList<>();
        controller.eventReporter = new PlaybackEventReporter();
        controller.eventReporter.listeners.add((event, playback) -> {
            events.add(event);
            playbacks.add(playback);
        });
        ResponseSource response = observer -> { };
        controller.session = playbackWithCues(new CueCollection() {});
        EventDispatchRunnable runnable = new EventDispatchRunnable(controller, response);

        CueCollection cues = new CueCollection() {};
        PlaybackInfo current = playbackWithCues(cues);
        controller.session = current;
        runnable.run();

        assertEquals(1, events.size());
        PlaybackCuepointsEvent event = (PlaybackCuepointsEvent) events.get(0);
        assertSame(response, event.response);
        assertSame(cues, event.cuepoints);
        assertSame(current, playbacks.get(0));
    }
}
