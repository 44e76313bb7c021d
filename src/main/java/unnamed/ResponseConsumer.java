/*
 * Consumer form of ResponseHandler that adds a non-null entry through the handler's owner; a
 * handler of another type fails the cast.
 */
package unnamed;

public final class ResponseConsumer implements Scheduler2 {
    public final KotlinFunction1 handler;

    public ResponseConsumer(KotlinFunction1 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object o) {
        QueueEntry entry = ((EntryEvent) o).entry;
        if (entry != null) {
            ((ResponseHandler) this.handler).owner.addEntry(entry);
        }
    }
}
