/*
 * Told when S3TextToSpeechController starts, pauses, stops or is interrupted in speaking, with the
 * controller's stream type.
 */
package unnamed;

public interface SpeechStateListener {
    void onStarted(int streamType);

    void onPaused(int streamType);

    void onStopped(int streamType);

    void onInterrupted(int streamType);
}
