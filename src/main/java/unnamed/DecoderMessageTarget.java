/*
 * Takes the decoder messages a controller sends through the player: type 10103 names the decoder
 * of the current playback, 10104 that of a queued one not yet current.
 */
package unnamed;

import androidx.media3.exoplayer.PlayerMessage;

public final class DecoderMessageTarget implements PlayerMessage.Target {
    public volatile DecoderImplementation decoder;
    public volatile DecoderImplementation queuedDecoder;

    @Override
    public void handleMessage(int messageType, Object message) {
        if (messageType == 10103) {
            this.decoder = (DecoderImplementation) message;
        } else if (messageType == 10104) {
            this.queuedDecoder = (DecoderImplementation) message;
        }
    }
}
