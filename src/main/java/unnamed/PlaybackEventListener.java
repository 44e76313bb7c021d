/*
 * Callback interface with two events: one carrying an ErrorConverter, one carrying a SurfaceMode.
 */
package unnamed;

public interface PlaybackEventListener {
   void onMediaLoaded(ErrorConverter error);

   void onStreamChanged(SurfaceMode m);
}
