/*
 * Runs the capture loop for a voice session. While helper.listening stays true it reads 1066-byte
 * chunks from helper.audioRecord, turns each chunk into a 0..100 level in audioLevel, and sends
 * the same bytes as a StreamingRecognizeRequest on helper.stream.requestStream. The loop ends when
 * listening is cleared elsewhere or when a read comes back short. Afterwards it ends the request
 * stream with a CANCELLED error or a normal completion, clears the stream, removes the level
 * callbacks and stops the recorder.
 */
package unnamed;

import android.speech.RecognitionService;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnsafeByteOperations;
import io.grpc.Status;
import io.grpc.StatusException;

public final class AudioReadingTask implements Runnable {
    public final CloudSpeechApiHelper helper;

    public AudioReadingTask(CloudSpeechApiHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        // One buffer is reused for every read, so the bytes sent on are copied out of it before
        // the next read overwrites them.
        byte[] buffer = new byte[1066];
        AudioLevel audioLevel = new AudioLevel();
        LevelsGenerator levelsGenerator = new LevelsGenerator(audioLevel);

        RecognitionService.Callback callback = this.helper.callback;
        levelsGenerator.callback = callback;
        // The level task is posted 50 ms out on the generator's handler. It is removed again after
        // the loop, and the callback reference is cleared at the same time.
        levelsGenerator.handler.postDelayed(levelsGenerator.rmsTask, 50L);

        // Running average of chunk RMS. It rises slowly toward louder chunks (weight 0.001) and
        // falls fast toward quieter ones (weight 0.05), so it follows the quiet background level.
        float rmsAv = 75f;

        while (this.helper.listening) {
            int dataSize = this.helper.audioRecord.read(buffer, 0, 1066);

            // Any count other than a full chunk ends the loop after this pass, and the partial
            // chunk is neither measured nor sent. This includes a negative AudioRecord error code.
            if (dataSize != 1066) {
                this.helper.listening = false;
                
                                ((LogApi) CloudSpeechApiHelper.LOGGER.d())
                                        .j(
                                                "com/google/android/apps/youtube/unplugged/voice/speech/CloudSpeechApiHelper",
                                                "readAudio",
                                                199,
                                                "CloudSpeechApiHelper.java")
                        .r("ERROR: Failed reading audio from source.%d", dataSize);
            } else {
                // --- RMS Calculation ---
                long sum_b = 0;
                long sqrd = 0;
                int i = 1066;
                while (i >= 2) {
                    // Samples are little-endian signed 16-bit. The high byte keeps its sign
                    // through the shift, and the low byte is masked to 0..255.
                    int sample = (buffer[i - 1] << 8) + (buffer[i - 2] & 0xFF);
                    sum_b += sample;
                    sqrd += sample * sample;
                    i -= 2;
                }

                int n = dataSize / 2;
                long scaledSquares = n * sqrd;
                // This is sqrt((n*sum(x^2) - (sum x)^2) / n^2) over n = 533 samples, the
                // population standard deviation, so a constant offset does not raise it. The
                // division is on longs.
                float rms = (float) Math.sqrt((scaledSquares - sum_b * sum_b) / (n * n));
                rmsAv = (rmsAv < rms) ? (rmsAv * 0.999f + 0.001f * rms) : (rmsAv * 0.95f + 0.05f * rms);

                float db = -120.0f;
                if (rmsAv > 0.0 && rms / rmsAv > 1.0E-6) {
                    db = (float) Math.log10(rms / rmsAv) * 10.0f;
                }

                // Clamping db to -2..10 bounds level to 0..100. Example with rmsAv 75 and a chunk
                // rms of 300: rmsAv becomes 75.225, db = 10*log10(3.988) ≈ 6.01, level =
                // 8.01*100/12 = 66, which is floored to 60. A chunk rms of 100 gives db ≈ 1.25 and
                // level 27, which is under 30 and reported as 0.
                float clampedDb = Math.min(Math.max(db, -2.0f), 10.0f);
                int level = (int) ((clampedDb + 2.0f) * 100.0f / 12.0f);
                int clampedLevel = (level >= 30) ? (level / 10) * 10 : 0;

                if (clampedLevel > 100) {
                    throw new IllegalArgumentException();
                }

                audioLevel.level = clampedLevel;
                // --- RMS Calculation End ---

                // 把这段音频发送到识别流
                SpeechStreamHolder stream = this.helper.stream;
                // With no open request stream, the chunk still updates the level but is not sent.
                if (stream.requestStream != null) {
                    StreamingRecognizeRequestBuilder reqBuilder = (StreamingRecognizeRequestBuilder)
                            StreamingRecognizeRequest.DEFAULT.newBuilderForType();

                    ByteString audioBytes = ByteString.EMPTY;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        ImmutableByteString.t(0, 1066, 1066);
                        byte[] audioCopy = new byte[1066];
                        System.arraycopy(buffer, 0, audioCopy, 0, 1066);
                        // unsafeWrap does not copy, so each request gets its own fresh array that
                        // the next read into buffer cannot change.
                        audioBytes = UnsafeByteOperations.unsafeWrap(audioCopy);
                    } catch (InvalidProtocolBufferException e) {
                        throw new AssertionError(
                                "Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                    }

                    reqBuilder.ensureMutable();
                    StreamingRecognizeRequest request = (StreamingRecognizeRequest) reqBuilder.instance();
                    // bitField is assigned 2 outright on this fresh request. audio is written into
                    // the builder's instance after ensureMutable, and only then is the request
                    // built.
                    request.bitField = 2;
                    request.audio = audioBytes;
                    request = (StreamingRecognizeRequest) reqBuilder.build();

                    stream.requestStream.onNext(request);
                }
            }
        }

        // --- 资源清理部分 ---
        SpeechStreamHolder streamClose = this.helper.stream;
        boolean isCancelled = this.helper.cancelled;

        if (streamClose.requestStream != null) {
            // A cancelled session ends the stream with a CANCELLED error, which cancels the call;
            // otherwise it completes normally.
            if (isCancelled) {
                StatusException ex = Status.CANCELLED.asException();
                streamClose.requestStream.onError(ex);
            } else {
                streamClose.requestStream.onCompleted();
            }
        }

        // Cleared whether or not a stream was open, so this holder no longer exposes the finished
        // stream.
        streamClose.requestStream = null;

        // 停止电平回调和录音
        levelsGenerator.handler.removeCallbacks(levelsGenerator.rmsTask);
        levelsGenerator.callback = null;

        // The recorder is only stopped here; RecorderReleaseTask releases it after joining
        // helper.recordingThread.
        this.helper.audioRecord.stop();
    }
}
