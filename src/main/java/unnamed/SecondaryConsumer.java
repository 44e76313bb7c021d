/*
 * Consumer form of SecondaryHandler that calls applySecondary through the handler's owner and
 * discards the result; the handler must be a SecondaryHandler.
 */
package unnamed;

public final class SecondaryConsumer implements Scheduler2 {
    public final bwhr handler;

    public SecondaryConsumer(bwhr handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object o) {
        bwhr listener = this.handler;
        LoadRequest request = (LoadRequest) o;
        EntryCoordinator.applySecondary(((SecondaryHandler)listener).owner, request);
    }
}
