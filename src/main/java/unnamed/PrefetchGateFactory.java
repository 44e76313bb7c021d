/*
 * Builds a new PrefetchGate around the Optional listener held in the b field of the btvo provider,
 * read directly rather than through get.
 */
package unnamed;

import java.util.Optional;

public final class PrefetchGateFactory implements btvn {
    private final btvs optionalProvider;

    public PrefetchGateFactory(btvs optionalProvider) {
        this.optionalProvider = optionalProvider;
    }

    @Override
    public final Object get() {
        Optional options = (Optional) ((btvo) optionalProvider).b;
        return new PrefetchGate(options);
    }
}
