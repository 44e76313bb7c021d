/*
 * The codec of a format stream, as read from its codecs string. DecoderSelector switches on the
 * ordinal (7 H264, 8 VP9, 9 AV1, 10 VP9HDR), so the order of the constants is fixed. id is the
 * codec profile a decoder must report for it (MediaCodecInfo.CodecProfileLevel), 0 for any: the
 * 10-bit VP9 profile asks for 4096, as MediaCodecConfigs does for 10-bit probes.
 */
package unnamed;

public enum CodecType {
    NONE(0),
    AAC(0),
    AC3(0),
    EAC3(0),
    OPUS(0),
    VORBIS(0),
    XHEAAC(0),
    H264(0),
    VP9(0),
    AV1(0),
    VP9HDR(4096);

    public final int id;

    CodecType(int id) {
        this.id = id;
    }

    /**
     * The type of the first codec in an RFC 6381 codecs string ("vp09.02.51.10" gives VP9HDR,
     * "mp4a.40.2" AAC); NONE for a null, empty or unknown string.
     */
    public static CodecType fromCodecs(String codecs) {
        if (codecs == null) {
            return NONE;
        }
        String codec = codecs.trim().toLowerCase(java.util.Locale.ROOT);
        if (codec.startsWith("avc1") || codec.startsWith("avc3")) {
            return H264;
        }
        if (codec.startsWith("vp09.02")) {
            return VP9HDR;
        }
        if (codec.startsWith("vp9") || codec.startsWith("vp09")) {
            return VP9;
        }
        if (codec.startsWith("av01")) {
            return AV1;
        }
        if (codec.startsWith("opus")) {
            return OPUS;
        }
        if (codec.startsWith("mp4a.40.42")) {
            return XHEAAC;
        }
        if (codec.startsWith("mp4a")) {
            return AAC;
        }
        if (codec.startsWith("ec-3")) {
            return EAC3;
        }
        if (codec.startsWith("ac-3")) {
            return AC3;
        }
        if (codec.startsWith("vorbis")) {
            return VORBIS;
        }
        return NONE;
    }
}
