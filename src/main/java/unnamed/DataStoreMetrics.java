/*
 * The metrics of the WebView data store steps: the latency tick logger and the flow logger, each
 * present or not, and the WebView flow that the steps' flow events are logged under (null: no flow
 * events are logged).
 */
package unnamed;

import java.util.Optional;

public final class DataStoreMetrics {
    public final Optional<TickLogger> tickLogger;
    public final Optional<FlowLogger> eventLogger;
    public final WebViewFlow helper;

    public DataStoreMetrics(Optional<TickLogger> tickLogger, Optional<FlowLogger> eventLogger, WebViewFlow helper) {
        this.tickLogger = tickLogger;
        this.eventLogger = eventLogger;
        this.helper = helper;
    }
}
