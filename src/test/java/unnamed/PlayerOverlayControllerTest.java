package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayerOverlayControllerTest {
    /** A stream whose subscribers the test hands values to. */
    private static final class Events extends RxFlowable {
        final List<RxEmitter> subscribers = new ArrayList<>();

        @Override
        public void k(Object subscriber) {
            subscribers.add((RxEmitter) subscriber);
        }

        void emit(Object value) {
            for (RxEmitter subscriber : subscribers) subscriber.b(value);
        }
    }

    private final Map<String, byte[]> stored = new HashMap<>();
    private final KeyValueStore store = new KeyValueStore() {
        @Override public ProtoSource read(String key) { return null; }
        @Override public void write(String key, byte[] bytes) { stored.put(key, bytes); }
        @Override public void remove(String key) { stored.remove(key); }
    };

    private PlayerOverlayData overlay() throws Exception {
        return (PlayerOverlayData) RuntimeMessage.parseFrom(PlayerOverlayData.defaultInstance,
                stored.get("/youtube/app/player_overlay"));
    }

    private ProducerContext playerWith(PlayerEvents events) {
        ProducerContext context = new ProducerContext();
        context.player = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {PlayerComponent.class},
                (proxy, method, args) -> method.getName().equals("getPlayerEvents") ? events : null);
        return context;
    }

    @Test
    public void writesTheOverlayRecordAndRewritesItOnEachPlayerState() throws Exception {
        PlayerEvents events = new PlayerEvents();
        Events states = new Events();
        events.playerStateEvents = states;
        events.videoStageEvents = new Events();
        PlayerOverlayController controller = new PlayerOverlayController(RuntimeEnvironment.getApplication(),
                store, new FeatureConfig(true, false), new RxTaskScheduler() {}, Duration.ofSeconds(10));

        controller.produce(playerWith(events));
        PlayerOverlayData initial = overlay();
        assertEquals(0, initial.playerState);
        assertEquals(2, initial.seekDuration);
        assertEquals("Forward 10 seconds", initial.primaryLabel);
        assertEquals("Back 10 seconds", initial.secondaryLabel);
        assertFalse(initial.adPlaying);

        states.emit(new YouTubePlayerStateEvent(2));
        assertEquals(2, overlay().playerState);
        states.emit(new YouTubePlayerStateEvent(9));
        assertEquals(5, overlay().playerState);
    }

    @Test
    public void writesNothingWhileTheFeatureIsOff() {
        PlayerOverlayController controller = new PlayerOverlayController(RuntimeEnvironment.getApplication(),
                store, new FeatureConfig(true, true), new RxTaskScheduler() {}, Duration.ofSeconds(45));

        assertSame(ImmutableSizedList.b, controller.produce(new ProducerContext()));
        assertTrue(stored.isEmpty());
    }
}
