/*
 * Loads what a playback starts with (the player response and the watch-next response) for one
 * start descriptor and tells its listener of each result on the handler's thread. Once cancelled
 * it tells the listener nothing more.
 */
package unnamed;

import android.os.Handler;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class PlaybackDataLoader {
    /** The thread the listener is told on. */
    public final Handler handler;
    public final PlaybackListener listener;
    /** Gives the message of the PlaybackError a load error is reported as. */
    public final ErrorMessageMapper errorMapper;
    public final PlaybackStartDescriptor descriptor;
    /** The video the watch-next response is reported for; read when it is reported. */
    public String videoId;
    public boolean cancelled;

    public PlaybackDataLoader(Handler handler, PlaybackListener listener, ErrorMessageMapper errorMapper,
            PlaybackStartDescriptor descriptor) {
        this.handler = handler;
        this.listener = listener;
        this.errorMapper = errorMapper;
        this.descriptor = descriptor;
    }
}
