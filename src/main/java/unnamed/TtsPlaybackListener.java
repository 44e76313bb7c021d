/*
 * Told of the playback of a text read aloud: its start, completion, abort and stop, each with the
 * code the speech player gives (TtsPlaybackLogger logs them).
 */
package unnamed;

public interface TtsPlaybackListener {
    void onStarted(int code);

    void onCompleted(int code);

    void onAborted(int code);

    void onStopped(int code);
}
