/*
 * The state of an offline transfer. No file shows the numbers, so they follow the order in which
 * the code names the states: failed 1, complete 2.
 */
package unnamed;

public enum TransferState {
    TRANSFER_STATE_FAILED(1),
    TRANSFER_STATE_COMPLETE(2);

    public final int value;

    TransferState(int value) {
        this.value = value;
    }
}
