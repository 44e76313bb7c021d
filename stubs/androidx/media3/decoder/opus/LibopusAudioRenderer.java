/*
 * Stands for the audio renderer of media3's Opus decoder extension (decoder-opus, not served; it
 * needs the native libopus): a DecoderAudioRenderer built from the event handler and listener with
 * an audio sink, or with the audio processors of a default sink. No native decoder stands behind
 * it, so it supports no format and builds no decoder; the player picks another audio renderer.
 */
package androidx.media3.decoder.opus;

import android.os.Handler;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.decoder.CryptoConfig;
import androidx.media3.decoder.Decoder;
import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.SimpleDecoderOutputBuffer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DecoderAudioRenderer;

public class LibopusAudioRenderer
        extends DecoderAudioRenderer<Decoder<DecoderInputBuffer, SimpleDecoderOutputBuffer, DecoderException>> {
    private static final String NAME = "LibopusAudioRenderer";

    public LibopusAudioRenderer(Handler eventHandler, AudioRendererEventListener eventListener, AudioProcessor... audioProcessors) {
        super(eventHandler, eventListener, audioProcessors);
    }

    public LibopusAudioRenderer(Handler eventHandler, AudioRendererEventListener eventListener, AudioSink audioSink) {
        super(eventHandler, eventListener, audioSink);
    }

    @Override
    public final String getName() {
        return NAME;
    }

    /** Opus is known but has no decoder here; every other type is not this renderer's. */
    @Override
    protected int supportsFormatInternal(Format format) {
        if (!MimeTypes.AUDIO_OPUS.equalsIgnoreCase(format.sampleMimeType)) {
            return C.FORMAT_UNSUPPORTED_TYPE;
        }
        return C.FORMAT_UNSUPPORTED_SUBTYPE;
    }

    @Override
    protected Decoder<DecoderInputBuffer, SimpleDecoderOutputBuffer, DecoderException> createDecoder(Format format,
            CryptoConfig cryptoConfig) throws DecoderException {
        throw new DecoderException("The libopus decoder is not available");
    }

    /** Asked only of a decoder this renderer made, and it makes none. */
    @Override
    protected Format getOutputFormat(Decoder<DecoderInputBuffer, SimpleDecoderOutputBuffer, DecoderException> decoder) {
        throw new IllegalStateException("The libopus decoder is not available");
    }
}
