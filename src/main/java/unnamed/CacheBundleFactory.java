/*
 * Builds a new CacheBundle on each get() from a listener set, a PlayerRequestFactory unwrapped
 * from a ForwardingFactory, and a TrimmableLruCache. Nothing is cached in the factory: all four
 * providers are resolved again on every call, in field order, so a missing controller binding
 * fails before cacheProvider is called.
 */
package unnamed;

import java.util.Set;

public final class CacheBundleFactory implements Factory {
    private final ComponentProvider listenersProvider;
    private final ComponentProvider controllerHolder;
    private final ComponentProvider cacheProvider;
    private final ComponentProvider timeProvider;

    public CacheBundleFactory(ComponentProvider listenersProvider, ComponentProvider controllerHolder,
                ComponentProvider cacheProvider, ComponentProvider timeProvider) {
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

        ForwardingFactory controllerHolderObj = (ForwardingFactory) controllerHolder;

        ComponentProvider providerStep1 = controllerHolderObj.a;
        // controllerHolder must be a ForwardingFactory with a set. An unset a throws IllegalStateException.
        if (providerStep1 == null) {
            throw new IllegalStateException();
        }
        PlayerRequestFactory controllerObj = (PlayerRequestFactory) providerStep1.get();

        TrimmableLruCache cacheObj = (TrimmableLruCache) cacheProvider.get();
        Clock3 timeObj = (Clock3) timeProvider.get();

        return new CacheBundle(listeners, controllerObj, cacheObj);
    }
}
