/*
 * Published on a sequence's state events before a request resolves: what triggered it.
 */
package unnamed;

public final class TriggerEvent {
    public final TriggerReason reason;

    public TriggerEvent(TriggerReason reason) {
        this.reason = reason;
    }
}
