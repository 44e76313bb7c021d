package unnamed;

/**
 * Each get() builds a new notifier over the registry the source returns.
 */
public final class ErrorListenerNotifierFactory implements btvn {
    private final btvs registrySource;

    public ErrorListenerNotifierFactory(btvs registrySource) {
        this.registrySource = registrySource;
    }

    @Override
    public final Object get() {
        EntityRegistry registry = (EntityRegistry)this.registrySource.get();
        return new ErrorListenerNotifier(registry);
    }
}
