/*
 * The component's provider of the cached fetcher, which the client config can force, in the form
 * PlaybackRequesterSelector casts it to.
 */
package unnamed;

public interface CachedFetcherProvider extends ComponentProvider {
    @Override
    PlaybackFetcher get();
}
