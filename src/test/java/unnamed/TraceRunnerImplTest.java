package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.common.base.Supplier;
import org.junit.Test;

/** An ordinary operation runs traced, as a root trace on a thread with none and as a span inside one. */
public class TraceRunnerImplTest {

    @Test
    public void anOrdinarySupplierRunsAsARootTraceAndAsASpanInsideATrace() {
        TraceRunnerImpl runner = new TraceRunnerImpl(new AccountTracker());
        Supplier root = () -> "root";
        assertEquals("root", runner.traceCall(root, "load", "browse"));

        TraceState state = (TraceState) Traces.threadState.get();
        Trace previous = Tracing.setTrace(state, new Trace() {}, 4);
        try {
            Supplier span = () -> "span";
            assertEquals("span", runner.traceCall(span, "load", "browse"));
        } finally {
            Tracing.setTrace(state, previous, 4);
        }
    }
}
