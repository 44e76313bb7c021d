package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.innertube.request.InnerTubeProtoRequestFactory;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.ExtensionRegistryLite;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A send command's feedback tokens go out in one request; the command's result completes with the
 * response and fails with the request's error.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiFeedbackTokenCommandHandlerTest {
    private final List<InnerTubeRequest> sent = new ArrayList<>();
    private final List<String> events = new ArrayList<>();

    private CommandResult send(byte[] command, CommandTraceArgs args) throws Exception {
        RequestHeaders deps = new RequestHeaders();
        deps.identityProvider = (IdentityProvider) Proxy.newProxyInstance(IdentityProvider.class.getClassLoader(),
                new Class<?>[] {IdentityProvider.class}, (p, m, a) -> null);
        deps.service = new ServiceHelper(new InnerTubeProtoRequestFactory(new ClientConfig(), null),
                ProtoResponse.DEFAULT_INSTANCE, null, null, request -> sent.add((InnerTubeRequest) request));
        MultiFeedbackTokenCommandHandler handler = (MultiFeedbackTokenCommandHandler)
                new MultiFeedbackTokenCommandHandlerProvider(new InstanceProvider(deps), new InstanceProvider(new ErrorFormatter())).get();
        SendCommand sendCommand = (SendCommand) LiteMessage.parseFrom(SendCommand.DEFAULT_INSTANCE, command,
                ExtensionRegistryLite.getEmptyRegistry());
        CommandResult result = handler.handleCommand(sendCommand, new CallbackSource(null, args));
        result.subscribe(new StreamObserver() {
            @Override
            public void onSubscribe(RxDisposable subscription) {
            }

            @Override
            public void onNext(Object item) {
            }

            @Override
            public void onError(Throwable error) {
                events.add("error");
            }

            @Override
            public void onComplete() {
                events.add("complete");
            }
        });
        assertEquals(1, sent.size());
        return result;
    }

    @Test
    public void tokensGoOutInOneRequestAndTheResultCompletesWithTheResponse() throws Exception {
        send(new byte[] {0x0a, 1, 'a', 0x0a, 1, 'b'}, new SourceTokenArgs("origin"));
        MultiFeedbackRequest request = (MultiFeedbackRequest) sent.get(0).request;
        assertEquals(List.of("a", "b"), request.tokens);
        assertTrue(request.multiple);
        assertEquals("origin", request.sourceToken);
        assertTrue(events.isEmpty());

        sent.get(0).deliverResponse(new byte[0]);
        assertEquals(List.of("complete"), events);
    }

    @Test
    public void aFailedRequestFailsTheResult() throws Exception {
        send(new byte[] {0x0a, 1, 'a'}, null);
        MultiFeedbackRequest request = (MultiFeedbackRequest) sent.get(0).request;
        assertFalse(request.multiple);
        assertNull(request.sourceToken);

        sent.get(0).deliverError(new ServiceError());
        assertEquals(List.of("error"), events);
    }
}
