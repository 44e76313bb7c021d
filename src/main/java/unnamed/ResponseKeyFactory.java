/*
 * Makes the cache key of a player request (see ResponseKey). The video id given to a request
 * names the video when the descriptor holds none; the response override and the request config
 * don't change the response, so they are not part of the key.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class ResponseKeyFactory {
    public ResponseKey createKey(PlaybackStartDescriptor descriptor, int startPosition, String videoId,
            ClientState clientState, ResponseOverride override, PlaybackSettings config) {
        PlaybackDescriptorMessage message = descriptor.a;
        String video = message.videoId.isEmpty() && videoId != null ? videoId : message.videoId;
        return new ResponseKey(video, message.playlistId, startPosition, clientState);
    }
}
