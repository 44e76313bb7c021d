package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.util.Base64;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.media.interfaces.CuePointDataProviderWrapper$Holder;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import java.util.Map;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A prefetched response is queued on the held session while its video is current and playable. */
@RunWith(RobolectricTestRunner.class)
public class PrefetchResponseHandlerTest {

    private final SessionHolder sessionHolder = new SessionHolder();
    private final PlayerConfigSource configSource = new PlayerConfigSource();
    private final LegacyQueueController controller = new LegacyQueueController(
            new Innertube(new InnertubeConfig(() -> new Random(7)), null),
            new QueueDataStore(sessionHolder, configSource), null, null, null, null);
    private final Video video = new Video() {
        @Override
        public String getVideoId() {
            return "v";
        }

        @Override
        public PlaybackTimes getTimes() {
            return null;
        }

        @Override
        public String getPlaybackNonce() {
            return null;
        }

        @Override
        public CuePointDataProviderWrapper$Holder getCuePointHolder() {
            return null;
        }

        @Override
        public RxFlowable getEventSource() {
            return null;
        }

        @Override
        public RxSingle getSourceObservable() {
            return null;
        }
    };
    private final PlaybackStartDescriptor descriptor = new PlaybackStartDescriptor(null, 0, null, null);
    private final PlaybackStartSettings settings = PlaybackStartSettings.DEFAULT;
    private final PlayerSession session = new PlayerSession() {
        @Override
        public void blockingInit() {
        }

        @Override
        public void resume() {
        }

        @Override
        public boolean hasQueuedVideo() {
            return queuedResponse != null;
        }
    };

    private PrefetchResponseHandler handler() throws Exception {
        controller.currentVideo = video;
        sessionHolder.session = session;
        configSource.configHolder = (PlayerConfigHolder) GeneratedMessageLite.parseFrom(
                PlayerConfigHolder.DEFAULT_INSTANCE, new byte[0], ExtensionRegistryLite.getEmptyRegistry());
        return new PrefetchResponseHandler(controller, video, descriptor, settings);
    }

    private static PlayerResponseModel response(byte[] playabilityStatus) throws Exception {
        PlayerResponseModel response = new PlayerResponseModel();
        response.playabilityStatus = GeneratedMessageLite.parseFrom(PlayabilityStatus.DEFAULT_INSTANCE,
                playabilityStatus, ExtensionRegistryLite.getEmptyRegistry());
        return response;
    }

    /** A config whose experiment 45377345 (skip when a video is queued) is on. */
    private static PlayerConfig skipWhenQueued() {
        ConfigValue on = new ConfigValue();
        on.valueCase = 1;
        on.value = true;
        ExperimentConfig experiments = new ExperimentConfig();
        experiments.values = Map.of(45377345L, on);
        PlayerConfig config = new PlayerConfig();
        config.configProto = new ExperimentConfig();
        config.configProto.experimentConfig = experiments;
        return config;
    }

    @Test
    public void anOkResponseIsQueuedAndItsNonceBecomesThePendingVideoId() throws Exception {
        PlayerResponseModel response = response(new byte[0]);
        byte[] random = new byte[12];
        new Random(7).nextBytes(random);

        handler().accept(response);

        assertSame(response, session.queuedResponse);
        assertSame(descriptor, session.queuedDescriptor);
        assertSame(settings, session.queuedSettings);
        assertEquals(Base64.encodeToString(random, Base64.NO_WRAP | Base64.URL_SAFE), descriptor.c);
        assertEquals(16, descriptor.c.length());
        assertEquals(descriptor.c, controller.pendingVideoId);
    }

    @Test
    public void nothingIsQueuedForAnUnplayableOrStaleResponse() throws Exception {
        PrefetchResponseHandler handler = handler();
        controller.pendingVideoId = "previous";

        handler.accept(response(new byte[] {0x08, 0x01}));
        controller.currentVideo = null;
        handler.accept(response(new byte[0]));
        handler.accept(new PlayerResponseModel());

        assertNull(session.queuedResponse);
        assertEquals("previous", controller.pendingVideoId);
    }

    @Test
    public void theSkipExperimentKeepsAQueuedVideo() throws Exception {
        PrefetchResponseHandler handler = handler();
        configSource.configHolder.playerConfig = skipWhenQueued();
        PlayerResponseModel first = response(new byte[0]);
        handler.accept(first);
        String pending = controller.pendingVideoId;
        controller.pendingVideoId = null;

        handler.accept(response(new byte[0]));

        assertSame(first, session.queuedResponse);
        assertNull(controller.pendingVideoId);
        assertEquals(pending, descriptor.c);
    }
}
