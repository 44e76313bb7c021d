/*
 * Handles a click on the payment info dialog's secondary button. It dismisses the dialog fragment
 * reached by casting the holder's onPositiveAction to PaymentDialogHolder, then tells the
 * fragment's state listener, if one is set, that the flow was cancelled.
 */
package unnamed;

public final class CancelButtonListener implements ClickCallback {
    public final PaymentInfoViewHolder dialogView;

    public CancelButtonListener(PaymentInfoViewHolder paymentInfoViewHolder) {
        this.dialogView = paymentInfoViewHolder;
    }

    @Override
    public final void onClick() {
        PaymentDialogFragment paymentDialogFragment = ((PaymentDialogHolder) this.dialogView.onPositiveAction).fragment;
        paymentDialogFragment.dismissInternal(true, false, false);
        PaymentStateListener dialogCallback = paymentDialogFragment.callback;
        if (dialogCallback != null) {
            dialogCallback.onCancelled();
        }
    }
}
