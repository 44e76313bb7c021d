/*
 * media3's BaseRenderer with the two hooks UnifiedSwitchingVideoRenderer overrides:
 * onPositionReset, which also tells whether the sample stream was reset, and releaseDecoders, a
 * subclass's full decoder teardown, which media3 never asks for.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;

public abstract class BaseRenderer extends androidx.media3.exoplayer.BaseRenderer {

    protected BaseRenderer(int trackType) {
        super(trackType);
    }

    @Override
    protected void onPositionReset(long positionUs, boolean joining, boolean sampleStreamIsReset)
            throws ExoPlaybackException {
    }

    protected abstract void releaseDecoders();
}
