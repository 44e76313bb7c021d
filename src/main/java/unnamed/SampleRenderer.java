/*
 * Opus audio renderer that reports readiness, enabling and starting to a RendererStateListener,
 * and decides when a decoder can be reused across a format change. The listener starts as
 * RendererStateListener.DEFAULT and is replaced through message 10001 in v, with null mapped back
 * to DEFAULT, so the lifecycle calls never need a null check. When a PlayerContext with a current
 * session is present, starting also updates that session's media clock with an Opus descriptor,
 * and ab may read an experiment flag. The no-argument constructor leaves the player null, which
 * skips both.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.decoder.opus.LibopusAudioRenderer;

import java.util.Collections;

final class SampleRenderer extends LibopusAudioRenderer {
   private RendererStateListener listener;
   private final PlayerContext player;

   /**
    * Returns true when the superclass reports true, or when super.t is set and either T() is true
    * or super.u is set. onReady fires on every call that returns true, so the listener may receive
    * it repeatedly.
    */
   @Override
   public final boolean aa() {
      boolean isReadyOrEnded;
      if (!super.aa() && (super.t == null || !T() && super.u == null)) {
         isReadyOrEnded = false;
      } else {
         this.listener.onReady();
         isReadyOrEnded = true;
      }

      return isReadyOrEnded;
   }

   @Override
   public final void v(int m, Object data) {
      if (m == 10001) {
         RendererStateListener l = (RendererStateListener)data;
         if (l == null) {
            l = RendererStateListener.DEFAULT;
         }

         this.listener = l;
      } else {
         super.v(m, data);
      }
   }

   @Override
   protected final void z(boolean resetStreamTimes, boolean resetPosition) {
      super.z(resetStreamTimes, resetPosition);
      this.listener.onEnable();
   }

   @Override
   public final void E() {
      super.s.l();
      super.y = true;
      this.listener.onStart();

      PlayerContext playerContext = this.player;
      if (playerContext != null) {
         PlaybackSession currentPlayer = playerContext.player;
         if (currentPlayer != null) {
            DecoderDescriptor renderClockOverride = new DecoderDescriptor(DecoderDescriptor.fromMimeType("audio/opus"), true, true, -1, "LibopusAudioRenderer");
            currentPlayer.mediaClock.update(renderClockOverride);
         }
      }
   }

   public SampleRenderer(AudioOutputSink audioSink, Handler eventHandler, PlayerContext player, AudioEventListener audioRendererEventListener) {
      super(eventHandler, audioSink, audioRendererEventListener);
      this.listener = RendererStateListener.DEFAULT;
      this.player = player;
   }

   /**
    * Builds a renderer with an empty processor array, no player and the default listener.
    */
   public SampleRenderer() {
      super(new AudioProcessingStep[0]);
      this.listener = RendererStateListener.DEFAULT;
      this.player = null;
   }

   @Override
   protected final DecoderInfo ab(String name, StreamFormat oldFormat, StreamFormat newFormat) {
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
            FlagReader secondaryConfig = playerContext.analytics.secondaryConfig;
            if (secondaryConfig.readCount + 22 >= 0) {
               boolean enabled = FlagEnvironment.state.enabled;
            }
            boolean enabled = FlagEnvironment.state.enabled;
            ClientContext clientContext = secondaryConfig.clientContext;
            if (clientContext != null) {
               ClientConfig config;
               // Same cached-or-blocking config read used by the decoder selector; failures while
               // subscribing surface as NullPointerException.
               if (clientContext.cachedConfig == null) {
                  ConfigStream source = clientContext.configSource;
                  Object fallback = ClientConfig.defaultInstance;
                  ResultWaiter waiter = new FirstResultWaiter();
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

      return new DecoderInfo(name, oldFormat, newFormat, reuseResult, discardReasons);
   }
}
