/*
 * The binding of a segment stream's dependencies: get() gives what dependenciesProvider gives.
 */
package unnamed;

public final class StreamDependenciesFactory implements Factory {
    public final ComponentProvider dependenciesProvider;

    public StreamDependenciesFactory(ComponentProvider dependenciesProvider) {
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override
    public final StreamDependencies get() {
        return (StreamDependencies) this.dependenciesProvider.get();
    }
}
