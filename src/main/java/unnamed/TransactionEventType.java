/*
 * The types of the client events a purchase (transaction) flow logs: its start, the payment
 * result arriving and the flow's outcome.
 */
package unnamed;

public enum TransactionEventType {
    TRANSACTION_FLOW_STARTED,
    TRANSACTION_FLOW_PAYMENT_CALL_BACK_RECEIVED,
    TRANSACTION_FLOW_FAILED,
    TRANSACTION_FLOW_CANCELLED,
    TRANSACTION_FLOW_PAYMENT_SUCCEEDED
}
