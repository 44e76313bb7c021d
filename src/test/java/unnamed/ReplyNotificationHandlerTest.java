package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A direct reply to a notification is sent only for a notification event that is there: a thread
 * without a payload, or whose payload holds no event, fails the reply with
 * IllegalArgumentException before anything is logged or sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplyNotificationHandlerTest {

    @Test
    public void aReplyWithoutANotificationEventFails() throws Exception {
        List<String> reported = new ArrayList<>();
        ClientErrorReporter reporter = new ClientErrorReporter(new ClientErrorLogger() {
            @Override
            public void captureClientErrorLoggable(ClientErrorLoggable loggable) {
                reported.add(loggable.message);
            }

            @Override
            public void captureClientError(ClientErrorOuterClass$ClientError clientError) {
            }
        });
        ReplyServiceImpl service = new ReplyServiceImpl(null, null, null, new ChimeThreadPayloadExtractor(reporter),
                null, reporter, null, null, Collections.emptyMap(), null);

        assertFailsWithIllegalArgument(new ReplyNotificationHandler(service, new NotificationHolder("thread-1", null), "ok").call());
        assertEquals(Collections.singletonList("The custom payload is absent."), reported);

        // An event whose presence bit 128 is not set is no event either.
        Any payload = Any.newBuilder().setTypeUrl("type.googleapis.com/" + NotificationEvent.class.getName())
                .setValue(ByteString.EMPTY).build();
        assertFailsWithIllegalArgument(new ReplyNotificationHandler(service, new NotificationHolder("thread-1", payload), "ok").call());
        assertEquals(1, reported.size());
    }

    private static void assertFailsWithIllegalArgument(ListenableFuture future) throws InterruptedException {
        try {
            future.get();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalArgumentException);
            return;
        }
        throw new AssertionError("the reply did not fail");
    }
}
