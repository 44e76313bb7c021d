/*
 * The binding of the interaction logger: its source sits behind a holder that the component sets
 * once the source is bound (ProviderHolder2), and get gives the logger that source gives.
 */
package unnamed;

public final class InteractionLoggerFactory implements btvn {
    public final ComponentProvider sourceProvider;

    public InteractionLoggerFactory(ComponentProvider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final InteractionLogger get() {
        return (InteractionLogger) this.sourceProvider.get();
    }
}
