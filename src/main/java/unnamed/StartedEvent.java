/*
 * Posted on S3TextToSpeechController's event bus when an utterance starts.
 */
package unnamed;

public final class StartedEvent {
}
