/*
 * Decides whether a backgrounded player should be reset. It returns 2 when it reset the state and
 * 1 otherwise. The retry config is read from the transitioner's experiment values, taken from the
 * cache or the config stream, and replaced by RetryConfig.DEFAULT at every missing step. Unless
 * skipReset is set, a background state of 3 triggers resetState.
 */
package unnamed;

public final class PlayerStateChecker {
   final BackgroundTransitioner transitioner;

   public PlayerStateChecker(BackgroundTransitioner transitioner) {
      this.transitioner = transitioner;
   }

   public final int checkState() {
      BackgroundTransitioner owner = this.transitioner;
      // A null values holder gives the default retry config without touching the stream.
      ExperimentValues values = owner.playerConfig;
      RetryConfig retryConfig;
      if (values != null) {
         ClientConfig config;
         if (values.cachedConfig == null) {
            // Blocks until the stream emits its first config.
            RxObservable stream = values.configStream;
            Object fallback = ClientConfig.DEFAULT;
            RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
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
            config = (ClientConfig) (first != null ? first : fallback);
         } else {
            config = values.cachedConfig;
         }

         if (config != null) {
            ClientConfig latest;
            // The config is resolved a second time in the same way; when nothing is cached, each
            // pass subscribes to the stream again.
            if (values.cachedConfig == null) {
               RxObservable stream = values.configStream;
               Object fallback = ClientConfig.DEFAULT;
               RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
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
               latest = (ClientConfig) (first != null ? first : fallback);
            } else {
               latest = values.cachedConfig;
            }

            retryConfig = latest.retryConfig;
            if (retryConfig == null) {
               retryConfig = RetryConfig.DEFAULT;
            }
         } else {
            retryConfig = RetryConfig.DEFAULT;
         }
      } else {
         retryConfig = RetryConfig.DEFAULT;
      }

      // When skipReset is set, the state is left alone and 1 is returned whatever the state is.
      if (!retryConfig.skipReset) {
         int state = owner.backgroundState;
         if (state == 0) {
            // State 0 is not accepted: throw null raises a NullPointerException.
            throw null;
         }

         if (state == 3) {
            // Example: state 3 with skipReset false resets and returns 2, while states 1 or 2
            // return 1.
            owner.resetState();
            return 2;
         }
      }

      return 1;
   }
}
