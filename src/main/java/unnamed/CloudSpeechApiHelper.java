/*
 * Holds one recognition service's shared state: the stream holder, the recorder, the earcon
 * player, the client callback, the recording thread and three volatile flags that service
 * callbacks write and other threads read.
 */
package unnamed;

import android.content.Context;
import android.media.AudioRecord;
import android.speech.RecognitionService;

public final class CloudSpeechApiHelper {
    public static final CallerClassLogger LOGGER = CallerClassLogger.c();
    public RecognitionService.Callback callback;
    public final AudioRecord audioRecord;
    public final EarconPlayer earconPlayer;
    public volatile boolean cancelled;
    public volatile boolean destroyed;
    public volatile boolean listening;
    public Thread recordingThread;
    public final SpeechStreamHolder stream;

    public CloudSpeechApiHelper(SpeechStreamHolder speechStreamHolder, AudioRecord audioRecord, Context context) {
        this.stream = speechStreamHolder;
        this.audioRecord = audioRecord;
        // Building the earcon player here starts text-to-speech initialization as soon as the
        // helper exists.
        this.earconPlayer = new EarconPlayer(context);
    }
}
