/*
 * The audio codec of a media capability entry (CodecCapability.codecType). As with VideoCodec,
 * the tree names these constants and no wire numbers: each code is the constant's place in this
 * list, which the entries written by the app carry.
 */
package unnamed;

public enum AudioCodecType {
    UNKNOWN_CODEC(0),
    AAC(1),
    OPUS(2),
    EAC3(3),
    XHEAAC(4);

    public final int code;

    AudioCodecType(int code) {
        this.code = code;
    }
}
