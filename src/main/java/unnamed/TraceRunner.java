/*
 * Runs a supplier or a runnable under a trace labelled by a category and tags.
 */
package unnamed;

import com.google.common.base.Supplier;

public interface TraceRunner {
    Object traceCall(Supplier operation, String category, String... tags);

    void traceRun(Runnable operation, String category, String... tags);
}
