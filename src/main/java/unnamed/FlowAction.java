/*
 * One client event of a logged flow: its event type and the kind of the event (the number of its
 * detail field); FlowLogger logs it under a FlowType.
 */
package unnamed;

public final class FlowAction {
    public final int eventType;
    public final int kind;

    public FlowAction(int eventType, int kind) {
        this.eventType = eventType;
        this.kind = kind;
    }
}
