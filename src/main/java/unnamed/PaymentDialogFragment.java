/*
 * The dialog fragment that shows a payment info message (PaymentInfoViewHolder's body and its
 * confirm and cancel buttons). callback hears when the dialog is cancelled; dismissOnConfirm tells
 * whether the confirm button also closes it. Its confirm and cancel actions (PaymentDialogHolder,
 * ConfirmDialogHolder) hold it.
 */
package unnamed;

public class PaymentDialogFragment extends BaseDialogFragment {
    /** Told onCancelled when the cancel button closes the dialog; null when nobody listens. */
    public PaymentStateListener callback;
    /** Whether the confirm button closes the dialog as well. */
    public boolean dismissOnConfirm;
}
