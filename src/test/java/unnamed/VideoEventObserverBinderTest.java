package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoEventObserverBinderTest {
    /** A host that keeps what it is told, and takes the dispatcher's events once registered. */
    private static final class Host extends StageEventHost implements EventCallback {
        final List<Object> told = new ArrayList<>();

        @Override
        public void start() {
        }

        @Override
        public void onEvent(Object event) {
        }

        @Override
        public void handleVideoStageEvent(VideoStageEvent event) {
            told.add(event);
        }

        @Override
        public void handlePlayerGeometryEvent(PlayerGeometryEvent event) {
            told.add(event);
        }

        @Override
        public void handleRootVideoChangedEvent(VideoChangedEvent event) {
            told.add(event);
        }

        @Override
        public void handleActiveVideoChangedEvent(VideoChangedEvent event) {
            told.add(event);
        }

        @Override
        public void handleTrailerMessageEvent(TrailerMessageEvent event) {
            told.add(event);
        }
    }

    /**
     * Each of the player's five streams reaches its own handler of the host, which is registered on
     * the dispatcher while bound; disposing of the six handles ends all of it.
     */
    @Test
    public void playerStreamsReachTheHostUntilDisposed() {
        PlayerEvents events = new PlayerEvents();
        PublishStream stages = new PublishStream();
        PublishStream roots = new PublishStream();
        PublishStream actives = new PublishStream();
        PublishStream trailers = new PublishStream();
        events.videoStageEvents = stages;
        events.rootVideoChanges = roots;
        events.activeVideoChanges = actives;
        events.trailerMessages = trailers;
        PlayerComponent player = (PlayerComponent) Proxy.newProxyInstance(PlayerComponent.class.getClassLoader(),
                new Class<?>[] {PlayerComponent.class},
                (proxy, method, args) -> method.getName().equals("getPlayerEvents") ? events
                        : method.isDefault() ? InvocationHandler.invokeDefault(proxy, method, args) : null);
        AdEventDispatcher dispatcher = new AdEventDispatcher(Runnable::run);
        Host host = new Host();
        host.lifecycle = new StageHostLifecycle(dispatcher);

        ArrayWrapper handles = (ArrayWrapper) new VideoEventObserverBinder(host, player).produce(null);
        assertEquals(6, handles.size());
        assertEquals(List.of(host), dispatcher.queue.callbacksFor(AdEventDispatcher.defaultScope, new Object()));

        VideoStageEvent stage = new VideoStageEvent(null, "cpn");
        PlayerGeometryEvent geometry = new PlayerGeometryEvent();
        VideoChangedEvent root = new VideoChangedEvent();
        VideoChangedEvent active = new VideoChangedEvent();
        TrailerMessageEvent trailer = new TrailerMessageEvent();
        stages.emit(stage);
        events.geometry.events.accept(geometry);
        roots.emit(root);
        actives.emit(active);
        trailers.emit(trailer);
        assertEquals(Arrays.asList(stage, geometry, root, active, trailer), host.told);

        for (int i = 0; i < handles.size(); i++) {
            ((Disposable) handles.get(i)).dispose();
        }
        stages.emit(stage);
        trailers.emit(trailer);
        assertEquals(5, host.told.size());
        assertTrue(dispatcher.queue.callbacksFor(AdEventDispatcher.defaultScope, new Object()).isEmpty());
    }
}
