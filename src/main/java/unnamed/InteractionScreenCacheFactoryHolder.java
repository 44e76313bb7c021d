/*
 * Holds one shared InteractionScreenCacheFactory, created when this class initializes.
 */
package unnamed;

public final class InteractionScreenCacheFactoryHolder {
    public static final InteractionScreenCacheFactory cacheProvider = new InteractionScreenCacheFactory();
}
