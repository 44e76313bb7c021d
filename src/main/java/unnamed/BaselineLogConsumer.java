/*
 * Handles load requests for the latency handler in two steps. First, once per handler, it logs
 * action info with the playback nonce and, when a player response exists, its video ID. Then, if
 * the pending baseline matches the request's nonce, it logs that baseline to the playback's own
 * latency action. That logging depends on a feature flag, the reel action type and the start
 * config. The pending baseline is cleared after every request, matched or not.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class BaselineLogConsumer implements Scheduler2 {
   public final LatencyLogHandler processor;

   public BaselineLogConsumer(LatencyLogHandler processor) {
      this.processor = processor;
   }

   @Override
   public final void accept(Object event) {
      LatencyLogHandler handler = this.processor;
      LoadRequest request = (LoadRequest) event;
      ActionLogger action = (ActionLogger) handler.actionSupplier.get();
      // actionInfoLogged is set only after logging, so a request that arrives while no action is
      // available leaves it false for a later request.
      if (action != null && !handler.actionInfoLogged) {
         LatencyActionInfoBuilder builder = (LatencyActionInfoBuilder) LatencyActionInfo.DEFAULT.newBuilderForType();
         PlaybackInfo playback = request.playback;
         String nonce = playback.getNonce();
         // copyOnWrite comes before every field write on builder.instance, and each write also
         // sets its bit in bitField0.
         builder.ensureMutable();
         LatencyActionInfo info = (LatencyActionInfo) builder.instance();
         info.bitField |= 262144;
         info.nonce = nonce;
         PlayerResponseModel model = playback.getPlayerResponse();
         if (model != null) {
            String videoId = model.getVideoId();
            builder.ensureMutable();
            LatencyActionInfo updated = (LatencyActionInfo) builder.instance();
            videoId.getClass();
            updated.bitField |= Integer.MIN_VALUE;
            updated.videoId = videoId;
         }

         action.logActionInfo((LatencyActionInfo) builder.build());
         handler.actionInfoLogged = true;
      }

      PlaybackInfo playback = request.playback;
      PendingBaseline pending = handler.pendingBaseline;
      // TextUtils.equals treats two null nonces as equal, so a pending baseline without a nonce
      // matches a playback without one.
      if (pending != null && TextUtils.equals(playback.getNonce(), pending.nonce)) {
         ActionLogger baselineAction = (ActionLogger) playback.getLatencyActionSupplier().get();
         if (baselineAction != null) {
            FeatureFlags flags = handler.featureFlags;
            int unusedBase = FlagConstants.BASE;
            // With the flag off, the baseline is always logged. With it on, reel-watch actions
            // never get it. Other actions get it when there is no start config, or when
            // startConfig.hasExtension(extension) returns false.
            if (flags.flagStore.isSet(1073829102)) {
               if (baselineAction.getActionType() != LatencyAction.LATENCY_ACTION_REEL_WATCH) {
                  PlaybackStartDescriptor descriptor = playback.getStartDescriptor();
                  PlayerConfigMessage startConfig;
                  if (descriptor != null) {
                     startConfig = (PlayerConfigMessage) descriptor.startConfig;
                  } else {
                     startConfig = null;
                  }

                  if (startConfig != null) {
                     GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.checkIsLite(AdConfig.extension);
                     // The extension must belong to the start config's message type, otherwise an
                     // IllegalArgumentException is thrown.
                     if (extension.getContainingTypeDefaultInstance() != startConfig.getDefaultInstanceForType()) {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                     }

                     if (!startConfig.hasExtension(extension)) {
                        baselineAction.logBaseline(pending.baseline);
                     }
                  } else {
                     baselineAction.logBaseline(pending.baseline);
                  }
               }
            } else {
               baselineAction.logBaseline(pending.baseline);
            }
         }
      }

      // Cleared on every request, so a baseline set by PendingResponseConsumer is tried only
      // against the next load request.
      handler.pendingBaseline = null;
   }
}
