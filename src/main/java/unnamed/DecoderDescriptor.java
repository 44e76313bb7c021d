/*
 * The decoder a renderer plays with, as the session's event log records it: the codec it decodes,
 * whether it decodes in software, whether it is an audio decoder, how many instances the device
 * allows (-1 when not known) and the renderer's name.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;

public final class DecoderDescriptor {
    private final CodecType codec;
    private final boolean software;
    private final boolean audio;
    private final int maxInstances;
    private final String name;

    public DecoderDescriptor(CodecType codec, boolean software, boolean audio, int maxInstances, String name) {
        this.codec = codec;
        this.software = software;
        this.audio = audio;
        this.maxInstances = maxInstances;
        this.name = name;
    }

    /**
     * The decoder of a format as far as the format tells it: the codec and whether it is audio, by
     * its sample MIME type. What a format does not tell stays unset: not software, instances -1 and
     * no name.
     */
    public static DecoderDescriptor fromFormat(Format format) {
        String mimeType = format.sampleMimeType;
        return new DecoderDescriptor(fromMimeType(mimeType), false, MimeTypes.isAudio(mimeType), -1, null);
    }

    /** The codec of a sample MIME type ("video/av01" gives AV1); NONE for a type no constant stands for. */
    public static CodecType fromMimeType(String mimeType) {
        if (mimeType == null) {
            return CodecType.NONE;
        }
        switch (mimeType) {
            case MimeTypes.AUDIO_AAC:
                return CodecType.AAC;
            case MimeTypes.AUDIO_AC3:
                return CodecType.AC3;
            case MimeTypes.AUDIO_E_AC3:
                return CodecType.EAC3;
            case MimeTypes.AUDIO_OPUS:
                return CodecType.OPUS;
            case MimeTypes.AUDIO_VORBIS:
                return CodecType.VORBIS;
            case MimeTypes.VIDEO_H264:
                return CodecType.H264;
            case MimeTypes.VIDEO_VP9:
                return CodecType.VP9;
            case MimeTypes.VIDEO_AV1:
                return CodecType.AV1;
            default:
                return CodecType.NONE;
        }
    }

    /** For example "codec.AV1;software.true;audio.false;instances.-1;name.Libdav1dVideoRenderer". */
    @Override
    public String toString() {
        return "codec." + codec + ";software." + software + ";audio." + audio + ";instances." + maxInstances + ";name." + name;
    }
}
