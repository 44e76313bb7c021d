/*
 * Fetches the response of a playback from the service and hands it (or the error) to listener;
 * tickLogger, when not null, is ticked along the way.
 */
package unnamed;

import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public interface PlayerServiceFetcher {
    void fetch(PlaybackStartDescriptor descriptor, ServiceListener listener, TickLogger tickLogger);
}
