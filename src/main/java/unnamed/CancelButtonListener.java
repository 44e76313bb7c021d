package unnamed;

public final class CancelButtonListener implements ClickCallback {
    public final PaymentInfoViewHolder dialogView;

    public CancelButtonListener(PaymentInfoViewHolder paymentInfoViewHolder) {
        this.dialogView = paymentInfoViewHolder;
    }

    @Override
    public final void onClick() {
        PaymentDialogFragment paymentDialogFragment = ((PaymentDialogHolder) this.dialogView.onPositiveAction).fragment;
        paymentDialogFragment.dismissDialog(true, false, false);
        DialogCallback dialogCallback = paymentDialogFragment.callback;
        if (dialogCallback != null) {
            dialogCallback.onCancelled();
        }
    }
}
