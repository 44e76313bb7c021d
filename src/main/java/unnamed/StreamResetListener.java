/*
 * Marks the holder's gate as reset on every stream event and ignores the event's contents. The
 * holder is the GateStreamBinder (its PrefetchGate), whose EventStreamMapper triggers the gate.
 */
package unnamed;

public final class StreamResetListener implements Scheduler2 {
    public final GateStreamBinder holder;

    public StreamResetListener(GateStreamBinder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object obj) {
        StreamEvent streamEvent = (StreamEvent) obj;
        this.holder.gate.reset();
    }
}
