/*
 * The binding of an app's config fetch for the measurement service's config code: the fetcher
 * (a ConfigFetcher, which fetches the app's config each time it is called), as
 * ConfigSnapshotLoader hands it out.
 */
package unnamed;

public final class ConfigFetcherBinding {
    public final ConfigFetcher fetcher;

    public ConfigFetcherBinding(ConfigFetcher fetcher) {
        this.fetcher = fetcher;
    }
}
