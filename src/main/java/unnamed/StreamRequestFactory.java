/*
 * Sends a list of requests (player bundle, watch-next request) as one streamed request and returns
 * the StreamSet that holds a response stream per request class. token names the request, eager
 * starts it at once, and mode selects the request mode (1, or 3 under an experiment).
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public interface StreamRequestFactory {
    StreamSet requestStreams(ArrayWrapper requests, PlaybackStartDescriptor descriptor, PlaybackSettings config, String token, boolean eager, int mode);
}
