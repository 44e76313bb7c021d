/*
 * Describes a media3 decoder for the session's event log: the codec of its MIME type, whether it
 * decodes in software only, whether it is an audio decoder, how many instances the device allows
 * (-1 when not known) and its name.
 */
package unnamed;

import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

public final class CodecDescriptions {
    private CodecDescriptions() {
    }

    public static DecoderDescriptor describe(MediaCodecInfo codecInfo) {
        return new DecoderDescriptor(DecoderDescriptor.fromMimeType(codecInfo.mimeType), codecInfo.softwareOnly,
                MimeTypes.isAudio(codecInfo.mimeType), codecInfo.getMaxSupportedInstances(), codecInfo.name);
    }
}
