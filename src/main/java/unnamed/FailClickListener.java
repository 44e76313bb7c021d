/*
 * Reports failure from the fake buy dialog. It passes null to formatError, so the message is
 * whatever the controller's formatter produces when there is no error object.
 */
package unnamed;

import android.content.DialogInterface;

public final class FailClickListener implements DialogInterface.OnClickListener {
  public final GpayBuyFlowController controller;
  public final PaymentCallback callback;

  public FailClickListener(GpayBuyFlowController controller, PaymentCallback callback) {
    this.controller = controller;
    this.callback = callback;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int buttonId) {
    callback.onError(controller.errorFormatter.formatError(null));
  }
}
