/*
 * Stands for the dav1d AV1 decoder of media3's decoder extension (not served; it needs the native
 * dav1d library), with the members its callers use. As with the extension's renderer stand-in
 * (Libdav1dVideoRenderer), no native decoder stands behind it: creating one fails with a
 * DecoderException, so its users count the decoder as unavailable (Dav1dDecoderEngine.enable
 * returns 1); no instance exists, so the other members only fail the same way.
 */
package androidx.media3.decoder.av1;

import android.view.Surface;

import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.VideoDecoderOutputBuffer;

public final class Dav1dDecoder {
    private static final String UNAVAILABLE = "The dav1d decoder is not available";

    public Dav1dDecoder(int numInputBuffers, int numOutputBuffers, int initialInputBufferSize,
            int frameThreads, int threads, boolean hdrExtensionsEnabled, int timeoutSeconds)
            throws DecoderException {
        throw new DecoderException(UNAVAILABLE);
    }

    public String getName() {
        return "libdav1d";
    }

    public DecoderInputBuffer dequeueInputBuffer() throws DecoderException {
        throw new DecoderException(UNAVAILABLE);
    }

    public void queueInputBuffer(DecoderInputBuffer inputBuffer) throws DecoderException {
        throw new DecoderException(UNAVAILABLE);
    }

    public VideoDecoderOutputBuffer dequeueOutputBuffer() throws DecoderException {
        throw new DecoderException(UNAVAILABLE);
    }

    public void renderToSurface(VideoDecoderOutputBuffer outputBuffer, Surface surface)
            throws DecoderException {
        throw new DecoderException(UNAVAILABLE);
    }

    public void setOutputMode(int outputMode) {
        throw new IllegalStateException(UNAVAILABLE);
    }

    public void setOutputStartTimeUs(long outputStartTimeUs) {
        throw new IllegalStateException(UNAVAILABLE);
    }

    public void flush() {
        throw new IllegalStateException(UNAVAILABLE);
    }

    public void release() {
        throw new IllegalStateException(UNAVAILABLE);
    }
}
