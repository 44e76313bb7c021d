/*
 * What a streamed player request carries: the clock, completer and dispatcher of the request, the
 * two sets of desired data, the stream buffer, and the start descriptor, request config and token
 * of the playback. It is the first element of the request list sent by StreamRequestFactory.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import java.util.Set;

public final class PlaybackBundle {
    public final Clock clock;
    public final Completer completer;
    public final Dispatcher dispatcher;
    public final Set desiredData;
    public final Set desiredData2;
    public final Buffer buffer;
    public final PlaybackStartDescriptor descriptor;
    public final PlayerRequestConfig config;
    public final String token;

    public PlaybackBundle(Clock clock, Completer completer, Dispatcher dispatcher, Set desiredData, Set desiredData2, Buffer buffer, PlaybackStartDescriptor descriptor, PlayerRequestConfig config, String token) {
        this.clock = clock;
        this.completer = completer;
        this.dispatcher = dispatcher;
        this.desiredData = desiredData;
        this.desiredData2 = desiredData2;
        this.buffer = buffer;
        this.descriptor = descriptor;
        this.config = config;
        this.token = token;
    }
}
