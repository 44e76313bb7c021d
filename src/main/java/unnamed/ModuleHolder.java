/*
 * The MDX module's binding of the reconnect executor source: an optional binding whose instance is
 * an Optional of an ExecutorSource (CloudChannelFactory reads optionalProvider directly); get gives
 * that Optional.
 */
package unnamed;

public final class ModuleHolder implements Provider2 {
    public final Provider2 optionalProvider;

    public ModuleHolder(Provider2 optionalProvider) {
        this.optionalProvider = optionalProvider;
    }

    @Override
    public final Object get() {
        return this.optionalProvider.get();
    }
}
