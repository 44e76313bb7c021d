/*
 * The columns of the transfers table that the transfer queries filter on.
 */
package unnamed;

public final class TransferColumns {
    /** The transfer's state, a TransferState value. */
    public static final Column STATE = new Column("state");

    private TransferColumns() {
    }
}
