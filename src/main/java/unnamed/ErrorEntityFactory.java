package unnamed;

/**
 * Each get() builds a new ErrorEntity. All of them share one fixed id, so only the last one
 * registered stays reachable.
 */
public final class ErrorEntityFactory implements btvn {
    private final btvs busSource;
    private final btvs registrySource;

    public ErrorEntityFactory(btvs busSource, btvs registrySource) {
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
