/*
 * Builds a PlaybackStartDescriptor: the descriptor message, the resolution, the player config and
 * the playback settings (PlaybackStartDescriptor.toBuilder copies them from a descriptor). A
 * videoId that is set replaces the video id of a copy of the message; null keeps the message's.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class PlaybackStartBuilder {
    public PlaybackDescriptorMessage request = PlaybackDescriptorMessage.DEFAULT_INSTANCE;
    public int resolution;
    public PlayerConfigMessage playerResponse;
    public Object playbackSettings;
    public String videoId;

    public PlaybackStartDescriptor build() {
        PlaybackDescriptorMessage message = this.request;
        if (this.videoId != null) {
            PlaybackDescriptorBuilder builder = (PlaybackDescriptorBuilder) message.toBuilder();
            builder.ensureMutable();
            PlaybackDescriptorMessage copy = (PlaybackDescriptorMessage) builder.instance();
            copy.presenceBits |= 1;
            copy.videoId = this.videoId;
            message = (PlaybackDescriptorMessage) builder.build();
        }
        return new PlaybackStartDescriptor(message, this.resolution, this.playerResponse, this.playbackSettings);
    }
}
