/*
 * Samples playback at an interval by the given clock. It is built either with the player config
 * supplier, whose current player settings give the interval and the enabled switch when they are
 * read, or with the interval in seconds and the enabled switch read once by its factory.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

public final class PlaybackSampler {
    public final Clock3 clock;
    /** Null when the interval and switch were given at construction. */
    public final PlayerConfigModel.PlayerConfigSupplier configSupplier;
    public double intervalSeconds;
    public boolean enabled;

    public PlaybackSampler(Clock3 clock, PlayerConfigModel.PlayerConfigSupplier configSupplier) {
        this.clock = clock;
        this.configSupplier = configSupplier;
    }

    public PlaybackSampler(Clock3 clock, double intervalSeconds, boolean enabled) {
        this.clock = clock;
        this.configSupplier = null;
        this.intervalSeconds = intervalSeconds;
        this.enabled = enabled;
    }
}
