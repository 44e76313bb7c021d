package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowserChannelResponseHandlersTest {

    private static HttpStatusResponse response(int status, String body) {
        return new HttpStatusResponse(status, body == null ? null : new ResponseBody2(body.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void bindResponseKeepsStatusAndBodyAndOnlyOkResponsesAreCounted() {
        HttpBrowserChannelClient client = new HttpBrowserChannelClient();
        BindChannelResponseHandler bind = new BindChannelResponseHandler();
        HttpResponseHandler counting = new CountingResponseHandler(client, bind);

        counting.onResponse(response(200, "[[0,[\"c\",\"id\"]]]"));
        assertEquals(200, bind.status);
        assertEquals("[[0,[\"c\",\"id\"]]]", bind.body);
        assertNull(bind.exception);

        counting.onResponse(response(404, null));
        assertEquals(404, bind.status);
        assertEquals(1, client.okCount);
    }

    @Test
    public void hangingGetWritesTheBodyToTheSink() {
        CharBufferSink sink = new CharBufferSink();
        new HangingGetResponseHandler(sink).onResponse(response(200, "12\n[[1,[\"noop\"]]]"));
        assertEquals("12\n[[1,[\"noop\"]]]", sink.buffer.toString());
    }

    @Test
    public void transportErrorsMapToServerErrorStatuses() {
        ErrorResponseHandler handler = new ErrorResponseHandler();
        IOException failure = new IOException("reset");
        handler.onError(failure);
        assertSame(failure, handler.exception);
        assertEquals(500, handler.status);

        handler.onError(new ServerException(null));
        assertEquals(505, handler.status);
    }
}
