/*
 * One flow event of a WebView data store step: its event code and the WebView flow it belongs to.
 * The steps log it as a FlowAction of type eventCode - 1 whose EventDetails carry the flow.
 */
package unnamed;

public final class ProtoMetric {
    public final int eventCode;
    public final WebViewFlow flow;

    public ProtoMetric(int eventCode, WebViewFlow flow) {
        this.eventCode = eventCode;
        this.flow = flow;
    }
}
