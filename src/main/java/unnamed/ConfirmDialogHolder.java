/*
 * The payment dialog's action that the info view holder is given as its negative action, holding
 * the dialog fragment (the confirm listener reaches the fragment through it). No file runs it;
 * running it closes the dialog, as both of its button listeners do.
 */
package unnamed;

public final class ConfirmDialogHolder implements Runnable {
    public final PaymentDialogFragment fragment;

    public ConfirmDialogHolder(PaymentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.dismissInternal(true, false, false);
    }
}
