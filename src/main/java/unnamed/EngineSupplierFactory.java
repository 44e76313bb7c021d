/*
 * Makes the EngineSupplier over the engine provider it is built with.
 */
package unnamed;

public final class EngineSupplierFactory implements ComponentProvider {
    private final ComponentProvider engineProvider;

    public EngineSupplierFactory(ComponentProvider engineProvider) {
        this.engineProvider = engineProvider;
    }

    @Override
    public EngineSupplier get() {
        return new EngineSupplier(engineProvider);
    }
}
