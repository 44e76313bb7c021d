/*
 * AV1 video renderer built on the dav1d library. It limits how many late frames it drops, and when
 * started it reports a Libdav1dVideoRenderer descriptor to the current session's media clock. The
 * drop decision in ag always keeps frames at most 30 ms late. When an interval is set, it also
 * keeps one later frame each time the position advances by more than that interval. B clears the
 * remembered position so the interval starts again after a reset.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import androidx.media3.decoder.av1.Libdav1dVideoRenderer;

final class DropLimitingDav1dRenderer extends Libdav1dVideoRenderer {
   /**
    * Position of the last frame ag kept; reset to 0 by B.
    */
   private long lastDropPositionUs;
   private final PlayerContext player;
   private final long dropIntervalUs;

   @Override
   public final void E() {
      s = 0;
      r = SystemClock.elapsedRealtime();
      long elapsedRealtime = SystemClock.elapsedRealtime();
      int unitScale = DeviceInfo.apiLevel;
      // Milliseconds to microseconds, leaving the two sentinel values unchanged.
      t = elapsedRealtime != -9223372036854775807L && elapsedRealtime != Long.MIN_VALUE ? elapsedRealtime * 1000L : elapsedRealtime;

      PlaybackSession currentPlayer = this.player.player;
      if (currentPlayer != null) {
         DecoderDescriptor renderClockOverride = new DecoderDescriptor(DecoderDescriptor.fromMimeType("video/av01"), true, false, -1, "Libdav1dVideoRenderer");
         currentPlayer.mediaClock.update(renderClockOverride);
      }
   }

   // Late frames are dropped unless the configured interval has passed since the last kept one.
   @Override
   protected final boolean ag(long earlyUs, long positionUs) {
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
   protected final void B(long positionUs, boolean firstStream, boolean resetStream) {
      super.B(positionUs, firstStream, resetStream);
      this.lastDropPositionUs = 0L;
   }

   public DropLimitingDav1dRenderer(Handler eventHandler, VideoRendererConfig videoRendererConfig, int threads, int tileThreads, int segmentThreads, int numInputBuffers, boolean hdrExtensionsEnabled, int maxFrameRate, PlayerContext player, long droppedFrameLoggingThresholdMs) {
      super(eventHandler, videoRendererConfig, threads, tileThreads, segmentThreads, numInputBuffers, hdrExtensionsEnabled, maxFrameRate);
      RendererStateListener defaultState = RendererStateListener.DEFAULT;
      this.player = player;
      // The threshold is stored unchanged and compared directly with positionUs differences in ag.
      this.dropIntervalUs = droppedFrameLoggingThresholdMs;
   }
}
