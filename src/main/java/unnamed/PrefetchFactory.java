/*
 * Makes the loader of a prefetch for a player config (PlaybackPrefetcherFactory): create returns
 * the job, or null when the config names nothing to prefetch.
 */
package unnamed;

public interface PrefetchFactory {
    VideoLoader create(Object ref, LoadCallbacks callbacks);
}
