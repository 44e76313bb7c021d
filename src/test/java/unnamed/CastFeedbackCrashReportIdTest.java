package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import java.util.concurrent.CountDownLatch;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cast feedback's crash report id exchange: the answer's id lands in the bundle, the waiter is released. */
@RunWith(RobolectricTestRunner.class)
public class CastFeedbackCrashReportIdTest {

    private final Bundle bundle = new Bundle();
    private final CountDownLatch latch = new CountDownLatch(1);
    private final CastSessionState2 state = new CastSessionState2(bundle, latch);

    @Test
    public void responseStoresTheIdAndReleasesTheWaiter() throws Exception {
        new FeedbackResponseListener(state).onResponse(new JSONObject("{\"crash_report_id\":\"r-17\"}"));

        assertEquals("r-17", bundle.getString("mdx_cast_log_crash_id"));
        assertEquals(0, latch.getCount());
    }

    @Test
    public void responseWithoutIdAndFailedRequestStoreNullAndReleaseTheWaiter() throws Exception {
        new FeedbackResponseListener(state).onResponse(new JSONObject("{}"));
        assertTrue(bundle.containsKey("mdx_cast_log_crash_id"));
        assertNull(bundle.getString("mdx_cast_log_crash_id"));
        assertEquals(0, latch.getCount());

        Bundle failed = new Bundle();
        CountDownLatch failedLatch = new CountDownLatch(1);
        new CrashReportErrorListener(new CastSessionState2(failed, failedLatch)).onErrorResponse(new ServiceError());
        assertTrue(failed.containsKey("mdx_cast_log_crash_id"));
        assertNull(failed.getString("mdx_cast_log_crash_id"));
        assertEquals(0, failedLatch.getCount());
    }
}
