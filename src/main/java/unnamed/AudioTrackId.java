/*
 * The id of the audio track a playback asks for (an audio format's AudioTrackProto.trackId), as
 * VideoStreamingData.copyWithAudioTrack takes it.
 */
package unnamed;

public final class AudioTrackId {
    public final String id;

    public AudioTrackId(String id) {
        this.id = id;
    }
}
