/*
 * Handles a click on the payment info dialog's primary button. It sets the holder's actionState to
 * 1, so the holder's onDismiss skips its dismiss commands. It dismisses the fragment, reached by
 * casting onNegativeAction to ConfirmDialogHolder, only when dismissOnConfirm is set.
 */
package unnamed;

public final class ConfirmButtonListener implements ClickCallback {
    public final PaymentInfoViewHolder dialogViewHolder;

    public ConfirmButtonListener(PaymentInfoViewHolder paymentInfoViewHolder) {
        this.dialogViewHolder = paymentInfoViewHolder;
    }

    @Override
    public final void onClick() {
        PaymentInfoViewHolder paymentInfoViewHolder = this.dialogViewHolder;
        paymentInfoViewHolder.actionState = 1;
        PaymentDialogFragment paymentDialogFragment = ((ConfirmDialogHolder) paymentInfoViewHolder.onNegativeAction).fragment;
        if (paymentDialogFragment.dismissOnConfirm) {
            paymentDialogFragment.dismissInternal(true, false, false);
        }
    }
}
