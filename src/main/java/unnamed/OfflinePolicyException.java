/*
 * The offline policy of a stored video is missing, not OK, expired, or updated later than the clock allows.
 */
package unnamed;

public final class OfflinePolicyException extends OfflineUnplayableException {
    public OfflinePolicyException() {
    }
}
