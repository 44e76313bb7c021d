/*
 * Builds a new ErrorEntity on each get call, fetching the event dispatcher first and then the
 * entity registry from their providers.
 */
package unnamed;

public final class ErrorEntityFactory implements Factory {
    private final ComponentProvider busSource;
    private final ComponentProvider registrySource;

    public ErrorEntityFactory(ComponentProvider busSource, ComponentProvider registrySource) {
        this.busSource = busSource;
        this.registrySource = registrySource;
    }

    @Override
    public final Object get() {
        EventDispatcher bus = (EventDispatcher)this.busSource.get();
        EntityRegistry registry = (EntityRegistry)this.registrySource.get();
        return new ErrorEntity(bus, registry);
    }
}
