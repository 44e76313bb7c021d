/*
 * Opus audio renderer that reports readiness, enabling and starting to a RendererStateListener,
 * and decides when a decoder can be reused across a format change. The listener starts as
 * RendererStateListener.DEFAULT and is replaced through message 10001 in handleMessage, with null
 * mapped back to DEFAULT, so the lifecycle calls never need a null check. When a PlayerContext with
 * a current session is present, starting also logs an Opus descriptor to that session's event log,
 * and canReuseDecoder may read an experiment flag. The no-argument constructor leaves the player
 * null, which skips both.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.common.Format;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.decoder.opus.LibopusAudioRenderer;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

import java.util.Collections;

final class SampleRenderer extends LibopusAudioRenderer {
   private RendererStateListener listener;
   private final PlayerContext player;

   /**
    * Returns true when the superclass reports ready (audio pending in the sink, or an input format
    * with a ready source or an output buffer). onReady fires on every call that returns true, so
    * the listener may receive it repeatedly.
    */
   @Override
   public final boolean isReady() {
      boolean isReadyOrEnded;
      if (!super.isReady()) {
         isReadyOrEnded = false;
      } else {
         this.listener.onReady();
         isReadyOrEnded = true;
      }

      return isReadyOrEnded;
   }

   @Override
   public final void handleMessage(int m, Object data) throws ExoPlaybackException {
      if (m == 10001) {
         RendererStateListener l = (RendererStateListener)data;
         if (l == null) {
            l = RendererStateListener.DEFAULT;
         }

         this.listener = l;
      } else {
         super.handleMessage(m, data);
      }
   }

   @Override
   protected final void onEnabled(boolean joining, boolean mayRenderStartOfStream) throws ExoPlaybackException {
      super.onEnabled(joining, mayRenderStartOfStream);
      this.listener.onEnable();
   }

   @Override
   protected final void onStarted() {
      super.onStarted();
      this.listener.onStart();

      PlayerContext playerContext = this.player;
      if (playerContext != null) {
         PlaybackSession currentPlayer = playerContext.player;
         if (currentPlayer != null) {
            DecoderDescriptor renderClockOverride = new DecoderDescriptor(DecoderDescriptor.fromMimeType("audio/opus"), true, true, -1, "LibopusAudioRenderer");
            currentPlayer.eventLogger.update(renderClockOverride);
         }
      }
   }

   public SampleRenderer(AudioSink audioSink, Handler eventHandler, PlayerContext player, AudioRendererEventListener audioRendererEventListener) {
      super(eventHandler, audioRendererEventListener, audioSink);
      this.listener = RendererStateListener.DEFAULT;
      this.player = player;
   }

   /**
    * Builds a renderer with an empty processor array, no player and the default listener.
    */
   public SampleRenderer() {
      super(null, null, new AudioProcessor[0]);
      this.listener = RendererStateListener.DEFAULT;
      this.player = null;
   }

   @Override
   protected final DecoderReuseEvaluation canReuseDecoder(String name, Format oldFormat, Format newFormat) {
      // Example: stereo at 44,100 Hz to six channels at 48,000 Hz gives 4096 | 8192 = 12288 and a
      // reuse result of 0. With no channel or rate change, a true boolean flag sets the reasons to
      // 4; otherwise they stay 0 and the result is 3. Without a player or client context, the flag
      // is never read.
      int discardReasons = 0;
      if (oldFormat.channelCount != newFormat.channelCount) {
         discardReasons = 4096;
      }

      if (oldFormat.sampleRate != newFormat.sampleRate) {
         discardReasons |= 8192;
      }

      if (discardReasons == 0) {
         PlayerContext playerContext = this.player;
         if (playerContext != null) {
            ExperimentFlags secondaryConfig = playerContext.analytics.cookieHelper;
            if (secondaryConfig.counter + 22 >= 0) {
               boolean enabled = FlagState.current.enabled;
            }
            boolean enabled = FlagState.current.enabled;
            ExperimentValues clientContext = secondaryConfig.experimentValues;
            if (clientContext != null) {
               ClientConfig config;
               // Same cached-or-blocking config read used by the decoder selector; failures while
               // subscribing surface as NullPointerException.
               if (clientContext.cachedConfig == null) {
                  ConfigStream source = clientContext.configSource;
                  Object fallback = ClientConfig.defaultInstance;
                  ResultHolder waiter = new ResultHolderImpl();
                  try {
                     SubscribeHook hook = ReactiveHooks.onSubscribeHook;
                     source.subscribe(waiter);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     FatalErrors.throwIfFatal(e);
                     ReactiveHooks.reportError(e);
                     NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     npe.initCause(e);
                     throw npe;
                  }
                  Object result = waiter.awaitResult();
                  config = (ClientConfig)(result != null ? result : fallback);
               } else {
                  config = clientContext.cachedConfig;
               }
               ExperimentConfig experimentConfig = config.experimentConfig;
               if (experimentConfig == null) {
                  experimentConfig = ExperimentConfig.defaultInstance;
               }
               ConfigValue configValue = (ConfigValue)Collections.unmodifiableMap(experimentConfig.values).get(45366616L);
               if (configValue != null && configValue.valueCase == 1 && (Boolean)configValue.value) {
                  discardReasons = 4;
               }
            }
         }
      }

      int reuseResult = 3;
      if (discardReasons != 0) {
         reuseResult = 0;
      }

      return new DecoderReuseEvaluation(name, oldFormat, newFormat, reuseResult, discardReasons);
   }
}
