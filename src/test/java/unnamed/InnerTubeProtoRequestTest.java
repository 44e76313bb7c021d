package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.protobuf.Any;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InnerTubeProtoRequestTest {
    private final ProtoRequestConfig config = new ProtoRequestConfig();

    private InnerTubeProtoRequest request(RetryState retries) {
        return request(retries, null);
    }

    private InnerTubeProtoRequest request(RetryState retries, ResponseProcessor processor) {
        RequestState state = new RequestState(config, null, null, null, null, null, null);
        return new InnerTubeProtoRequest(config, ServiceListener.noopListener(), null, null, Any.getDefaultInstance(), processor,
                state, retries, null, null);
    }

    @Test
    public void eachRetryWaitsTwiceAsLongAndIsSentAgainWithItsNumberUntilRetriesRunOut() {
        config.headers = Map.of("accept", "proto");
        InnerTubeProtoRequest request = request(new RetryState(RequestOptions.newBuilder(0).build(), 2, Duration.ofMillis(100),
                true, new RetryHeaderSource("x-retry")));
        assertEquals(Map.of("accept", "proto"), request.requestState.getHeaders());

        assertEquals(Duration.ofMillis(100), request.resolveDuration(new ServiceError()));
        assertEquals(Map.of("accept", "proto", "x-retry", "1"), request.requestState.getHeaders());
        assertEquals(Duration.ofMillis(200), request.resolveDuration(new ServiceError()));
        assertEquals("2", request.requestState.getHeaders().get("x-retry"));
        assertNull(request.resolveDuration(new ServiceError()));
        assertEquals(2, request.getMaxRetries());
    }

    @Test
    public void serverErrorStatusIsReadFromTheBodyAndTheRequestAnnotatedOnce() throws Exception {
        config.requestTag = "browse";
        InnerTubeProtoRequest request = request(new RetryState(RequestOptions.newBuilder(0).build(), 2, Duration.ofMillis(100),
                false, null));
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(new byte[] {8, 7}); // code 7
        byte[] detail = Any.newBuilder().setTypeUrl("type.googleapis.com/Detail").build().toByteArray();
        body.write(26);
        body.write(detail.length);
        body.write(detail);
        HttpStatusError http = new HttpStatusError(403, body.toByteArray());

        ServerErrorResponse parsed = (ServerErrorResponse) request.parseNetworkError(http);
        assertSame(http, parsed.error);
        NetworkRequestAnnotation annotation = (NetworkRequestAnnotation) request.getFirstAnnotation(NetworkRequestAnnotation.class);
        assertEquals("browse", annotation.requestTag);
        assertEquals(7, annotation.errorDetails.code);
        assertEquals("type.googleapis.com/Detail", ((ArrayWrapper) annotation.errorDetails.typeUrls).get(0));

        ServiceError plain = new ServiceError();
        assertSame(plain, request.parseNetworkError(plain));
        NetworkRequestAnnotation replaced = (NetworkRequestAnnotation) request.getFirstAnnotation(NetworkRequestAnnotation.class);
        assertNull(replaced.errorDetails);
    }

    @Test
    public void bodyIsParsedOffTheMainThreadAndItsMetadataHandedToTheResponseHandlers() throws Exception {
        List<Object> metadata = new ArrayList<>();
        BinaryFunction handler = (identity, value) -> metadata.add(value);
        ResponseProcessor processor = new ResponseProcessor(new Clock() {}, config, Any.getDefaultInstance(),
                ServiceListener.noopListener(), new ResponseHandlerDispatcher(List.of(handler)), List.of(), null, false);
        InnerTubeProtoRequest request = request(new RetryState(RequestOptions.newBuilder(0).build(), 0, Duration.ZERO, false, null),
                processor);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        Any.newBuilder().setTypeUrl("type.googleapis.com/Browse").build().writeTo(body);
        body.write(new byte[] {(byte) 0xca, 0x30, 0}); // field 777, the response metadata
        ExecutorService network = Executors.newSingleThreadExecutor();
        try {
            assertThrows(IllegalStateException.class, () -> request.parseNetworkResponseAsync(Runnable::run, raw(body.toByteArray()), false));

            Object parsed = network.submit(() -> request.parseNetworkResponseAsync(Runnable::run, raw(body.toByteArray()), false).get()).get();
            assertEquals("type.googleapis.com/Browse", ((Any) parsed).getTypeUrl());
            assertTrue(metadata.get(0) instanceof ResponseMetadata);

            Object failed = network.submit(() -> request.parseNetworkResponseAsync(Runnable::run, raw(new byte[] {10, 5, 1}), false).get()).get();
            assertTrue(((FailedResult) failed).cause.failure.exception instanceof ProtoParseException);
        } finally {
            network.shutdown();
        }
    }

    private static RawResponse raw(byte[] body) {
        return new RawResponse(Map.of(), new ResponseBody(List.of(ByteBuffer.wrap(body)), false));
    }
}
