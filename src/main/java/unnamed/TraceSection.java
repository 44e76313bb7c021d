/*
 * A section of the platform trace under a trace event's name, open until it is closed.
 */
package unnamed;

import android.os.Trace;

public final class TraceSection implements AutoCloseable {
    public TraceSection(TraceEvent event) {
        Trace.beginSection(event.name.value);
    }

    @Override
    public void close() {
        Trace.endSection();
    }
}
