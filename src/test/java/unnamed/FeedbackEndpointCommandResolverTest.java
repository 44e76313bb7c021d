package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.innertube.request.InnerTubeProtoRequestFactory;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.MoreExecutors;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A feedback endpoint's token goes out with the endpoint's click tracking and the playback's cpn
 * and media time; a failed request resolves the feedback endpoint's follow-up command (an action
 * endpoint's token goes out without one).
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackEndpointCommandResolverTest {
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

    private final List<InnerTubeRequest> sent = new ArrayList<>();
    private final List<PlayerConfigMessage> routed = new ArrayList<>();
    private final Events stages = new Events();
    private final Events times = new Events();

    private FeedbackEndpointCommandResolver resolver() {
        RequestHeaders headers = new RequestHeaders();
        headers.identityProvider = (IdentityProvider) Proxy.newProxyInstance(IdentityProvider.class.getClassLoader(),
                new Class<?>[] {IdentityProvider.class}, (p, m, a) -> null);
        headers.service = new ServiceHelper(new InnerTubeProtoRequestFactory(new ClientConfig(), null),
                ProtoResponse.DEFAULT_INSTANCE, null, null, request -> sent.add((InnerTubeRequest) request));
        PlayerEvents events = new PlayerEvents();
        events.videoStageEvents = stages;
        events.videoTimeEvents = times;
        Object player = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {PlayerComponent.class},
                (proxy, method, args) -> method.getName().equals("getPlayerEvents") ? events : null);
        CommandRouter router = new CommandRouter();
        router.target.executor = (command, context) -> routed.add(command);
        ForwardingFactory routerBinding = new ForwardingFactory();
        routerBinding.a = () -> router;
        return (FeedbackEndpointCommandResolver) new FeedbackEndpointCommandResolverFactory(() -> headers,
                routerBinding, new OptionalBindingProvider(new FixedInstanceFactory(Optional.absent()), ErrorFormatter::new),
                MoreExecutors::directExecutor, () -> player, CastSession::new).get();
    }

    private static CommandEndpoint endpoint(FeedbackEndpoint feedback) {
        return endpoint(FeedbackEndpointExtension.feedbackEndpoint, feedback);
    }

    private static CommandEndpoint endpoint(RuntimeExtension extension, Object value) {
        CommandEndpoint endpoint = (CommandEndpoint) CommandEndpoint.DEFAULT_INSTANCE.newBuilderForType().build();
        endpoint.b = 1;
        endpoint.c = ImmutableByteString.w("ct");
        endpoint.p = new ExtensionFieldStore();
        endpoint.p.b.a = new Object[] {new SortedExtensionEntry(extension.d, value)};
        return endpoint;
    }

    @Test
    public void sendsTheTokenWithTheClickTrackingCpnAndMediaTime() {
        FeedbackEndpointCommandResolver resolver = resolver();
        VideoStageEvent loaded = new VideoStageEvent(VideoStage.PLAYBACK_LOADED, "cpn-1");
        loaded.videoResponse = new com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel();
        stages.emit(loaded);
        times.emit(42000L);
        FeedbackEndpoint feedback = (FeedbackEndpoint) FeedbackEndpoint.DEFAULT_INSTANCE.newBuilderForType().build();
        feedback.c = "token";

        resolver.resolveWithArgs(endpoint(feedback), Map.of());

        assertEquals(1, sent.size());
        FeedbackRequest request = (FeedbackRequest) sent.get(0).request;
        assertEquals(List.of("token"), request.feedbackTokens);
        assertArrayEquals("ct".getBytes(StandardCharsets.UTF_8), request.clickTrackingParams);
        assertEquals("cpn-1", request.cpn);
        assertEquals(42000L, request.vodMediaTime);
        assertEquals(0L, request.liveMediaTime);
    }

    @Test
    public void aFailedRequestResolvesTheFollowUpOnlyWhenTheFeedbackEndpointHasOne() {
        FeedbackEndpointCommandResolver resolver = resolver();
        FeedbackEndpoint feedback = (FeedbackEndpoint) FeedbackEndpoint.DEFAULT_INSTANCE.newBuilderForType().build();
        feedback.c = "token";
        resolver.resolveWithArgs(endpoint(feedback), Map.of());
        sent.get(0).deliverError(new ServiceError());
        assertTrue(routed.isEmpty());

        FeedbackEndpoint withFollowUp = (FeedbackEndpoint) FeedbackEndpoint.DEFAULT_INSTANCE.newBuilderForType().build();
        withFollowUp.b = 0x10;
        resolver.resolveWithArgs(endpoint(withFollowUp), Map.of());
        sent.get(1).deliverError(new ServiceError());
        assertEquals(1, routed.size());
        assertSame(CommandEndpoint.defaultInstance, routed.get(0));

        FeedbackActionEndpoint action = (FeedbackActionEndpoint) FeedbackActionEndpoint.DEFAULT_INSTANCE
                .newBuilderForType().build();
        action.c = "action-token";
        resolver.resolveWithArgs(endpoint(FeedbackActionEndpoint.actionEndpoint, action), Map.of());
        assertEquals(List.of("action-token"), ((FeedbackRequest) sent.get(2).request).feedbackTokens);
        sent.get(2).deliverError(new ServiceError());
        assertEquals(1, routed.size());
    }
}
