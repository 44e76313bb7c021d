/*
 * The live seek config a controller stores on its player: whether the range experiment is on, the
 * tolerance range and the polling tolerances, each a pair of microsecond values.
 */
package unnamed;

import androidx.media3.exoplayer.SeekParameters;

public final class DeferredState {
    public final boolean enabled;
    public final SeekParameters range;
    public final SeekParameters polling;

    public DeferredState(boolean enabled, SeekParameters range, SeekParameters polling) {
        this.enabled = enabled;
        this.range = range;
        this.polling = polling;
    }
}
