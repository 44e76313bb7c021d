/*
 * Filters playback-state changes by config mode and forwards the allowed ones to the optional
 * listener's onAutoplayChanged.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

public final class PlaybackNotifier {
    public final Supplier optionalSupplier;
    public final PlaybackConfig config;
    public final EventLogger logger;
    public final SubscriptionList disposables = new SubscriptionList(0);
    /** The player response of each launched session, by session id (an Optional, empty for none). */
    public final Map responses = new ConcurrentHashMap();
    /** The id of the launched session the policy let become current. */
    public String currentSessionId;

    public PlaybackNotifier(Supplier    optionalSupplier,
                            PlaybackConfig  config,
                            EventLogger     logger) {
        this.optionalSupplier = optionalSupplier;
        this.config = config;
        this.logger = logger;
    }

    public void notifyPlaybackState(boolean playbackNotInState, boolean preserveListeners) {
        PlaybackConfig config = this.config;
        int mode = config.mode;
        // Mode 1 always notifies; any other mode lets a change through only when (mode == 2)
        // differs from the flag. For example, mode 2 passes false and drops true, while mode 0
        // passes true and drops false.
        if (mode == 1 || (mode == 2) != playbackNotInState) {
            Optional listeners = (Optional) optionalSupplier.get();
            FlagPair pair = new FlagPair(playbackNotInState, preserveListeners);
            if (true == listeners.isPresent()) {
                Object listener = listeners.get();
                listeners = Optional.ofNullable(
                        ((PlaybackListener) listener)
                                .onAutoplayChanged(pair.firstFlag, pair.secondFlag));
            }

            ((Boolean) listeners.orElse(Boolean.FALSE)).booleanValue();
        }
    }
}
