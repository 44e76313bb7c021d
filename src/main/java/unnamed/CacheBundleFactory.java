package unnamed;

import java.util.Set;

/**
 * Builds a new CacheBundle on every get().
 */
public final class CacheBundleFactory implements btvn {
    private final btvs listenersProvider;
    private final btvs controllerHolder;
    private final btvs cacheProvider;
    private final btvs timeProvider;

    public CacheBundleFactory(btvs listenersProvider, btvs controllerHolder,
                btvs cacheProvider, btvs timeProvider) {
        this.listenersProvider = listenersProvider;
        this.controllerHolder = controllerHolder;
        this.cacheProvider = cacheProvider;
        this.timeProvider = timeProvider;
    }

    @Override
    public final Object get() {
        // listenersProvider must be a SetProvider, or this cast throws ClassCastException.
        SetProvider listenersObj = (SetProvider) listenersProvider;
        Set listeners = listenersObj.get();

        btvl controllerHolderObj = (btvl) controllerHolder;

        btvs providerStep1 = controllerHolderObj.a;
        // controllerHolder must be a btvl with a set. An unset a throws IllegalStateException.
        if (providerStep1 == null) {
            throw new IllegalStateException();
        }
        PlayerRequestFactory controllerObj = (PlayerRequestFactory) providerStep1.get();

        TrimmableLruCache cacheObj = (TrimmableLruCache) cacheProvider.get();
        Clock3 timeObj = (Clock3) timeProvider.get();

        return new CacheBundle(listeners, controllerObj, cacheObj);
    }
}
