/*
 * Posted on S3TextToSpeechController's event bus when it pauses speaking.
 */
package unnamed;

public final class PausedEvent {
    public final PausedInfo info;

    public PausedEvent(PausedInfo info) {
        this.info = info;
    }
}
