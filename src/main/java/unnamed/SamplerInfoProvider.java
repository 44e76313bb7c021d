package unnamed;

import javax.inject.Provider;

/**
 * Provides the sampler info a logger reads its flags from.
 */
public interface SamplerInfoProvider extends Provider {
    @Override
    SamplerInfo get();
}
