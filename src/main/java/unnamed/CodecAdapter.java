/*
 * The decoder a dav1d decoder engine or renderer works through: the media3 dav1d decoder it was
 * built around.
 */
package unnamed;

import androidx.media3.decoder.av1.Dav1dDecoder;

public final class CodecAdapter {
    public final Dav1dDecoder dav1dDecoder;

    public CodecAdapter(Dav1dDecoder dav1dDecoder) {
        this.dav1dDecoder = dav1dDecoder;
    }
}
