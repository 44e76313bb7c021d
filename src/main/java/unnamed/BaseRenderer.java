/*
 * media3's BaseRenderer with the two hooks UnifiedSwitchingVideoRenderer overrides under a newer
 * media3's shape: onPositionReset also told whether the sample stream was reset (media3 1.5.1 calls
 * onPositionReset(positionUs, joining) and doesn't tell, so this hands on false), and
 * releaseDecoders, a subclass's full decoder teardown, which media3 1.5.1 never asks for.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;

public abstract class BaseRenderer extends androidx.media3.exoplayer.BaseRenderer {

    protected BaseRenderer(int trackType) {
        super(trackType);
    }

    @Override
    protected void onPositionReset(long positionUs, boolean joining) throws ExoPlaybackException {
        onPositionReset(positionUs, joining, false);
    }

    protected void onPositionReset(long positionUs, boolean joining, boolean sampleStreamIsReset)
            throws ExoPlaybackException {
    }

    protected abstract void releaseDecoders();
}
