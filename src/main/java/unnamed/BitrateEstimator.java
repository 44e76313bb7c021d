/*
 * Estimates the network's bandwidth for the client ABR state (its bandwidth estimate).
 */
package unnamed;

public interface BitrateEstimator {
    EnvelopeBitrate estimate();
}
