/*
 * Recovery step for a failed streaming-watch future. A CancellationException normally ends
 * recovery with a cancelled future. Recovery continues anyway when the fallback state's experiment
 * config sets flag 45371561 to true. In that case the error is logged unless it is an
 * UnsupportedOperationException, the tick is recorded, and the result is the future produced by
 * applying errorFallback to the stored input.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;

import java.util.concurrent.CancellationException;

public final class WatchErrorRecovery implements AsyncFunction {
   public final PlaybackLoader config;
   public final Runnable tickRunnable;
   public final ValueFunction errorFallback;
   public final Object input;

   public WatchErrorRecovery(PlaybackLoader config, Runnable tickRunnable, ValueFunction errorFallback, Object input) {
      this.config = config;
      this.tickRunnable = tickRunnable;
      this.errorFallback = errorFallback;
      this.input = input;
   }

   @Override
   public final ListenableFuture apply(Object value) {
      FlagReader state = this.config.requestFactory.secondaryFlags;
      int errorCode = state.index;
      Throwable error = (Throwable)value;
      if(errorCode + 16 >= 0) {
         boolean enabled = FlagRegistry.state.enabled;
      }

      boolean enabled = FlagRegistry.state.enabled;
      ExperimentValues experiments = state.experimentValues;
      ListenableFuture result;
      skipCancellation: {
         if(experiments != null) {
            ExperimentConfig experimentConfig;
            // With no cached config, this blocks the calling thread until the config source emits
            // its first value, and uses the default config if that value is null.
            if(experiments.experimentConfig == null) {
               ProtoSource configSource = experiments.configSource;
               Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
               BlockingObserver observer = new BlockingFirstObserver();
               configSource.subscribe(observer);
               Object first = observer.blockingGet();
               experimentConfig = (ExperimentConfig)(first != null ? first : defaultConfig);
            } else {
               experimentConfig = experiments.experimentConfig;
            }

            FlagConfig flagConfig = experimentConfig.flagConfig;
            if(flagConfig == null) {
               flagConfig = FlagConfig.DEFAULT_INSTANCE;
            }

            flagConfig.getClass();
            // With flag 45371561 set, cancellations also go to the fallback.
            FlagValue flag = (FlagValue)Collections.unmodifiableMap(flagConfig.flags).get(45371561L);
            // The flag counts only when it is present, holds value case 1 and is true. A missing
            // flag, any other case, or false keeps the cancellation short-circuit.
            if(flag != null && flag.valueCase == 1 && (Boolean)flag.value) {
               break skipCancellation;
            }
         }

         if(error instanceof CancellationException) {
            result = Futures.immediateCancelledFuture();

            return result;
         }
      }

      if(!(error instanceof UnsupportedOperationException)) {
         ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.player, "Error performing streaming watch.", error);
      }

      TickLoggingRunnable tickLogging = (TickLoggingRunnable)this.tickRunnable;
      TickLogger logger = tickLogging.tickLogger;
      if(logger != null) {
         logger.logTick(tickLogging.tickName);
      }

      Object fallbackInput = this.input;
      // The fallback runs with the input captured at construction, not with the error, and its
      // result must be a ListenableFuture.
      result = (ListenableFuture)this.errorFallback.apply(fallbackInput);
      return result;
   }
}
