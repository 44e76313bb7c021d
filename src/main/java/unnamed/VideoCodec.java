/*
 * The video codec of a media capability entry. The tree names these three constants and no wire
 * numbers: each id here is the constant's place in this list, which entries written by the app
 * carry as well (the capabilities' fields have no wire schema here, so no number comes from
 * outside). MediaCodecConfigs dispatches on ordinals 2, 4 and 8, which means more constants than
 * the tree names.
 */
package unnamed;

public enum VideoCodec {
    UNKNOWN_CODEC(0),
    VP9(1),
    AV1(2);

    public final int id;

    VideoCodec(int id) {
        this.id = id;
    }

    /** The codec of the number, or null for a number no constant has. */
    public static VideoCodec forNumber(int number) {
        for (VideoCodec codec : values()) {
            if (codec.id == number) {
                return codec;
            }
        }
        return null;
    }
}
