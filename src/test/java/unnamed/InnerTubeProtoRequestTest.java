package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.protobuf.Any;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;

public class InnerTubeProtoRequestTest {
    private final ProtoRequestConfig config = new ProtoRequestConfig();

    private InnerTubeProtoRequest request(RetryState retries) {
        RequestState state = new RequestState(config, null, null, null, null, null, null);
        return new InnerTubeProtoRequest(config, ServiceListener.noopListener(), null, null, Any.getDefaultInstance(), null, state,
                retries, null, null);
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
}
