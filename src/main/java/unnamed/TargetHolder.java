/*
 * The binding of a media renderer's SourceDelegate: get() makes it from the holder's source and
 * target providers, the Optional its OptionalProvider holds and the cache context its provider
 * gives, as MediaRendererFactory does from the same fields.
 */
package unnamed;

import java.util.Optional;

public final class TargetHolder implements Factory, Provider2 {
    public final Provider2 optionalProvider;
    public final Provider2 cacheContextProvider;
    public final Provider2 targetProvider;
    public final Provider2 sourceProvider;

    public TargetHolder(Provider2 optionalProvider, Provider2 cacheContextProvider, Provider2 targetProvider, Provider2 sourceProvider) {
        this.optionalProvider = optionalProvider;
        this.cacheContextProvider = cacheContextProvider;
        this.targetProvider = targetProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final SourceDelegate get() {
        Optional optional = (Optional) ((OptionalProvider) this.optionalProvider).instance;
        return new SourceDelegate(this.sourceProvider, this.targetProvider, optional, (CacheContext) this.cacheContextProvider.get());
    }
}
