/*
 * Logs the client events of a flow (a purchase, a notification registration, ...) under the
 * flow's type.
 */
package unnamed;

public interface FlowLogger {
    void log(FlowAction action, FlowType flowType);
}
