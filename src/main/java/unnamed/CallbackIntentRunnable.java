/*
 * Completion action run after callback data is committed to the entity store. It reports success
 * to the receiver's callback, passing along the original result intent.
 */
package unnamed;

import android.content.Intent;

public final class CallbackIntentRunnable implements RxAction {
  public final PaymentResultReceiver resultReceiver;
  public final Intent intent;

  public CallbackIntentRunnable(PaymentResultReceiver resultReceiver, Intent intent) {
    this.resultReceiver = resultReceiver;
    this.intent = intent;
  }

  @Override
  public final void run() {
    resultReceiver.callback.onSuccess(intent);
  }
}
