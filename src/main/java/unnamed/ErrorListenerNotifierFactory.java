/*
 * Creates a new ErrorListenerNotifier on each get call, wired to the EntityRegistry the provider
 * returns at that moment.
 */
package unnamed;

public final class ErrorListenerNotifierFactory implements Factory {
    private final ComponentProvider registrySource;

    public ErrorListenerNotifierFactory(ComponentProvider registrySource) {
        this.registrySource = registrySource;
    }

    @Override
    public final Object get() {
        EntityRegistry registry = (EntityRegistry)this.registrySource.get();
        return new ErrorListenerNotifier(registry);
    }
}
