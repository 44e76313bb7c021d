/*
 * Builds a PolicyLookupSource from a fresh LookupPolicy and the observable supplied through the
 * input provider.
 */
package unnamed;

public final class LookupSourceFactory implements Factory {
    public final ComponentProvider lookupSupplier;
    public final ComponentProvider inputSupplier;

    public LookupSourceFactory(ComponentProvider lookupSupplier, ComponentProvider inputSupplier) {
        this.lookupSupplier = lookupSupplier;
        this.inputSupplier = inputSupplier;
    }

    @Override
    public final Object get() {
        LookupPolicy lookup = new LookupPolicy();
        // inputSupplier must be a ProviderHolder2 with its delegate set. A null delegate throws
        // IllegalStateException before any input is fetched.
        ComponentProvider object = ((ProviderHolder2) this.inputSupplier).delegate;
        if (object == null) {
            throw new IllegalStateException();
        }
        SourceObservable input = (SourceObservable) object.get();
        return new PolicyLookupSource(input, lookup);
    }
}
