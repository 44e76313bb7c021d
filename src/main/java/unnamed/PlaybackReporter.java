/*
 * Reports a playback to the player's listeners: bind makes the playback's config and event log the
 * ones reported with.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

public interface PlaybackReporter {
    void bind(PlayerConfigModel config, EventLogger eventLogger);
}
