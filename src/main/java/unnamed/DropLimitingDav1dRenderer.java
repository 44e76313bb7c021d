/*
 * AV1 video renderer built on the dav1d library. It limits how many late frames it drops, and when
 * started it reports a Libdav1dVideoRenderer descriptor to the current session's event log. The
 * drop decision in shouldDropOutputBuffer always keeps frames at most 30 ms late. When an interval is set, it also
 * keeps one later frame each time the position advances by more than that interval. onPositionReset clears the
 * remembered position so the interval starts again after a reset.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import androidx.media3.decoder.av1.Libdav1dVideoRenderer;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

final class DropLimitingDav1dRenderer extends Libdav1dVideoRenderer {
   /**
    * Position of the last frame shouldDropOutputBuffer kept; reset to 0 by onPositionReset.
    */
   private long lastDropPositionUs;
   private final PlayerContext player;
   private final long dropIntervalUs;

   @Override
   protected final void onStarted() {
      super.onStarted();

      PlaybackSession currentPlayer = this.player.player;
      if (currentPlayer != null) {
         DecoderDescriptor renderClockOverride = new DecoderDescriptor(DecoderDescriptor.fromMimeType("video/av01"), true, false, -1, "Libdav1dVideoRenderer");
         currentPlayer.eventLogger.update(renderClockOverride);
      }
   }

   // Late frames are dropped unless the configured interval has passed since the last kept one.
   @Override
   protected final boolean shouldDropOutputBuffer(long earlyUs, long positionUs) {
      boolean dropFrame;
      // Example: interval 1,000,000 and last kept position 0. A frame 50,000 µs late at position
      // 500,000 is dropped; one at 1,200,000 is kept and becomes the new reference. With an
      // interval of 0 or less, every frame more than 30,000 µs late is dropped.
      if (this.dropIntervalUs > 0L && positionUs - this.lastDropPositionUs > this.dropIntervalUs || earlyUs >= -30000L) {
         this.lastDropPositionUs = positionUs;
         dropFrame = false;
      } else {
         dropFrame = true;
      }
      return dropFrame;
   }

   @Override
   protected final void onPositionReset(long positionUs, boolean firstStream, boolean resetStream) throws ExoPlaybackException {
      super.onPositionReset(positionUs, firstStream, resetStream);
      this.lastDropPositionUs = 0L;
   }

   public DropLimitingDav1dRenderer(Handler eventHandler, VideoRendererEventListener videoRendererConfig, int threads, int tileThreads, int segmentThreads, int numInputBuffers, boolean hdrExtensionsEnabled, int maxFrameRate, PlayerContext player, long droppedFrameLoggingThresholdMs) {
      super(eventHandler, videoRendererConfig, threads, tileThreads, segmentThreads, numInputBuffers, hdrExtensionsEnabled, maxFrameRate);
      RendererStateListener defaultState = RendererStateListener.DEFAULT;
      this.player = player;
      // The threshold is stored unchanged and compared directly with positionUs differences in shouldDropOutputBuffer.
      this.dropIntervalUs = droppedFrameLoggingThresholdMs;
   }
}
