/*
 * Hears what a video renderer finds about its output surface: whether the surface it would start a
 * decoder on is valid (told when that changes, with the playback's logger), and each time it sets
 * a decoder's output surface, with the error when that failed (null when it worked).
 */
package unnamed;

import android.view.Surface;

import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

public interface SurfaceEventListener {
    void onSurfaceValidity(Surface surface, PlayerType playerType, boolean valid, PlaybackLogger logger);

    void onOutputSurfaceSet(PlayerType playerType, Surface surface, Exception error);
}
