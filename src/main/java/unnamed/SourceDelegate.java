/*
 * The source side of a media renderer, as TargetHolder's parts make it: the source and target
 * providers (uncalled), the optional value and the cache context, kept as built.
 */
package unnamed;

import java.util.Optional;

public final class SourceDelegate {
    public final Provider2 sourceProvider;
    public final Provider2 targetProvider;
    public final Optional optional;
    public final CacheContext cacheContext;

    public SourceDelegate(Provider2 sourceProvider, Provider2 targetProvider, Optional optional, CacheContext cacheContext) {
        this.sourceProvider = sourceProvider;
        this.targetProvider = targetProvider;
        this.optional = optional;
        this.cacheContext = cacheContext;
    }
}
