package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

/** The CodecChoice of kind 3: a video codec that passed every check at once. */
public final class MatchingCodecChoice extends CodecChoice {
    private final MediaCodecInfo codec;

    public MatchingCodecChoice(MediaCodecInfo codec) {
        this.codec = codec;
    }

    @Override
    public int kind() {
        return 3;
    }

    @Override
    public MediaCodecInfo matchingCodec() {
        return codec;
    }
}
