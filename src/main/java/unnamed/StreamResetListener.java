/*
 * Marks the holder's gate as reset on every stream event and ignores the event's contents.
 */
package unnamed;

public final class StreamResetListener implements Scheduler2 {
    public final StreamStateHolder holder;

    public StreamResetListener(StreamStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object obj) {
        StreamEvent streamEvent = (StreamEvent) obj;
        this.holder.gate.markReset();
    }
}
