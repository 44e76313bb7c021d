/*
 * Handles a player response for the background transitioner. It records the state before loading,
 * passes the response to onVideoLoaded, and then decides whether to raise a playback error. The
 * retry config comes from playerConfig in the same way as in PlayerStateChecker, with a default at
 * each missing step. An error is raised only when the state was 3 before loading and is not 2
 * after it, the dialog is not skipped, and the controller has not suppressed errors. The result is
 * 2 when that error branch runs and 1 otherwise.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

final class PlaybackResponseHandler implements PlayerResponseCallback {
   final BackgroundTransitioner transitioner;

   public PlaybackResponseHandler(BackgroundTransitioner transitioner) {
      this.transitioner = transitioner;
   }

   @Override
   public final int onResponse(Object response) {
      BackgroundTransitioner owner = this.transitioner;
      // Taken before onVideoLoaded because the check below compares this earlier value with the
      // state after loading.
      int previousState = owner.backgroundState;
      owner.onVideoLoaded((PlayerResponseModel) response);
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

      boolean skipErrorDialog = retryConfig.skipErrorDialog;
      int result = 1;
      // Example: state 3 before and 1 after, dialog not skipped and errors not suppressed, enters
      // the error branch and returns 2. State 3 before and 2 after returns 1.
      if (!skipErrorDialog && previousState == 3 && owner.backgroundState != 2 && !owner.playerController.errorSuppressed) {
         // The error controller comes from the serviceProvider's delegate; if the delegate is
         // unset, an IllegalStateException is thrown.
         ComponentProvider delegate = ((ForwardingFactory) owner.serviceProvider).a;
         if (delegate == null) {
            throw new IllegalStateException();
         }

         PlaybackErrorController errorController = (PlaybackErrorController) delegate.get();
         Context context = owner.context;
         // The message text is read from a string resource through the transitioner's context.
         PlaybackError error = new PlaybackError(13, false, 3, context.getString(2132018682), null, null, null);
         // When the player state reports 2, the error is neither stored nor shown, but the method
         // still returns 2.
         if (errorController.playerState.getState() != 2) {
            // The error is stored and the tracker marked as a video playback error before
            // showError runs.
            errorController.pendingError = error;
            PlaybackStateTracker tracker = errorController.stateTracker;
            tracker.state = VideoState.VIDEO_PLAYBACK_ERROR;
            tracker.notifyStateChanged();
            errorController.showError();
         }

         result = 2;
      }

      return result;
   }
}
