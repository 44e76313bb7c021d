package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A failed direct reply is counted under FAILURE and reported with its thread id, the thread's
 * presenter is told that its reply failed, and the handler's future still fails with the reply's
 * own exception.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplyFailureHandlerTest {

    @Test
    public void aFailedReplyIsCountedReportedAndShownOnItsThread() throws Exception {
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
        StreamzCounter counter = new StreamzCounter("reply_result", new StreamzField("status", String.class));
        ThreadPresenter presenter = new ThreadPresenter(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        ReplyServiceImpl service = new ReplyServiceImpl(null, DirectExecutor.INSTANCE, null, null,
                new ReplyMetrics(new MetricsRegistry(() -> counter)), reporter, null, null, Collections.emptyMap(),
                () -> presenter);
        IllegalStateException sendFailure = new IllegalStateException("send failed");

        ListenableFuture result = new ReplyFailureHandler(service, new NotificationThread(),
                new NotificationHolder("thread-1", null)).apply(sendFailure);

        try {
            result.get();
            fail("the failure handler's future succeeded");
        } catch (ExecutionException e) {
            assertSame(sendFailure, e.getCause());
        }
        assertEquals(1L, counter.get(new StreamzFieldValues(new Object[] {"FAILURE"})));
        assertEquals(Collections.singletonList("Direct reply failed for thread thread-1"), reported);
        assertTrue(presenter.failedReplies.containsKey("thread-1"));
    }
}
