/*
 * Stands for the video renderer of the dav1d AV1 decoder extension of media3 (not served; it needs
 * the native dav1d library): a DecoderVideoRenderer built from the event handler and listener, the
 * decoder's thread counts, its number of input buffers, whether HDR extensions are on and the
 * frame-rate cap. No native decoder stands behind it, so it supports no format and builds no
 * decoder; the player picks another video renderer.
 */
package androidx.media3.decoder.av1;

import android.os.Handler;
import android.view.Surface;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.decoder.CryptoConfig;
import androidx.media3.decoder.Decoder;
import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.video.DecoderVideoRenderer;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public class Libdav1dVideoRenderer extends DecoderVideoRenderer {
    private static final String NAME = "Libdav1dVideoRenderer";

    public Libdav1dVideoRenderer(Handler eventHandler, VideoRendererEventListener eventListener, int threads,
            int tileThreads, int frameThreads, int numInputBuffers, boolean hdrExtensionsEnabled, int maxFrameRate) {
        super(0L, eventHandler, eventListener, 0);
    }

    @Override
    public String getName() {
        return NAME;
    }

    /** AV1 is known but has no decoder here; every other type is not this renderer's. */
    @Override
    public final int supportsFormat(Format format) {
        if (!MimeTypes.VIDEO_AV1.equalsIgnoreCase(format.sampleMimeType)) {
            return RendererCapabilities.create(C.FORMAT_UNSUPPORTED_TYPE);
        }
        return RendererCapabilities.create(C.FORMAT_UNSUPPORTED_SUBTYPE);
    }

    @Override
    protected Decoder<DecoderInputBuffer, ? extends VideoDecoderOutputBuffer, ? extends DecoderException> createDecoder(
            Format format, CryptoConfig cryptoConfig) throws DecoderException {
        throw new DecoderException("The dav1d decoder is not available");
    }

    @Override
    protected void renderOutputBufferToSurface(VideoDecoderOutputBuffer outputBuffer, Surface surface)
            throws DecoderException {
        throw new DecoderException("The dav1d decoder is not available");
    }

    @Override
    protected void setDecoderOutputMode(int outputMode) {
    }
}
