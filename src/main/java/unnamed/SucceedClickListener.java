/*
 * Reports success from the fake buy dialog with a null result intent, whichever button id arrives.
 */
package unnamed;

import android.content.DialogInterface;

public final class SucceedClickListener implements DialogInterface.OnClickListener {
  public final PaymentCallback callback;

  public SucceedClickListener(PaymentCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int buttonId) {
    callback.onSuccess(null);
  }
}
