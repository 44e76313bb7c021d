/*
 * The audio processor chain of a playback whose hot config turns on the loudness boost: the
 * request's VolumeScalingProcessor runs first, then silence skipping and the speed change of the
 * default chain.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.SonicAudioProcessor;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor;

public final class AdaptiveRendererSet extends DefaultAudioSink.DefaultAudioProcessorChain {
    public final VolumeScalingProcessor hook;

    public AdaptiveRendererSet(SilenceSkippingAudioProcessor silenceSkipping, SonicAudioProcessor sonic, VolumeScalingProcessor hook) {
        super(new AudioProcessor[] {hook}, silenceSkipping, sonic);
        this.hook = hook;
    }
}
