/*
 * The video codec of a media capability entry. The tree names these four constants and no wire
 * numbers: each id here is the constant's place in this list, which entries written by the app
 * carry as well (the capabilities' fields have no wire schema here, so no number comes from
 * outside). The app's enum had more constants (the decompile's MediaCodecConfigs dispatched on
 * ordinals 2, 4 and 8 for H264, VP9 and AV1); it dispatches on the constants.
 */
package unnamed;

public enum VideoCodec {
    UNKNOWN_CODEC(0),
    VP9(1),
    AV1(2),
    H264(3);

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
