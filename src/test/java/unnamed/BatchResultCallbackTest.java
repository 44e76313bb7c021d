package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.android.gms.clearcut.LogEventParcelable;
import com.google.android.gms.clearcut.internal.PlayLoggerContext;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatchResultCallbackTest {
    private final List<List> sent = new ArrayList<>();
    private final List<HeldResult> pending = new ArrayList<>();

    /** A sent batch's result, answered when the test says so. */
    private static final class HeldResult extends PendingResult<Status> {
        ResultCallback<? super Status> callback;

        @Override public Status await() { throw new UnsupportedOperationException(); }
        @Override public Status await(long time, TimeUnit unit) { throw new UnsupportedOperationException(); }
        @Override public void cancel() { }
        @Override public boolean isCanceled() { return false; }
        @Override public void setResultCallback(ResultCallback<? super Status> callback) { this.callback = callback; }
        @Override public void setResultCallback(ResultCallback<? super Status> callback, long time, TimeUnit unit) { this.callback = callback; }
    }

    private static BatchingLogEvent event(String source, List<Object> results) {
        PlayLoggerContext context = new PlayLoggerContext("app", 0, 0, source, false, null, false, 0, null, false, 0);
        return new BatchingLogEvent(new LogEventParcelable(context), results::add, results::add, false, false);
    }

    @Test
    public void batchResultReachesEachEventAndTheNextBatchFollowsAfterTheDelay() {
        BatchManager manager = new BatchManager(events -> {
            sent.add(new ArrayList(events));
            HeldResult result = new HeldResult();
            pending.add(result);
            return result;
        });
        RequestInfo info = new RequestInfo(RuntimeEnvironment.getApplication());
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        List<Object> later = new ArrayList<>();
        manager.add("batch", event("a", first));
        manager.add("batch", event("b", second));

        manager.flushBatch(info, "batch");
        assertEquals(1, sent.size());
        assertEquals(2, sent.get(0).size());

        manager.add("batch", event("c", later));
        Status status = new Status(7);
        pending.get(0).callback.onResult(status);
        assertEquals(List.of(status), first);
        assertEquals(List.of(status), second);
        assertEquals(1, sent.size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BatchManager.RETRY_DELAY));
        assertEquals(2, sent.size());
        assertEquals(1, sent.get(1).size());
        assertSame("c", ((BatchingLogEventBase) sent.get(1).get(0)).getLogEventParcelable().b.field5);
        assertEquals(List.of(), later);
    }
}
