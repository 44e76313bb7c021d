/*
 * The transfer (download) of a stored offline video and its state.
 */
package unnamed;

public final class TransferEntity {
    private final TransferState transferState;

    public TransferEntity(TransferState transferState) {
        this.transferState = transferState;
    }

    public TransferState getTransferState() {
        return transferState;
    }
}
