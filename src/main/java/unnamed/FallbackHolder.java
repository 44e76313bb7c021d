/*
 * What StreamRequester needs to build the watch request of a regular streamed request once a part
 * asks for one: the requester, the start descriptor, the log tag and the playback state it calls
 * createRequest with.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class FallbackHolder {
    public final StreamRequester requester;
    public final PlaybackStartDescriptor descriptor;
    public final String logTag;
    public final PlaybackState state;

    public FallbackHolder(StreamRequester requester, PlaybackStartDescriptor descriptor, String logTag, PlaybackState state) {
        this.requester = requester;
        this.descriptor = descriptor;
        this.logTag = logTag;
        this.state = state;
    }
}
