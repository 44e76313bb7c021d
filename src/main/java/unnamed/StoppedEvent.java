/*
 * Posted on S3TextToSpeechController's event bus when it stops speaking.
 */
package unnamed;

public final class StoppedEvent {
    public final StoppedInfo info;

    public StoppedEvent(StoppedInfo info) {
        this.info = info;
    }
}
