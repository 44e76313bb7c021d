/*
 * An optional binding with a default: the value bound to the optional holder (a FixedInstanceFactory of a Guava
 * Optional) when there is one, else what the default's provider (delegate) gives.
 */
package unnamed;

import com.google.common.base.Optional;

public final class OptionalBindingProvider implements ComponentProvider {
    public final ComponentProvider optionalHolder;
    public final ComponentProvider delegate;

    public OptionalBindingProvider(ComponentProvider optionalHolder, ComponentProvider delegate) {
        this.optionalHolder = optionalHolder;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return ((Optional) ((FixedInstanceFactory) this.optionalHolder).b).or(this.delegate::get);
    }
}
