package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

/** The CodecChoice of kind 4: the video codec with the lowest rank in the codec set. */
public final class RankedCodecChoice extends CodecChoice {
    private final MediaCodecInfo codec;

    public RankedCodecChoice(MediaCodecInfo codec) {
        this.codec = codec;
    }

    @Override
    public int kind() {
        return 4;
    }

    @Override
    public MediaCodecInfo rankedCodec() {
        return codec;
    }
}
