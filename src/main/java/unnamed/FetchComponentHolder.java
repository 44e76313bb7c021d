/*
 * The component's binding of the fetch scheduler: its componentProvider gives the FetchComponent,
 * and get() gives that component's scheduler, as MediaFetchControllerFactory reads it.
 */
package unnamed;

public final class FetchComponentHolder implements Provider2 {
    public final Provider2 componentProvider;

    public FetchComponentHolder(Provider2 componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final Object get() {
        return ((FetchComponent) componentProvider.get()).schedulerProvider.get();
    }
}
