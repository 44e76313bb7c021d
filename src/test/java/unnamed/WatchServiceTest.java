package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.innertube.request.InnerTubeProtoRequestFactory;
import com.google.android.libraries.youtube.innertube.request.InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.net.identity.Identities;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The watch service turns a start descriptor into a stream request and sends it with a retry policy. */
@RunWith(RobolectricTestRunner.class)
public class WatchServiceTest {

    private final ExperimentValues serverConfig = new ExperimentValues();

    private WatchService service() {
        ConfigProvider streamConfig = new ConfigProvider();
        streamConfig.cachedConfig = new ClientConfig();
        PlayerFlags flags = new PlayerFlags(null);
        flags.watchFlags = new FlagReader();
        IdentityProvider identities = new IdentityProvider() {
            @Override
            public Identity getIdentity() {
                return Identities.PSEUDONYMOUS;
            }

            @Override
            public Identity getIdentityById(String id) {
                return Identities.PSEUDONYMOUS;
            }

            @Override
            public boolean isSignedIn() {
                return false;
            }
        };
        StreamRequestDependencies dependencies = new StreamRequestDependencies(() -> TimeSource.SYSTEM,
                (SetProvider) Set::of, new ProviderWrapper(() -> null), () -> flags);
        return new WatchService(new InnerTubeProtoRequestFactory(new ClientConfig(), new ProtoRequestFlags()),
                new RequestHeaders(), dependencies, identities, "watch", new AdEventDispatcher(Runnable::run),
                streamConfig, serverConfig, flags);
    }

    @Test
    public void startDescriptorBecomesAStreamRequest() {
        PlaybackDescriptorBuilder builder = new PlaybackDescriptorBuilder();
        builder.ensureMutable();
        PlaybackDescriptorMessage message = (PlaybackDescriptorMessage) builder.instance();
        message.videoId = "v1";
        message.cpn = "nonce";
        message.playbackType = 2;
        message.offlineHint = true;
        message.extraParams = message.extraParams.mutableCopy();
        message.extraParams.put("key", "value");

        StreamRequest request = service().createStreamRequest(new PlaybackStartDescriptor(message, 0, null, null), 4,
                null, Set.of((StreamRequestConfigurer) r -> r.cacheKey = "configured"), null, "extra");

        assertEquals("v1", request.videoId);
        assertEquals("nonce", request.cpn);
        assertEquals(2, request.playbackType);
        assertEquals(4, request.requestFlags);
        assertEquals(1, request.cacheMode);
        assertTrue(request.offlineHint);
        assertFalse(request.prefetchHint);
        assertEquals("value", request.getExtraParams().get("key"));
        assertEquals("configured", request.cacheKey);
        assertNull(request.startTime);
    }

    @Test
    public void serverRetryPolicyTakesPriorityOverTheFlagFallback() {
        ClientConfig config = new ClientConfig();
        serverConfig.cachedConfig = config;
        WatchService service = service();
        StreamRequest params = service.buildStreamRequest("v", new byte[0], "cpn", "", 0, false, 0, null, Set.of(),
                null, null, null, false, false, null);

        InnerTubeRequest fallback = service.requestStream(params, ServiceListener.noopListener());
        assertSame(params, fallback.request);
        assertNull(fallback.options.backoff);
        assertTrue(fallback.options.flagValueSupplier instanceof InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0);

        config.retryConfig = new RetryConfig();
        config.retryConfig.retryPolicy = new RetryPolicy();
        config.retryConfig.retryPolicy.maxAttempts = 3;
        config.retryConfig.retryPolicy.initialDelaySeconds = 2;
        config.retryConfig.retryPolicy.timeoutSeconds = 30;
        ExponentialBackoff backoff = service.requestStream(params, ServiceListener.noopListener()).options.backoff;
        assertEquals(3, backoff.maxAttempts);
        assertEquals(2000L, backoff.initialDelayMs);
        assertEquals(30000L, backoff.timeoutMs);
    }
}
