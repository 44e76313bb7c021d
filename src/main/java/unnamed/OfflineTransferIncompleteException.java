/*
 * The transfer of a stored video is not complete while incomplete downloads are blocked.
 */
package unnamed;

public final class OfflineTransferIncompleteException extends OfflineUnplayableException {
    public OfflineTransferIncompleteException() {
    }
}
