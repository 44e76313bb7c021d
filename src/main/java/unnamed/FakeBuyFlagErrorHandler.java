/*
 * Handles a failure to read the fake buy flag by logging the throwable with a fixed source
 * location. No PaymentCallback is called, so no flow outcome is reported from here.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class FakeBuyFlagErrorHandler implements ResultConsumer {

  @Override
  public final void accept(Object obj) {
    Throwable th = (Throwable) obj;
    ((LogApi) ((LogApi) ((LogApi) PrimesLoggerHolder.singletonLogger.d()).i(th)).j("com/google/android/libraries/youtube/commerce/payment/controller/GooglePaymentBillingController", "launchBillingFlow", 206, "GooglePaymentBillingController.java")).q("Failed to read fake buy flag.");
  }
}
