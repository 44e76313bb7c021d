/*
 * Reports cancellation when the fake buy dialog is dismissed without a button, for example by the
 * back key.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnCancelListener {
  public final PaymentCallback callback;

  public CancelClickListener(PaymentCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    callback.onCancelled();
  }
}
