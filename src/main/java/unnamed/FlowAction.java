/*
 * One client event of a logged flow: its event type and the kind of the event (the number of its
 * detail field); FlowLogger logs it under a FlowType.
 */
package unnamed;

public final class FlowAction {
    public final int eventType;
    public final int kind;
    /** The event's detail message, the field numbered kind; set after the event is made. */
    public com.google.protobuf.MessageLite payload;

    public FlowAction(int eventType, int kind) {
        this.eventType = eventType;
        this.kind = kind;
    }
}
