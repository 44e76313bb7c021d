package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaAccessControlBinderTest {
    private static final class Stages extends RxFlowable {
        final List<RxEmitter> subscribers = new ArrayList<>();

        @Override
        public void k(Object subscriber) {
            subscribers.add((RxEmitter) subscriber);
        }

        void emit(Object value) {
            for (RxEmitter subscriber : subscribers) subscriber.b(value);
        }
    }

    private final List<Object> told = new ArrayList<>();
    private final AccessControlHost host = new AccessControlHost() {
        @Override public void handleMediaStageEvent(Object event) { told.add("media stage " + event); }
        @Override public void handleVideoStageEvent(VideoStageEvent event) { told.add("video stage " + event.stage); }
        @Override public void handleMediaControlEvent(Object event) { told.add("control " + event); }
    };
    private final PlayerEvents events = new PlayerEvents();
    private final PublishStream mediaStages = new PublishStream();
    private final PublishStream controls = new PublishStream();
    private final Stages videoStages = new Stages();

    private ArrayWrapper bind(boolean controlEnabled, long playerFlags) {
        ControlConfig control = new ControlConfig();
        control.enabled = controlEnabled;
        PlayerConfig hostConfig = new PlayerConfig();
        hostConfig.controlConfig = controlEnabled ? control : null;
        host.playback = new VideoPlayback(null, new VideoPlaybackConfig(hostConfig), null, null);
        PlayerConfig playerConfig = new PlayerConfig();
        playerConfig.flags = playerFlags;
        playerConfig.threshold = 4;
        VideoPlayback playing = new VideoPlayback(null, new VideoPlaybackConfig(playerConfig), null, null);
        events.mediaStageEvents = mediaStages;
        events.mediaControlEvents = controls;
        events.videoStageEvents = videoStages;
        PlayerComponent player = (PlayerComponent) Proxy.newProxyInstance(PlayerComponent.class.getClassLoader(),
                new Class<?>[] {PlayerComponent.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "streams": case "getPlayerEvents": return events;
                        case "playback": return playing;
                        default: return null;
                    }
                });
        return (ArrayWrapper) new MediaAccessControlBinder(host, player).produce(null);
    }

    /** With the host's control config enabled, media stage and control events reach the host until disposed. */
    @Test
    public void enabledControlFollowsTheMediaStages() {
        ArrayWrapper subscriptions = bind(true, 0x800000L);
        assertEquals(2, subscriptions.size);
        mediaStages.emit("a");
        controls.emit("b");
        assertEquals(0, videoStages.subscribers.size());
        assertEquals(List.of("media stage a", "control b"), told);

        ((RxDisposable) subscriptions.get(0)).dispose();
        ((RxDisposable) subscriptions.get(1)).dispose();
        mediaStages.emit("c");
        controls.emit("d");
        assertEquals(2, told.size());
    }

    /** Without control (no control config reads as DEFAULT, disabled), the video stage stream goes to the host as it is. */
    @Test
    public void disabledControlFollowsTheVideoStages() {
        ArrayWrapper subscriptions = bind(false, 0L);
        videoStages.emit(new VideoStageEvent(VideoStage.PLAYBACK_LOADED, "cpn"));
        mediaStages.emit("a");
        controls.emit("b");
        assertEquals(List.of("video stage PLAYBACK_LOADED", "control b"), told);

        ((RxDisposable) subscriptions.get(0)).dispose();
        videoStages.emit(new VideoStageEvent(VideoStage.NEW, "cpn"));
        assertEquals(2, told.size());
    }
}
