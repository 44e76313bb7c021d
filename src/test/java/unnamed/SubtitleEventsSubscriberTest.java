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
public class SubtitleEventsSubscriberTest {
    /** The player's subtitle stream as transform makes it: each event through the item step. */
    private static final class SubtitleStream extends EventStream {
        final Function3 itemStep;
        StreamObserver observer;

        SubtitleStream(Function3 itemStep) {
            this.itemStep = itemStep;
        }

        @Override
        public void k(Object observer) {
            this.observer = (StreamObserver) observer;
        }

        void emit(Object event) {
            Object item = itemStep.apply(event);
            if (item != null) {
                observer.onNext(item);
            }
        }
    }

    @Test
    public void availableTracksAndTrackChangesReachTheListener() {
        List<SubtitleStream> streams = new ArrayList<>();
        PlayerComponent player = (PlayerComponent) Proxy.newProxyInstance(PlayerComponent.class.getClassLoader(),
                new Class<?>[] {PlayerComponent.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals("transform")) return null;
                    SubtitleStream stream = new SubtitleStream((Function3) args[0]);
                    streams.add(stream);
                    return stream;
                });
        List<Object> told = new ArrayList<>();
        SubtitleListener listener = new SubtitleListener() {
            @Override public void handleSubtitleTracksAvailabilityEvent(SubtitleTracksEvent event) { told.add(event); }
            @Override public void handleSubtitleTrackChangedEvent(SubtitleTrackEvent event) { told.add(event); }
        };

        new SubtitleEventsSubscriber(listener, player).produce(null);
        assertEquals(2, streams.size());
        SubtitleTracksEvent tracks = new SubtitleTracksEvent();
        SubtitleTrackEvent change = new SubtitleTrackEvent(null, "client");
        streams.get(0).emit(tracks);
        streams.get(0).emit("not a subtitle event");
        streams.get(1).emit(change);

        assertEquals(2, told.size());
        assertSame(tracks, told.get(0));
        assertSame(change, told.get(1));
    }
}
