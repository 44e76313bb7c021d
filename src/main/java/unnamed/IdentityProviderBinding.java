/*
 * The binding of the IdentityProvider: it supplies what its source binding (a DelegateBinding)
 * gives, which must not be null.
 */
package unnamed;

public final class IdentityProviderBinding implements BindingProvider {
    public final BindingProvider source;

    public IdentityProviderBinding(BindingProvider source) {
        this.source = source;
    }

    @Override
    public Object get() {
        Object identityProvider = this.source.get();
        if (identityProvider == null) {
            throw new NullPointerException();
        }
        return identityProvider;
    }
}
