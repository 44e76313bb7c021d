/*
 * Holds an impression store, a clock transformer and an identity provider, together with a one-day
 * constant in milliseconds that ImpressionRecordUpdater uses as its cutoff window. logStoreFailure
 * reports a failed write of impression records with a fixed message and call-site details.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.TimeUnit;

public final class FrequencyCapController {

  public static final long ONE_DAY_MILLIS;
  public final Clock3 impressionStore;

  static {
      // TimeUnit gives 86,400,000, computed once when the class loads.
      long oneDay = TimeUnit.DAYS.toMillis(1L);
      ONE_DAY_MILLIS = oneDay;
  }
  public final ElementsTransformer clock;
  public final IdentityProvider identityProvider;

  public FrequencyCapController(Clock3 impressionStore, ElementsTransformer clock, IdentityProvider identityProvider) {
      this.impressionStore = impressionStore;

      this.clock = clock;
      this.identityProvider = identityProvider;
  }

  /** Logs a failure to persist the impression records. */
  static void logStoreFailure(Throwable e) {
      CommonHelpers.logFailure(PrimesLoggerHolder.singletonLogger.d(), "Failed to store impression records.",
          "com/google/android/libraries/youtube/rendering/ui/frequencycap/FrequencyCapController", "didShow", 'f',
          "FrequencyCapController.java", e);
  }
}
