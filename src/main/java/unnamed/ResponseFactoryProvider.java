/*
 * The provider of the factory of the results a fetch writes to the cache (PlaybackResultFactory),
 * which PlayerDependenciesFactory, its retry module and RequestFactoryFactory ask through its typed
 * get. No file shows what the result factory is built from, so the concrete provider's get makes
 * it; nothing in the tree creates one yet.
 */
package unnamed;

public abstract class ResponseFactoryProvider implements Factory {
    @Override
    public abstract PlaybackResultFactory get();
}
