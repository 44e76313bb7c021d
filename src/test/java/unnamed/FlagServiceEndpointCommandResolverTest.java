package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.android.libraries.youtube.player.sequencer.state.OmegaSequencerState;
import com.google.common.util.concurrent.MoreExecutors;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Flagging a video sends a feedback report with the watched video, the loaded playback's cpn, the
 * casting state, the last voice command and the location and accessibility data, over the
 * dispatcher's defaults and the handoff's data.
 */
@RunWith(RobolectricTestRunner.class)
public class FlagServiceEndpointCommandResolverTest {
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

    @Test
    public void aFlagSendsTheWatchedVideosReport() {
        Context context = RuntimeEnvironment.getApplication();
        Events stages = new Events();
        PlayerEvents events = new PlayerEvents();
        events.videoStageEvents = stages;
        Object player = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {PlayerComponent.class},
                (proxy, method, args) -> method.getName().equals("getPlayerEvents") ? events : null);

        PlaybackDescriptorBuilder request = new PlaybackDescriptorBuilder();
        request.ensureMutable();
        ((PlaybackDescriptorMessage) request.instance()).videoId = "video-1";
        PlaybackStartDescriptor descriptor = new PlaybackStartDescriptor((PlaybackDescriptorMessage) request.instance(), 0,
                null, null);
        WatchPlayer watchPlayer = new WatchPlayer();
        watchPlayer.playbackState = new OmegaSequencerState(null, null, descriptor, descriptor, false, null);
        ComponentImpl watchComponent = new ComponentImpl();
        ForwardingFactory watchPlayerBinding = new ForwardingFactory();
        watchPlayerBinding.a = () -> watchPlayer;
        watchComponent.watchPlayerProvider = watchPlayerBinding;

        FeedbackClient client = new FeedbackClient();
        Bundle defaults = new Bundle();
        defaults.putString("video_id", "default");
        defaults.putString("app", "tv");
        HandoffListener handoff = new HandoffListener() {
            @Override public void onHandoffChanged() {}
            @Override public void addData(Bundle bundle) { bundle.putString("handoff", "none"); }
        };
        LocationTimestampStore locations = new LocationTimestampStore();
        locations.timestampMillis = 123L;
        VoiceCommandHistory voice = new VoiceCommandHistory();
        voice.latestVoiceCommand = "play news";

        FlagServiceEndpointCommandResolver resolver = (FlagServiceEndpointCommandResolver)
                new FlagServiceEndpointCommandResolverFactory(new ApplicationContextFactory(new ApplicationContextModule(context)), MoreExecutors::directExecutor,
                        CastSession::new, () -> new FeedbackLauncher(context, client),
                        () -> new FeedbackDispatcher(defaults, () -> handoff), () -> locations, () -> player,
                        new ScopedComponentProvider(() -> new ComponentHolder(watchComponent)), () -> voice,
                        ActivityRef::new).get();
        stages.emit(new VideoStageEvent(VideoStage.PLAYBACK_LOADED, "cpn-1"));

        resolver.submitFlag();

        assertEquals(1, client.sent.size());
        FeedbackOptions report = client.sent.get(0);
        assertNull(report.screenshot);
        Bundle data = ((FeedbackPsdBundle) report.psd).bundle;
        assertEquals("video-1", data.getString("video_id"));
        assertEquals("cpn-1", data.getString("video_cpn"));
        assertEquals("false", data.getString("casting"));
        assertEquals("play news", data.getString("latest_voice_command"));
        assertEquals("tv", data.getString("app"));
        assertEquals("none", data.getString("handoff"));
        assertEquals("locationTimestamp=123;touchExplorationEnabled=false;a11yEnabled=false;googleA11yEnabled=false",
                data.getString(context.getPackageName()));
    }
}
