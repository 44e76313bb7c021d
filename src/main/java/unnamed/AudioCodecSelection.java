/*
 * The audio formats a playback may use and the decoder they are to be decoded with, as
 * CapabilitySupplier.selectAudioCodecs picks them: the itags of the chosen codec set and the
 * decoder implementation (null in CapabilitySupplier.emptySelection, with no formats).
 */
package unnamed;

import java.util.Set;

public final class AudioCodecSelection {
    public final Set formats;
    public final DecoderImplementation decoderType;

    public AudioCodecSelection(Set formats, DecoderImplementation decoderType) {
        this.formats = formats;
        this.decoderType = decoderType;
    }
}
