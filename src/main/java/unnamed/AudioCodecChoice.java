package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

/** The CodecChoice of kind 2: the first audio codec that is not excluded and fits the profile. */
public final class AudioCodecChoice extends CodecChoice {
    private final MediaCodecInfo codec;

    public AudioCodecChoice(MediaCodecInfo codec) {
        this.codec = codec;
    }

    @Override
    public int kind() {
        return 2;
    }

    @Override
    public MediaCodecInfo audioCodec() {
        return codec;
    }
}
