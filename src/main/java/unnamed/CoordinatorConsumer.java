/*
 * Consumer form of CoordinatorHandler that calls applyPrimary through the handler's owner and
 * discards the result; the handler must be a CoordinatorHandler.
 */
package unnamed;

public final class CoordinatorConsumer implements Scheduler2 {
    public final KotlinFunction1 handler;

    public CoordinatorConsumer(KotlinFunction1 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object o) {
        KotlinFunction1 listener = this.handler;
        LoadRequest request = (LoadRequest) o;
        EntryCoordinator.applyPrimary(((CoordinatorHandler)listener).owner, request);
    }
}
