package unnamed;

import com.google.common.base.Supplier;

import java.util.function.Consumer;

/**
 * The bandwidth meter of a playback session: where it takes the session and the player config it
 * measures for, and where it sends its event messages.
 */
public final class PlaybackEvents {
    public final Supplier sessionSupplier;
    public final Supplier configSupplier;
    public final Consumer eventListener;

    public PlaybackEvents(Supplier sessionSupplier, Supplier configSupplier, Consumer eventListener) {
        this.sessionSupplier = sessionSupplier;
        this.configSupplier = configSupplier;
        this.eventListener = eventListener;
    }
}
