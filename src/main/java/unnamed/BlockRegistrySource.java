package unnamed;

import javax.inject.Provider;

/**
 * Where the block registry comes from: the provider of the factory that builds it.
 */
public final class BlockRegistrySource {
    public final Provider factory;

    public BlockRegistrySource(Provider factory) {
        this.factory = factory;
    }
}
