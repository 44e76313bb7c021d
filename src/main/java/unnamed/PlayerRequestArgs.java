/*
 * The arguments of a watch-next request: the start descriptor and the request settings.
 * PlaybackRequestFunction fetches the watch-next response for them.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class PlayerRequestArgs {
    public final PlaybackStartDescriptor descriptor;
    public final PlaybackSettings session;

    public PlayerRequestArgs(PlaybackStartDescriptor descriptor, PlaybackSettings session) {
        descriptor.getClass();
        this.descriptor = descriptor;
        this.session = session;
    }

    public PlaybackStartDescriptor getDescriptor() {
        return this.descriptor;
    }

    public PlaybackSettings getSession() {
        return this.session;
    }
}
