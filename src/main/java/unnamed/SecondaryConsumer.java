/*
 * Consumer form of SecondaryHandler that calls applySecondary through the handler's owner and
 * discards the result; the handler must be a SecondaryHandler.
 */
package unnamed;

public final class SecondaryConsumer implements Scheduler2 {
    public final KotlinFunction1 handler;

    public SecondaryConsumer(KotlinFunction1 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object o) {
        KotlinFunction1 listener = this.handler;
        LoadRequest request = (LoadRequest) o;
        EntryCoordinator.applySecondary(((SecondaryHandler)listener).owner, request);
    }
}
