/*
 * Builds a new PrefetchGate around the Optional listener held in the b field of the FixedInstanceFactory provider,
 * read directly rather than through get.
 */
package unnamed;

import java.util.Optional;

public final class PrefetchGateFactory implements Factory {
    private final ComponentProvider optionalProvider;

    public PrefetchGateFactory(ComponentProvider optionalProvider) {
        this.optionalProvider = optionalProvider;
    }

    @Override
    public final Object get() {
        Optional options = (Optional) ((FixedInstanceFactory) optionalProvider).b;
        return new PrefetchGate(options);
    }
}
