/*
 * The component's provider of the fetcher a playback takes when neither the cached nor the session
 * fetcher applies, in the form PlaybackRequesterSelector casts it to.
 */
package unnamed;

public interface FallbackFetcherProvider extends ComponentProvider {
    @Override
    PlaybackFetcher get();
}
