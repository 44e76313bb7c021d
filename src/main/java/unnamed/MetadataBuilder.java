/*
 * Builds the params a section's payload is shown with (MetadataHandlerImpl): position is the
 * orientation to request (-1: keep the activity's), mode the display mode, viewNode the trace args
 * its commands run with and tag the tracking params its screen is logged with (null: none).
 * priority is kept as set; no dialog param reads it.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class MetadataBuilder {
    public int position = -1;
    public int priority;
    public int mode;
    public CommandTraceArgs viewNode;
    public ByteString tag;

    public DialogParamsImpl build() {
        DialogParamsImpl params = new DialogParamsImpl();
        params.orientation = position;
        params.displayMode = mode;
        params.traceArgs = viewNode;
        params.logEvent = tag;
        return params;
    }
}
