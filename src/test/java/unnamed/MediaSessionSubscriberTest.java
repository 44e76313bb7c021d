package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaSessionSubscriberTest {
    private enum Kind { STARTED }

    /** What each stream handed its subscriber, in subscription order. */
    private static final List<SubscriptionList> upstreams = new ArrayList<>();

    private static Source0 just(Object value) {
        return new Source0() {
            @Override
            public void subscribeActual(Object observer) {
                StreamObserver downstream = (StreamObserver) observer;
                SubscriptionList upstream = new SubscriptionList();
                upstreams.add(upstream);
                downstream.onSubscribe(upstream);
                downstream.onNext(value);
            }
        };
    }

    private static final PlayerEvent PLAYLIST = new PlayerEvent(Kind.STARTED);

    private static final class Session implements MediaSession {
        @Override public String getSessionId() { return "s"; }
        @Override public PlayerResponseModel getResponse() { return null; }
        @Override public PlaybackTiming getPlaybackTiming() { return null; }
        @Override public PlaybackPendingTracker getTracker() { return null; }
        @Override public Source0 volumeSource() { return just("volume"); }
        @Override public Source0 rateSource() { return just("rate"); }
        @Override public Source0 queueSource() { return just("queue"); }
        @Override public Source0 bufferSource() { return just("buffer"); }
        @Override public Source0 playlistSource() { return just(PLAYLIST); }
        @Override public Source0 acceptSource() { return just("accept"); }
    }

    /** A flag group whose live config has flag id on (or no config at all when id is 0). */
    private static FlagGroup group(long id) {
        FlagGroup group = new FlagGroup();
        if (id != 0) {
            FlagMap flags = new FlagMap();
            Map values = new HashMap();
            values.put(id, new FlagValue(true));
            flags.values = values;
            ClientConfig config = new ClientConfig();
            config.experimentFlags = flags;
            group.clientConfig = new ClientContext();
            group.clientConfig.cachedConfig = config;
            group.configStore = new ConfigStore(RuntimeEnvironment.getApplication().getFilesDir());
            group.configStore.cachedConfig = config;
        }
        return group;
    }

    private static EventPresenter lastPresenter;

    private static List<Object> present(FlagGroup queueFlags, FlagGroup acceptFlags, boolean overridden) {
        List<Object> told = new ArrayList<>();
        ConfigReader overrides = new ConfigReader() {
            @Override public boolean isEnabled(int flag) { return overridden; }
            @Override public boolean isSet(int flag) { return overridden; }
        };
        EventPresenter presenter = new EventPresenter(new SessionFlags(group(0), queueFlags, acceptFlags, overrides)) {
            @Override public void onValue(Object value) { told.add(value); }
            @Override public void onAlternate(Object value) { told.add("alt " + value); }
        };
        new MediaSessionSubscriber(presenter).accept(new SessionEvent(new Session()));
        lastPresenter = presenter;
        return told;
    }

    /** A new session's values reach the presenter, the playlist's also mapped; flags leave out queue and accept. */
    @Test
    public void aSessionsStreamsReachThePresenterAsItsFlagsAllow() {
        assertEquals(List.of("volume", "alt rate", "queue", PLAYLIST, Kind.STARTED, "alt buffer"),
                present(group(0), group(0), false));
        // Flag 45631494 leaves out the queue (and buffer); the stored flag 45460239 lets accept in.
        assertEquals(List.of("volume", "alt rate", PLAYLIST, Kind.STARTED, "alt accept"),
                present(group(45631494L), group(45460239L), false));
        // The override pair wins over the stored config.
        assertEquals(List.of("volume", "alt rate", "queue", PLAYLIST, Kind.STARTED, "alt buffer", "alt accept"),
                present(group(0), group(0), true));
    }

    /** The presenter keeps what an event subscribed, so that letting it go ends every stream's subscription. */
    @Test
    public void thePresentersSubscriptionsLetTheSessionsStreamsGo() {
        upstreams.clear();
        present(group(0), group(0), false);
        EventPresenter presenter = lastPresenter;
        assertFalse(upstreams.isEmpty());
        assertFalse(upstreams.get(0).dD());

        presenter.subscriptions.dispose();
        for (SubscriptionList upstream : upstreams) {
            assertTrue(upstream.dD());
        }
    }
}
