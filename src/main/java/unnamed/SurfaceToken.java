/*
 * A surface handed to a video renderer with the token of the view slot that shows it (messages 1,
 * 10004, 10008 and 10100 of UnifiedSwitchingVideoRenderer): the renderer keeps the token to tell
 * the SurfaceSwitcher which surface to show. A plain Surface stands for token 0.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceToken {
    public final Surface surface;
    public final long token;

    public SurfaceToken(Surface surface, long token) {
        this.surface = surface;
        this.token = token;
    }
}
