package unnamed;

/**
 * Estimates the bandwidth a request will have (0 or less: no estimate yet).
 */
public interface BandwidthEstimator {
    long getEstimate();
}
