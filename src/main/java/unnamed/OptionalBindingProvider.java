/*
 * An optional binding with a default: the value bound to the optional holder (a btvo of a Guava
 * Optional) when there is one, else what the default's provider (delegate) gives.
 */
package unnamed;

import com.google.common.base.Optional;

public final class OptionalBindingProvider implements btvs {
    public final btvs optionalHolder;
    public final btvs delegate;

    public OptionalBindingProvider(btvs optionalHolder, btvs delegate) {
        this.optionalHolder = optionalHolder;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return ((Optional) ((btvo) this.optionalHolder).b).or(this.delegate::get);
    }
}
