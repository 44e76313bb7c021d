package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

/**
 * The outcome of CodecSelector's ranked path, one of four kinds: 1 no codec, 2 the first fitting
 * audio codec, 3 a video codec that matched at once, 4 the best ranked video codec. Only the
 * accessor of its own kind answers; the others throw.
 */
public abstract class CodecChoice {
    public abstract int kind();

    public MediaCodecInfo audioCodec() {
        throw new UnsupportedOperationException("Not an audio codec choice: kind " + kind());
    }

    public MediaCodecInfo matchingCodec() {
        throw new UnsupportedOperationException("Not a matching codec choice: kind " + kind());
    }

    public MediaCodecInfo rankedCodec() {
        throw new UnsupportedOperationException("Not a ranked codec choice: kind " + kind());
    }
}
