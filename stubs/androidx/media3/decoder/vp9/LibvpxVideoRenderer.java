/*
 * Stands for the video renderer of media3's VP9 decoder extension (decoder-vp9, not served; it
 * needs the native libvpx): a DecoderVideoRenderer built from the event handler and listener, the
 * time it may take to join, the count of dropped frames after which the listener hears of them, and
 * a dropped-frame threshold. No native decoder stands behind it, so it supports no format and builds
 * no decoder; the player picks another video renderer.
 */
package androidx.media3.decoder.vp9;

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

public class LibvpxVideoRenderer extends DecoderVideoRenderer {
    private static final String NAME = "LibvpxVideoRenderer";

    public LibvpxVideoRenderer(Handler eventHandler, VideoRendererEventListener eventListener, int allowedJoiningTimeMs,
            int maxDroppedFramesToNotify, int droppedFramesThreshold) {
        super(allowedJoiningTimeMs, eventHandler, eventListener, maxDroppedFramesToNotify);
    }

    @Override
    public String getName() {
        return NAME;
    }

    /** VP9 is known but has no decoder here; every other type is not this renderer's. */
    @Override
    public final int supportsFormat(Format format) {
        if (!MimeTypes.VIDEO_VP9.equalsIgnoreCase(format.sampleMimeType)) {
            return RendererCapabilities.create(C.FORMAT_UNSUPPORTED_TYPE);
        }
        return RendererCapabilities.create(C.FORMAT_UNSUPPORTED_SUBTYPE);
    }

    @Override
    protected Decoder<DecoderInputBuffer, ? extends VideoDecoderOutputBuffer, ? extends DecoderException> createDecoder(
            Format format, CryptoConfig cryptoConfig) throws DecoderException {
        throw new DecoderException("The libvpx decoder is not available");
    }

    @Override
    protected void renderOutputBufferToSurface(VideoDecoderOutputBuffer outputBuffer, Surface surface)
            throws DecoderException {
        throw new DecoderException("The libvpx decoder is not available");
    }

    @Override
    protected void setDecoderOutputMode(int outputMode) {
    }
}
