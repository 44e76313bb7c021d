/*
 * Each get call wraps the same Provider2 in a new ProviderHolder3. If the provider is null, get
 * throws.
 */
package unnamed;

public final class ProviderHolderFactory2 implements BindingFactory {
    public final Provider2 provider;

    public ProviderHolderFactory2(Provider2 provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        return new ProviderHolder3(this.provider);
    }

}
