/*
 * Told when a net fetch task whose sampling was stopped has finished. NO_OP is the listener used
 * when the bandwidth config is disabled.
 */
package unnamed;

/** Listener of the end of a sampled fetch. */
public interface BandwidthListener {
    BandwidthListener NO_OP = () -> {};

    void onFetchFinished();
}
