/*
 * The factory of MediaCodec adapters that the player hands to its video renderer, which builds
 * its decoders through it (media3's MediaCodecAdapter.Factory).
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

public interface PlayerCodecAdapterFactory extends MediaCodecAdapter.Factory {
}
