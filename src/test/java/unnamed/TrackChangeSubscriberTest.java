package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackChangeSubscriberTest {
    /**
     * Without captions the state follows the player's fallback stream, with captions on its primary
     * one; either way the format stream gives the state its format.
     */
    @Test
    public void stateFollowsTheCaptionChosenStreamAndTheFormat() {
        PlayerEvents events = new PlayerEvents();
        BehaviorStream primary = new BehaviorStream(new PlaybackStateEvent(null, 1, false, true, false, false));
        BehaviorStream fallback = new BehaviorStream(new PlaybackStateEvent(null, 3, true, false, true, false));
        events.primary = primary;
        events.fallback = fallback;
        BehaviorStream formats = new BehaviorStream(FormatEvent.DEFAULT);
        EventStream formatStream = new EventStream() {
            @Override
            public void k(Object observer) {
                formats.subscribe(observer);
            }
        };
        VideoPlayback playback = new VideoPlayback(null, null, null, null);
        playback.window = new TimelineWindow(0, null);
        PlayerComponent player = (PlayerComponent) Proxy.newProxyInstance(PlayerComponent.class.getClassLoader(),
                new Class<?>[] {PlayerComponent.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "streams": return events;
                        case "playback": return playback;
                        case "transform": return formatStream;
                        default: return null;
                    }
                });

        PlaybackState state = new PlaybackState((Source) null);
        ArrayWrapper subscriptions = (ArrayWrapper) new TrackChangeSubscriber(state, player).produce(null);
        assertEquals(2, subscriptions.size);
        assertTrue(state.isPrepared && state.isMuted && state.isLive);
        assertSame(FormatEvent.DEFAULT, state.format);
        primary.emit(new PlaybackStateEvent(null, 1, false, true, false, false));
        assertFalse(state.isPaused);

        MediaConfig config = new MediaConfig();
        config.captions = new CaptionConfig();
        config.captions.enabled = true;
        ExperimentConfig snapshot = new ExperimentConfig();
        snapshot.mediaConfig = config;
        PlaybackState captioned = new PlaybackState((Source) null);
        captioned.session = new PlayerSession() {
            @Override
            public void blockingInit() {
            }

            @Override
            public void resume() {
            }

            @Override
            public boolean hasQueuedVideo() {
                return false;
            }
        };
        captioned.session.config = snapshot;
        new TrackChangeSubscriber(captioned, player).produce(null);
        assertTrue(captioned.isPaused);
        assertFalse(captioned.isPrepared);
        fallback.emit(new PlaybackStateEvent(null, 3, true, false, true, false));
        assertFalse(captioned.isPrepared);
    }

    /** With captions on, a timeline window whose session has no config yet adds no logging step. */
    @Test
    public void aWindowSessionWithoutConfigStillSubscribesTheCaptionBranch() {
        PlayerEvents events = new PlayerEvents();
        events.primary = new BehaviorStream(new PlaybackStateEvent(null, 1, false, true, false, false));
        VideoPlayback playback = new VideoPlayback(null, null, null, null);
        playback.window = new TimelineWindow(0, session());
        PlayerComponent player = (PlayerComponent) Proxy.newProxyInstance(PlayerComponent.class.getClassLoader(),
                new Class<?>[] {PlayerComponent.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "streams": return events;
                        case "playback": return playback;
                        case "transform": return new EventStream() {
                            @Override
                            public void k(Object observer) {
                            }
                        };
                        default: return null;
                    }
                });
        MediaConfig config = new MediaConfig();
        config.captions = new CaptionConfig();
        config.captions.enabled = true;
        PlaybackState state = new PlaybackState((Source) null);
        state.session = session();
        state.session.config = new ExperimentConfig();
        state.session.config.mediaConfig = config;

        new TrackChangeSubscriber(state, player).produce(null);
        assertTrue(state.isPaused);
    }

    private static PlayerSession session() {
        return new PlayerSession() {
            @Override
            public void blockingInit() {
            }

            @Override
            public void resume() {
            }

            @Override
            public boolean hasQueuedVideo() {
                return false;
            }
        };
    }
}
