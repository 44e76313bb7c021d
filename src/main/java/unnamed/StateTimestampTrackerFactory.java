/*
 * Creates a new StateTimestampTracker on each get call from the current registry and timing
 * converter. Since each tracker adds itself to the registry's listeners, every call leaves one
 * more listener there.
 */
package unnamed;

public final class StateTimestampTrackerFactory implements Factory {
    private final ComponentProvider registrySource;
    private final ComponentProvider converterSource;

    public StateTimestampTrackerFactory(ComponentProvider registrySource, ComponentProvider converterSource) {
        this.registrySource = registrySource;
        this.converterSource = converterSource;
    }

    @Override
    public final Object get() {
        EntityRegistry registry = (EntityRegistry)this.registrySource.get();
        TimingConverter converter = (TimingConverter)this.converterSource.get();
        return new StateTimestampTracker(registry, converter);
    }
}
