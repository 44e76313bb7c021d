/*
 * Keeps track of the errors the player's output surface meets; ErrorNotifier hands each one on,
 * tagged with the player type.
 */
package unnamed;

import android.view.Surface;

import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

public interface SurfaceErrorTracker {
    void onSurfaceError(PlayerType playerType, Surface surface, Exception error);
}
