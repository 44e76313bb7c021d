/*
 * The player service that OnlinePlaybackRequester lambdas 12 and 14 ask for a session: the
 * descriptor to play, the request's token and flags, and the viewport options.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public interface PlayerSessionService {
    Object createSession(PlaybackStartDescriptor descriptor, String token, Object flags, PlaybackOptions options);
}
