/*
 * What is told to turn prefetching of the next playback on or off.
 */
package unnamed;

public interface Prefetcher {
    void prefetch(boolean enable);
}
