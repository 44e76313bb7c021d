/*
 * The video codecs a playback may use and the decoder they are to be decoded with, as
 * CapabilitySupplier.selectVideoCodecs picks them: the itags of the chosen codec set and the
 * decoder implementation (null in CapabilitySupplier.emptyResult, with no codecs). The track
 * selector reads the decoder of a format source's settings.
 */
package unnamed;

import java.util.Set;

public final class StreamSettings {
    public final Set formats;
    public final DecoderImplementation decoderType;

    public StreamSettings(Set formats, DecoderImplementation decoderType) {
        this.formats = formats;
        this.decoderType = decoderType;
    }
}
