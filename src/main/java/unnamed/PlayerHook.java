/*
 * The audio processor of one playback request: it raises 16-bit PCM by the loudness normalization
 * multiplier of the session the request is playing, where that multiplier is above 1 (the player
 * volume cannot go above 1), and holds the scaled samples at full scale. Other encodings pass
 * through unprocessed.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;

import java.nio.ByteBuffer;

public final class PlayerHook extends BaseAudioProcessor {
    public final PlaybackRequest request;

    public PlayerHook(PlaybackRequest request) {
        this.request = request;
    }

    @Override
    protected AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat) {
        return inputAudioFormat.encoding == C.ENCODING_PCM_16BIT ? inputAudioFormat : AudioProcessor.AudioFormat.NOT_SET;
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        int remaining = inputBuffer.remaining();
        if (remaining == 0) {
            return;
        }
        Object playback = this.request.currentPlayback;
        FormatOptions options = playback instanceof PlaybackSession ? ((PlaybackSession) playback).formatSelectionOptions : null;
        float multiplier = options != null ? options.multiplier : 1.0f;
        ByteBuffer output = replaceOutputBuffer(remaining);
        if (multiplier <= 1.0f) {
            output.put(inputBuffer);
        } else {
            while (inputBuffer.remaining() >= 2) {
                int sample = Math.round(inputBuffer.getShort() * multiplier);
                output.putShort((short) Math.max(Short.MIN_VALUE, Math.min(sample, Short.MAX_VALUE)));
            }
            inputBuffer.position(inputBuffer.limit());
        }
        output.flip();
    }
}
