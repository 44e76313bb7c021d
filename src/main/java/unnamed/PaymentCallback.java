/*
 * Receives a payment outcome; onSuccess may be given a null intent.
 */
package unnamed;

import android.content.Intent;

public interface PaymentCallback {
  void onCancelled();

  void onError(String errorMessage);

  void onSuccess(Intent resultData);
}
