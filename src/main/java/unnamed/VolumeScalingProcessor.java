/*
 * Applies a gain in decibels from the session's options to 16-bit PCM samples, soft-clipping
 * boosted samples instead of hard-clipping them.
 */
package unnamed;

import android.os.Build;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;

import java.nio.ByteBuffer;

final class VolumeScalingProcessor extends BaseAudioProcessor
{
    private final PlayerContext owner;
    
    public VolumeScalingProcessor(final PlayerContext owner) {
        this.owner = owner;
    }
    
    @Override
    public final void queueInput(final ByteBuffer byteBuffer) {
        final int remaining = byteBuffer.remaining();
        if (remaining == 0) {
            return;
        }
        final PlaybackSession player = this.owner.player;
        FormatOptions formatSelectionOptions;
        if (player != null) {
            formatSelectionOptions = player.formatSelectionOptions;
        }
        else {
            formatSelectionOptions = null;
        }
        float pow;
        if (formatSelectionOptions != null) {
            // Decibels become a linear factor of 10^(boost/20); for example, 6 dB gives about
            // 1.995. With no session or no options the factor is 1.
            pow = (float)Math.pow(10.0, formatSelectionOptions.boost / 20.0f);
        }
        else {
            pow = 1.0f;
        }
        final ByteBuffer output = this.replaceOutputBuffer(remaining);
        // A factor at or below 1 copies the bytes unchanged, so negative gains are not applied.
        if (pow <= 1.0f) {
            output.put(byteBuffer);
        }
        else {
            // Samples above the knee are soft-clipped towards full scale.
            final float max = Math.max(0.5f, 2.0f - pow);
            // Example with a factor of 1.995: the knee is max(0.5, 0.005) = 0.5. A scaled
            // magnitude of 1.0 becomes 1.0 - 0.25/2 = 0.875, and a magnitude of 1.5 or more
            // saturates to full scale, which keeps the curve continuous.
            while (byteBuffer.remaining() >= 2) {
                float f = byteBuffer.getShort() / 32768.0f * pow;
                final float abs = Math.abs(f);
                if (!(abs <= max)) {
                    if (abs >= 2.0f - max) {
                        f = Math.copySign(1.0f, f);
                    }
                    else {
                        final float n = abs - max;
                        f = Math.copySign(abs - n * n / ((1.0f - max) * 4.0f), f);
                    }
                }
                final int round = Math.round(f * 32768.0f);
                final int sdkInt = Build.VERSION.SDK_INT;
                // A value of 1.0 scales to 32768, so the clamp holds it at 32767.
                output.putShort((short)Math.max(-32768, Math.min(round, 32767)));
            }
            // Consumes any trailing odd byte left over by the 2-byte loop.
            byteBuffer.position(byteBuffer.limit());
        }
        output.flip();
    }
    
    @Override
    protected final AudioProcessor.AudioFormat onConfigure(final AudioProcessor.AudioFormat format) {
        // Only encoding 2 is accepted, matching the 16-bit reads in queueInput; any other encoding
        // returns NOT_SET.
        if (format.encoding != 2) {
            return AudioProcessor.AudioFormat.NOT_SET;
        }
        return format;
    }
}
