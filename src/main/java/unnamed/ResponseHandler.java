/*
 * Adds the entry of an EntryEvent to its EntryCoordinator when it is non-null, and always returns
 * kotlin.Unit.INSTANCE (bwcs.a of the shrunk runtime).
 */
package unnamed;

public final class ResponseHandler implements KotlinFunction1 {
    public final EntryCoordinator owner;

    public ResponseHandler(EntryCoordinator owner) {
        this.owner = owner;
    }

    @Override
    public final Object a(Object o) {
        QueueEntry entry = ((EntryEvent) o).entry;
        if (entry != null) {
            this.owner.addEntry(entry);
        }
        return kotlin.Unit.INSTANCE;
    }
}
