/*
 * Plays the audio of one utterance as it streams in: 16-bit mono PCM at 24000 Hz (the rate and
 * encoding S3TextToSpeechController asks for), written to a streaming AudioTrack in the order it
 * came, on the player's scheduler. finish runs its task once all audio given before it is written;
 * stop halts playback and drops what is buffered, release frees the track.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class StreamingAudioPlayer {
    private static final int SAMPLE_RATE = 24000;

    private final Executor queue;
    private AudioTrack track;
    private float volume = 1.0f;
    private boolean released;

    public StreamingAudioPlayer(ScheduledExecutorService scheduler) {
        this.queue = MoreExecutors.newSequentialExecutor(scheduler);
    }

    public final void write(byte[] audio) {
        queue.execute(() -> {
            AudioTrack target = track();
            if (target != null) {
                target.write(audio, 0, audio.length);
            }
        });
    }

    public final void finish(Runnable done) {
        queue.execute(done);
    }

    public final synchronized void stop() {
        if (track != null) {
            track.pause();
            track.flush();
        }
    }

    public final synchronized void release() {
        released = true;
        if (track != null) {
            track.release();
            track = null;
        }
    }

    public final synchronized void setVolume(float volume) {
        this.volume = volume;
        if (track != null) {
            track.setVolume(volume);
        }
    }

    /** The track, made and started on the first audio; none once released. */
    private synchronized AudioTrack track() {
        if (track == null && !released) {
            AudioFormat format = new AudioFormat.Builder()
                    .setSampleRate(SAMPLE_RATE)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .build();
            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(1).setContentType(1).build();
            int bufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT);
            track = new AudioTrack.Builder()
                    .setAudioAttributes(attributes)
                    .setAudioFormat(format)
                    .setBufferSizeInBytes(Math.max(bufferSize, SAMPLE_RATE))
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .build();
            track.setVolume(volume);
            track.play();
        }
        return track;
    }
}
