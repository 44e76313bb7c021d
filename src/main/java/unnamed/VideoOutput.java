/*
 * Contract for a video output: surface and frame sink access, player and size input, readiness and
 * release.
 */
package unnamed;

import android.view.Surface;

public interface VideoOutput {
   Surface getSurface();

   FrameListener getVideoSink();

   boolean isReady();

   void release();

   void setOutputSurface(Surface out);

   void setPlayer(PlayerSession db);

   void setVideoSize(int width, int height);
}
