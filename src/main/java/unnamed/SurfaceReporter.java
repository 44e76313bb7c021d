/*
 * Reports the surface a decoder was enabled with to the playback's QoE event log, as an entry
 * "surface" with the player type and whether the surface was valid ("android_exoplayer_v2;0" for
 * an invalid one); a decoder that waits for a valid surface reports the one it got.
 */
package unnamed;

import android.view.Surface;

import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

import java.util.Locale;

public final class SurfaceReporter {
    public void reportSurface(Surface surface, PlayerType playerType, boolean valid, EventLogger eventLogger) {
        eventLogger.log("surface", playerType.name().toLowerCase(Locale.ROOT) + ";" + (valid ? 1 : 0));
    }
}
