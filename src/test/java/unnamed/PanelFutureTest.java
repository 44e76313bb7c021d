package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import kotlin.ResultKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;

/**
 * The future a coroutine job resumes: a value completes it, a failure fails it and a cancellation
 * cancels it; cancelling the future cancels the job.
 */
public class PanelFutureTest {
    @Test
    public void jobOutcomeCompletesTheFutureAndCancelReachesTheJob() throws Exception {
        PanelFuture done = new PanelFuture(JobKt.Job((Job) null));
        assertFalse(done.isDone());
        done.bE("value");
        assertTrue(done.isDone());
        assertEquals("value", done.get());

        IllegalStateException error = new IllegalStateException("failed");
        PanelFuture failed = new PanelFuture(JobKt.Job((Job) null));
        failed.bE(ResultKt.createFailure(error));
        ExecutionException thrown = assertThrows(ExecutionException.class, failed::get);
        assertSame(error, thrown.getCause());

        PanelFuture cancelledByJob = new PanelFuture(JobKt.Job((Job) null));
        cancelledByJob.bE(ResultKt.createFailure(new CancellationException()));
        assertTrue(cancelledByJob.isCancelled());

        Job job = JobKt.Job((Job) null);
        PanelFuture future = new PanelFuture(job);
        assertTrue(future.cancel(false));
        assertTrue(future.isCancelled());
        assertTrue(job.isCancelled());
    }
}
