/*
 * The component's binding of an optional dependency that is bound: binding is the provider it is
 * bound to, and get() gives what that provider gives.
 */
package unnamed;

import javax.inject.Provider;

public final class BoundProvider implements ComponentProvider {
    public final Provider binding;

    public BoundProvider(Provider binding) {
        this.binding = binding;
    }

    @Override
    public Object get() {
        return this.binding.get();
    }
}
