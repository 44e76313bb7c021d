/*
 * Makes the decoder engine of a switching video renderer for a format: a Dav1dDecoderEngine when
 * the renderer takes the format for dav1d (UnifiedSwitchingVideoRenderer.isDav1dCandidate) and no
 * secure decoder is asked for, else a MediaCodecDecoderEngine over media3's default codec adapter
 * that finds its decoders through the renderer's decoder info provider (media3's default without
 * one). Both engines are told the renderer's host. The clock is kept; no engine of the tree takes one.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

public final class DecoderEngineFactory {
    private final UnifiedSwitchingVideoRenderer renderer;
    private final Clock2 clock;

    public DecoderEngineFactory(UnifiedSwitchingVideoRenderer renderer, Clock2 clock) {
        this.renderer = renderer;
        this.clock = clock;
    }

    public AudioOrVideoSink create(Format format, boolean secure) {
        if (!secure && renderer.isDav1dCandidate(format)) {
            return new Dav1dDecoderEngine(renderer.eventTracker);
        }
        CodecSelector provider = renderer.decoderInfoProvider;
        MediaCodecSelector selector = provider == null ? MediaCodecSelector.DEFAULT : provider::getDecoderInfos;
        return new MediaCodecDecoderEngine(renderer.context, renderer.eventTracker, MediaCodecAdapter.Factory.DEFAULT,
                selector);
    }
}
