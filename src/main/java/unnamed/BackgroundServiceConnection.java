/*
 * Service connection callback that keeps a BackgroundTransitioner's bind state in step with the
 * player service. On connect it marks the service connected under the transitioner's lock and
 * takes and clears the pending-foreground request. It then either shows the foreground
 * notification or, when the player controller is not enabled but the player is backgrounded, calls
 * onResume (as MediaSessionListener does for a backgrounded player). Experiment values can hold
 * back the notification; they come from a cached config or from the config stream. On disconnect
 * it clears both flags under the same lock, resets the background controller and stops the
 * service.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.libraries.youtube.net.error.ECatcherLog;

import java.util.Collections;

final class BackgroundServiceConnection implements ServiceConnection {
   final BackgroundTransitioner transitioner;

   public BackgroundServiceConnection(BackgroundTransitioner transitioner) {
      this.transitioner = transitioner;
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      BackgroundTransitioner current = this.transitioner;
      // A connection that arrives while serviceBound is false is only logged, and no shared state
      // changes.
      if (!current.serviceBound) {
         ECatcherLog.log(ECatcherLog.Level.WARNING, ECatcherLog.Category.player, "onServiceConnected called for player service, but the service shouldn't be started.");
         return;
      }

      boolean foregroundPending;
      // The read and the clear happen together under current.lock, so no other code holding that
      // lock can see the request still set after this connection has taken it.
      synchronized (current.lock) {
         current.serviceConnected = true;
         foregroundPending = current.foregroundPending;
         current.foregroundPending = false;
      }

      BackgroundTransitioner owner = this.transitioner;
      // Nothing more happens while connectivity reports inactive.
      if (owner.connectivity.isConnected()) {
         if (owner.playerController.backgroundRequested) {
            ExperimentFlags flags = owner.flagsHolder.flags;
            int counter = flags.counter;
            if (counter + 108 >= 0) {
               boolean unusedFlag = FlagRegistry.shared.value;
            }

            FlagState status = FlagRegistry.shared;
            boolean statusValue = status.value;
            ExperimentValues values = flags.experimentValues;
            // With no experiment values, every flag gate below is skipped and the notification is
            // shown directly.
            if (values != null) {
               ClientConfig config;
               if (values.cachedConfig == null) {
                  // Blocks until the stream emits its first config.
                  RxObservable stream = values.configStream;
                  Object fallback = ClientConfig.DEFAULT;
                  RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                  // Any failure other than NullPointerException is passed to RxFatalErrors.a and RxStreamHooks.a,
                  // then rethrown as a NullPointerException whose cause is the original error.
                  try {
                     RxBiFunction hook = RxStreamHooks.t;
                     stream.e(subscriber);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     RxFatalErrors.a(e);
                     RxStreamHooks.a(e);
                     NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     wrapped.initCause(e);
                     throw wrapped;
                  }

                  Object first = subscriber.e();
                  // A null first value falls back to ClientConfig.DEFAULT.
                  config = (ClientConfig) (first != null ? first : fallback);
               } else {
                  config = values.cachedConfig;
               }

               ExperimentConfig experiments = config.experiments;
               // A missing experiments block is replaced by the default config, so the lookup runs
               // against the default instead of failing on null.
               if (experiments == null) {
                  experiments = ExperimentConfig.DEFAULT;
               }

               experiments.getClass();
               ConfigValue value = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45624102L);
               // A flag counts as on only when it is present, has valueCase 1 and holds true. Any
               // other shape skips this gate and falls through to showing the notification.
               if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                  // Once the first flag is on, the notification is shown only if a foreground
                  // request was pending, both client flags are on, shouldPlayInBackground holds
                  // and the player is backgrounded. If any of these fails, the method returns
                  // without showing it.
                  if (!foregroundPending) {
                     return;
                  }

                  if (counter + 483 >= 0) {
                     boolean unusedFlag = status.value;
                  }

                  boolean secondValue = status.value;
                  ConfigSource clientFlags = flags.source;
                  // Missing client flags end the callback without a notification.
                  if (clientFlags == null) {
                     return;
                  }

                  ExperimentConfig clientConfig = clientFlags.getConfig().experimentConfig;
                  if (clientConfig == null) {
                     clientConfig = ExperimentConfig.DEFAULT;
                  }

                  clientConfig.getClass();
                  ConfigValue secondFlag = (ConfigValue) Collections.unmodifiableMap(clientConfig.values).get(45838104L);
                  if (secondFlag == null || secondFlag.valueCase != 1 || !(Boolean) secondFlag.value) {
                     return;
                  }

                  counter += 522;
                  if (counter >= 0) {
                     boolean unusedFlag = status.value;
                  }

                  boolean thirdValue = status.value;
                  ExperimentConfig latestConfig = clientFlags.getConfig().experimentConfig;
                  if (latestConfig == null) {
                     latestConfig = ExperimentConfig.DEFAULT;
                  }

                  latestConfig.getClass();
                  ConfigValue thirdFlag = (ConfigValue) Collections.unmodifiableMap(latestConfig.values).get(45858044L);
                  if (thirdFlag == null || thirdFlag.valueCase != 1 || !(Boolean) thirdFlag.value || !owner.shouldPlayInBackground() || !owner.playerBackgrounded) {
                     return;
                  }
               }
            }

            owner.showForegroundNotification();
         } else if (owner.playerBackgrounded) {
            owner.onResume();
         }
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      PlayerLog.log(LogCategory.BACKGROUND, "%s: onServiceDisconnected(%s)", "BackgroundTransitioner", name);
      BackgroundTransitioner current = this.transitioner;
      // Both flags are cleared under the lock, so a later connect starts with no stale foreground
      // request.
      synchronized (current.lock) {
         current.serviceConnected = false;
         current.foregroundPending = false;
      }

      BackgroundTransitioner owner = this.transitioner;
      ((BackgroundController) owner.backgroundControllerProvider.get()).reset(true);
      owner.stopService();
   }
}
